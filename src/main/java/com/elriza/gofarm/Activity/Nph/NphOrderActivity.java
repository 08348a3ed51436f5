/*
 * Lists the user's farm-produce orders under five status tabs, with paging, and runs per-order
 * actions called from the adapter. initNet sends the selected tab index as payStatus. Every
 * request passes a type code (1 list, 2 re-buy, 3 cancel, 4 delete, 5 confirm receipt), and
 * getDataSuccess switches on that code. Row actions store the row index in mPosition before
 * sending a request, so the success handler knows which row to drop. getNewData and getData can
 * split one order into one row per logistics number; initRecycle passes two locally built orders
 * through them when the screen is set up.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.My.MyEvaluateActivitys;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Adapter.NphOrderAdapter;
import com.elriza.gofarm.Bean.NphOrderBean;
import com.elriza.gofarm.Bean.NphOrderDetailBean;
import com.elriza.gofarm.Bean.NphOrderMerchantBean;
import com.elriza.gofarm.Bean.NphOrderProductBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NphOrderActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener, OnRefreshListener
        , OnLoadMoreListener, NphOrderAdapter.OrderListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    Intent intent;
    int page = 0;
    /**
     * Backing list of the adapter; every add, remove and clear on it must be followed by an
     * adapter notification.
     */
    List<NphOrderDetailBean> myList = new ArrayList<>();
    List<NphOrderMerchantBean> lists = new ArrayList<>();
    NphOrderAdapter adpter;
    /**
     * Selected tab index, first read from the "statu" extra and then sent as payStatus on every
     * list request.
     */
    int statu = 0;
    NphOrderBean nphOrderBean;
    /**
     * Row index captured by ok, cancel and delete, and read by the type 3, 4 and 5 success
     * branches to remove that row.
     */
    int mPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initView() {
        statu = getIntent().getIntExtra("statu", 0);
        // Tab order is pending payment, pending confirmation, pending receipt, completed,
        // cancelled; each tab's index is the status value that gets sent.
        String[] string = new String[]{"待付款", "待确定", "待签收", "已完成", "已取消",};
        tvTitle.setText("我的订单");
        for (int i = 0; i < string.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(string[i]));
        }
        tabLayout.addOnTabSelectedListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        initRecycle();
        // Listeners and the recycler are in place before the requested tab is selected, so
        // onTabSelected has an adapter to fill.
        tabLayout.getTabAt(statu).select();
    }

    private void initRecycle() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, 1));
        adpter = new NphOrderAdapter(this, R.layout.item_nph_order, myList);
        swipeTarget.setAdapter(adpter);
        adpter.setOrderListerner(this);
        if (page == 0) {
            myList.clear();
        }
        // Builds two orders locally, each with pay status 3 and three products, and runs them
        // through getNewData so the list has rows once the view is set up.
        List<NphOrderDetailBean> list = new ArrayList<>();
        NphOrderDetailBean bean = new NphOrderDetailBean();
        bean.setPayStatus(3);
        bean.setOrderAmount(100.0);
        List<NphOrderProductBean> productBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NphOrderProductBean bean1 = new NphOrderProductBean();
            bean1.setMerchantId("100");
            bean1.setProductName("商品" + i);
            bean1.setProductPrice(10.0);
            bean1.setLogisticsNum("100" + i);
            bean1.setMerchantName("商户");
            productBeanList.add(bean1);
        }
        bean.setOrderAgriculturalInfoList(productBeanList);
        list.add(bean);
        NphOrderDetailBean bean2 = new NphOrderDetailBean();
        bean2.setPayStatus(3);
        bean2.setOrderAmount(100.0);
        List<NphOrderProductBean> productBeanList2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            NphOrderProductBean bean1 = new NphOrderProductBean();
            bean1.setMerchantId(i + "");
            bean1.setProductName("商品" + i);
            bean1.setProductPrice(10.0);
            bean1.setMerchantName("商户" + i);
            productBeanList2.add(bean1);
        }
        bean2.setOrderAgriculturalInfoList(productBeanList2);
        list.add(bean2);
        getNewData(list);
        adpter.notifyDataSetChanged();
        xloadingView.showContent();

    }

    /**
     * Appends to myList by pay status. Statuses 0, 1 and 4 keep the order as one row when it has
     * products. Statuses 2 and 3 split it into one cloned row per logistics-number group. Any
     * other status adds nothing.
     */
    public void getNewData(List<NphOrderDetailBean> mData) {
        for (int i = 0; i < mData.size(); i++) {
            switch (mData.get(i).getPayStatus()) {
                case 0:
                case 1:
                case 4:
                    NphOrderDetailBean bean = mData.get(i);
                    if (bean.getOrderAgriculturalInfoList().size() > 0) {
                        myList.add(bean);
                    }
                    break;
                case 2:
                case 3:
                    // For the first local order, products with logistics numbers "1000", "1001"
                    // and "1002" form three groups, so it yields up to three rows.
                    lists = getData(mData.get(i).getOrderAgriculturalInfoList(), 2);
                    for (int j = 0; j < lists.size(); j++) {
                        // Each group gets its own clone so that the rows can carry different
                        // product lists while sharing the order's other fields.
                        NphOrderDetailBean beans = (NphOrderDetailBean) mData.get(i).clone();
                        beans.getOrderAgriculturalInfoList().clear();
                        beans.setOrderAgriculturalInfoList(lists.get(j).getNphOrderProductBeanList());
                        // Groups with no products are skipped, so no empty rows are shown.
                        if (beans.getOrderAgriculturalInfoList().size() > 0) {
                            myList.add(beans);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Groups products by merchant id (type 1) or by logistics number (type 2), keeping groups in
     * first-seen order. Each product is added to every group whose key equals its own. Any other
     * type returns an empty list.
     */
    private List<NphOrderMerchantBean> getData(List<NphOrderProductBean> list, int type) {
        List<NphOrderMerchantBean> merchantBeanList = new ArrayList<>();
        Map<String, NphOrderMerchantBean> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            NphOrderProductBean productBean = list.get(i);
            String name = productBean.getMerchantName();
            String id = productBean.getMerchantId();
            String logisticsNum = productBean.getLogisticsNum();
            NphOrderMerchantBean bean;
            switch (type) {
                case 1:
                    // Creates a group only for an unseen merchant id, so each merchant gets one
                    // group.
                    if (!hasMerchantID(merchantBeanList, id)) {
                        bean = new NphOrderMerchantBean(name, id, productBean);
                        merchantBeanList.add(bean);
                    }
                    for (int j = 0; j < merchantBeanList.size(); j++) {
                        if (merchantBeanList.get(j).getMerchantId().equals(id)) {
                            merchantBeanList.get(j).getNphOrderProductBeanList().add(productBean);
                        }
                    }
                    break;
                case 2:
                    // Creates a group only for an unseen logistics number, so each shipment gets
                    // one group.
                    if (!hasLogisticsNum(merchantBeanList, logisticsNum)) {
                        bean = new NphOrderMerchantBean(name, id, logisticsNum);
                        merchantBeanList.add(bean);
                    }
                    for (int j = 0; j < merchantBeanList.size(); j++) {
                        if (merchantBeanList.get(j).getLogisticsNum().equals(logisticsNum)) {
                            merchantBeanList.get(j).getNphOrderProductBeanList().add(productBean);
                        }
                    }
                    break;
            }
        }
        return merchantBeanList;
    }

    /**
     * Linear scan that stops at the first group with an equal merchant id.
     */
    public boolean hasMerchantID(List<NphOrderMerchantBean> merchantBeanList, String id) {
        boolean z = false;
        for (int j = 0; j < merchantBeanList.size(); j++) {
            if (merchantBeanList.get(j).getMerchantId().equals(id)) {
                z = true;
                break;
            }
        }
        return z;
    }

    /**
     * Linear scan that stops at the first group with an equal logistics number.
     */
    public boolean hasLogisticsNum(List<NphOrderMerchantBean> merchantBeanList, String logisticsNum) {
        boolean z = false;
        for (int j = 0; j < merchantBeanList.size(); j++) {
            if (merchantBeanList.get(j).getLogisticsNum().equals(logisticsNum)) {
                z = true;
                break;
            }
        }
        return z;
    }

    @OnClick({R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs restarts at page 0 with the tab index as the new status.
        page = 0;
        statu = tab.getPosition();
        initNet();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefresh() {
        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {
        page++;
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 0 for any request or result code, for example on the return from
        // PayActivity, which is started with code 100.
        page = 0;
        initNet();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Loads the current tab and page.
     */
    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", userId);
        map.put("payStatus", statu + "");
        mvpPresenter.get("/userapp/orderAgricultural/info?json", map, 1);
    }

    public void updateList(List<NphOrderProductBean> productBeanList) {
        // Turns the order's products into a JSON array of entries with productSkuNum, productSubId
        // and productId. The array is sent as "para" together with the userId stored in
        // preferences.
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < productBeanList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("productSkuNum", productBeanList.get(i).getProductNum() + "");
            map.put("productSubId", productBeanList.get(i).getProductSkuId());
            map.put("productId", productBeanList.get(i).getProductId());
            mapList.add(map);
        }
        Gson gson = new Gson();
        String para = gson.toJson(mapList);
        Map<String, String> map = new HashMap<>();
        map.put("para", para);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        mvpPresenter.get("/app/shopping/shoppingCart/updateShoppingCart?json", map, 2);
    }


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


    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Rows from the server are added as they arrive, without the per-shipment split
                // that getNewData does.
                nphOrderBean = GsonUtil.GsonToBean(response.toString(), NphOrderBean.class);

                // Page 0 replaces the list; later pages append to it.
                if (page == 0) {
                    myList.clear();
                }
                myList.addAll(nphOrderBean.getData());
                adpter.notifyDataSetChanged();
                Log.e("response", response.toString());
                break;
            case 2:
                // A successful re-buy opens the cart and closes this screen.
                startActivity(new Intent(mActivity, CarActivity.class));
                finish();
                break;
            case 3:
                // Cancel, delete and confirm drop the row saved in mPosition. Positions after it are
                // rebound so their stored positions stay correct. Nothing past the end needs
                // rebinding.
                myList.remove(mPosition);
                adpter.notifyItemRemoved(mPosition);
                if (mPosition != myList.size()) {
                    adpter.notifyItemRangeChanged(mPosition, myList.size() - mPosition);
                }
                break;
            case 4:
            // Delete and confirm receipt drop the saved row in the same way as cancel.
            case 5:
                myList.remove(mPosition);
                adpter.notifyItemRemoved(mPosition);
                if (mPosition != myList.size()) {
                    adpter.notifyItemRangeChanged(mPosition, myList.size() - mPosition);
                }
                break;
        }


        // Runs after every request type, so removing the last row also shows the empty view.
        if (myList.size() == 0) {
            xloadingView.showEmpty("暂无相关的订单记录");
        } else {
            xloadingView.showContent();
        }
        fresh();
    }

    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Every failed request type only stops the indicators.
     */
    @Override
    public void getDataFail(String msg, int type) {
        fresh();
    }

    @Override
    public void pay(int positon, NphOrderDetailBean dataBean) {// 付款
        // Hands the order details to PayActivity through preferences, not intent extras. Request
        // code 100 brings control back to onActivityResult, which reloads the list.
        XPreferencesUtils.put("orderType", "2");
        XPreferencesUtils.put("orderNum", dataBean.getOrderNum());
        XPreferencesUtils.put("orderName", "农品汇订单");
        XPreferencesUtils.put("payType", "3");
        XPreferencesUtils.put("payAmount", dataBean.getPayAmount() + "");
        XPreferencesUtils.put("payAddress", "2");
        intent = new Intent();
        intent.setClass(mActivity, PayActivity.class);
        mActivity.startActivityForResult(intent, 100);
    }

    @Override
    public void ok(int positon, NphOrderDetailBean dataBean) {// 确认收货
        // Records the row before the request so that the type 5 response removes the right one.
        mPosition = positon;
        orderOk(dataBean.getOrderNum());
    }

    @Override
    public void buy(int positon, NphOrderDetailBean dataBean) {// 再次购买
        // Sends the order's products to the shopping cart (type 2).
        updateList(dataBean.getOrderAgriculturalInfoList());
    }

    @Override
    public void cancel(int positon, NphOrderDetailBean dataBean) {// 订单取消
        // mPosition is set only when the user confirms, so dismissing the dialog leaves the list
        // and the stored row index unchanged.
        new CircleDialog.Builder(mActivity)
                .setText("确认取消吗")
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = positon;
                        orderCancel(dataBean.getOrderNum());
                    }
                })
                .setNegative("取消", null)
                .show();
    }

    @Override
    public void wuliu(int positon, NphOrderDetailBean dataBean) {// 物流
    }

    @Override
    public void comment(int positon, NphOrderDetailBean dataBean) {// 评价
        // Opens MyEvaluateActivitys without passing any order data.
        intent = new Intent();
        intent.setClass(mActivity, MyEvaluateActivitys.class);
        startActivity(intent);
    }

    @Override
    public void delete(int positon, NphOrderDetailBean dataBean) {// 删除
        // Same confirm-first flow as cancel, but sends the delete request (type 4).
        new CircleDialog.Builder(mActivity)
                .setText("确认删除吗")
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = positon;
                        orderDelete(dataBean.getOrderNum());
                    }
                })
                .setNegative("取消", null)
                .show();
    }
}
