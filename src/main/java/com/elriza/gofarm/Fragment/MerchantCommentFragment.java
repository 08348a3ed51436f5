/*
 * Shows a paged, pull-to-refresh list of comments for one merchant whose id comes from the
 * fragment arguments. onResume and the refresh gesture reset the page to 0 and call getNet, while
 * load-more advances the page first. getNet sends a type-1 GET through the presenter, and the
 * reply comes back in getDataSuccess or getDataFail. Both callbacks end in fresh, which stops the
 * spinners. The list field is shared with the adapter, so it is changed in place and the adapter
 * is notified rather than the list being replaced.
 */
package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elriza.gofarm.Adapter.MerchantCommentAdapter;
import com.elriza.gofarm.Bean.MerchantCommentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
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

/**
 * 农场商家评论列表
 */

public class MerchantCommentFragment extends MvpFragment<MainPresenter> implements MainView {

    /**
     * Set by newInstance to the instance it last built; each call overwrites it.
     */
    static MerchantCommentFragment fragment = null;

    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    MerchantCommentAdapter adapter;

    List<MerchantCommentBean> list = new ArrayList<>();

    Unbinder unbinder;
    /**
     * Zero-based page index sent as the "page" parameter; changed by refresh, load-more, onResume
     * and a failed load-more.
     */
    int page = 0;
    String merchantId;

    /**
     * Passes the id through the arguments Bundle so initView can read it back under the same
     * "merchantId" key.
     */
    public static MerchantCommentFragment newInstance(String merchantId) {
        fragment = new MerchantCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.smartfreshlayout20;
    }

    @Override
    public void initView() {
        merchantId = getArguments().getString("merchantId");
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page counter moves before the request; a failed load-more steps it back in
                // getDataFail, so the same page is asked for again.
                page++;
                getNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getNet();
            }
        });
        // The adapter keeps this same list object, which is why getDataSuccess clears and fills it
        // instead of assigning a new one.
        adapter = new MerchantCommentAdapter(mActivity, R.layout.item_merchant_comment, list);
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.addItemDecoration(new DividerItemLineDecoration(mActivity, 1));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MerchantCommentBean> commentBeanList = GsonUtil.jsonToList(response.optString("attractionsList"), MerchantCommentBean.class);
                // Page 0 means a fresh load, so old rows are dropped; later pages append to what
                // is shown.
                if (page == 0) {
                    list.clear();
                }
                // A page of fewer than 20 rows is taken as the last one: 12 rows turns load-more
                // off, while exactly 20 leaves it on so the next page can be asked for.
                if (commentBeanList.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(commentBeanList);
                adapter.notifyDataSetChanged();
                // The empty view appears only when the whole list has no rows, not when just this
                // page is empty.
                if (list.size() == 0) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                }
                break;
        }
        // Sits outside the switch, so the spinners stop for any type.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Page 0 is not stepped back, so the counter never goes below zero.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * Stops both spinners because the callback cannot tell which gesture started the request; the
     * null check covers a reply that arrives after ButterKnife has cleared the view fields.
     */
    public void fresh() {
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page, and this is also where the first
        // load happens, since initNet does nothing.
        page = 0;
        getNet();
    }

    public void getNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("merchantId", merchantId + "");
        // Type 1 tags this request so the success and failure callbacks can tell it apart.
        mvpPresenter.get("/userAppMerchant/getMerchantCommentList?json", map, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The bound view fields are usable from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
