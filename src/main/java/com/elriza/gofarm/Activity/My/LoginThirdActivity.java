/*
 * Binds a third-party sign-in to a phone account. The auth code and login type arrive as intent
 * extras. The user requests an SMS code for a phone number (model 1), and the login button
 * validates the inputs and posts the binding (model 2). The number the code was sent to is kept in
 * phone and must still match the field before binding. A successful binding stores the returned
 * user in preferences, and finishLogin then closes the login, register and third-party screens
 * through XActivityStack.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Activity.Home.RegisterActivity;
import com.elriza.gofarm.Bean.UserInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.youth.xframe.common.XActivityStack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginThirdActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    CustomEditText etCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Both are read from the launching intent in initView and passed unchanged into the binding
     * request. getStringExtra yields null when an extra is absent.
     */
    String authCode, lonInType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_third;
    }

    @Override
    public void initView() {
        authCode = getIntent().getStringExtra("authCode");
        lonInType = getIntent().getStringExtra("lonInType");
        tvTitle.setText("绑定账户");

    }

    /**
     * Only back, bind (tv_login) and request-code taps are routed here.
     */
    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_code})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                InputCode();
                break;
            case R.id.tv_code:
                initCode();
                break;
        }
    }

    /**
     * Same 60 s, 1 s countdown as the code-login screen. Either onFinish or a reset in Bind or
     * getDataFail re-enables the button.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, e.g. 30999 ms shows 30.
            tvCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
        }
    };


    /**
     * First failing check wins: empty phone, empty code, bad phone format, then a code shorter
     * than 4 characters. Only when all pass does Bind run.
     */
    private void InputCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            T.showShort(this, "手机号不能为空");
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            T.showShort(this, "请输入验证码");
        } else if (!XRegexUtils.checkMobile(etPhone.getText().toString())) {
            T.showShort(this, "请输入正确的手机号");
        } else if (etCode.getText().toString().length() >= 4) {
            Bind();
        } else {
            T.showShort(this, "请输入正确的验证码");
        }
    }

    /**
     * Records the number into phone before posting, so Bind can compare against it later. The
     * button is disabled first to block repeat requests during the countdown.
     */
    private void initCode() {
        timer.start();
        tvCode.setEnabled(false);
        tvCode.setBackgroundResource(R.drawable.bt_gray1);
        phone = etPhone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("type", "2");
        mvpPresenter.post("/userAppMyInformation/getIdeCode?json", map, 1);
    }

    String account, md5Password;

    private void Bind() {
        account = etPhone.getText().toString();
        // A number edited after the code was sent, or no code requested at all (phone still
        // empty), resets the countdown and asks for a new code rather than posting.
        if (!phone.equals(account)) {
            T.showShort(this, "账号有变化，请重新获取验证码");
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("account", account);
            map.put("authCode", authCode);
            map.put("lonInType", lonInType);
            map.put("verificationCode", etCode.getText().toString());
            // This is tagged model 2, so the reply reaches the case 2 branch of getDataSuccess.
            mvpPresenter.post("/userAppMyInformation/userAuthBinding", map, 2);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * Starts empty and is only set by initCode.
     */
    String phone = "";

    @Override
    public void getDataSuccess(JSONObject result, int model) {
        switch (model) {
            case 1:
                break;
            case 2:
                // Parses the nested userInfo string and saves the account, password, id and level,
                // with lonInType stored as "1".
                UserInfoBean user = GsonUtil.GsonToBean(result.optString("userInfo"), UserInfoBean.class);
                XPreferencesUtils.put("account", user.getAccount());
                XPreferencesUtils.put("password", user.getPassword());
                XPreferencesUtils.put("lonInType", "1");
                XPreferencesUtils.put("userId", user.getUserId());
                XPreferencesUtils.put("level", user.getLevel());
                finishLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void finishLogin() {
        XActivityStack.getInstance().finishActivity(LoginActivity.class);
        XActivityStack.getInstance().finishActivity(RegisterActivity.class);
        XActivityStack.getInstance().finishActivity(LoginThirdActivity.class);
        XActivityStack.getInstance().finishActivity(RegisterThirdActivity.class);
    }

    @Override
    public void getDataFail(String message, int model) {
        // Only a failed code request (model 1) restores the button and shows the server message. A
        // failed binding falls to default with no feedback.
        switch (model) {
            case 1:
                timer.cancel();
                tvCode.setEnabled(true);
                tvCode.setText("获取验证码");
                tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
                T.showShort(this, message);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onTick can't write to tvCode after the activity is gone.
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the click handler to the activity's views by id.
        ButterKnife.bind(this);
    }
}
