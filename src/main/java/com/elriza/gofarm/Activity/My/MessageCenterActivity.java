/*
 * Shows a summary row for three message categories and opens the matching list screen for each.
 * Clicking a row starts the list screen for a result. When that screen closes, onActivityResult
 * calls initNet again, and the summary is fetched once more. The presenter delivers the JSON to
 * getDataSuccess, which splits it into three keyed objects. Each object fills one title and one
 * unread badge.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.MessageBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 消息中心
 */
public class MessageCenterActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_number3)
    TextView tvNumber3;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息中心");
    }

    /**
     * Back closes the screen, and each row opens its list with request code 100. onActivityResult
     * never checks that code, so closing any of the lists triggers a reload.
     */
    @OnClick({R.id.iv_back, R.id.rl_active, R.id.rl_serve, R.id.rl_system})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_active:
                startActivityForResult(new Intent(MessageCenterActivity.this, MessageActiveActivity.class), 100);
                break;
            case R.id.rl_serve:
                startActivityForResult(new Intent(MessageCenterActivity.this, MessageServeActivity.class), 100);
                break;
            case R.id.rl_system:
                startActivityForResult(new Intent(MessageCenterActivity.this, MessageSystemActivity.class), 100);
                break;
        }
    }

    /**
     * The three keys are handled one by one. A missing key makes optString return an empty string,
     * and that row then keeps its current title and badge. A key that fails to convert into a
     * MessageBean is also skipped, because of the null check.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        if (!TextUtils.isEmpty(response.optString("activityMessage"))) {
            MessageBean messageBean = GsonUtil.GsonToBean(response.optString("activityMessage"), MessageBean.class);
            if (messageBean != null) {
                tvTitle1.setText(messageBean.getMessageTitle());
                // The count arrives as a string and is parsed before the comparison. For example,
                // "3" shows the badge with the text 3, while "0" hides the badge entirely, so the
                // row leaves no gap.
                if (Integer.parseInt(messageBean.getMessageNum()) > 0) {
                    tvNumber1.setVisibility(View.VISIBLE);
                    tvNumber1.setText("" + messageBean.getMessageNum());
                } else {
                    tvNumber1.setVisibility(View.GONE);
                }
            }
        }
        if (!TextUtils.isEmpty(response.optString("serviceMessage"))) {
            MessageBean messageBean = GsonUtil.GsonToBean(response.optString("serviceMessage"), MessageBean.class);
            if (messageBean != null) {
                tvTitle2.setText(messageBean.getMessageTitle());
                if (Integer.parseInt(messageBean.getMessageNum()) > 0) {
                    tvNumber2.setVisibility(View.VISIBLE);
                    tvNumber2.setText("" + messageBean.getMessageNum());
                } else {
                    tvNumber2.setVisibility(View.GONE);
                }
            }
        }
        if (!TextUtils.isEmpty(response.optString("systemMessage"))) {
            MessageBean messageBean = GsonUtil.GsonToBean(response.optString("systemMessage"), MessageBean.class);
            if (messageBean != null) {
                tvTitle3.setText(messageBean.getMessageTitle());
                if (Integer.parseInt(messageBean.getMessageNum()) > 0) {
                    tvNumber3.setVisibility(View.VISIBLE);
                    tvNumber3.setText("" + messageBean.getMessageNum());
                } else {
                    tvNumber3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A failed fetch changes nothing on screen, so the earlier counts stay visible.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    protected MainPresenter createPresenter() {
        //创建一个展现层对象
        return new MainPresenter(this);
    }

    /**
     * This is the only request this screen makes. It sends just the user id, and no type tag is
     * passed, so getDataSuccess ignores its type argument.
     */
    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap();
        map.put("userId", userId);
        mvpPresenter.get("/userAppMessage/getMessage?json", map);
    }

    /**
     * Runs after any child screen returns, whatever the request or result code. The unread counts
     * are re-fetched so they reflect messages read or deleted there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers of this activity to its views.
        ButterKnife.bind(this);
    }

}
