/*
 * Shows one agricultural-products order, fetched by its order number, and offers the actions its
 * status allows. initNet sends request 1 with the order number read in initView. getDataSuccess
 * parses the reply into bean, and setView fills the page, with setStatu choosing labels and
 * buttons by pay status and startTime counting down an unpaid order. Taps in Click send cancel,
 * delete, confirm or cart requests tagged 2 to 5, and their success replies either open the cart
 * or close the page. getData groups the order's products by merchant for the list adapter, using
 * the position field that hasMerchant sets.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Adapter.NphOrderMerchantAdapter;
import com.elriza.gofarm.Bean.NphOrderDetailBean;
import com.elriza.gofarm.Bean.NphOrderMerchantBean;
import com.elriza.gofarm.Bean.NphOrderProductBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.XRegexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NphOrderDetailActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.rl_statu)
    RelativeLayout rlStatu;
    @BindView(R.id.tv_thank)
    TextView tvThank;
    @BindView(R.id.tv_wuliu_time)
    TextView tvWuliuTime;
    @BindView(R.id.rl_wuliu)
    RelativeLayout rlWuliu;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_payAmount)
    TextView tvPayAmount;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    /**
     * Null until request 1 succeeds; the pay and tv1 handlers check it because the user may tap
     * before the detail arrives.
     */
    NphOrderDetailBean bean;
    String orderNum;
    NphOrderMerchantAdapter adapter;
    CountDownTimer timer;
    /**
     * Remaining payment time in seconds, copied from the bean when the countdown starts and
     * checked again in onFinish.
     */
    long time;
    String timerName = "剩余:";
    /**
     * Merchant groups shown in rvProduct; getData replaces the whole list each time setView runs.
     */
    List<NphOrderMerchantBean> lists = new ArrayList<>();
    /**
     * Used by the pay button handler, which replaces it with a fresh Intent on each tap.
     */
    Intent intent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_nph_order_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单详情");
        orderNum = getIntent().getStringExtra("orderNum");
    }

    /**
     * One handler for every bound button; tv2 and tv3 match no case, so taps on them do nothing
     * here.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_pay, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The cancel request goes out only from the dialog's positive button; the negative
                // button has a null listener and just closes the dialog.
                new CircleDialog.Builder(mActivity)
                        .setText("确认取消吗")
                        .setPositive("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderCancel(orderNum);
                            }
                        })
                        .setNegative("取消", null)
                        .show();

                break;
            case R.id.tv_pay:
                // The intent is built even when bean is null, but PayActivity opens only once the
                // detail has loaded, because the amount and order number come from bean.
                intent = new Intent();
                if (bean != null) {
                    intent.putExtra("type", "2");
                    intent.putExtra("orderNum", bean.getOrderNum());
                    intent.putExtra("packagePackageName", "农品汇商品");
                    // Appending an empty string turns the amount into text, so PayActivity
                    // receives it as a String extra.
                    intent.putExtra("payAmount", bean.getPayAmount() + "");
                    intent.setClass(mActivity, PayActivity.class);
                    mActivity.startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv1:
                // A tap before the detail response arrives is ignored. Statuses 1 and 2 confirm
                // receipt; 3 and 4 ("buy again") copy the products into the cart.
                if (bean == null) {
                    break;
                }
                switch (bean.getPayStatus()) {
                    case 1:
                    case 2:
                        orderOk(orderNum);
                        break;
                    case 3:
                    case 4:
                        updateList(bean.getOrderAgriculturalInfoList());
                        break;
                }
                break;
            case R.id.tv4:
                // Deletion, like cancel, waits for the dialog's confirmation; a successful reply
                // closes the page through task 4.
                new CircleDialog.Builder(mActivity)
                        .setText("确认删除吗")
                        .setPositive("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                orderDelete(orderNum);
                            }
                        })
                        .setNegative("取消", null)
                        .show();
                break;
        }
    }

    /**
     * Fills every section from bean, so it must run only after request 1 has set bean. The
     * defaults show the totals block and hide the pay bar; setStatu runs after them so that status
     * 0 can swap the two back.
     */
    private void setView() {
        llYunfei.setVisibility(View.VISIBLE);
        llFapiao.setVisibility(View.VISIBLE);
        rlPay.setVisibility(View.GONE);
        rlFinish.setVisibility(View.VISIBLE);
        setStatu(bean.getPayStatus());
        tvConsignee.setText("收货人：" + bean.getConsigneeName());
        tvAddress.setText("收货地址：" + bean.getConsigneeAddress());
        tvPhone.setText(XRegexUtils.phoneNoHide(bean.getConsigneePhone()));
        // Each call makes a new layout manager and adapter and rebuilds the list from bean's
        // product list.
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        lists =getData(bean.getOrderAgriculturalInfoList());
        adapter = new NphOrderMerchantAdapter(mActivity, R.layout.item_order_merchant, lists);
        rvProduct.setAdapter(adapter);
        adapter.setOnProductClick(new NphOrderMerchantAdapter.OnProductClick() {
            @Override
            public void Click(String id) {
                startActivity(new Intent(mActivity,NphProductDetailActivity.class).putExtra("productId",id));
            }
        });
        // Money values go through XMathUtils.getTwo, except the coin count and the pay money,
        // which are appended as they stand.
        tvMoney.setText("商品合计：¥" + XMathUtils.getTwo(bean.getOrderAmount()));
        tvYunfei.setText("运费： ¥0.0");
        tvCoupon.setText("优惠券：¥" + XMathUtils.getTwo(bean.getCouponAmount()));
        tvGold.setText("金币抵扣：¥" + bean.getCoinNum());
        tvActive.setText("活动优惠：¥" + XMathUtils.getTwo(bean.getActivityAmount()));
        tvOrderCode.setText("订单编号：" + bean.getOrderNum());
        tvTime.setText("提交时间: " + bean.getCreateTime());
        tvPayMoney.setText("¥" + bean.getPayAmount());
        // The HTML font tag colours only the amount; Html.fromHtml turns the string into styled
        // text for the TextView.
        String amount = "实付金额:<font color='#f6bb42'> ¥" + XMathUtils.getTwo(bean.getPayAmount()) + "</font>";
        tvPayAmount.setText(Html.fromHtml(amount));
        tvPayTime.setText("付款时间: " + bean.getPayTime());

    }

    /**
     * Adjusts status texts and buttons for pay status 0 to 4; any other value leaves the defaults
     * from setView. Only status 0 starts the countdown and shows the pay bar.
     */
    public void setStatu(int statu) {
        switch (statu) {
            case 0:
                tvPayMoney.setText(bean.getOrderAmount() + "");
                tvStatu.setText("等待付款");
                startTime();
                rlPay.setVisibility(View.VISIBLE);
                rlFinish.setVisibility(View.GONE);
                break;
            case 1:
                tvPaid.setText("等待商家确定");
                tv1.setText("确认收货");
                tv2.setText("查看物流");
                tvPayAmount.setVisibility(View.VISIBLE);
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStatu.setText("等待发货");
                rlWuliu.setVisibility(View.VISIBLE);
                tvCountDown.setText("普通快递");
                tv1.setText("确认收货");
                tv2.setText("查看物流");
                tvPayAmount.setVisibility(View.VISIBLE);
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            // A completed order shows tv3 and tv4 and hides tv2; tapping tv1 then copies the
            // products into the cart through Click.
            case 3:
                tvPaid.setText("交易完成");
                tvThank.setVisibility(View.VISIBLE);
                tv1.setText("再次购买");
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                tvPayAmount.setVisibility(View.VISIBLE);
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvPaid.setText("交易关闭");
                tv1.setText("重新购买");
                tv2.setVisibility(View.GONE);
                tv4.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Counts down from bean's remaining seconds, scaled to milliseconds, and updates the view once
     * a second. Example: 125000 ms left gives 125000/1000/60 = 2 minutes and 125000/1000%60 = 5
     * seconds, shown as the label followed by 2分5秒.
     */
    public void startTime() {
        time = bean.getJgSecondTime();
        timer = new CountDownTimer(time * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDown.setText(timerName + millisUntilFinished / 1000 / 60 + "分"
                        + millisUntilFinished / 1000 % 60 + "秒");
            }

            @Override
            public void onFinish() {
                tvCountDown.setEnabled(true);
                tvCountDown.setText("结束");
                tvCountDown.setBackgroundResource(R.drawable.bt_theme_color1);
                // If the order started with zero or negative seconds, the timer finishes at once
                // and the page closes; otherwise the end label stays on screen.
                if(time<=0){
                    finish();
                }
            }
        };
        timer.start();

    }

    /**
     * Routes replies by the task ID given to the presenter: 1 detail, 2 cart update, 3 cancel, 4
     * delete, 5 confirm receipt. Every ID except 1 ends by closing this page, and 2 opens the cart
     * first.
     */
    @Override
    public void getDataSuccess(JSONObject object, int taskID) {
        switch (taskID) {
            case 1:
                // The order object is read from the reply's data field as a string and parsed with
                // Gson.
                bean = GsonUtil.GsonToBean(object.optString("data"), NphOrderDetailBean.class);
                setView();
                break;
            case 2:
                startActivity(new Intent(mActivity, CarActivity.class));
                finish();
                break;
            case 3:
                finish();
                break;
            case 4:
                finish();
                break;
            case 5:
                finish();
                break;
        }
    }

    @Override
    public void getDataFail(String error, int taskID) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Requests the detail as task 1, sending the inherited userId and the orderNum taken from the
     * launch intent.
     */
    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("orderNum", orderNum);
        mvpPresenter.get("/userapp/orderAgricultural/detailInfo?json", map, 1);
    }


    /**
     * Copies every ordered product into the cart in one request, task 2. Each product becomes a
     * map with three string keys, and the list is sent as a JSON array in the para parameter; a
     * product with number 2 yields productSkuNum "2". The user ID is read from preferences here,
     * not from the inherited field.
     */
    public void updateList(List<NphOrderProductBean> nphOrderProductBeanList) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < nphOrderProductBeanList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("productSkuNum", nphOrderProductBeanList.get(i).getProductNum() + "");
            map.put("productSubId", nphOrderProductBeanList.get(i).getProductSkuId());
            map.put("productId", nphOrderProductBeanList.get(i).getProductId());
            list.add(map);
        }
        Gson gson = new Gson();// 创建Gson
        String para = gson.toJson(list);
        Map<String, String> map = new HashMap<>();
        map.put("para", para);
        map.put("userId", (String) XPreferencesUtils.get("userId",""));
        mvpPresenter.get("/app/shopping/shoppingCart/updateShoppingCart?json", map, 2);
    }

    /**
     * Cancel is the only order action sent by POST; delete and confirm use GET, and all three send
     * just the order number.
     */
    public void orderCancel(String orderNum) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.post("/userapp/orderAgricultural/cancel?json", map, 3);
    }

    public void orderDelete(String orderNum) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.get("/userapp/orderAgricultural/delete?json", map, 4);
    }

    public void orderOk(String orderNum) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.get("/userapp/orderAgricultural/confirmReceipt?json", map, 5);
    }
/**
 * Groups products by merchant ID and keeps the order in which merchants first appear. Example:
 * products from merchants A, B, A give two groups, with A holding two products and B one. An empty
 * input gives an empty list.
 */
private List<NphOrderMerchantBean> getData(List<NphOrderProductBean> list1){
    List<NphOrderMerchantBean> nphlist=new ArrayList<>();
    Map<String,Integer> map=new HashMap<>();

    for (int i = 0; i <list1.size() ; i++) {
        NphOrderProductBean bean1=list1.get(i);
        String name=bean1.getMerchantName();
        String id=bean1.getMerchantId();

        if (!hasMerchant(nphlist,id)){
            NphOrderMerchantBean bean2=new NphOrderMerchantBean(name,id,bean1);

            nphlist.add(bean2);

        }else {
          // Relies on the position that the hasMerchant call just above stored; that value is
          // valid only straight after the call returns true.
          nphlist.get(position).getNphOrderProductBeanList().add(bean1);
        }
    }
    return nphlist;
}
    /**
     * Written by hasMerchant as a side result and read by getData; it means nothing at any other
     * time.
     */
    int position;
    /**
     * Linear search that reports whether a group with this merchant ID exists and, if it does,
     * stores its index in position. Each stored group's merchant ID must be non-null, because
     * equals is called on it.
     */
    public boolean hasMerchant(List<NphOrderMerchantBean> nphlist,String id){
        for (int j = 0; j <nphlist.size() ; j++) {
            if (nphlist.get(j).getMerchantId().equals(id)){
                position=j;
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
