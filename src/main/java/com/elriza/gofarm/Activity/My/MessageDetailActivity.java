/*
 * Displays one message entirely from its launch extras and then sends a single mark-read request.
 * Both response callbacks are empty, so the screen never reacts to the result.
 */
package com.elriza.gofarm.Activity.My;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows one message from the extras and marks it read: user messages through
 * updateMessageReaderState, pay messages ("merchant" 1 merchant side, 2 user side) through
 * updateMessageType. The callers reload their list on return.
 */
public class MessageDetailActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息详情");
        // Each value comes straight from the extras; a missing extra gives null, which the
        // TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("title"));
        tvTime.setText(getIntent().getStringExtra("time"));
        tvDetail.setText(getIntent().getStringExtra("detail"));
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {
        finish();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // Only a null merchant extra selects the user-message endpoint; any non-null value takes
        // the other branch and is also sent as type.
        String merchant = getIntent().getStringExtra("merchant");
        Map<String, String> map = new HashMap<>();
        // The id is sent as given; without the extra, the map holds a null value under id.
        map.put("id", getIntent().getStringExtra("id"));
        if (merchant == null) {
            mvpPresenter.post(URL.updateMessageReaderState, map, 1);
        } else {
            map.put("type", merchant);
            mvpPresenter.post(URL.updateMessageType, map, 1);
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

    }

    /**
     * Failures are dropped silently, and the message still shows.
     */
    @Override
    public void getDataFail(String msg, int type) {

    }
}
