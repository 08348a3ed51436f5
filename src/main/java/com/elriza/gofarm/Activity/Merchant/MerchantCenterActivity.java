package com.elriza.gofarm.Activity.Merchant;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.Home.ScanActivity;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XAppUtils;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.permission.XPermission;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Merchant home screen. It loads the merchant profile by phone, saves the merchant id, then loads
 * the unread message count.
 */
public class MerchantCenterActivity extends MvpActivity<MainPresenter> implements MainView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_getcode)
    LinearLayout llGetcode;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.message_dot)
    ImageView messageDot;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Shared by the permission request and the scan launch; onActivityResult filters on this
     * value.
     */
    private int REQUEST_CODE = 100; // 二维码图片解析结果回调
    String merchantQRCode;
    String headImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_center;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.my_new);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.mc_phone);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_search, R.id.ll_account, R.id.ll_code, R.id.ll_getcode, R.id.ll_manager, R.id.ll_scan})
    public void OnClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_account:
                intent.setClass(mActivity, MerchantAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_code:
                intent.setClass(mActivity, MerchantCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_getcode:
                // The image and QR code come from the profile reply, so they are null if the
                // screen is opened before it arrives.
                intent.putExtra("headImg", headImg);
                intent.putExtra("merchantQRCode", merchantQRCode);
                intent.setClass(mActivity, MerchantGetCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_manager:
                intent.setClass(mActivity, OrderManageActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_scan:
                requestPhotoPerMission();
                break;
            case R.id.iv_right:
                intent.setClass(mActivity, MaidanMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                new CircleDialog.Builder(mActivity)
                        .setText("是否拨打客服热线？\n 400-000-0000")
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                XAppUtils.requestPhone(mActivity, "400-000-0000");
                            }
                        })
                        .setNegative("取消", null)
                        .show();
                break;
        }
    }

    public void requestPhotoPerMission() {
        // The scanner opens only once both CAMERA and VIBRATE are granted.
        XPermission.requestPermissions(mActivity, REQUEST_CODE, new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(mActivity, ScanActivity.class);
                // The "payType" extra is passed to ScanActivity as the string "2".
                intent.putExtra("payType", "2");
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onPermissionDenied() {
                T.showShort(mActivity, "拍照权限被禁止");
            }
        });
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                JSONObject jsonObject = response.optJSONObject("merchantInfo");
                if (jsonObject != null) {
                    headImg = jsonObject.optString("homeImg");
                    XImageLoader.loadRoundView(mActivity, headImg, ivImg);
                    tvName.setText(jsonObject.optString("merchantName"));
                    // This write is what other merchant screens read; getMessage is called after
                    // it so the count request carries the new id.
                    XPreferencesUtils.put("merchantId", jsonObject.optString("merchantId"));
                    merchantQRCode = jsonObject.optString("merchantQRCode");
                    // Chained here instead of in initNet because the count request needs the
                    // merchant id.
                    getMessage();
                }
                break;
            case 2:
                JSONObject messageNumJson = response.optJSONObject("messageNum");
                // A missing "messageNum" object makes this throw; the total is read but only the
                // unread count is used.
                int maidanNum = messageNumJson.optInt("messageNum");
                int unreadMessageNum = messageNumJson.optInt("unreadMessageNum");
                // Any unread count above zero shows the dot; zero or a missing field hides it.
                if (unreadMessageNum > 0) {
                    messageDot.setVisibility(View.VISIBLE);
                } else {
                    messageDot.setVisibility(View.GONE);

                }
                break;
        }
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
        Map<String, String> map = new HashMap<>();
        // The merchant is looked up by the phone saved under "account"; an empty value is sent if
        // none is saved.
        map.put("merchantPhone", (String) XPreferencesUtils.get("account", ""));
        mvpPresenter.get("/merchantapp/order/getMerchantInfoByMerchantPhone?json", map, 1);
    }

    protected void getMessage() {
        Map<String, String> map = new HashMap<>();
        String merchantId = (String) XPreferencesUtils.get("merchantId", "");
        map.put("merchantId", merchantId);
        mvpPresenter.get("/merchantAppMessage/getCheckMessageNum?json", map, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Returns quietly if the scanner sent no data, for example on back press.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Result type 1 carries the decoded text, type 2 means decoding failed, and other
            // values are ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Toast.makeText(mActivity, "解析结果:" + result, Toast.LENGTH_LONG).show();
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
