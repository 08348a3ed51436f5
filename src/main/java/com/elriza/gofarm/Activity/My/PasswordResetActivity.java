/*
 * Lets a user whose phone is already known set a new password. Tapping tv_code checks the typed
 * phone, starts a 60-second countdown on that button and posts a type "2" code request as request
 * 1. Tapping tv_ok validates the inputs locally and posts the new password's MD5 hash as request
 * 2. Replies come back through getDataSuccess and getDataFail, which switch on that request
 * number. The phone field keeps the number the code was sent to, and md5Password keeps the hash
 * that is handed back to the caller.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XEncryptUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//忘记密码：验证手机后设置新密码，结果 103 带回 account 与 MD5 密码
public class PasswordResetActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Number the latest code was requested for, taken when tv_code is tapped; initOK compares it
     * with the field so a code is never submitted for a different number. It stays empty until the
     * first request.
     */
    String phone = "";
    /**
     * Set in initOK just before request 2, then read in getDataSuccess case 2 to fill the result
     * intent, so only the hash ever leaves this screen.
     */
    String md5Password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    public void initView() {
        tvTitle.setText("忘记密码");
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_ok})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                if (XRegexUtils.checkMobile(etPhone.getText().toString())) {
                    initCode();
                } else {
                    T.showShort(this, "请输入正确的手机号");
                }
                break;
            case R.id.tv_ok:
                initOK();
                break;
        }
    }

    /**
     * Counts down from 60 s in 1 s ticks; the label shows whole seconds by integer division, e.g.
     * 45500 ms left gives "45秒". When the count ends, onFinish re-enables the button through
     * resetCode.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            resetCode();
        }
    };

    /**
     * Also called mid-countdown (phone changed, or the code request failed), so the timer must be
     * cancelled here or a later onFinish or onTick would overwrite the label again.
     */
    private void resetCode() {
        timer.cancel();
        tvCode.setEnabled(true);
        tvCode.setText("获取验证码");
        tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
    }

    private void initCode() {
        timer.start();
        // The button is disabled before the request goes out, so repeated taps cannot send several
        // codes during one countdown.
        tvCode.setEnabled(false);
        tvCode.setBackgroundResource(R.drawable.bt_gray1);
        phone = etPhone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("account", phone);
        map.put("type", "2");
        mvpPresenter.post(URL.getIdeCode, map, 1);
    }

    /**
     * Checks run in order and stop at the first failure: code present, then a password passing
     * checkPassword (6–16 characters per the message), then an unchanged phone.
     */
    private void initOK() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            T.showShort(this, "请输入验证码");
        } else if (!XRegexUtils.checkPassword(etPassword.getText().toString())) {
            T.showShort(this, "请设置6-16位密码");
        } else if (!phone.equals(etPhone.getText().toString())) {
            T.showShort(this, "账号有变化，请重新获取验证码");
            resetCode();
        } else {
            md5Password = XEncryptUtils.MD5(etPassword.getText().toString());
            Map<String, String> map = new HashMap<>();
            map.put("account", phone);
            map.put("password", md5Password);
            map.put("type", "1");
            map.put("verificationCode", etCode.getText().toString());
            mvpPresenter.post(URL.updateUserPassWord, map, 2);
        }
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
                // A successful code request changes nothing here; the countdown keeps running
                // until it ends.
                break;
            case 2:
                T.showShort(this, "密码修改成功");
                Intent intent = new Intent();
                intent.putExtra("account", phone);
                intent.putExtra("password", md5Password);
                // The caller reads account and password from this result in onActivityResult.
                setResult(103, intent);
                finish();
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only a failed code request re-enables the button; a failed password update leaves the
        // countdown and the inputs as they are.
        if (type == 1) {
            resetCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not keep touching views after the screen is
        // gone.
        timer.cancel();
    }
}
