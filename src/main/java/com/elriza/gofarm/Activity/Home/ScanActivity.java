/*
 * Shows a QR scanner inside the layout container and routes each decoded text by the "payType"
 * intent extra. With "1" the text is a merchant code: it is sent to the merchant lookup, and the
 * reply opens PayInputActivity. With "2" it is an order authorization code: it is posted for
 * verification, and the reply shows a toast and closes the screen. Requests are tagged 1 or 2 so
 * getDataSuccess can tell the replies apart, and any failed request closes the scanner.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements MainView{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb_light)
    CheckBox cbLight;

    CaptureFragment captureFragment;

    MainPresenter mvpPresenter;

    String merchantId;
    String merchantName;

    String payType;
    String merchantQRCode;
    String orderAuthCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView() {
        mvpPresenter = new MainPresenter(this);

        // Read once here and used by each scan result; a value other than "1" or "2" makes a
        // successful scan do nothing.
        payType = getIntent().getStringExtra("payType");

        setCapture();
    }

    public void setCapture(){
        // The null check means the fragment and its callback are added only once, even if
        // setCapture is called again.
        if (captureFragment == null) {
            captureFragment = new CaptureFragment();
            // 设置二维码解析回调
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        }
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // The decoded text is stored in the field its request reads before that request is
            // sent.
            if(payType.equals("1")){
                merchantQRCode = result;
                getMerchantInfo();
            }else if(payType.equals("2")){
                orderAuthCode = result;
                submit();
            }

        }

        @Override
        public void onAnalyzeFailed() {
            T.showShort(ScanActivity.this, "扫码失败");
        }
    };

    @OnClick({R.id.iv_back, R.id.cb_light})
    public void OnClick(View view){
        switch (view.getId()){

            case R.id.iv_back:

                finish();

                break;



            //控制电灯光
            case R.id.cb_light:
                // Runs after the click has toggled the checkbox, so the light follows the box's
                // new checked state.
                CodeUtils.isLightEnable(cbLight.isChecked());
                break;

        }
    }

    public void submit(){

        Map<String, String> params = new HashMap<>();
        params.put("orderAuthCode",orderAuthCode);
        // The merchant id comes from stored preferences, defaulting to an empty string, not from
        // the merchantId field filled by a merchant lookup.
        params.put("merchantId",(String)XPreferencesUtils.get("merchantId",""));
        // Type 2 selects the verification branch in getDataSuccess.
        mvpPresenter.post("/merchantapp/order/updateOrderConsumerVerification?json",params,2);

    }

    public void getMerchantInfo(){

        Map<String, String> params = new HashMap<>();

        params.put("merchantQRCode",merchantQRCode);
        // Type 1 selects the merchant branch in getDataSuccess.
        mvpPresenter.get("/merchantapp/order/getMerchantInfoByMerchantPhone?json",params,1);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(JSONObject data, int type) {
        switch (type){
            case 1:

                    // If the reply has no "merchantInfo" object, nothing happens and the scanner
                    // stays open.
                    JSONObject merchantInfo = data.optJSONObject("merchantInfo");

                    if(merchantInfo!=null){
                        merchantId = merchantInfo.optString("merchantId");
                        merchantName = merchantInfo.optString("merchantName");

                        Intent intent = new Intent(this, PayInputActivity.class);
                        intent.putExtra("merchantId", merchantId).putExtra("merchantName",merchantName)
                                .putExtra("merchantQRCode", merchantQRCode);
                        startActivity(intent);
                    }

                break;


            case 2:
                    T.showShort(this,"验证成功");
                    finish();
                break;
        }


    }

    @Override
    public void getDataFail(String error, int type) {
        // A failure of either request type closes the scanner without a message.
        finish();
    }
}
