/*
 * Lists the current user's merchant comments page by page in a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh resets page to 0 and load-more increments it. Either way,
 * initNet sends page and userId to the merchant comment endpoint through the presenter with
 * request type 1. getDataSuccess replaces or appends to the list the adapter shares, sends both
 * comment counts out in a Bundle, and switches between the empty and content states, while
 * getDataFail rolls the page back. Both end by stopping the refresh and load-more animations.
 */
package com.elriza.gofarm.Fragment;

import android.content.Context;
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

public class CmMaidanFragment extends MvpFragment<MainPresenter> implements MainView {
    Unbinder unbinder;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;

    MerchantCommentAdapter adapter;
    /**
     * Zero-based page number sent as a string, e.g. the third page is "2"; shared by the
     * listeners, initNet and the two result callbacks.
     */
    int page = 0;
    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    List<MerchantCommentBean> list = new ArrayList<>();
    /**
     * Latest counts from the server, kept as strings and "0" before the first response.
     */
    String merchantCommentNum = "0";
    String themeCommentNum = "0";
    int sss = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.smartfreshlayout20;
    }

    @Override
    public void initView() {
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request and is rolled back in getDataFail if the
                // request fails.
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page; the success handler then clears the
                // old rows.
                page = 0;
                initNet();
            }
        });
        adapter = new MerchantCommentAdapter(mActivity, R.layout.item_merchant_comment, list);
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.addItemDecoration(new DividerItemLineDecoration(mActivity, LinearLayoutManager.VERTICAL));
        // Adapter and layout manager are set before the first request so the response has
        // somewhere to land.
        recycleView.setAdapter(adapter);
        // Loads page 0 as soon as the views are ready.
        initNet();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Type 1 is the id initNet passes with this request.
        switch (type) {
            case 1:
                List<MerchantCommentBean> commentBeanList = GsonUtil.jsonToList(response.optString("merchantCommentList"), MerchantCommentBean.class);
                JSONObject commentNum = response.optJSONObject("commentNum");
                merchantCommentNum = commentNum.optString("merchantCommentNum");
                themeCommentNum = commentNum.optString("themeCommentNum");
                Bundle bundle = new Bundle();
                bundle.putString("merchantCommentNum", merchantCommentNum);
                bundle.putString("themeCommentNum", themeCommentNum);
                // The counts are sent on every successful page, not only the first, so the
                // receiver always gets the latest pair.
                sendMessage.send(bundle);

                // Page 0 replaces the list; any later page is appended.
                if (page == 0) {
                    list.clear();
                }
                // Fewer than 20 rows means no further page: e.g. 20 rows keep load-more on, 7 rows
                // turn it off.
                if (commentBeanList.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(commentBeanList);
                adapter.notifyDataSetChanged();

                // Checks the whole list, so an empty later page still shows the content already
                // loaded.
                if (list.size() == 0)
                    xLoadingView.showEmpty();
                else
                    xLoadingView.showContent();
                break;
        }

        // Runs whatever the type, so the spinner from either gesture always stops.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment from onLoadmore, e.g. a failed load of page 1 goes back to 0 so the
        // next load-more asks for page 1 again; at page 0 nothing changes.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }


    public void fresh() {
        // The callback may arrive after the view is destroyed and unbind has cleared the bound
        // fields, so the null check avoids touching a layout that is gone.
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
        //接口
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("userId", userId);
        // Request type 1 ties the response back to the case in getDataSuccess.
        mvpPresenter.get("/userAppComment/getMyMerchantCommentList?json", map, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
