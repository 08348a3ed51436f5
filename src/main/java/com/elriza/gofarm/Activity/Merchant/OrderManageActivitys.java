/*
 * Lists a merchant's orders in three tabs. The list reloads on tab change, pull-to-refresh,
 * load-more and return from a QR scan. The selected tab becomes an order state code held in statu,
 * and initNet sends it together with the page and merchant id. Each response is parsed whole into
 * MyBean; page 0 replaces mData and later pages append to it. The scan icon asks for camera and
 * vibrate permissions before opening the scanner, whose result is shown as a toast before the list
 * reloads.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.ScanActivity;
import com.elriza.gofarm.Adapter.OrderManageAdapter;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.permission.XPermission;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderManageActivitys extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener,
        OnRefreshListener, OnLoadMoreListener {
    /**
     * Zero-based page. Tab changes, refresh and scan returns reset it, load-more advances it, and
     * a failure rolls it back.
     */
    int page = 0;
    List<orderListBean> mData = new ArrayList<>();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
 @BindView(R.id.iv_right)
    ImageView ivRight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    Dialog dialog;
    Intent intent;
    int mPosition;
    View refundview;

    @Override
    public void initView() {
        // Tab order must match the index cases in onTabSelected.
        String[] string = {"未验证", "已验证","已取消"};
        tvTitle.setText("订单管理");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.mc_scan);
        for (String s : string) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
        tabLayout.addOnTabSelectedListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        initRecycle();
        // Tabs are added before the listener is registered, so no selection callback fires for
        // them. This call makes the first load, using the default statu of 2 that matches the
        // first tab.
        initNet();
    }

    OrderManageAdapter adpter;

    private void initRecycle() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        adpter = new OrderManageAdapter(this, R.layout.item_myorder, mData);
        swipeTarget.setAdapter(adpter);
    }

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        String merchantId = (String) XPreferencesUtils.get("merchantId", "");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("merchantId", merchantId);
        map.put("orderState", statu + "");
        // No type tag is passed, and getDataSuccess treats every response as an order page.
        mvpPresenter.get("/merchantapp/order/merchantOrderPage?json", map);
    }

    @OnClick({R.id.iv_back,R.id.iv_right})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                requestPhotoPerMission();
                break;

        }
    }

    /**
     * Order state sent to the server: tab 0 maps to 2, tab 1 to 6, tab 2 to 5.
     */
    int statu = 2;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab switch restarts at page 0, so the response replaces the previous tab's rows.
        page = 0;
        switch (tab.getPosition()) {
            case 0:
                statu = 2;
                break;
            case 1:
                statu = 6;
                break;
            case 2:
                statu = 5;
                break;
        }
        initNet();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does not reload.
     */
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
        // Advanced before the request; getDataFail rolls it back if the request fails.
        page++;
        initNet();
    }

    /**
     * Shared by the scanner launch and the check in onActivityResult.
     */
    private int REQUEST_CODE = 100;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner result carries result_type 1 with the decoded text in result_string, or 2
        // when decoding failed; any other value shows no toast.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // An Intent with no extras returns here, which also skips the reload below.
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Toast.makeText(mActivity, "解析结果:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(mActivity, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Every other return, including other request codes or no data, resets to the first page
        // and reloads.
        page=0;
        initNet();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // The whole response is mapped onto MyBean and its order list is appended.
        MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
        if (page == 0) {
            mData.clear();
        }
        mData.addAll(bean.getOrderList());
        if (mData.size() == 0) {
            xloadingView.showEmpty("暂无相关的订单记录");
        } else{
                xloadingView.showContent();
        }
        adpter.notifyDataSetChanged();
        Log.e("response",response.toString());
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
        // Any failure rolls back a load-more increment, e.g. a failed page 2 leaves page at 1;
        // page 0 stays 0.
        if (page > 0) {
            page--;
        }
        fresh();
    }
    public void requestPhotoPerMission() {
        // The scanner opens only after camera and vibrate permissions are granted; a denial only
        // shows a toast.
        XPermission.requestPermissions(mActivity, 100, new String[]{Manifest.permission.CAMERA,Manifest.permission.VIBRATE}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(mActivity, ScanActivity.class);
                intent.putExtra("payType","2");
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onPermissionDenied() {
                T.showShort(mActivity, "拍照权限被禁止");
            }
        });
    }

}
