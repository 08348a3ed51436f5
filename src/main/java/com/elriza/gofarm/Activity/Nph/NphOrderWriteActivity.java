/*
 * Builds the order-confirmation screen for the cart items passed in the launching Intent. The
 * items are grouped by merchant into CarBean rows for the adapter and the goods total is summed.
 * initNet then asks the presenter for the user's coin balance and a full-reduction discount.
 * Address and coupon choices return through onActivityResult, and changes to coupon, discount or
 * the coin checkbox go through setTotal, which recomputes payAmount from the shared amount fields.
 * Submitting posts the order, stores its details in preferences and opens payment, or the success
 * screen when nothing is owed. Request types 1, 2 and 3 link each presenter call to its branch in
 * getDataSuccess.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Activity.My.AddressActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Activity.My.PayOrderSuccessActivity;
import com.elriza.gofarm.Adapter.NphOrderWriteAdapter;
import com.elriza.gofarm.Bean.AddressBean;
import com.elriza.gofarm.Bean.CarBean;
import com.elriza.gofarm.Bean.CarItemBean;
import com.elriza.gofarm.Bean.DiscountBean;
import com.elriza.gofarm.Bean.UserBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 农品汇填写订单
 */
public class NphOrderWriteActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.consignee_img)
    ImageView consigneeImg;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;

    @BindView(R.id.has_address)
    RelativeLayout hasAddress;

    @BindView(R.id.no_address)
    RelativeLayout noAddress;
    @BindView(R.id.rv_merchant)
    RecyclerView rvMerchant;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.cb_money)
    CheckBox cbMoney;
    @BindView(R.id.tv_gold)
    TextView tvGold;

    @BindView(R.id.tv_freight_title)
    TextView tvFreightTitle;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_gold_price)
    TextView tvGoldPrice;

    @BindView(R.id.tv_discount_title)
    TextView tvDiscountTitle;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.cb_pay)
    CheckBox cbPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * One CarBean per distinct merchant, filled by getData; initView calls getData before initData
     * hands this list to the adapter.
     */
    List<CarBean> lists = new ArrayList<>();
    /**
     * Cart items from the launching Intent; every reader assumes the list is non-null and uses
     * only the first sku of each item via getSkus().get(0).
     */
    List<CarItemBean> payList;

    NphOrderWriteAdapter adapter;

    AddressBean addressBean;

    String couponId;
    String couponName;//优惠券名称
    double orderAmount = 0;//订单总价
    double payAmount = 0;//实付金额
    /**
     * Kept as a String because it arrives as an Intent extra and is sent back unchanged; setTotal
     * parses it, which is why an empty extra is reset to "0".
     */
    String couponPrice = "0";//优惠券抵扣金额
    /**
     * The smaller of hasGold and Gold, set in setGold; it stays 0 until the coin reply arrives.
     */
    int useGold = 0;//可用金币数量
    int Gold = 0;//可抵扣金币

    int hasGold = 0;//用户拥有金币数量

    String discountTitle = "";//满减活动名称
    double discountAmount = 0;//满减活动抵扣金额
    String discountId = ""; //满减活动id

    @Override
    public int getLayoutId() {
        return R.layout.activity_nph_order_write;
    }

    /**
     * Both pickers use request code 100; onActivityResult tells their replies apart by result
     * code, 100 for an address and 101 for a coupon.
     */
    @OnClick({R.id.iv_back, R.id.has_address, R.id.rl_coupon, R.id.rl_invoice, R.id.tv_submit})
    public void Click(View view) {
        Intent intent;
        String url = NetActivity.BaseUrl;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.has_address:
                intent = new Intent(mActivity, AddressActivity.class).putExtra("address", "1");
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_coupon:
                // The coupon page receives the current goods total, so only coupons valid for it
                // can be offered; for example orderAmount 86.5 is appended as minConsumption=86.5.
                intent = new Intent(mActivity, WebActivity.class).putExtra("url",url + "coupon_choose.jsp?userId="+userId+"&minConsumption="+orderAmount)
                        .putExtra("title","我的优惠券");
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Shows either the filled consignee card or the empty placeholder, depending on whether an
     * address has been chosen.
     */
    public void setAddress() {
        if (addressBean == null) {
            hasAddress.setVisibility(View.GONE);
            noAddress.setVisibility(View.VISIBLE);
        } else {
            hasAddress.setVisibility(View.VISIBLE);
            noAddress.setVisibility(View.GONE);
            consigneeName.setText(addressBean.getConsigneeName());
            consigneeAddress.setText(addressBean.getConsigneeAddress());
            consigneePhone.setText(addressBean.getConsigneePhone());
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("填写订单");
        rlInvoice.setVisibility(View.VISIBLE);
        // The extra must be an ArrayList of CarItemBean, and it has to be read before getData and
        // initData, which both iterate it.
        payList = (ArrayList<CarItemBean>) getIntent().getSerializableExtra("payList");
        getData();
        initData();
    }

    /**
     * The total is computed before the adapter is built; setTotal writes to bound views, so views
     * must already be bound when this runs.
     */
    public void initData() {
        getOrderAmount();
        rvMerchant.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NphOrderWriteAdapter(mActivity, R.layout.item_order_merchant, lists);
        rvMerchant.setAdapter(adapter);
    }

    public void getOrderAmount() {
        orderAmount = 0;
        // Sums price times quantity of each item's first sku; for example 12.5 × 2 plus 30 × 1
        // gives 55.0.
        for (int i = 0; i < payList.size(); i++) {
            orderAmount += payList.get(i).getSkus().get(0).getCurrentPrice() * payList.get(i).getSkus().get(0).getProductSkuNum();
        }
        // The cast binds before the division, so this is integer division: 86.5 becomes 86 / 20 =
        // 4 coins, 1000 gives 50, and any total above 1000 is capped at 50.
        Gold = orderAmount > 1000 ? 50 : (int) orderAmount / 20;
        setTotal();
    }

    public void setCoupon() {
        setTotal();
    }

    /**
     * Runs on the type 1 reply. A null coinNum leaves hasGold at its previous value, and a
     * negative balance is floored to 0.
     */
    public void setGold(UserBean userBean) {
        if (userBean.getCoinNum() != null) {
            hasGold = Integer.parseInt(userBean.getCoinNum());
        }
        if (hasGold < 0) {
            hasGold = 0;
        }
        // Uses the smaller of balance and cap: balance 3 with cap 4 gives 3, balance 100 gives 4.
        useGold = hasGold >= Gold ? Gold : hasGold;
        Log.e("Gold",""+useGold);
        tvGold.setText("本单可使用" + useGold + "金币");
        // The listener is attached only when the coin reply arrives, so before that, toggling the
        // box does not recompute the total.
        cbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotal();
            }
        });
    }

    /**
     * Runs on the type 2 reply. An empty activity title hides its label, but the amount is still
     * shown and subtracted.
     */
    public void setDiscount(DiscountBean discountBean) {
        discountTitle = discountBean.getPreferentialActivity().getActivitiesDesc();
        discountAmount = discountBean.getPreferentialActivity().getPreferentialAmount();
        discountId = discountBean.getPreferentialActivity().getId() + "";
        if (TextUtils.isEmpty(discountTitle)) {
            tvDiscountTitle.setVisibility(View.GONE);
        } else {
            tvDiscountTitle.setText(discountTitle);
        }
        tvDiscount.setText("¥" + XMathUtils.getTwo(discountAmount));
        setTotal();
    }

    /**
     * Calculates payAmount = orderAmount − coupon − coins (only when checked) − discount; for
     * example 55 − 5 − 4 − 10 = 36 shows ¥36.00.
     */
    public void setTotal() {
        // 金币只在勾选时抵扣
        int goldDeduction = cbMoney.isChecked() ? useGold : 0;
        payAmount = orderAmount - Double.parseDouble(couponPrice) - goldDeduction - discountAmount;
        // A zero or negative result is shown as ¥0.00, but payAmount keeps its raw value; submit
        // and getDataSuccess each test it with <= 0.
        if (payAmount <= 0) {
            String money = "应付金额:" + "<font color='#f6bb42'>" + "¥" + "0.00" + "</font>";
            tvTotal.setText("¥0.00");
            // Html.fromHtml renders the font tag, so only the amount is coloured.
            tvMoney.setText(Html.fromHtml(money));
        } else {
            String money = "应付金额:" + "<font color='#f6bb42'>" + "¥" + XMathUtils.getTwo(payAmount) + "</font>";
            tvTotal.setText("¥" + XMathUtils.getTwo(payAmount));
            tvMoney.setText(Html.fromHtml(money));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // The address picker's reply must carry an addressBean extra; otherwise the current
            // address is kept.
            if (resultCode == 100 && data != null && data.hasExtra("addressBean")) {
                addressBean = (AddressBean) data.getSerializableExtra("addressBean");
                setAddress();
            } else if(resultCode == 101 && data != null) {
                couponId = data.getStringExtra("couponId");
                couponName = data.getStringExtra("couponName");
                couponPrice = data.getStringExtra("couponPrice");
                // Falls back to "0" so the parse in setTotal succeeds and no coupon amount is
                // subtracted.
                if (TextUtils.isEmpty(couponPrice)) {
                    couponPrice = "0";
                }
                if (TextUtils.isEmpty(couponName)) {
                    tvCouponTitle.setText("未使用");
                } else {
                    try {
                        // The coupon name arrives URL-encoded and is decoded as UTF-8 before
                        // display; if decoding fails, the title keeps its previous text.
                        tvCouponTitle.setText(URLDecoder.decode(couponName,"utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                setCoupon();
            }
        }
    }

    /**
     * Request type 1; the "user" object in the reply is passed to setGold.
     */
    public void getMyCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("account", (String) XPreferencesUtils.get("account", ""));
        mvpPresenter.get("/userAppMyInformation/getMyCount?json", map, 1);
    }

    /**
     * Request type 2; the whole reply is parsed as a DiscountBean for setDiscount.
     */
    public void getDiscount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        mvpPresenter.get("/userapp/preferentialactivities/queryActivities", map, 2);
    }

    /**
     * Sends the totals from the last setTotal run, so any change to coupon, coins or discount must
     * already have gone through setTotal.
     */
    public void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("orderAmount", orderAmount + "");
        map.put("couponId", couponId);
        map.put("couponDeductibleAmount", couponPrice + "");
        map.put("activityDeductibleAmount", discountAmount + "");//满减金额
        map.put("activityId", discountId);//满减id
        // Coins are sent only when the box is checked, matching the deduction applied in setTotal.
        if (cbMoney.isChecked()) {
            map.put("coinNum", useGold + "");
        } else {
            map.put("coinNum", "0");
        }
        if (payAmount <= 0) {
            map.put("payAmount", "0");
        } else {
            map.put("payAmount", payAmount + "");
        }
        // Without an address it returns after a toast, before the button is disabled and before
        // anything is sent.
        if (addressBean == null) {
            T.showShort(this, "请填写收货人信息");
            return;
        } else {
            map.put("consigneeName", addressBean.getConsigneeName());
            map.put("consigneePhone", addressBean.getConsigneePhone());
            map.put("consigneeAddress", addressBean.getConsigneeAddress());
        }
        // Each item becomes a map of merchant, product, sku, quantity and price, and Gson turns
        // the list into a JSON array in the orderList field.
        List<Map<String, String>> mapList = new ArrayList<>();
        Map<String, String> ordermap;
        HashMap<String, String> maps = new HashMap<>();
        for (int i = 0; i < payList.size(); i++) {
            ordermap = new HashMap<>();
            ordermap.put("merchantId", payList.get(i).getMerchant().getMerchantId());
            ordermap.put("productId", payList.get(i).getProductId());
            ordermap.put("productSkuId", payList.get(i).getSkus().get(0).getProductSubId());
            ordermap.put("productNum", payList.get(i).getSkus().get(0).getProductSkuNum() + "");
            ordermap.put("productPrice", payList.get(i).getSkus().get(0).getCurrentPrice() + "");
            mapList.add(ordermap);
            // Each put replaces the "id" key, so the analytics event carries only the last item's
            // productId.
            maps.put("id",payList.get(i).getProductId());
        }
        Gson gson = new Gson();
        String orderList = gson.toJson(mapList);
        map.put("orderList", orderList);
        // Blocks repeat submits while the post is in flight; the type 3 success branch and
        // getDataFail re-enable it.
        tvSubmit.setEnabled(false);
        mvpPresenter.post("/userapp/orderAgricultural/add?json", map, 3);
        MobclickAgent.onEvent(mActivity,"commit_order",maps);
    }

    /**
     * Dispatches on the request type given to the presenter call.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                UserBean userBean = GsonUtil.GsonToBean(response.optString("user"), UserBean.class);
                setGold(userBean);
                break;
            case 2:
                DiscountBean discountBean = GsonUtil.GsonToBean(response.toString(), DiscountBean.class);
                setDiscount(discountBean);
                break;
            case 3:
                tvSubmit.setEnabled(true);
                String orderNum = "";
                try {
                    // orderNum is read from a JSON string nested in the "data" field. If parsing
                    // fails it stays empty and is still stored.
                    orderNum = new JSONObject(response.optString("data")).optString("orderNum");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These preference keys pass the order to the next screen; no Intent extras are
                // added.
                XPreferencesUtils.put("orderType","2");
                XPreferencesUtils.put("orderNum", orderNum);
                XPreferencesUtils.put("orderName","农品汇订单");
                XPreferencesUtils.put("payType","3");
                // A zero or negative amount is stored as 0.00.
                XPreferencesUtils.put("payAmount", payAmount <= 0 ? 0.00 : payAmount);
                //支付地址
                XPreferencesUtils.put("payAddress", "2");
                // Nothing is owed, so the payment screen is skipped.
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
                finish();
                break;
        }
    }

    /**
     * Runs for every request type. A failed coin or discount request leaves the defaults in place:
     * no usable coins and no discount.
     */
    @Override
    public void getDataFail(String rspInfo, int type) {
        tvSubmit.setEnabled(true);

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Starts requests 1 and 2; their replies come back through getDataSuccess.
     */
    @Override
    protected void initNet() {
        getMyCount();
        getDiscount();
    }

    /**
     * Groups payList by merchant id in first-seen order: items A(m1), B(m2), C(m1) give [m1: A, C]
     * and [m2: B]. A CarBean is created the first time an id appears, and each item is then added
     * to the entry whose id matches. This relies on a new CarBean returning a non-null list.
     */
    private void getData() {
        Map<String, List<CarItemBean>> map = new HashMap<>();
        for (int i = 0; i < payList.size(); i++) {
            CarItemBean carItemBean = payList.get(i);
            String name = carItemBean.getMerchant().getMerchantName();
            String id = carItemBean.getMerchant().getMerchantId();
            String img = carItemBean.getMerchant().getMerchantHomeImg();
            if (!hasMerchant(id)) {
                CarBean carBean = new CarBean(img, name, id);
                lists.add(carBean);
            }
            for (int j = 0; j < lists.size(); j++) {
                if (lists.get(j).getMerchantId().equals(id)) {
                    lists.get(j).getList().add(carItemBean);
                }

            }
        }
    }

    /**
     * Linear scan by merchant id, so grouping costs quadratic time in the number of items.
     */
    public boolean hasMerchant(String id) {
        for (int j = 0; j < lists.size(); j++) {
            if (lists.get(j).getMerchantId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
