/*
 * Shows the user's reviews on two swipeable tab pages: orders still waiting for a review, and
 * reviews already written. Each page is a swipelayout view that holds a RecyclerView, a
 * SwipeToLoadLayout and an XLoadingView. Pull-to-refresh sets the shared page counter to 0 and
 * load-more raises it by one before the presenter sends the request. Replies come back to
 * getDataSuccess tagged 1 for waiting orders and 2 for written reviews; page 0 replaces the list
 * and any later page appends to it. When a review is submitted from a waiting row, request 100
 * returns result 101 and that row is removed locally without fetching again.
 */
package com.elriza.gofarm.Activity.My;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Adapter.CommentWaitAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.HavaCommentBean;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.youth.xframe.adapter.ViewPagerAdapter;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Presenter replies arrive through the MainView callbacks, and tab switches arrive through the
 * OnTabSelectedListener callbacks, which start the fetch for the chosen tab.
 */
public class MyEvaluateActivitys extends MvpActivity<MainPresenter> implements MainView,TabLayout.OnTabSelectedListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index 0 is the waiting-orders page and index 1 the written-reviews page. initRecycle1 and
     * initRecycle2 find their widgets by these indices, so the order in which views are added
     * matters.
     */
    ArrayList<View> viewList = new ArrayList<>();//存放View
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Titles are read by ViewPager position in getPageTitle, so there must be one entry for each
     * view in viewList.
     */
    String[] titles = new String[]{
            "待评价","已评价"
    };
    RecyclerView rv1,rv2;
    SwipeToLoadLayout swipeToLoadLayout1,swipeToLoadLayout2;
    List<orderListBean> mData1 = new ArrayList<>();
    CommonAdapter adapter1,adapter2;
    XLoadingView xloadingView1,xloadingView2;
    List<CommentBean> mData2 = new ArrayList<>();
    /**
     * Both tabs share this one counter. Refresh and tab selection set it to 0, load-more raises
     * it, and getDataSuccess uses page == 0 to choose between replacing and appending.
     */
    int page = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_title_tab;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的评价");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.coin_record);

        // Both pages inflate the same layout, so their widgets carry the same ids. Each lookup
        // must therefore go through its own page view rather than the activity.
        View v1 = View.inflate(this,R.layout.swipelayout,null);
        View v2 = View.inflate(this,R.layout.swipelayout,null);
        viewList.add(v1);
        viewList.add(v2);
        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Each tab selection resets paging and fetches the list that matches the new tab.
        tabLayout.addOnTabSelectedListener(this);

        initRecycle1();
        initRecycle2();
    }

    class MyPagerAdapter extends ViewPagerAdapter {
        public MyPagerAdapter(ArrayList<View> views) {
            super(views);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @OnClick({R.id.iv_back,R.id.iv_right})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                Intent intent1 = new Intent();
                intent1.putExtra("url","file:///android_asset/comment.html");
                intent1.putExtra("title","评价介绍");
                intent1.setClass(this, WebActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private void initRecycle1(){
        rv1 = (RecyclerView)viewList.get(0).findViewById(R.id.swipe_target);
        swipeToLoadLayout1 = (SwipeToLoadLayout)viewList.get(0).findViewById(R.id.swipeToLoadLayout);
        xloadingView1 = (XLoadingView)viewList.get(0).findViewById(R.id.xloading_view);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1 = new CommonAdapter<orderListBean>(this,R.layout.item_evaluate,mData1) {
            @Override
            protected void convert(ViewHolder viewHolder, final orderListBean bean, final int position) {
                XImageLoader.load(mActivity,bean.getGoodsHomeImg(),(ImageView) viewHolder.getView(R.id.iv_img));
                viewHolder.setText(R.id.tv_name,bean.getPackageName())
                        .setText(R.id.tv_price,"¥"+bean.getCurrentPrice())
                        .setOnClickListener(R.id.tv_release, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the bound row so onActivityResult can remove it once the review
                        // is submitted. Because the listener captures the position from bind time,
                        // rows after a removal must be rebound to keep this value correct.
                        mPosition = position;
                        // The submit screen is started for result with request code 100 on the
                        // hosting activity, so its result comes back to this activity's
                        // onActivityResult.
                        Intent intent = new Intent();
                        intent.putExtra("orderNum",bean.getOrderNum());
                        intent.putExtra("bussinessId",bean.getGoodsId());
                        intent.putExtra("bussinessType","1");
                        intent.putExtra("goodsType",bean.getGoodsType());
                        intent.setClass(mContext, EvaluateSubmitActivity.class);
                        ((Activity)mContext).startActivityForResult(intent,100);
                    }
                }).setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("goodsId",bean.getGoodsId());
                        intent.setClass(mContext, ProductActivity.class);
                        mContext.startActivity(intent);
                    }
                });
            }
        });
        swipeToLoadLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 0 makes getDataSuccess clear mData1 before the new rows
                // are added.
                page = 0;
                initNet();
            }
        });

        swipeToLoadLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the server returns the next chunk,
                // which is appended.
                page ++;
                initNet();
            }
        });
    }

    private void initRecycle2(){
        rv2 = (RecyclerView)viewList.get(1).findViewById(R.id.swipe_target);
        swipeToLoadLayout2 = (SwipeToLoadLayout)viewList.get(1).findViewById(R.id.swipeToLoadLayout);
        xloadingView2 = (XLoadingView)viewList.get(1).findViewById(R.id.xloading_view);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemLineDecoration(mActivity, 1));
        adapter2 = new CommentWaitAdapter(this,R.layout.item_evaluate_true,mData2);
        rv2.setAdapter(adapter2);
        swipeToLoadLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getWaitNet();
            }
        });

        swipeToLoadLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page ++;
                getWaitNet();
            }
        });
    }

    /**
     * Stops the refresh and load-more indicators on both pages, whichever request has finished. It
     * runs on both success and failure, so a failed request does not leave a spinner running.
     */
    private void fresh(){
        if(swipeToLoadLayout1!=null){
            swipeToLoadLayout1.setRefreshing(false);
            swipeToLoadLayout1.setLoadingMore(false);
        }
        if(swipeToLoadLayout2!=null){
            swipeToLoadLayout2.setRefreshing(false);
            swipeToLoadLayout2.setLoadingMore(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // Tag 1 sends this reply to the waiting-orders branch of getDataSuccess.
        Map<String,String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("userId",userId);
        mvpPresenter.get("/userAppMyInformation/getOrderCommentList?json",map,1);
    }

    public void getWaitNet(){
        Map<String,String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("userId",userId);
        // Tag 2 sends this reply to the written-reviews branch of getDataSuccess.
        mvpPresenter.get("/userAppMyInformation/findMyComment?json",map,2);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        page = 0;
        // Tab 0 loads waiting orders and any other tab loads written reviews.
        if(tab.getPosition()==0){
            initNet();
        }else {
            getWaitNet();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private int mPosition;
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        fresh();
        HavaCommentBean bean = GsonUtil.GsonToBean(response.toString(),HavaCommentBean.class);
        switch (type){
            case 1:
                List<orderListBean> orderCommentList = GsonUtil.jsonToList(response.optString("orderCommentList"),orderListBean.class);
                // For example, page 0 with 5 rows clears the list and leaves 5 rows, and then page
                // 1 with 3 rows appends them for 8 in total.
                if(page == 0){
                    mData1.clear();
                }
                mData1.addAll(orderCommentList);
                // The empty check runs after the append, so an empty later page keeps the rows
                // already loaded instead of showing the empty state.
                if(mData1.size()==0){
                    xloadingView1.showEmpty("无相关的评价记录哦");
                }else {
                    xloadingView1.showContent();
                }
                adapter1.notifyDataSetChanged();
                break;
            case 2:
                // Written reviews are read from the valuesList field, while waiting orders come
                // from orderCommentList.
                List<CommentBean> getValuesList = GsonUtil.jsonToList(response.optString("valuesList"),CommentBean.class);
                if(page == 0){
                    mData2.clear();
                }
                mData2.addAll(getValuesList);
                if(mData2.size()==0){
                    xloadingView2.showEmpty("无相关的评价记录哦");
                }else {
                    xloadingView2.showContent();
                }
                adapter2.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        fresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 101 for request 100 counts as a submitted review; any other result
        // leaves the list unchanged.
        if(requestCode == 100&&resultCode==101){
            // For example, with 5 rows and mPosition 2, removal leaves 4 rows.
            // notifyItemRemoved(2) animates the gap, and because 2 is not 4, rows 2 and 3 are
            // rebound so their captured positions shift down by one. If the last row, index 4, is
            // removed, the size becomes 4 and no rebind is needed.
            mData1.remove(mPosition);
            adapter1.notifyItemRemoved(mPosition);

            if (mPosition != mData1.size()) { // 如果移除的是最后一个，忽略
                adapter1.notifyItemRangeChanged(mPosition, mData1.size() - mPosition);
            }

            // Removing the only remaining row switches this page to the empty state.
            if(mData1.size()==0){
                xloadingView1.showEmpty("无相关的评价记录哦");
            }else {
                xloadingView1.showContent();
            }
        }
    }


}
