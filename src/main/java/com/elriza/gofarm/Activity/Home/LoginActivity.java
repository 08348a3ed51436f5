/*
 * Signs the user in by phone number and password, or through QQ or WeChat authorization. Every
 * attempt posts to the same login endpoint through the presenter with a type code: 1 for password,
 * 2 for third-party, 3 for the device-token update. getDataSuccess parses the userInfo object,
 * stores the account fields in XPreferencesUtils, calls finishLogin and then updateDeviceToken,
 * which reads the userId and merchantId just stored. Registration, code login and password reset
 * are started with request code 100 and can hand credentials back that trigger a login directly.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.My.LoginCodeActivity;
import com.elriza.gofarm.Activity.My.PasswordResetActivity;
import com.elriza.gofarm.Activity.My.RegisterThirdActivity;
import com.elriza.gofarm.Bean.UserInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.CustomEditText;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XEncryptUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends MvpActivity<MainPresenter> implements MainView {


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
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.iv_hide)
    CheckBox ivHide;
    @BindView(R.id.et_phone)
    CustomEditText etPhone;
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * authCode and lonInType hold the third-party login data so they can be forwarded to
     * registration when no user exists. account and md5Password hold the credentials sent by
     * initNet.
     */
    String authCode,lonInType,account,md5Password;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
    boolean isLogin = false;
    private IWXAPI weiXinApi;
    @Override
    public void initView() {

        // Creates the WeChat API object and registers the app under the same id.
        weiXinApi = WXAPIFactory.createWXAPI(mActivity, "WECHAT_APP_ID_PLACEHOLDER");
        weiXinApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        isLogin = getIntent().getBooleanExtra("isLogin",false);
        tvTitle.setText("登录");
        tvRight.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
        tvRight.setText("注册");
    }


    @OnClick({R.id.iv_back,R.id.tv_right,R.id.et_phone,R.id.et_password,R.id.iv_dynamic,R.id.tv_dynamic,R.id.tv_forget,
            R.id.iv_hide,R.id.tv_login,R.id.tv_wx,R.id.tv_qq})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                setFinish();
                break;
            case R.id.tv_right:
                // Registration, code login and password reset all use request code 100, so
                // onActivityResult tells them apart only by result code.
                Intent register = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivityForResult(register,100);
                break;
            case R.id.iv_hide:
                // Switches the password field between visible and masked input. The cursor is then
                // moved back to the end, because changing the input type can lose focus and reset
                // the selection.
                if (ivHide.isChecked()){
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    etPassword.setInputType( InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                }
                etPassword.requestFocus();
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.iv_dynamic:
            case R.id.tv_dynamic:
                Intent intent = new Intent(LoginActivity.this,LoginCodeActivity.class);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_forget:
                Intent intent1 = new Intent(LoginActivity.this,PasswordResetActivity.class);
                startActivityForResult(intent1,100);
                break;
            case R.id.tv_login:
                InputCode();
                break;
            case R.id.tv_wx:
                showLoading();
                // A loading indicator is shown before authorization; it is hidden on error, on
                // cancel, or when the type 2 login returns.
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.tv_qq:
                showLoading();
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }

    }
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The provider's openid becomes the authCode sent to the server.
            authCode = data.get("openid").toString();
            // Defaults to "3" (QQ) and becomes "4" only for WeChat.
            lonInType = "3";
            if (platform == SHARE_MEDIA.QQ) {
                lonInType = "3";
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                lonInType = "4";

            }
         // Reuses the login endpoint with the provider's type and openid instead of an account and
         // password.
         LoginThird(lonInType,authCode);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
            Toast.makeText(LoginActivity.this, "登录取消", Toast.LENGTH_SHORT).show();
        }
    };

    private void InputCode(){
        // Checks run in order and stop at the first failure: empty phone, empty password, phone
        // format, password format. Only input that passes all four is sent.
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            T.showShort(this, "手机号不能为空");
        }else if (TextUtils.isEmpty(etPassword.getText().toString())){
            T.showShort(this, "密码不能为空");
        }else if(!XRegexUtils.checkMobile(etPhone.getText().toString())){
            T.showShort(this, "请输入正确的手机号");
        }else if(!XRegexUtils.checkPassword(etPassword.getText().toString())){
            T.showShort(this, "请输入正确的密码");
        }else{
            // False means the credentials are read from the form rather than reused from fields
            // set earlier.
            initNet(false);
        }
    }



    private void initNet(boolean isFromLogin) {
        // From the form, the password is MD5-hashed before sending. When credentials come back
        // from another screen they are used exactly as received.
        if (!isFromLogin) {
            account = etPhone.getText().toString();
            md5Password = XEncryptUtils.MD5(etPassword.getText().toString());
        }
        Map<String,String> map = new HashMap<>();
        map.put("account",account);
        map.put("password",md5Password);
        map.put("lonInType","1");
        // Password logins always send lonInType "1" and use response type 1.
        mvpPresenter.post("/userAppMyInformation/findUserLogIn?json",map,1);

    }

    private void LoginThird(String lonInType,String authCode){
        Map<String,String> map = new HashMap<>();
        map.put("lonInType",lonInType);
        map.put("authCode",authCode);
        // Response type 2 routes the reply to the third-party branch of getDataSuccess.
        mvpPresenter.post("/userAppMyInformation/findUserLogIn?json",map,2);
    }
    public void updateDeviceToken(){
        Map<String,String> map = new HashMap<>();
        // Reads the ids that getDataSuccess has just saved, so it must run after they are stored.
        map.put("userId", (String) XPreferencesUtils.get("userId",""));
        map.put("merchantId", (String) XPreferencesUtils.get("merchantId",""));
        mvpPresenter.post("/userAppMyInformation/updateDeviceToken?json",map,3);
    }

    @Override
    public void onBackPressed() {
        setFinish();
    }

    public void setFinish() {
        // Result code 101 tells the caller that the screen was closed without logging in through
        // this path.
        setResult(101);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 101 and 103 both carry an account and password and log in straight away.
        // Code 102 finishes the login without another request.
        if (requestCode == 100){
            if (resultCode == 101){
                account = data.getStringExtra("account");
                md5Password = data.getStringExtra("password");
                initNet(true);
            }else if(resultCode == 102){
                finishLogin();
            }else if(resultCode == 103){
                account = data.getStringExtra("account");
                md5Password = data.getStringExtra("password");
                initNet(true);
            }
        }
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

    @Override
    protected void initNet() {

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Parsed before the switch for every response type. The device-token reply of type 3
        // matches no case, so its result is not used.
        UserInfoBean bean = GsonUtil.GsonToBean(response.optString("userInfo"), UserInfoBean.class);

        switch (type) {
            case 1:
                T.showShort(this,"登录成功");
                // Stores the account, password, login type, user id, level and merchant id before
                // finishLogin and the device-token update.
                XPreferencesUtils.put("account",bean.getAccount());
                XPreferencesUtils.put("password",bean.getPassword());
                XPreferencesUtils.put("lonInType","1");
                XPreferencesUtils.put("userId",bean.getUserId());
                XPreferencesUtils.put("level",bean.getLevel());
                XPreferencesUtils.put("merchantId",bean.getMerchantId());
                finishLogin();
                Log.e("response",response.toString());
                updateDeviceToken();

                break;
            case 2:
                hideLoading();
                // A null bean means no account is linked to this third-party id. The user is then
                // sent to third-party registration with the authCode and lonInType.
                if (bean==null){
                    Intent intent = new Intent(mActivity,RegisterThirdActivity.class);
                    intent.putExtra("authCode",authCode);
                    intent.putExtra("lonInType",lonInType);
                    startActivity(intent);
                }else{
                    T.showShort(this,"登录成功");
                    XPreferencesUtils.put("account",bean.getAccount());
                    XPreferencesUtils.put("password",bean.getPassword());
                    // The third-party path stores the same keys as the password path, including
                    // lonInType "1".
                    XPreferencesUtils.put("lonInType","1");
                    XPreferencesUtils.put("userId",bean.getUserId());
                    XPreferencesUtils.put("level",bean.getLevel());
                    XPreferencesUtils.put("merchantId",bean.getMerchantId());
                    finishLogin();
                    updateDeviceToken();
                }
                break;
        }
    }
    @Override
    public void getDataFail(String msg, int type) {
        // Only hides the loading indicator; no message is shown here.
        hideLoading();
    }


}
