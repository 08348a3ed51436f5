/*
 * Runs a two-step payment. A click picks Alipay ("1") or WeChat ("2") and posts the order, and the
 * server's reply carries the parameters for the chosen SDK call. Order data is kept in
 * preferences, not only in fields, so PayOrderSuccessActivity can show the same name, number and
 * amount after this screen closes. Alipay reports success through its listener, while WeChat
 * success is noticed in onResume from a stored flag. Both paths end in toSuccess.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.orderInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.Payutils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Pays an order named in the preferences orderType/orderNum/orderName/payAmount, or in the extras
 * type/orderNum/packagePackageName/payAmount, which are copied there first.
 */
public class PayActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Created in initView and used only after a server reply, so it is set before any pay call.
     */
    Payutils payutils;
    /**
     * Defaults to Alipay. Each click overwrites it before pay() runs, and getDataSuccess reads it
     * again to pick the SDK.
     */
    String payType = "1";
    /**
     * Both order values are read once in initView and sent unchanged with every pay request.
     */
    String orderType;
    String orderNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付订单");
        payutils = new Payutils(mActivity);
        Intent intent = getIntent();
        // Only a launch carrying type overwrites the stored order; without it, the screen pays
        // whatever order was saved last.
        if (intent.hasExtra("type")) {
            XPreferencesUtils.put("orderType", intent.getStringExtra("type"));
            XPreferencesUtils.put("orderNum", intent.getStringExtra("orderNum"));
            XPreferencesUtils.put("orderName", intent.getStringExtra("packagePackageName"));
            // Concatenating with an empty string turns any extra type into text; for example, a
            // Double 12.5 becomes "12.5".
            XPreferencesUtils.put("payAmount", "" + intent.getExtras().get("payAmount"));
        }
        orderType = (String) XPreferencesUtils.get("orderType", "1");
        orderNum = (String) XPreferencesUtils.get("orderNum", "");
        tvName.setText((String) XPreferencesUtils.get("orderName", ""));
        // The shown amount comes from the stored string, not the extra, so both launch paths
        // display it the same way.
        tvMoney.setText("¥" + XMathUtils.getTwo((String) XPreferencesUtils.get("payAmount", "0")));
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_wxpay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                payType = "1";
                pay();
                break;
            case R.id.tv_wxpay:
                payType = "2";
                pay();
                break;
        }
    }

    /**
     * Sends the stored order with the chosen channel; the amount and number used for payment come
     * back from the server.
     */
    private void pay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("orderNum", orderNum);
        map.put("orderType", orderType);
        map.put("payType", payType); //1支付宝 2微信
        mvpPresenter.post(URL.getPayOrderInfo, map, 1);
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
        // Order info sits under "data"; on the Alipay path, its amount and number are passed on
        // instead of the stored ones.
        orderInfoBean bean = GsonUtil.GsonToBean(response.optString("data"), orderInfoBean.class);
        // Stored before the SDK starts so the success screen can name the channel, even when
        // control returns through onResume.
        XPreferencesUtils.put("payType", payType);
        // payType still holds the channel of the last click, which is the request this reply
        // answers.
        if (payType.equals("1")) {
            payutils.alipay("支付", tvName.getText().toString(), bean.getPayAmount(), bean.getOrderNum(), bean.getOrderUrl(), new Payutils.OnPayListerner() {
                @Override
                public void OnSuccess() {
                    toSuccess();
                }

                @Override
                public void onFailure(String e) {

                }
            });
        } else {
            // WeChat gives no result here; success is seen only when onResume finds the flag.
            payutils.WXPay(bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getPackageX(), bean.getSign());
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 微信支付结果由回调写入 paySuccess
        if ((boolean) XPreferencesUtils.get("paySuccess", false)) {
            toSuccess();
        }
    }

    /**
     * Finishing removes the pay screen from the back stack, so pressing back on the success page
     * does not return to payment.
     */
    private void toSuccess() {
        startActivity(new Intent(mActivity, PayOrderSuccessActivity.class));
        finish();
    }
}
