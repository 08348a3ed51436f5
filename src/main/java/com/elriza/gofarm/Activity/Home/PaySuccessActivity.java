/*
 * Shows the receipt of a finished payment using values that PayInputActivity stored in
 * preferences: payment method, amount paid, coin reward, coin deduction and random reduction. It
 * also logs a pay_success analytics event with the order number. The back arrow, the "完成" button
 * and the system back key all call setFinish, which closes this screen together with
 * PayInputActivity and ScanActivity.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.common.XActivityStack;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;

public class PaySuccessActivity extends BaseActivity {

    Intent intent;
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
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_deductible)
    TextView tvDeductible;
    @BindView(R.id.tv_random)
    TextView tvRandom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    String payType="1";
    String payAmount;
    String useGold;
    String orderNum;
    String str;
    String randomEductibleAmount="0.00";
    @Override
    public void initView() {
        // The flag is cleared first so that PayInputActivity.onResume does not open this screen
        // again.
        XPreferencesUtils.put("paySuccess", false);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("支付成功");
        tvRight.setText("完成");
        payType = (String) XPreferencesUtils.get("payType", "1");
        payAmount = (String) XPreferencesUtils.get("payAmount", "0");
        // An empty value or the literal "null" becomes "0", because payAmount is parsed as a
        // double below and parseDouble would throw.
        if(TextUtils.isEmpty(payAmount)||payAmount.equals("null")){
            payAmount="0";
            XPreferencesUtils.put("payAmount","0");
        }
        useGold = (String) XPreferencesUtils.get("useGold", "0");
        randomEductibleAmount  =(String) XPreferencesUtils.get("randomEductibleAmount", "0");
        orderNum = (String) XPreferencesUtils.get("orderNum", "");
        HashMap<String, String> event = new HashMap<>();
        event.put("type", "1");
        event.put("orderNum", orderNum);
        MobclickAgent.onEvent(mActivity, "pay_success", event);
        String payTypeStr = "";
        // A payType other than "1" or "2" leaves the method line blank.
        switch(payType){
            case "1":
                payTypeStr = "支付方式: <font color='#de7bef'>支付宝支付</font>";
                break;
            case "2":
                payTypeStr = "支付方式: <font color='#de7bef'>微信支付</font>";
                break;
        }
        tvType.setText(Html.fromHtml(payTypeStr));

        tvMoney.setText(XMathUtils.getTwo(payAmount));
        String reward = "";
        if(Double.parseDouble(payAmount)>=1){
            // The reward is the paid amount rounded down. Math.floor returns a double, so 127.6
            // shows as 127.0. Amounts under 1 show 0.
            reward = "奖励金币: <font color='#de7bef'>" + Math.floor(Double.parseDouble(payAmount)) + "</font>";
        }else{
            reward = "奖励金币: <font color='#de7bef'>0</font>";
        }
        tvReward.setText(Html.fromHtml(reward));
        String deductible = "金币抵扣: <font color='#de7bef'>" + useGold + "</font>";
        tvDeductible.setText(Html.fromHtml(deductible));
        String random = "随机立减: \u00a5 <font color='#de7bef'>" + randomEductibleAmount + "</font>";
        tvRandom.setText(Html.fromHtml(random));

    }

    @OnClick({R.id.iv_back,R.id.tv_right})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                setFinish();
                break;
            case R.id.tv_right:
                setFinish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setFinish();
    }

    public void setFinish(){

        // Finishes all three activities through XActivityStack, so the user leaves both the scan
        // screen and the amount screen.
        XActivityStack.getInstance().finishActivity(PaySuccessActivity.class);
        XActivityStack.getInstance().finishActivity(PayInputActivity.class);
        XActivityStack.getInstance().finishActivity(ScanActivity.class);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
