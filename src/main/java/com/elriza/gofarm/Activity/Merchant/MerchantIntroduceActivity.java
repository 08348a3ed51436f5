/*
 * Static page. Back closes it. The submit button opens a confirm dialog about calling the service
 * hotline and dials only when the positive button is pressed.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;
import com.mylhyl.circledialog.CircleDialog;
import com.youth.xframe.utils.XAppUtils;

/**
 * Merchant sign-up introduction for users who are not merchants yet; joining goes through the
 * service hotline.
 */
public class MerchantIntroduceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_introduce;
    }

    @Override
    public void initView() {
        tvTitle.setText("商家入驻");
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Nothing is dialled until the user confirms; the negative button is given no
                // action of its own.
                new CircleDialog.Builder(mActivity)
                        .setText("是否拨打客服热线？\n 400-000-0000")
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The number passed here must match the one shown in the dialog
                                // text above.
                                XAppUtils.requestPhone(mActivity, "400-000-0000");
                            }
                        })
                        .setNegative("取消", null)
                        .show();
                break;
        }
    }
}
