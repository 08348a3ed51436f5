/*
 * Shows a product's reviews in a paged list, filtered by a row of five tags. initView reads
 * productId from the intent and builds the tag row and the list adapter. onResume, tag clicks,
 * pull-to-refresh and load-more each set page and call initNets, and the response lands in
 * getDataSuccess. page and levelName are shared by every path: page 0 replaces the list, higher
 * pages append to it, and levelName carries the chosen tag to the server. The first response that
 * carries statistics relabels the tags with their counts.
 */
package com.elriza.gofarm.Activity.Nph;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.CommentClassBean;
import com.elriza.gofarm.Bean.ProductCommentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NphCommentActivity extends MvpActivity<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;


    /**
     * Zero-based page index sent to the server; 0 also tells getDataSuccess to replace the list
     * instead of extending it.
     */
    int page = 0;
    String productId;
    List<String> flowList = new ArrayList<>();
    List<CommentClassBean> commentClassBeanList = new ArrayList<>();
    List<CommentBean> CommentList = new ArrayList<>();
    CommentAdapter commentAdapter;
    TagAdapter tagAdapter;
    /**
     * Becomes true once the tag labels hold counts, so later responses neither relabel the tags
     * nor reset the selection to tag 0.
     */
    boolean isFirst;
    String levelName;
    /**
     * Initial tag labels (all, positive, neutral, with pictures, negative); their order fixes the
     * positions that onTagClick maps to levelName.
     */
    String[] strings = {"全部评价","好评","中评","有图","差评"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_prodeuct_comment;
    }

    @Override
    public void initView() {
        tvTitle.setText("商品评价");
        productId = getIntent().getStringExtra("productId");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        setClass();
        setComment();
    }

    @OnClick({R.id.iv_back})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
    @Override
    protected void initNet() {
    }

    /**
     * Sends user, product, filter and page as query parameters; the result comes back through
     * getDataSuccess or getDataFail.
     */
    public void initNets(){
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
	    map.put("productId",productId);
        map.put("levelName",levelName);
        map.put("page", page + "");
        mvpPresenter.get("/userapp/agricultural/product/agriculturalProductEvaluate?json", map);
    }

    public void setflowList(ProductCommentBean bean) {
        // Rewrites the five labels in the same order as strings, each with its count from the
        // statistics, so tag positions still match the levelName mapping.
        flowList.clear();
        flowList.add("全部评价("+bean.getProductInfoEvaluateStatistics().getAllCommentNum()+")");
        flowList.add("好评("+bean.getProductInfoEvaluateStatistics().getPraiseCommentNum()+")");
        flowList.add("中评("+bean.getProductInfoEvaluateStatistics().getMiddleCommentNum()+")");
        flowList.add("有图("+bean.getProductInfoEvaluateStatistics().getImageCommentNum()+")");
        flowList.add("差评("+bean.getProductInfoEvaluateStatistics().getBadCommentNum()+")");
        // Selects tag 0 again, matching the unfiltered first load that produced these counts.
        tagAdapter.setSelectedList(0);
        tagAdapter.notifyDataChanged();
    }

    private void setClass() {
        flowList.clear();
        for (int i = 0; i < strings.length; i++) {
            flowList.add(strings[i]);
        }
        // Each label is inflated from item_comment_tx as a single TextView.
        tagAdapter = new TagAdapter<String>(flowList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_comment_tx, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A new filter always starts again from the first page.
                page = 0;
                // Positions map to levelName as follows: 0 sends an empty filter, 1 and 2 send
                // their own position, 3 sends "4" and 4 sends "3". Tapping the "with pictures" tag
                // therefore requests level "4".
                switch (position){
                    case 0:
                        levelName = "";
                        break;
                    case 1:
                        levelName = ""+position;
                        break;
                    case 2:
                        levelName = ""+position;
                        break;
                    case 3:
                        levelName = "4";
                        break;
                    case 4:
                        levelName = "3";
                        break;
                }
                initNets();
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

    }

    private void setComment() {
        CommentList.clear();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        // The adapter is built on CommentList itself, so getDataSuccess only changes that list and
        // calls notifyDataSetChanged.
        commentAdapter = new CommentAdapter(mActivity, R.layout.item_special_comment, CommentList);
        swipeTarget.setAdapter(commentAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        page = 0;
        initNets();
    }

    @Override
    public void onLoadMore() {
        // Advances before the request. A failed request rolls page back in getDataFail, so
        // the same page is asked for again.
        page++;
        initNets();
    }

    @Override
    public void getDataSuccess(JSONObject response,int type) {
        // Stops both indicators before parsing, whichever gesture started the request.
        fresh();
        ProductCommentBean bean = new Gson().fromJson(response.toString(),ProductCommentBean.class);
        // Page 0 replaces the list, which covers refresh, resume and a tag change; later pages
        // append their rows.
        if (page == 0) {
            CommentList.clear();
        }
        CommentList.addAll(bean.getProductInfoEvaluateList());
        // The empty view depends on the combined list, so an empty later page still leaves earlier
        // rows on screen.
        if (CommentList.size() == 0) {
            xLoadingView.showEmpty("暂无评论");
        } else {
            xLoadingView.showContent();
        }
        commentAdapter.notifyDataSetChanged();
        // Relabels the tags only once, and only if the response includes statistics.
        if (!isFirst&&bean.getProductInfoEvaluateStatistics()!=null){
        	setflowList(bean);
        	isFirst = true;
        }
    }

    public void fresh() {
        // Guards the calls in case the layout field is null when a response arrives.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void getDataFail(String msg,int type) {
        // Page 0 is never taken below zero.
        if (page > 0) {
            page--;
        }
        fresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from the first page with the current filter, so the list is
        // replaced rather than appended.
        page = 0;
        initNets();
    }

}
