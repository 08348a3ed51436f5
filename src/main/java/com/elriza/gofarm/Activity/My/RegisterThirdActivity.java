/*
 * Lets a user who signed in through a third-party provider register a phone account and bind it to
 * that sign-in. authCode and lonInType come from the launching intent and are passed on unchanged,
 * either to the binding request or to LoginThirdActivity through the bind action. A code request
 * (tag 1) records the number in phone and starts a 60-second timer. Registering validates the
 * fields, checks that the number still matches phone, then posts the MD5 of the password with the
 * code (tag 2). On success, the returned user data goes into preferences, finishLogin() runs, and
 * a device-token update (tag 3) is posted.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.UserInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XEncryptUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//第三方登录绑定账户
public class RegisterThirdActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_code)
    CustomEditText etCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_hide)
    CheckBox ivHide;

    /**
     * Read from the intent in initView; null if the extra is missing, and forwarded without
     * change.
     */
    String authCode;
    String lonInType;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Set only in Login, from the phone field and the hashed password field.
     */
    String account;
    String md5Password;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_third;
    }

    @Override
    public void initView() {
        authCode = getIntent().getStringExtra("authCode");
        lonInType = getIntent().getStringExtra("lonInType");

        tvTitle.setText("注册账户");
    }

    @OnClick({2131230986, 2131230921, 2131230919, 2131231484, 2131231604, 2131231004, 2131231471})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Checked masks the password; unchecked shows it as plain text.
            case R.id.iv_hide:
                if (ivHide.isChecked()) {
                    etPassword.setFocusable(true);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    etPassword.setFocusable(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            // Passes the same third-party credentials on so an existing account can be bound
            // instead. This screen stays open underneath.
            case R.id.tv_bind:
                Intent intent = new Intent(mActivity, LoginThirdActivity.class);
                intent.putExtra("authCode", authCode);
                intent.putExtra("lonInType", lonInType);
                startActivity(intent);
                break;
            case R.id.tv_code:
                initCode();
                break;
            case R.id.tv_register:
                InputCode();
                break;
        }
    }

    /**
     * Sends whatever the phone field holds, even an empty string, without a format check. The
     * timer and disabled button start before the reply arrives, and getDataFail tag 1 undoes them
     * if the request fails.
     */
    private void initCode() {
        timer.start();
        tvCode.setEnabled(false);
        tvCode.setBackgroundResource(R.drawable.bt_gray1);
        phone = etPhone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("type", "1");
        mvpPresenter.post("/userAppMyInformation/getIdeCode?json", map, 1);
    }

    /**
     * Binding only goes ahead when the field still equals phone, the number the last code was sent
     * to. If no code was requested, phone is still "", so any typed number fails this check.
     */
    private void Login() {

        account = etPhone.getText().toString();
        if (!phone.equals(account)) {
            T.showShort(this, "账号有变化，请重新获取验证码");
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);

        } else {
            // Only the MD5 hash of the password is sent; the password later saved to preferences
            // comes from the server's reply, not from this value.
            md5Password = XEncryptUtils.MD5(etPassword.getText().toString());
            Map<String, String> map = new HashMap<>();
            map.put("account", account);
            map.put("password", md5Password);
            map.put("authCode", authCode);
            map.put("lonInType", lonInType);
            map.put("verificationCode", etCode.getText().toString());
            mvpPresenter.post("/userAppMyInformation/userAuthBinding", map, 2);
        }
    }

    /**
     * Reads userId and merchantId from preferences, so it must run after getDataSuccess tag 2 has
     * stored them. Its tag 3 reply is not handled by either callback.
     */
    public void updateDeviceToken() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("merchantId", (String) XPreferencesUtils.get("merchantId", ""));
        mvpPresenter.post("/userAppMyInformation/updateDeviceToken?json", map, 3);
    }

    /**
     * Checks run in order and only the first failure is reported. The code must have at least 4
     * characters: for example, "123" is rejected and "1234" passes on to Login.
     */
    private void InputCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            T.showShort(this, "手机号不能为空");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            T.showShort(this, "密码不能为空");
        } else

            if (TextUtils.isEmpty(etPassword.getText().toString())) {
                T.showShort(this, "密码不能为空");
            } else if (!XRegexUtils.checkMobile(etPhone.getText().toString())) {
                T.showShort(this, "请输入正确的手机号");
            } else if (!XRegexUtils.checkPassword(etPassword.getText().toString())) {
                T.showShort(this, "请输入正确的密码");
            } else if (TextUtils.isEmpty((etCode.getText().toString()))) {
                T.showShort(this, "请输入验证码");
            } else if (etCode.getText().toString().length() < 4) {
                T.showShort(this, "验证码有误");
            } else {
                Login();


            }
    }


    /**
     * Number the last code was requested for; it is "" until initCode runs.
     */
    String phone = "";

    //按钮倒计时 开始
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining whole seconds, for example 42900 ms shows "42秒".
            tvCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Resets the button once the 60 seconds run out, so a new code can be requested.
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
        }
    };
    //按钮倒计时 结束

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so tick callbacks stop touching views after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                break;
            case 2:
                // The reply's "userInfo" string is parsed into the bean. lonInType is stored as
                // "1" whatever value arrived in the intent.
                UserInfoBean bean = GsonUtil.GsonToBean(response.optString("userInfo"), UserInfoBean.class);
                XPreferencesUtils.put("account", bean.getAccount());
                XPreferencesUtils.put("password", bean.getPassword());
                XPreferencesUtils.put("lonInType", "1");
                XPreferencesUtils.put("userId", bean.getUserId());
                XPreferencesUtils.put("level", bean.getLevel());
                XPreferencesUtils.put("merchantId", bean.getMerchantId());
                finishLogin();
                // Runs after the puts above, because it reads userId and merchantId back from
                // preferences.
                updateDeviceToken();
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        switch (type) {
            // Only a failed code request is handled: the timer is stopped and the button restored
            // for a retry. A failed binding (tag 2) leaves the form unchanged.
            case 1:
                timer.cancel();
                tvCode.setEnabled(true);
                tvCode.setText("获取验证码");
                tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
                T.showShort(this, msg);
                break;
        }
    }
}
