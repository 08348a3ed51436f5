/*
 * Drives a phone-number registration screen. Tapping the code button starts a 60-second countdown,
 * remembers the phone number and posts a code request tagged 1 through the presenter. Tapping
 * register runs input checks, then posts the account, an MD5 of the password and the code, tagged
 * 2. A successful type-2 reply returns the account and hashed password to the caller with result
 * code 101 and closes the screen. The phone saved at code request must still match the phone field
 * at submit, so a code has to be requested first for the same number.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XEncryptUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.iv_hide)
    CheckBox ivHide;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.cb_read)
    CheckBox cbRead;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_code)
    CustomEditText etCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Phone number captured at the last code request. InputCode rejects an empty phone field, so
     * the match check in getinitNet only passes after a code was requested for the number now
     * typed.
     */
    String phone = "";

    @Override
    public void initView() {
        tvTitle.setText("注册");
    }

    /**
     * Routes taps by view id. The back arrow and the right-hand title text both just close the
     * screen.
     */
    @OnClick({2131230986, 2131231607, 2131230921, 2131230919, 2131231484, 2131231604, 2131231004, 2131231649})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                initCode();
                break;
            case R.id.tv_register:
                InputCode();
                break;
            // The checkbox state decides visibility: checked shows the password as plain text,
            // unchecked restores the masked text class.
            case R.id.iv_hide:
                if (ivHide.isChecked()) {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.tv_right:
                finish();
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent();
                intent.putExtra("url", "file:///android_asset/xieyi.html");
                intent.putExtra("title", "用户协议");
                intent.setClass(RegisterActivity.this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks, showing whole seconds by integer division, for
     * example 42,300 ms left shows 42. When it finishes, the code button is re-enabled and
     * restyled.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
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
     * The countdown starts and the button is disabled before the request, so repeated taps can't
     * send more requests while one is pending. The phone is stored here so getinitNet can compare
     * it at submit.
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
     * If the phone field changed since the code was sent, the user is told to request a new code
     * and the button is reset instead of posting. The MD5 value is kept in a field so the success
     * handler can hand it back.
     */
    private void getinitNet() {
        account = etPhone.getText().toString();

        if (phone.equals(account)) {
            md5Password = XEncryptUtils.MD5(etPassword.getText().toString());
            Map<String, String> map = new HashMap<>();
            map.put("account", account);
            map.put("password", md5Password);
            map.put("verificationCode", etCode.getText().toString());
            mvpPresenter.post("/userAppMyInformation/addUserInfo?json", map, 2);
        } else {
            T.showShort(this, "账号有变化，请重新获取验证码");
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and stops. A code shorter than
     * 4 characters is rejected, and the agreement box must be ticked.
     */
    private void InputCode() {

        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            T.showShort(this, "手机号不能为空");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            T.showShort(this, "密码不能为空");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            T.showShort(this, "密码不能为空");
        } else if (!XRegexUtils.checkMobile(etPhone.getText().toString())) {
            T.showShort(this, "请输入正确的手机号");
        } else if (!XRegexUtils.checkPassword(etPassword.getText().toString())) {
            T.showShort(this, "请输入正确的密码");
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            T.showShort(this, "请输入验证码");
        } else if (etCode.getText().toString().length()<4) {
            T.showShort(this, "验证码有误");
        } else if (!cbRead.isChecked()) {
            T.showShort(this, "需要同意用户服务协议");
        } else {
            getinitNet();
        }
    }

    /**
     * Cancels the countdown so later ticks don't update views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Nothing is loaded at startup. Requests start only from button taps.
     */
    @Override
    protected void initNet() {
    }

    /**
     * Set in getinitNet and read back in getDataSuccess for the result intent.
     */
    String account;
    String md5Password;

    /**
     * The type is the tag passed to post. A successful code request needs no action, because the
     * countdown keeps running.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                break;
            case 2:
                T.showShort(this, response.optString("msg"));
                Intent intent = new Intent();
                intent.putExtra("account", account);
                intent.putExtra("password", md5Password);
                // The caller receives result code 101 along with the account and the hashed
                // password.
                setResult(101, intent);
                finish();
                Log.e("response", response.toString());
                break;
            default:
                break;

        }
    }

    /**
     * Any failed request, for a code or for registration, stops the countdown, re-enables the code
     * button and shows the error text, but only while the bound view is present.
     */
    @Override
    public void getDataFail(String e, int type) {
        if(tvCode!=null){
            timer.cancel();
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
            T.showShort(this, e);
        }
    }
}
