/*
 * Builds a receipt purely from stored preferences, with no network call: the amount, order name,
 * order number and payment channel.
 */
package com.elriza.gofarm.Activity.My;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

//订单支付成功，数据取自 PayActivity 及下单页写入的偏好
public class PayOrderSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_order_success;
    }

    @Override
    public void initView() {
        // Clearing the flag first stops PayActivity.onResume from routing here again for a payment
        // that is already finished.
        XPreferencesUtils.put("paySuccess", false);
        tvTitle.setText("支付成功");
        // The default "3" falls through to 无需支付. Only "1" and "2" name a channel; for example, "2"
        // gives 微信支付.
        String payType = (String) XPreferencesUtils.get("payType", "3");
        tvMoney.setText("¥" + XMathUtils.getTwo((String) XPreferencesUtils.get("payAmount", "0")));
        tvInfo.setText("订单名称: " + XPreferencesUtils.get("orderName", "")
                + "\n订单编号: " + XPreferencesUtils.get("orderNum", "")
                + "\n支付方式: " + (payType.equals("1") ? "支付宝支付" : payType.equals("2") ? "微信支付" : "无需支付"));
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void OnClick() {
        finish();
    }
}
