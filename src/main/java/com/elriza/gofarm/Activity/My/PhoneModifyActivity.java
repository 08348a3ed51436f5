/*
 * Runs a two-step phone-number change on one screen that is launched twice. In the first pass
 * (isNew false), the stored account is shown masked and locked, and a code request with type "2"
 * goes to that number. The entered code is then passed to a second instance of this activity as
 * "verificationCodeOld". In the second pass (isNew true), the user types a new number, requests a
 * type "1" code for it, and confirms; update() sends both numbers and both codes, and on success
 * the new number replaces the stored account. A shared 60-second timer keeps the code button
 * disabled while a code is pending.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//修改手机号
public class PhoneModifyActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_new)
    TextView tvNew;
    /**
     * Number the latest code was requested for. It starts as the stored account, and in new mode
     * initCode overwrites it with the typed text, so initOK can detect edits made after the
     * request.
     */
    String phone = "";
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Taken from the "isNew" extra, which defaults to false, so a launch without the extra starts
     * at verifying the current number.
     */
    boolean isNew;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_modify;
    }

    @Override
    public void initView() {
        isNew = getIntent().getBooleanExtra("isNew", false);
        phone = (String) XPreferencesUtils.get("account", "");
        if (isNew) {
            tvNew.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            tvOld.setTextColor(ContextCompat.getColor(this, R.color.tv_gray));
            llPrompt.setVisibility(View.VISIBLE);
            tvOk.setText("确定");
        } else {
            tvNew.setTextColor(ContextCompat.getColor(this, R.color.tv_gray));
            tvOld.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            // The field is disabled and shows a masked copy, so in old mode the code request uses
            // phone (the real stored account), never the field text.
            etPhone.setText(XRegexUtils.phoneNoHide(phone));
            etPhone.setEnabled(false);
            llPrompt.setVisibility(View.GONE);
            tvOk.setText("下一步");
        }
        tvTitle.setText("修改手机");
    }


    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_ok})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // In old mode the field holds the masked number, which may not pass the mobile
                // check, so !isNew lets the request through regardless of the field text.
                if (XRegexUtils.checkMobile(etPhone.getText().toString()) || !isNew) {
                    startTime();
                } else {
                    T.showShort(this, "手机号有误");
                }
                break;
            case R.id.tv_ok:
                initOK();
                break;
        }
    }


    /**
     * The "type" value is "1" when a code goes to a new number and "2" for the current one. The
     * final post argument 1 is the tag that comes back as type in getDataSuccess and getDataFail.
     */
    private void initCode() {
        Map<String, String> map = new HashMap<>();
        if (isNew) {
            phone = etPhone.getText().toString();
            map.put("type", "1");
        } else {
            map.put("type", "2");
        }
        map.put("account", phone);
        mvpPresenter.post("/userAppMyInformation/getIdeCode?json", map, 1);
    }

    /**
     * Combines the new number from the field with the old one from preferences. The old code comes
     * from the extra set by the first pass, so this only works in the second instance. The reply
     * is tagged 2.
     */
    private void update() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("account", etPhone.getText().toString());
        map.put("accountOld", (String) XPreferencesUtils.get("account", ""));
        map.put("type", "3");
        map.put("verificationCode", etCode.getText().toString());
        map.put("verificationCodeOld", getIntent().getStringExtra("verificationCodeOld"));
        mvpPresenter.post("/userAppMyInformation/updateUserPassWord?json", map, 2);
    }


    //按钮倒计时 开始
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division of the remaining milliseconds gives whole seconds, for example
            // 59400 becomes "59秒", refreshed about once per 1000 ms tick.
            tvCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            timer.cancel();
            // Restores the button to its requestable state; initOK and getDataFail repeat the same
            // reset when a pending code must be abandoned.
            tvCode.setEnabled(true);
            tvCode.setText("获取验证码");
            tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
        }
    };

    /**
     * The button is disabled before the timer starts and the request is sent, so taps during the
     * 60 seconds cannot issue extra requests.
     */
    private void startTime() {

        tvCode.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvCode.setBackgroundResource(R.drawable.bt_gray1);
        tvCode.setEnabled(false);
        timer.start();
        initCode();
    }


    /**
     * An empty code stops everything. In new mode, the field must equal phone: if the code went to
     * A and the field now reads B, the timer is reset and a fresh code is required. In old mode
     * nothing is sent here; the code is only forwarded.
     */
    private void initOK() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            T.showShort(this, "请输入验证码");
        } else {
            if (isNew) {
                if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                    //当phone和etphone不相等时
                    if (!phone.equals(etPhone.getText().toString())) {
                        T.showShort(this, "账号有变化，请重新获取验证码");
                        // Stopping the countdown early lets the user request a code for the edited
                        // number at once, instead of waiting out the 60 seconds.
                        timer.cancel();
                        tvCode.setEnabled(true);
                        tvCode.setText("获取验证码");
                        tvCode.setBackgroundResource(R.drawable.bt_theme_color1);
                    } else {
                        XKeyboardUtils.closeKeyboard(this);
                        update();
                    }
                } else T.showShort(this, "请输入手机号");

            } else {
                // Opens a fresh instance in new mode and finishes this one, so Back does not
                // return to the old-number step.
                Intent intent = new Intent();
                intent.putExtra("isNew", true);
                intent.putExtra("verificationCodeOld", etCode.getText().toString());
                intent.setClass(this,PhoneModifyActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not update views of a destroyed activity.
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
                // The new number becomes the stored account, and the screen closes. A tag 1
                // success needs no action because startTime already updated the button.
                XPreferencesUtils.put("account", etPhone.getText().toString());
                finish();
                break;

        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        switch (type) {

            // Only a failed code request is handled: the button is reset so the user can retry. A
            // failed update (tag 2) leaves the screen as it is.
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
