/*
 * Loads the signed-in user's profile with one GET, built from the shared userId and the stored
 * account, and fills the header views from the user object in the reply. The edit button starts
 * MyInfoActivity for a result. The follow and fans rows open their list screens without waiting
 * for one.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The user's own page: head, nick, signature and follow/fans counts; 编辑 opens MyInfoActivity,
 * which answers 101 after saving, and the page then reloads.
 */
public class MyCenterActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_center;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人中心");
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_follow, R.id.ll_fans})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Request code 100 is the only one onActivityResult checks.
                startActivityForResult(new Intent(mActivity, MyInfoActivity.class), 100);
                break;
            case R.id.ll_follow:
                startActivity(new Intent(mActivity, MyFollowActivity.class).putExtra("type", "1"));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(mActivity, MyFansActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, and back navigation from MyInfoActivity yields RESULT_CANCELED
        // (0), not 101, so leaving without saving keeps the old values.
        if (requestCode == 100 && resultCode == 101) {
            // Reusing initNet means any change to its parameters applies to every reload too.
            initNet();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The cast assumes a String is stored under account; any other stored type would throw
        // ClassCastException. With nothing stored, the default is used.
        map.put("account", (String) XPreferencesUtils.get("account", ""));
        mvpPresenter.get(URL.getMyCount, map, 1);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // The user sits as a nested JSON string under "user". The type argument is not checked
        // because this screen issues only one request.
        UserBean bean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
        XImageLoader.loadRoundView(mActivity, bean.getUserHeadImg(), ivImg);
        tvName.setText(bean.getNick());
        tvAutograph.setText(bean.getAutograph());
        tvFollowNum.setText(bean.getFollowNum());
        tvFansNum.setText(bean.getFansNum());
    }

    /**
     * On failure the views keep whatever they showed before.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }
}
