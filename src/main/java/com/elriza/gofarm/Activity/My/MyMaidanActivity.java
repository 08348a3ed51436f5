/*
 * Shows the user's order list page by page, with pull-to-refresh and load-more. page is shared by
 * the refresh listeners, initNet and the response handlers. Refresh resets it to 0 and load-more
 * increments it before calling initNet. A successful type 1 reply replaces or extends the list and
 * decides whether more pages may exist. A failed reply rolls back the page. fresh stops both
 * loading animations after either outcome.
 */
package com.elriza.gofarm.Activity.My;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Adapter.MyMaidanAdapter;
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
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyMaidanActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    List<MaidanBean> list = new ArrayList<>();
    MyMaidanAdapter adapter;
    /**
     * Zero-based index of the page last requested.
     */
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.title_freshlayout;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的买单");
        adapter = new MyMaidanAdapter(mActivity, R.layout.item_maidan, list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recycleView.setAdapter(adapter);
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; getDataFail undoes it if the load fails.
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                initNet();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        List<MaidanBean> maidanBeanList;
        switch (type) {
            case 1:
                maidanBeanList = GsonUtil.jsonToList(response.optString("wxOrderMap"), MaidanBean.class);
                // Page 0 means a refresh, so earlier rows are dropped and not kept alongside the
                // new ones.
                if (page == 0) {
                    list.clear();
                }
                // A page of 20 items is treated as full. For example, 20 items keep load-more
                // enabled, while 7 items disable it. If the last page has exactly 20 items, one
                // more load returns zero items before load-more is disabled.
                if (maidanBeanList.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(maidanBeanList);
                adapter.notifyDataSetChanged();
                // Shows the empty view only when the whole list is empty, not just the latest
                // page.
                if (list.size() == 0) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                }
                break;

        }
        // Runs for every reply type so neither the refresh nor the load-more indicator stays
        // spinning.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Example: the request for page 2 fails, page drops back to 1, and the next load-more asks
        // for page 2 again. Page 0 is never decremented.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();

    }

    public void fresh(){
        // Guards against a layout that was never bound.
        if (freshLayout!=null) {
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
        map.put("userId", userId);
        map.put("page", page + "");
        mvpPresenter.get("/userAppOrderInfo/getUserserOrderList?json", map, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
