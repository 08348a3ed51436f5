/*
 * Submits an order verification code typed by the merchant, together with the stored merchantId,
 * and closes the screen when the server accepts it. initNet is empty, so nothing is loaded on
 * open. submit rejects blank input with a toast and otherwise posts the code. getDataSuccess
 * closes the keyboard, shows a toast and finishes, while getDataFail does nothing, so the screen
 * stays open for another try.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MerchantCodeActivity extends MvpActivity<MainPresenter> implements MainView{

    // title bar
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    String orderAuthCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_code;
    }

    @Override
    public void initView() {
        tvTitle.setText("验证码验证");

    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;

        }
    }
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // The keyboard is closed before finish so the soft input opened for etCode goes away with
        // the screen.
        XKeyboardUtils.closeKeyboard(mActivity);
        T.showShort(mActivity,"验证成功");
        finish();
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    public void submit() {
        // TextUtils.isEmpty checks only for zero length, so a code of spaces passes this check and
        // is sent unchanged.
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            T.showShort(mActivity, "请输入验证码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderAuthCode", etCode.getText().toString());
            map.put("merchantId",(String) XPreferencesUtils.get("merchantId",""));
            // No type tag is passed, and any success response is treated as a verified code.
            mvpPresenter.post("/merchantapp/order/updateOrderConsumerVerification?json",map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
