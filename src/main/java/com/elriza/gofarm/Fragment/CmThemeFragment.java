/*
 * Shows the current user's theme comments as a paged list with pull-to-refresh and load-more. The
 * page counter is shared: refresh sets it to 0, load-more raises it, and initNet posts it with
 * userId to the theme comment endpoint as request type 1. On success the page's rows replace or
 * extend the list held by the adapter, the merchant and theme comment counts go out through
 * sendMessage, and the empty or content view is chosen. On failure a load-more page is rolled
 * back. Either way fresh stops the refresh indicators.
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

import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Bean.CommentBean;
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

public class CmThemeFragment extends MvpFragment<MainPresenter> implements MainView {
    Unbinder unbinder;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;

    CommentAdapter adapter;
    /**
     * Zero-based; e.g. after two successful load-mores it is 2 and is posted as "2".
     */
    int page = 0;
    /**
     * Owned here and shared with CommentAdapter; rows are added or cleared in place, never
     * replaced by a new list.
     */
    List<CommentBean> list = new ArrayList<>();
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
                // page is advanced before the request and is reverted on failure.
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page; the old rows stay until the success handler clears them.
                page = 0;
                initNet();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.addItemDecoration(new DividerItemLineDecoration(mActivity, LinearLayoutManager.VERTICAL));
        adapter = new CommentAdapter(mActivity, R.layout.item_special_comment, list);
        recycleView.setAdapter(adapter);
        // Starts with page 0 once the list is wired up.
        initNet();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Rows come from the "themeCommentList" field; the counts come from the
                // "commentNum" object in the same response.
                List<CommentBean> commentBeanList = GsonUtil.jsonToList(response.optString("themeCommentList"), CommentBean.class);
                JSONObject commentNum = response.optJSONObject("commentNum");
                merchantCommentNum = commentNum.optString("merchantCommentNum");
                themeCommentNum = commentNum.optString("themeCommentNum");
                Bundle bundle = new Bundle();
                bundle.putString("merchantCommentNum", merchantCommentNum);
                bundle.putString("themeCommentNum", themeCommentNum);
                // Both counts are sent together on each successful page so the receiver can update
                // both.
                sendMessage.send(bundle);

                // Only a first-page response clears, so load-more results extend what is shown.
                if (page == 0) {
                    list.clear();
                }
                // A page shorter than 20 rows is taken as the last: 19 rows disable load-more,
                // exactly 20 leave it on.
                if (commentBeanList.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(commentBeanList);
                adapter.notifyDataSetChanged();

                // Decided on the accumulated list, so the empty view appears only when no rows
                // exist at all.
                if (list.size() == 0)
                    xLoadingView.showEmpty();
                else
                    xLoadingView.showContent();
                break;
        }

        // Called after the switch so both indicators stop even for other types.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Reverts the load-more increment so a retry requests the same page; the page > 0 guard
        // keeps a failed refresh at 0.
        if (type == 1 && page > 0) {
            page--;
        }

        fresh();
    }


    public void fresh() {
        // Guards against a response arriving after unbind has cleared the view fields.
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
        // Type 1 matches the only case handled in getDataSuccess and getDataFail.
        mvpPresenter.get("/userAppComment/getMyThemeCommentList?json", map, 1);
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
