/*
 * Lists a user's refund orders under two tabs, loading them page by page from the order-list
 * endpoint through the presenter. initView builds the tabs and the list, then initNet sends page,
 * userId and orderState, and getDataSuccess parses the reply into MyBean and replaces or extends
 * mData, which the adapter shows. Switching tabs, pulling to refresh and returning from another
 * activity all reset page to 0, while load-more moves it forward. A failed load steps page back,
 * so the next load-more asks for the same page again.
 */
package com.elriza.gofarm.Activity.My;

import android.app.Dialog;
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
import com.elriza.gofarm.Adapter.OrderRefundAdapter;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RefundActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Zero-based page index; 0 also tells getDataSuccess to replace the list instead of appending
     * to it.
     */
    int page = 0;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    OrderRefundAdapter adpter;
    /**
     * Handed to the adapter when it is built and afterwards changed only in place, through clear
     * and addAll.
     */
    List<orderListBean> mData = new ArrayList<>();
    Intent intent;
    Dialog dialog;
    /**
     * Sent as orderState: 3 for the first tab, 4 for the second.
     */
    int statu = 0;
    View refundview;
    int mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void initView() {
        // Defaults to 3, the first tab's state; a different value from the intent is sent as is,
        // but the selected tab is not changed to match it.
        statu = getIntent().getIntExtra("statu", 3);
        String[] string = new String[]{"退款中", "已退款"};
        tvTitle.setText("我的订单");
        for (int i = 0; i < string.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(string[i]));
        }
        // Attached after the tabs are added, so adding them does not fire onTabSelected and send a
        // second request.
        tabLayout.addOnTabSelectedListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        initRecycle();
        initNet();
    }

    private void initRecycle() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity,
                1));
        adpter = new OrderRefundAdapter(this, R.layout.item_myorder, mData);
        swipeTarget.setAdapter(adpter);

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", userId);
        map.put("orderState", statu + "");
        mvpPresenter.get("/userAppOrderInfo/getOrderList?json", map);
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
        // Reset first, so the reply replaces the other tab's rows instead of being appended to
        // them.
        page = 0;
        // Any position other than 0 or 1 leaves statu unchanged.
        switch (tab.getPosition()) {
            case 0:
                statu = 3;
                break;
            case 1:
                statu = 4;
                break;
        }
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
        // For example, after page 0 has loaded this requests page 1; if that fails, getDataFail
        // moves page back to 0.
        page++;
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the first page for every result, whatever the request or result code.
        page = 0;
        initNet();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
        // Page 0 starts a fresh list; later pages are appended to what is already shown.
        if (page == 0) {
            mData.clear();
        }
        mData.addAll(bean.getOrderList());
        // The combined list is checked, so an empty later page keeps the existing rows visible.
        if (mData.size() == 0) {
            xloadingView.showEmpty("暂无相关的订单记录");
        } else {
            xloadingView.showContent();
        }
        adpter.notifyDataSetChanged();
        Log.e("response", response.toString());
        // Both indicators are cleared, because either a refresh or a load-more may have started
        // this request.
        fresh();
    }

    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment made by onLoadMore; a failure on page 0 leaves it at 0.
        if (page > 0) {
            page--;
        }
        fresh();
    }

}
