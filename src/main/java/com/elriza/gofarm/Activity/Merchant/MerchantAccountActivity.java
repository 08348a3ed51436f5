/*
 * Fetches the merchant's account balance by merchantId and shows it, lets the user mask or reveal
 * it with a checkbox, and links to two account screens. initNet requests the balance.
 * getDataSuccess writes accountAmount into tvMoney whatever the response type. A failed request
 * leaves the text unchanged because getDataFail does nothing.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MerchantAccountActivity extends MvpActivity<MainPresenter> implements MainView{


    // title bar
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv_hide)
    CheckBox ivHide;
    @BindView(R.id.rl_account1)
    RelativeLayout rlAccount1;
    @BindView(R.id.rl_account2)
    RelativeLayout rlAccount2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_account;
    }

    @Override
    public void initView() {
        tvTitle.setText("资金账户");

    }


    @OnClick({R.id.iv_back, R.id.iv_hide, R.id.rl_account1, R.id.rl_account2})
    public void OnClick(View v) {
        // One Intent is created for every click, but only the two account-row cases use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_hide:
                // The amount is masked by switching input type. When checked, the visible-password
                // variation shows the digits. When unchecked, the text class combined with the
                // password variation renders them hidden.
                if (ivHide.isChecked()){
                    tvMoney.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    tvMoney.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                tvMoney.requestFocus();
                break;
            case R.id.rl_account1:
                intent.setClass(mActivity, MerchantGetAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_account2:
                intent.setClass(mActivity, TransferAccountActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // optString yields an empty string when accountAmount is absent, so the balance shows
        // blank instead of throwing.
        String amount=response.optString("accountAmount");
        tvMoney.setText(amount);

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
        Map<String ,String > map = new HashMap<>();
        // An empty merchantId is sent if the preference was never stored.
        map.put("merchantId", (String) XPreferencesUtils.get("merchantId",""));
        // No type tag is passed here, and getDataSuccess reads accountAmount without checking the
        // type.
        mvpPresenter.get("/merchantapp/order/getMerchantAccountBalance?json",map);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
