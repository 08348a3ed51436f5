/*
 * Order-entry screen for a package: it reads the package from the launching Intent, shows either a
 * single-date section (goods types "1" and "3") or a date-range section with a night count (any
 * other type), and lets the user set quantity, passenger, coupon and coin use. Every price change
 * flows through getOrderAmount, setGold and setTotal, which share orderAmount, useGold,
 * couponPrice, discountAmount and payAmount. Server calls go through the presenter with an integer
 * tag, and getDataSuccess switches on that tag: 1 coin balance, 2 order submission, 3 default
 * passenger, 4 activity discount. After submission it stores the order in preferences and opens
 * the payment or success screen.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsanor.calendar.view.CalendarPopWindow;
import com.valsanor.calendar.view.OnCalendarPopSelectListener;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Activity.My.PayOrderSuccessActivity;
import com.elriza.gofarm.Bean.DiscountBean;
import com.elriza.gofarm.Bean.PassengerBean;
import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.DateUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the presenter's MainView, receiving tagged responses, and as the calendar popup's
 * selection listener.
 */
public class EatAndPlayOrderActivity extends MvpActivity<MainPresenter> implements MainView, OnCalendarPopSelectListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.cb_money)
    CheckBox cbMoney;
    @BindView(R.id.cb_pay)
    CheckBox cbPay;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tl_travel)
    RelativeLayout tlTravel;
    /**
     * Package identity and unit price taken from Intent extras in initView and sent back unchanged
     * in submit.
     */
    private String packageId, goodsId, merchantId, packageCurrentPrice;
    private String goodsType;
    private String packagePackageName;
    private String validDateBegin, validDateEnd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eatorder;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Fires three requests at once. Their responses may arrive in any order, because each one only
     * updates its own part of the state and then recomputes the total.
     */
    @Override
    protected void initNet() {
        Map<String, String> rea = new HashMap<>();
        rea.put("userId", userId);
        // The account comes from preferences and defaults to an empty string when none is saved.
        rea.put("account", (String) XPreferencesUtils.get("account", ""));
        mvpPresenter.get("/userAppMyInformation/getMyCount?json", rea, 1);
        getPassenger();
        getDiscount();
        showLoading();
    }

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.tv_item_detail)
    TextView tvItemDetail;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;

    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_discount_title)
    TextView tvDiscountTitle;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_gold_price)
    TextView tvGoldPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dates)
    TextView tvDates;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.rl_eat_play)
    RelativeLayout rlEatPlay;

    /**
     * The begin date is normalised through getTime and then getStrTime1, and that form is
     * displayed and submitted.
     */
    public void initView() {
        Intent i = getIntent();
        validDateBegin = i.getStringExtra("validDateBegin");
        validDateBegin = DateUtils.getStrTime1(DateUtils.getTime(validDateBegin));
        validDateEnd = i.getStringExtra("validDateEnd");
        // The end date is converted only when present, so it can stay null or empty and is
        // submitted that way.
        if (!TextUtils.isEmpty(validDateEnd)) {
            validDateEnd = DateUtils.getStrTime1(DateUtils.getTime(validDateEnd));
        }
        goodsId = i.getStringExtra("goodsId");
        packageId = i.getStringExtra("packageId");
        merchantId = i.getStringExtra("merchantId");
        goodsType = i.getStringExtra("goodsType");
        packagePackageName = i.getStringExtra("packagePackageName");
        packageCurrentPrice = i.getStringExtra("packageCurrentPrice");
        initDate();
    }

    private void initDate() {
        tvTitle.setText("填写订单");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_serve);

        // An absent price becomes "0" so the parseDouble calls in getOrderAmount still get a
        // number.
        if (TextUtils.isEmpty(packageCurrentPrice)) {
            packageCurrentPrice = "0";
        }
        // Types "1" and "3" show the tappable travel date and the eat/play block. Every other type
        // shows the fixed start and end dates with a day count instead.
        if (!goodsType.equals("1") && !goodsType.equals("3")) {
            tlTravel.setVisibility(View.GONE);
            rlEatPlay.setVisibility(View.GONE);
            rlLive.setVisibility(View.VISIBLE);
            tvTextNumber.setText("数量");
            tvStart.setText(validDateBegin);
            tvEnd.setText(validDateEnd);
            // Day count between the two yyyy-MM-dd dates, kept as a string; getOrderAmount
            // multiplies by it only for type "2".
            dateNum = DateUtils.getDay(validDateBegin, validDateEnd, "yyyy-MM-dd");
            tvDates.setText(dateNum);
        } else {
            tlTravel.setVisibility(View.VISIBLE);
            rlEatPlay.setVisibility(View.VISIBLE);
            rlLive.setVisibility(View.GONE);
            tvTextNumber.setText("数量");
        }
        // The starting quantity is read from the layout's initial count text, which must parse as
        // an integer.
        num = Integer.parseInt(tvItemNumber.getText().toString());
        tvDate.setText(validDateBegin);
        tvItemTitle.setText(packagePackageName);
        tvItemPrice.setText("¥" + packageCurrentPrice);
        getOrderAmount();
    }

    /**
     * Amount state shared by the price methods: orderAmount is the gross price, payAmount is what
     * remains after deductions, Gold is the coin cap for this order, and useGold is the coins
     * actually usable.
     */
    String dateNum;
    double orderAmount = 0;
    double payAmount = 0;
    int Gold;
    int useGold;//使用的金币数目

    /**
     * Recomputes the gross price and the coin cap, then refreshes the coin label and the total, in
     * that order, because setTotal reads the useGold that setGold derives.
     */
    public void getOrderAmount() {
        if (goodsType.equals("2")) {
            // Example: price 120, quantity 2, 3 days gives 720.
            orderAmount = Double.parseDouble(packageCurrentPrice) * num * Integer.parseInt(dateNum);
        } else {
            orderAmount = Double.parseDouble(packageCurrentPrice) * num;
        }
        // The cast binds before the division, so this is integer division. 720 gives 720/20 = 36,
        // 999.9 gives 999/20 = 49, and anything above 1000 is capped at 50.
        Gold = orderAmount > 1000 ? 50 : (int) orderAmount / 20;
        Log.e("Gold", "" + Gold);
        setGold();
        setTotal();
    }

    /**
     * The user's coin balance from response 1, clamped there to at least 0.
     */
    int hasGold = 0;

    /**
     * Usable coins are the smaller of balance and cap. Example: balance 10 and cap 36 gives 10.
     */
    public void setGold() {
        useGold = hasGold >= Gold ? Gold : hasGold;
        Log.e("Gold", "" + useGold);
        tvGold.setText("本单可使用" + useGold + "金币");
        // Setting the listener again replaces the previous one rather than adding another, so
        // repeated calls do not stack recomputations.
        cbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotal();
            }
        });
    }

    /**
     * Activity discount from response 4. It is subtracted in setTotal and submitted with
     * activityId.
     */
    double discountAmount = 0;

    /**
     * An empty activity description hides its title, but the amount is still shown and subtracted.
     */
    public void setDiscount() {
        if (TextUtils.isEmpty(discountTitle)) {
            tvDiscountTitle.setVisibility(View.GONE);
        } else {
            tvDiscountTitle.setText(discountTitle);
        }
        tvDiscount.setText("¥" + XMathUtils.getTwo(discountAmount));
        setTotal();
    }

    /**
     * Coupon value as a string. It starts at "0" and is replaced by the coupon page's result.
     */
    String couponPrice = "0";

    public void setCoupon() {
        setTotal();
    }


    /**
     * Each coin counts as one currency unit. Example: 720 - 20 coupon - 10 coins - 5 discount =
     * 685.
     */
    public void setTotal() {
        double coupon = 0;
        // An empty coupon string counts as zero.
        if (!TextUtils.isEmpty(couponPrice)) {
            coupon = Double.parseDouble(couponPrice);
        }
        tvCouponPrice.setText("¥" + XMathUtils.getTwo(couponPrice));
        // Coins are deducted only while the checkbox is ticked.
        double gold = cbMoney.isChecked() ? useGold : 0;
        tvGoldPrice.setText("¥" + XMathUtils.getTwo(gold));
        payAmount = orderAmount - coupon - gold - discountAmount;
        // A zero or negative result is shown as 0.00, but payAmount itself keeps the negative
        // value; submit and getDataSuccess clamp it separately.
        if (payAmount <= 0) {
            String money = "应付金额:<font color='#f6bb42'>¥0.00</font>";
            tvTotal.setText("¥0.00");
            tvMoney.setText(Html.fromHtml(money));
        } else {
            String money = "应付金额:<font color='#f6bb42'>¥" + XMathUtils.getTwo(payAmount) + "</font>";
            tvTotal.setText("¥" + XMathUtils.getTwo(payAmount));
            tvMoney.setText(Html.fromHtml(money));
        }
    }


    /**
     * Quantity, kept between 1 and 99 by the add and reduce buttons.
     */
    int num = 1;
    String passengerName;
    String passengerPhone;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passenger result for request 100. Unlike the coupon branch, it does not check
        // resultCode.
        if (requestCode == 100 & data != null) {
            passengerName = data.getStringExtra("passengerName");
            etName.setText(passengerName);
            passengerPhone = data.getStringExtra("passengerPhone");
            etPhone.setText(passengerPhone);
        }
        // Coupon result is accepted only when both the request and result codes are 101.
        if (requestCode == 101 && resultCode == 101 && data != null) {
            couponId = data.getStringExtra("couponId");
            couponName = data.getStringExtra("couponName");
            couponPrice = data.getStringExtra("couponPrice");
            if (TextUtils.isEmpty(couponPrice)) {
                couponPrice = "0";
            }
            if (TextUtils.isEmpty(couponName)) {
                tvCouponTitle.setText("未使用");
            } else {
                // The coupon name arrives URL-encoded as UTF-8. If decoding throws, the title
                // keeps its previous text.
                try {
                    tvCouponTitle.setText(URLDecoder.decode(couponName, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            setCoupon();
        }
    }

    String couponId, couponName;

    /**
     * A new popup is built on each tap of the travel row; the chosen date returns through
     * onSelect.
     */
    private CalendarPopWindow mCalendarPopWindow;

    /**
     * A single handler serves every clickable view, branching on the view id.
     */
    @OnClick({R.id.iv_add, R.id.iv_reduce, R.id.tv_submit, R.id.tl_travel, R.id.iv_back, R.id.iv_right, R.id.rl_coupon, R.id.ll_passenger, R.id.iv_search})
    public void OnClick(View v) {
        String url = NetActivity.BaseUrl;
        switch (v.getId()) {
            case R.id.iv_search:
                break;
            case R.id.tl_travel:
                // A new popup is built on each tap of the travel row; the chosen date returns
                // through onSelect.
                mCalendarPopWindow = new CalendarPopWindow(mActivity, this);
                mCalendarPopWindow.onShow(v, false);
                break;
            case R.id.iv_right:
                // Opens the service centre web page with the user id in the query string.
                startActivity(new Intent(mActivity, WebActivity.class).putExtra("url", url + "service_center.jsp?userId=" + userId)
                        .putExtra("title", "服务中心"));
                break;
            case R.id.ll_passenger:
                // Passenger picker; its choice returns in onActivityResult under request 100.
                startActivityForResult(new Intent(this, PassengerActivity.class).putExtra("passenger", "1"), 100);
                break;
            case R.id.iv_back:
                this.finish();
                break;
            // Each step recomputes all amounts. The upper bound is 99.
            case R.id.iv_add:
                if (num < 99) {
                    num++;
                    // Once the count is above 1, the reduce icon is switched from the variant
                    // shown at the floor.
                    ivReduce.setImageResource(R.mipmap.ticket_reduce);
                    tvItemNumber.setText(num + "");
                    getOrderAmount();
                }
                break;
            case R.id.iv_reduce:
                if (num > 1) {
                    num--;
                    // Reaching 1 restores the floor icon; the guard above stops the count going
                    // below 1.
                    if (num == 1) {
                        ivReduce.setImageResource(R.mipmap.ticket_reduces);
                    } else {
                        ivReduce.setImageResource(R.mipmap.ticket_reduce);
                    }
                    tvItemNumber.setText(num + "");
                    getOrderAmount();
                }
                break;
            case R.id.rl_coupon:
                // The coupon page receives the current gross amount as minConsumption and answers
                // under request 101.
                startActivityForResult(new Intent(mActivity, WebActivity.class).putExtra("url", url + "coupon_choose.jsp?userId=" + userId + "&minConsumption=" + orderAmount).putExtra("title", "我的优惠券"), 101);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }


    String activityId;

    /**
     * Requires a non-empty name and phone, then posts the order under tag 2.
     */
    public void submit() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort(this, "请填写旅客姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            T.showShort(this, "请填写旅客手机号");
            return;
        }
        // Disabling the button blocks repeat submissions until getDataSuccess tag 2 or getDataFail
        // turns it back on.
        tvSubmit.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("userId", userId);
        params.put("packageId", packageId);
        params.put("goodsId", goodsId);
        params.put("validDateBegin", validDateBegin);
        params.put("validDateEnd", validDateEnd);
        // Quantity is read from the displayed count, which every add and reduce keeps equal to
        // num.
        params.put("buyCount", tvItemNumber.getText().toString());
        params.put("contacts", etName.getText().toString());
        params.put("phone", etPhone.getText().toString());
        params.put("remark", etRemarks.getText().toString());
        params.put("orderAmount", orderAmount + "");
        // Negative totals are sent as 0.
        if (payAmount <= 0) {
            params.put("payAmount", "0");
        } else {
            params.put("payAmount", payAmount + "");
        }
        // Coins are reported only when the checkbox is ticked, matching the deduction in setTotal.
        if (cbMoney.isChecked()) {//使用金币
            params.put("useGold", useGold + "");
        } else {
            params.put("useGold", "0");
        }
        params.put("useCoupon", couponPrice + "");//使用的优惠券金额
        params.put("couponId", couponId);//优惠券ID
        params.put("activityPreferentialAmount", discountAmount + "");
        params.put("activityPreferentialId", activityId);
        mvpPresenter.post("/userAppPayOrder/addRuralTourOrderPay?json", params, 2);
    }

    String discountTitle;

    /**
     * Dispatches on the tag given to the matching presenter call.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Loading is hidden on the first success of any tag, even while other requests are still
        // pending.
        hideLoading();
        switch (type) {
            case 1:
                // A null coin count leaves the balance at 0, and negative counts are clamped to 0.
                UserBean userBean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                if (userBean.getCoinNum() != null) {
                    hasGold = Integer.parseInt(userBean.getCoinNum());
                }
                if (hasGold < 0) {
                    hasGold = 0;
                }
                setGold();
                break;
            case 2:
                tvSubmit.setEnabled(true);
                // Order details are written to preferences under these keys before the next screen
                // starts.
                String orderNum = response.optString("orderNum");
                XPreferencesUtils.put("orderType", "1");
                XPreferencesUtils.put("orderNum", orderNum);
                XPreferencesUtils.put("orderName", packagePackageName);
                XPreferencesUtils.put("payType", "3");
                XPreferencesUtils.put("payAmount", payAmount <= 0 ? 0 : payAmount);
                XPreferencesUtils.put("payAddress", "2");
                // A free order goes straight to the success screen; anything else opens the
                // payment screen.
                if (payAmount <= 0) {
                    Intent intent = new Intent();
                    intent.setClass(this, PayOrderSuccessActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, PayActivity.class);
                    startActivity(intent);
                }
                // Runs in both branches, so this screen always closes after a successful
                // submission.
                finish();
                Log.e("response", response.toString());
                break;
            case 3:
                // Prefills the contact fields with the default passenger. A later pick under
                // request 100 overwrites them.
                PassengerBean passengerBean = GsonUtil.GsonToBean(response.optString("passenger"), PassengerBean.class);
                if (passengerBean != null) {
                    passengerName = passengerBean.getPassengerName();
                    passengerPhone = passengerBean.getPassengerPhone();
                    etName.setText(passengerName);
                    etPhone.setText(passengerPhone);
                }
                break;
            case 4:
                // The whole response is parsed as the discount bean, and its activity supplies the
                // title, amount and id.
                DiscountBean discountBean = GsonUtil.GsonToBean(response.toString(), DiscountBean.class);
                discountTitle = discountBean.getPreferentialActivity().getActivitiesDesc();
                discountAmount = discountBean.getPreferentialActivity().getPreferentialAmount();
                activityId = discountBean.getPreferentialActivity().getId();
                setDiscount();
                break;
        }
    }

    /**
     * Any failed request, whatever its tag, re-enables submission.
     */
    @Override
    public void getDataFail(String msg, int type) {
        tvSubmit.setEnabled(true);
    }

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.ll_passenger)
    LinearLayout llPassenger;

    /**
     * Tag 3 request for the default passenger.
     */
    public void getPassenger() {
        Map<String, String> rea = new HashMap<>();
        rea.put("userId", userId);
        mvpPresenter.get("/userAppMyInformation/findDefaultUser?json", rea, 3);
        showLoading();
    }

    /**
     * Tag 4 request for the activity discount.
     */
    public void getDiscount() {
        Map<String, String> rea = new HashMap<>();
        rea.put("userId", userId);
        mvpPresenter.get("/userapp/preferentialactivities/queryActivities", rea, 4);
        showLoading();
    }

    /**
     * The popup is opened in single-date mode, so only a null second date is handled. The new date
     * is displayed and submitted; the amounts do not depend on it.
     */
    @Override
    public void onSelect(@NonNull Date before, @NonNull Date after) {
        if (after == null) {
            validDateBegin = DateUtils.DateToString("yyyy-MM-dd", before);
            tvDate.setText(validDateBegin);
        }
    }
}
