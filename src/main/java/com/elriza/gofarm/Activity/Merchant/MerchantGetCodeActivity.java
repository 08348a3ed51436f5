/*
 * Static screen with no network calls: initView sets the title, loads the rounded head image and
 * renders the QR bitmap, and back closes the screen.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.youth.xframe.utils.XImageLoader;

/**
 * The merchant's payment QR code, drawn from its text, with its head image; both come as extras from
 * MerchantCenterActivity.
 */
public class MerchantGetCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_getcode;
    }

    @Override
    public void initView() {
        tvTitle.setText("收款码");
        XImageLoader.loadRoundView(mActivity, getIntent().getStringExtra("headImg"), ivImg);
        // Drawn at 400 by 400 pixels from the "merchantQRCode" extra text, so a different string
        // gives a different code.
        ivCode.setImageBitmap(CodeUtils.createImage(getIntent().getStringExtra("merchantQRCode"), 400, 400, null));
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {
        finish();
    }
}
