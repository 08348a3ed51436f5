/*
 * Shows the reviews of one product as a paged, pull-to-refresh list, filtered by five tags. The
 * product id comes in through the arguments set by newInstance. initView wires the swipe layout
 * and builds both adapters. Every fetch goes through initNets, which sends the current goodsId,
 * levelName and page to the presenter. Tag taps, refresh, load-more and resume each change page or
 * levelName before calling initNets, and the success and failure callbacks use that same page to
 * decide whether to replace, append or roll back. The tag labels gain their counts only from the
 * first response that carries statistics.
 */
package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.CommentClassBean;
import com.elriza.gofarm.Bean.ProductCommentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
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

public class ProductCommentFragment extends MvpFragment<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {

    private static ProductCommentFragment fragment = null;

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;


    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    TagAdapter tagAdapter;

    CommentAdapter commentAdapter;
    String goodsId;
    /**
     * Filter value sent with each request; only the tag click handler assigns it.
     */
    String levelName;
    /**
     * Zero-based page number sent with each request; page 0 makes the response replace the list
     * instead of appending to it.
     */
    int page = 0;
    List<String> flowList = new ArrayList<>();
    List<CommentClassBean> commentClassBeanList = new ArrayList<>();

    /**
     * Backing list handed to CommentAdapter; it is only cleared and refilled in place, so the
     * adapter always sees the same list object.
     */
    List<CommentBean> CommentList = new ArrayList<>();

    /**
     * Base tag labels in display order; tag positions 0 to 4 index into this array both here and
     * in setflowList.
     */
    String[] strings = {"全部评价", "好评", "中评", "有图", "差评"};

    /**
     * Becomes true after the first response that has statistics, so the counted labels are built
     * once and later responses leave them alone.
     */
    boolean isFirst;


    public static ProductCommentFragment newInstance(String Id) {
        fragment = new ProductCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", Id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_prodeuct_comment;
    }

    @Override
    public void initView() {
        // goodsId must be read before any fetch, because initNets puts it into every request.
        goodsId = getArguments().getString("goodsId");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);


        // setClass creates the tagAdapter that setflowList later calls, and setComment creates the
        // commentAdapter that getDataSuccess notifies, so both must run before any response is
        // handled.
        setClass();
        setComment();

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    public void initNets() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("goodsId", goodsId);
        map.put("levelName", levelName);
        map.put("page", "" + page);
        mvpPresenter.get("/userapp/goodsInfo/goodsEvaluate?json", map);
    }

    public void setflowList(ProductCommentBean bean) {
        flowList.clear();
        // Each label becomes its base text followed by the count in parentheses; for example, a
        // praise count of 12 puts "(12)" after the second label.
        flowList.add(strings[0] + "(" + bean.getGoodsInfoEvaluateStatistics().getAllCommentNum() + ")");
        flowList.add(strings[1] + "(" + bean.getGoodsInfoEvaluateStatistics().getPraiseCommentNum() + ")");
        flowList.add(strings[2] + "(" + bean.getGoodsInfoEvaluateStatistics().getMiddleCommentNum() + ")");
        flowList.add(strings[3] + "(" + bean.getGoodsInfoEvaluateStatistics().getImageCommentNum() + ")");
        flowList.add(strings[4] + "(" + bean.getGoodsInfoEvaluateStatistics().getBadCommentNum() + ")");
        // Marks the first tag as selected before the adapter is told that its labels changed.
        tagAdapter.setSelectedList(0);
        tagAdapter.notifyDataChanged();
    }

    private void setClass() {
        flowList.clear();
        for (int i = 0; i < strings.length; i++) {
            flowList.add(strings[i]);
        }

        // The adapter is built over flowList itself, so later edits to flowList show up after
        // notifyDataChanged.
        flowlayout.setAdapter(tagAdapter = new TagAdapter<String>(flowList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_comment_tx, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A new filter always starts again from the first page, so its response replaces
                // the list.
                page = 0;

                // Tag positions map to request values as follows: 0 sends an empty string, 1 and 2
                // send their own position, 3 sends "4" and 4 sends "3". For example, tapping the
                // fifth tag sends levelName "3". Any other position keeps the previous value.
                switch (position) {
                    case 0:
                        levelName = "";
                        break;

                    case 1:
                        levelName = "" + position;
                        break;
                    case 2:
                        levelName = "" + position;
                        break;
                    case 3:
                        levelName = "4";
                        break;
                    case 4:
                        levelName = "3";
                        break;

                }
                initNets();
                return true;
            }
        });
    }

    private void setComment() {
        CommentList.clear();
        //评论列表
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        // CommentList was cleared above, so the adapter starts with an empty list.
        commentAdapter = new CommentAdapter(mActivity, R.layout.item_special_comment, CommentList);
        swipeTarget.setAdapter(commentAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views into their fields; those fields are null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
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
        // Asks for the next page; if that request fails, getDataFail steps page back so the same
        // page is requested again.
        page++;
        initNets();
    }


    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Stops both the refresh and the load-more indicator, whichever one started this request.
        fresh();
        ProductCommentBean bean = new Gson().fromJson(response.toString(), ProductCommentBean.class);
        // Page 0 follows a refresh, a tag change or a resume, so the old rows are dropped, while
        // higher pages append. For example, if page 0 returns 10 rows and page 1 returns 10 more,
        // the list holds 20.
        if (page == 0) {
            CommentList.clear();
        }

        CommentList.addAll(bean.getGoodsInfoEvaluateList());

        // The empty view depends on the total list size, so an empty later page keeps the existing
        // rows visible.
        if (CommentList.size() == 0) {
            xLoadingView.showEmpty("暂无评论");
        }else{
            xLoadingView.showContent();
        }
        commentAdapter.notifyDataSetChanged();
        // The labels are updated only once and only when statistics are present, so a response
        // without them leaves the labels untouched.
        if (!isFirst&&bean.getGoodsInfoEvaluateStatistics()!= null){
            setflowList(bean);
            isFirst=true;
        }

    }

    public void fresh() {
        // The null check lets this run safely when the layout field has been cleared.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment made by onLoadMore, while page 0 stays at 0. For example, if page 3
        // fails, page goes back to 2, and the next load-more asks for 3 again.
        if (page > 0) {
            page--;
        }
        fresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume using the current filter, so returning to the
        // screen also triggers a fetch.
        page = 0;
        initNets();
    }
}
