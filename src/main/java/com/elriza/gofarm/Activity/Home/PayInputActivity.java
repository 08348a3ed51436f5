/*
 * Lets a user enter an amount to pay a merchant, optionally offset part of it with coins, and
 * start an Alipay or WeChat payment. initNet fetches the user's coin balance as request type 2,
 * which sets hasGold. Each nonempty edit of the amount calls setMyCount to recompute useGold.
 * Tapping a pay option sets payType and calls pay, which posts the order as request type 1.
 * getDataSuccess routes both replies by that type number. Before starting the payment it writes
 * order details to preferences for PaySuccessActivity to read, and onResume opens that screen when
 * the paySuccess preference is set.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.Bean.orderInfoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.CashierInputFilter;
import com.elriza.gofarm.utils.Payutils;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayInputActivity extends MvpActivity<MainPresenter> implements MainView, TextWatcher {

    Payutils payutils;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_alipay)
    TextView tvAlipay;

    @BindView(R.id.tv_wxpay)
    TextView tvWxpay;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * hasGold is the coin balance from the type 2 reply, clamped to zero or more, and stays 0
     * until that reply arrives. Gold is the number of coins allowed for the current amount.
     * useGold is the smaller of the two and is sent as the deduction in yuan.
     */
    int hasGold;
    int Gold;
    int useGold;
    double randomEductibleAmount;

    double amount;

    /**
     * "1" is Alipay and "2" is WeChat. It is set by the tapped button just before pay() and read
     * again in getDataSuccess to pick the payment path, so it must not change between the post and
     * its reply.
     */
    String payType = "1";
    /**
     * Amount minus used coins, kept so it can be saved to preferences once the order reply comes
     * back.
     */
    double PayAmount;
    orderInfoBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payinput;
    }

    @Override
    public void initView() {
        tvTitle.setText("输入金额");
        // Merchant id and QR code come from the launching intent and are sent unchanged with each
        // order; they are null if the extras are absent.
        merchantId = getIntent().getStringExtra("merchantId");
        merchantQRCode = getIntent().getStringExtra("merchantQRCode");
        payutils = new Payutils(mActivity);

        // 绑定 输入框过滤监听事件
        InputFilter[] filters={new CashierInputFilter()};
        etInput.setFilters(filters);
        // The activity is its own watcher, so every edit reaches onTextChanged and refreshes the
        // coin deduction.
        etInput.addTextChangedListener(this);
    }
    String merchantId;
    String merchantQRCode;

    @OnClick({R.id.tv_alipay, R.id.tv_wxpay,R.id.iv_back})
    public void Onclick(View view) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Empty input and values below 0.01 are rejected with a toast and nothing is sent. Example:
     * amount 130, box checked and useGold 3 sends coinEductibleAmount 3 and afterEductibleAmount
     * 127.0.
     */
    public void pay() {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            T.showShort(mActivity, "请输入支付金额");
        } else if (Double.parseDouble(etInput.getText().toString()) < 0.01) {
            T.showShort(mActivity, "请输入正确的金额");
        } else {
            amount = Double.parseDouble(etInput.getText().toString());
            Map<String, String> map = new HashMap<>();
            map.put("payType", payType); //1支付宝 2微信
            map.put("merchantId", merchantId);
            map.put("merchantQRCode", merchantQRCode);
            map.put("userId", (String) XPreferencesUtils.get("userId", ""));
            map.put("amount", amount + "");
            // useGold counts only when the checkbox is ticked; otherwise the deduction is 0 and
            // the full amount is charged.
            if (checkBox.isChecked()) {
                map.put("coinEductibleAmount", useGold + "");
                PayAmount = amount - useGold;
            } else {
                map.put("coinEductibleAmount", "0");
                PayAmount = amount;
            }
            map.put("afterEductibleAmount", PayAmount + "");

            // Tag 1 routes the reply to the order branch of getDataSuccess.
            mvpPresenter.post("/merchantReceivables/addMerchantReceivables", map, 1);
        }
    }

    public void getMyCount() {
        Map<String, String> map = new HashMap<>();
        // userId is inherited, since this class does not declare it; tag 2 routes the reply to the
        // coin-balance branch.
        map.put("userId", userId);
        map.put("account", (String) XPreferencesUtils.get("account", ""));
        mvpPresenter.get("/userAppMyInformation/getMyCount?json", map, 2);
    }

    public void setMyCount() {
        // parseDouble throws if the text is not a number.
        double InputGold = Double.parseDouble(etInput.getText().toString());
        if (InputGold >= 1000) {
            Gold = 40;
        } else {
            // The cast applies before the division, so this is integer division: 130.5 gives
            // 130/25 = 5 and 999 gives 39. From 1000 up the cap is fixed at 40 coins.
            Gold = (int) InputGold / 25;
        }
        // 使用的 金币数量
        useGold = (hasGold >= Gold) ? Gold : hasGold;

        tvCount.setText("使用" + useGold + "金币可抵扣¥" + useGold + ".00现金");

    }

    @Override
    protected void initNet() {
        getMyCount();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // The random reduction is parsed from the order reply; parseDouble throws if that
                // field is null or not numeric.
                bean = GsonUtil.GsonToBean(response.optString("data"), orderInfoBean.class);
                // 减免金额
                randomEductibleAmount = Double.parseDouble(bean.getRandomEductibleAmount());

                // These values must be stored before payment starts, because PaySuccessActivity
                // reads payType, payAmount, useGold, randomEductibleAmount and orderNum from
                // preferences.
                XPreferencesUtils.put("orderType", "3");
                XPreferencesUtils.put("orderNum", bean.getOrderNum());
                XPreferencesUtils.put("orderName", "去农庄支付");
                XPreferencesUtils.put("payType", payType);
                XPreferencesUtils.put("payAmount", XMathUtils.getTwo(PayAmount)+"");
                XPreferencesUtils.put("payAddress", "1");
                XPreferencesUtils.put("randomEductibleAmount", String.valueOf(randomEductibleAmount));
                XPreferencesUtils.put("useGold", useGold+"");

                HashMap<String, String> event = new HashMap<>();
                event.put("type", payType);
                MobclickAgent.onEvent(mActivity, "home_scan_pay_method", event);
                switch (payType) {
                    case "1":
                        XPreferencesUtils.put("payType", "1");
                        // Alipay is charged the payAmount returned in bean, not the local
                        // PayAmount. On success it opens the success screen and closes this one.
                        payutils.alipay("支付", "支付", bean.getPayAmount() + "", bean.getOrderNum(), bean.getOrderUrl(), new Payutils.OnPayListerner() {
                            @Override
                            public void OnSuccess() {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, PaySuccessActivity.class);
                                startActivity(intent);
                                finish();
                                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String e) {

                            }
                        });
                        break;
                    case "2":
                        XPreferencesUtils.put("payType", "2");
                        // The WeChat path has no callback here; the success screen opens only
                        // through onResume and the paySuccess preference.
                        payutils.WXPay(bean.getPartnerid(), bean.getPrepayid(), bean.getNoncestr(), bean.getTimestamp(), bean.getPackageX(), bean.getSign());
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                UserBean userBean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                // A null coin count keeps the previous hasGold. A negative one is clamped to 0, so
                // useGold is never negative.
                if (userBean.getCoinNum() != null) {
                    hasGold = Integer.parseInt(userBean.getCoinNum());
                }
                if (hasGold < 0) {
                    hasGold = 0;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void getDataFail(String e, int type) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field skips the recalculation, so useGold keeps its last value; pay()
        // rejects empty input anyway.
        if (!TextUtils.isEmpty(s)) {
            setMyCount();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // PaySuccessActivity sets this flag back to false in initView, so coming back here does
        // not reopen it.
        boolean paySuccess = (boolean) XPreferencesUtils.get("paySuccess", false);
        if (paySuccess) {
            Intent intent = new Intent();
            intent.setClass(PayInputActivity.this, PaySuccessActivity.class);
            startActivity(intent);
        }

    }
}
