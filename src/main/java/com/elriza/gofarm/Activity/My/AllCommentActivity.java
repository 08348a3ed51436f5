/*
 * Shows a paged list of comments for the item given by the bussinessType and bussinessId extras,
 * with pull-to-refresh and load-more. Both gestures set page and call initNet, which asks the
 * presenter for that page as request type 1. getDataSuccess then replaces or extends the list,
 * switches between the empty and content views, and stops both indicators. Writing a comment
 * requires login and opens CommentSubmitActivity. A returned result of 101 reloads from page 0.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 全部评论
 */
public class AllCommentActivity extends MvpActivity<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;
    CommentAdapter adapter;
    /**
     * The same list instance is held by the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    List<CommentBean> list = new ArrayList<>();
    /**
     * Zero-based page index; 0 means the first page and a full reload.
     */
    int page;
    String bussinessType, bussinessId, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allcomment;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        bussinessType = getIntent().getStringExtra("bussinessType");
        bussinessId = getIntent().getStringExtra("bussinessId");
        tvTitle.setText("全部评论");
        adapter = new CommentAdapter(mActivity, R.layout.item_special_comment, list);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_comment_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_comment_submit:
                // The submit screen opens only when toLogin returns true.
                if (toLogin()) {
                    Intent intent = new Intent();
                    intent.putExtra("bussinessId", bussinessId);
                    intent.putExtra("bussinessType", bussinessType);
                    intent.putExtra("title", title);
                    intent.setClass(mActivity, CommentSubmitActivity.class);
                    // Request code 100 is matched in onActivityResult to trigger a reload.
                    startActivityForResult(intent,100);
                }
                break;
        }
    }


    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1://评论列表
                // Page 0 replaces the list and later pages append to it. For example, a refresh
                // returning 10 comments followed by page 1 returning 5 leaves 15 rows.
                if (page == 0) list.clear();
                MyBean myBean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                list.addAll(myBean.getCommentList());
                // The empty view depends on the combined list, so an empty later page keeps the
                // existing content visible.
                if (list.size() == 0) {
                    xloadingView.showEmpty();
                } else {
                    xloadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
        }
        // Runs for every response type, so both the refresh and load-more spinners stop after any
        // success.
        fresh();
    }

    public void fresh() {
        // Skips the calls when the layout field is not bound.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
    @Override
    public void getDataFail(String msg, int type) {
        // On failure of a later page, page is rolled back so the next load-more requests it again.
        if (type == 1 && page > 0) page--;
        // Stops the indicators on failure too, so the user can pull again.
        fresh();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> params = new HashMap<>();
        params.put("bussinessType", bussinessType);
        params.put("bussinessId", bussinessId);
        params.put("userId", userId);
        params.put("page", page + "");
        // Type 1 routes the reply to the comment-list branch of getDataSuccess and getDataFail.
        mvpPresenter.get("/userAppComment/getCommentList?json", params, 1);
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes getDataSuccess clear the list before adding the first page.
        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; getDataFail undoes this if the request fails.
        page++;
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a comment is submitted, the list reloads from page 0 so the whole list is fetched
        // again.
        if (requestCode == 100 && resultCode == 101) {
            page = 0;
            initNet();
        }
    }
}
