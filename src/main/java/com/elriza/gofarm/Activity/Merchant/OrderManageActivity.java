/*
 * Shows a merchant's check orders as a paged list inside a layout that supports pull-to-refresh
 * and load-more. Refresh resets the page to 0 and load-more advances it, and both then call
 * initNet. A response with tag 1 either replaces the list (page 0) or is appended to it. A page
 * shorter than 20 items turns off further loading, and fresh ends both spinners after every
 * response or failure.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Adapter.OrderMaidanAdapter;
import com.elriza.gofarm.Bean.MaidanBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderManageActivity extends MvpActivity<MainPresenter> implements MainView {
    /**
     * Backing list for adapter; it is changed only in getDataSuccess.
     */
    List<MaidanBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent with each request.
     */
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.title_freshlayout;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单列表");
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more increments the page before requesting. A failed request rolls it back
                // in getDataFail, so the next load-more asks for that page again.
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 0 makes getDataSuccess clear the list before adding the response.
                page = 0;
                initNet();
            }
        });
        adapter = new OrderMaidanAdapter(mActivity, R.layout.item_order_maidan, list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, 1));
        recycleView.setAdapter(adapter);
    }

    OrderMaidanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Orders are read from the checkOrderList field of the response.
                List<MaidanBean> maidanBeanList = GsonUtil.jsonToList(response.optString("checkOrderList"), MaidanBean.class);
                if (page == 0) {
                    list.clear();
                }
                // A page with fewer than 20 items is treated as the last one. For example, 7 items
                // disables load-more, while exactly 20 keeps it on, so the next request may return
                // an empty page.
                if (maidanBeanList.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(maidanBeanList);
                // The empty view depends on the combined list, so an empty later page keeps
                // earlier rows showing.
                if (list.size() == 0) {
                    xLoadingView.showEmpty("暂无消息");
                } else {
                    xLoadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Page 0 is left as is, so a failed refresh keeps requesting page 0.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // Both finish calls are made whichever action was running; the null check covers a
        // callback when the view is not bound.
        if (freshLayout != null) {
            freshLayout.finishRefresh();
            freshLayout.finishLoadmore();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        // Merchant id comes from stored preferences, or an empty string when none is stored.
        String merchantId = (String) XPreferencesUtils.get("merchantId", "");
        map.put("merchantId", merchantId);
        map.put("page", page + "");
        // Tag 1 is the only case handled in getDataSuccess.
        mvpPresenter.get("/merchantapp/order/getCheckOrderList?json", map, 1);
    }
}
