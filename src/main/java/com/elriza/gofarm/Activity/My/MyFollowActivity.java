/*
 * Shows the user's followed accounts in two swipeable tabs: followed users on the first and
 * followed merchants on the second, each a paged list that supports pull-to-refresh and load-more.
 * Both tabs share one page counter plus the followType and request-code fields, which
 * onTabSelected switches before calling initNet. The presenter returns every response to
 * getDataSuccess or getDataFail with the request code it was given. That code decides which list
 * gets filled. Unfollowing posts with code 3, and when that succeeds the current tab reloads from
 * page 0.
 */
package com.elriza.gofarm.Activity.My;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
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
import com.elriza.gofarm.Activity.Country.MerchantDetailActivity;
import com.elriza.gofarm.Bean.FollowBean;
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
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyFollowActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index 0 holds the users page and index 1 the merchants page; initRecycle1 and initRecycle2
     * look up their views by these positions, so the adding order in initView matters.
     */
    ArrayList<View> viewList = new ArrayList<>();
    MyPagerAdapter adapter;
    /**
     * Starts as plain tab labels, and setTabTitle later replaces it with labels that include
     * counts. MyPagerAdapter reads it by page position, so it needs one entry per page.
     */
    String[] titles = new String[]{"达人","商家"};
    SwipeToLoadLayout swipeToLoadLayout1;
    SwipeToLoadLayout swipeToLoadLayout2;
    RecyclerView rv1;
    RecyclerView rv2;
    XLoadingView xloadingView1;
    XLoadingView xloadingView2;
    CommonAdapter adapter1;
    CommonAdapter adapter2;
    List<FollowBean> mData1=new ArrayList<>();
    List<FollowBean> mData2=new ArrayList<>();
    /**
     * Zero-based page number shared by both tabs. Refresh and tab switches reset it to 0,
     * load-more increments it, and a failed list request steps it back.
     */
    int page = 0;
    /**
     * Sent as the followType request parameter, "1" for the users tab and "2" for the merchants
     * tab. updateFollow also reads it, so an unfollow targets whichever tab is current.
     */
    String followType="1";
    /**
     * Request code passed to the presenter: 1 routes the reply into mData1 and 2 into mData2. Kept
     * in step with followType by onTabSelected.
     */
    int type=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_tab;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的关注");
        // Both pages inflate the same layout, so each one has its own swipe_target,
        // swipeToLoadLayout and xloading_view, which are found by id within that page's root.
        View view1 = View.inflate(this, R.layout.swipelayout, null);
        View view2 = View.inflate(this, R.layout.swipelayout, null);
        viewList.add(view1);
        viewList.add(view2);
        adapter = new MyPagerAdapter(viewList);
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and names each tab with
        // getPageTitle.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(this);

        // Must run after viewList is filled, because both methods call viewList.get with a fixed
        // index.
        initRecycle1();
        initRecycle2();
    }
    @OnClick({R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
              finish();
                break;
        }
    }
    private void initRecycle1() {
        rv1 = viewList.get(0).findViewById(R.id.swipe_target);
        swipeToLoadLayout1 = viewList.get(0).findViewById(R.id.swipeToLoadLayout);
        xloadingView1=viewList.get(0).findViewById(R.id.xloading_view);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemLineDecoration(this, 1));

        // Binds a followed user's avatar, nickname and fan count. mData1 is passed as the backing
        // list, so getDataSuccess changes it in place and then calls notifyDataSetChanged.
        rv1.setAdapter(adapter1 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData1) {
            @Override
            protected void convert(final ViewHolder holder, final FollowBean bean, final int position) {
                XImageLoader.loadRoundView(mContext,bean.getHeadImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name,bean.getNick())
                        .setText(R.id.tv_fans,"粉丝数:"+bean.getFansNum());
                // Tapping the row opens that user's home page, passing the user id under the "id"
                // extra.
                holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            Intent intent1=new Intent();
                            intent1.putExtra("id",bean.getUserId());
                            intent1.setClass(mContext,HomePageActivity.class);
                            mContext.startActivity(intent1);


                    }
                });
                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(MyFollowActivity.this)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // "0" is sent as the type parameter, and the user id is
                                        // sent as businessId. The list is refreshed only when this
                                        // POST comes back successfully with code 3.
                                        updateFollow("0",bean.getUserId());
                                    }
                                })
                                .setMessage("是否不再关注？")
                                .show();
                    }
                });
            }
        });
        // Refresh restarts from page 0, so getDataSuccess clears the list before adding the reply.
        swipeToLoadLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initNet();
            }
        });
        // page is incremented before the request. If the request fails, getDataFail decrements it,
        // so the next load-more asks for the same page again.
        swipeToLoadLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initNet();
            }
        });
    }
    private void initRecycle2() {
        rv2 = viewList.get(1).findViewById(R.id.swipe_target);
        swipeToLoadLayout2 = viewList.get(1).findViewById(R.id.swipeToLoadLayout);
        xloadingView2=viewList.get(1).findViewById(R.id.xloading_view);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemLineDecoration(this, 1));
        // Same row layout as the users tab, but it binds the merchant's home image, name and
        // follow count instead.
        rv2.setAdapter(adapter2 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData2) {
            @Override
            protected void convert(final ViewHolder holder, final FollowBean bean, final int position) {
                XImageLoader.loadRoundView(mContext,bean.getHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name,bean.getMerchantName())
                        .setText(R.id.tv_fans,"粉丝数:"+bean.getFollowNum());
                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(mContext)
                                .setMessage("是否不再关注？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Unfollows by merchant id. followType is already "2" here
                                        // because this list is filled only while the merchants tab
                                        // is selected.
                                        updateFollow("0",bean.getMerchantId());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                });
            }
        });
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent1 = new Intent();
                // Reads the merchant from mData2 by the adapter position, which is valid because
                // the adapter is backed by that same list.
                intent1.putExtra("merchantId",mData2.get(position).getMerchantId());
                intent1.setClass(MyFollowActivity.this, MerchantDetailActivity.class);
                startActivity(intent1);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        swipeToLoadLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initNet();
            }
        });

    }
    /**
     * Stops the refresh and load-more indicators on both pages whichever request finished, since
     * either page may be the one that started it. The null checks cover a response arriving before
     * initRecycle1 or initRecycle2 has set the fields.
     */
    private void fresh() {
        if (swipeToLoadLayout1 != null) {
            swipeToLoadLayout1.setRefreshing(false);
            swipeToLoadLayout1.setLoadingMore(false);
        }
        if (swipeToLoadLayout2 != null) {
            swipeToLoadLayout2.setRefreshing(false);
            swipeToLoadLayout2.setLoadingMore(false);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate has set the content view, so the ids can
        // be found in the inflated layout.
        ButterKnife.bind(this);
    }
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // Page values are sent as decimal strings. For example, the second load-more after a
        // refresh sends "2".
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", userId);
        map.put("followType",followType);
        mvpPresenter.get("/userAppMyInformation/findFollowUser?json", map, type);
    }
    /**
     * The parameter type shadows the field of the same name and becomes the type request
     * parameter. The fixed request code 3 keeps this reply apart from list loads.
     */
    public void updateFollow(String type,String businessId) {
        Map<String, String> map = new HashMap<>();
        map.put("followType",followType);
        map.put("userId", userId);
        map.put("type",type);
        map.put("businessId",businessId);
        mvpPresenter.post("/userAppMyInformation/updateFollowState?json", map, 3);
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            page = 0;
            followType="1";
            type=1;
            initNet();
        } else {
            page = 0;
            followType="2";
            type=2;
            initNet();
        }
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        fresh();
        // Here type is the request code returned by the presenter, not the field. Both list
        // replies carry both follow counts, so the tab labels are refreshed on every load.
        if (type == 1) {
            List<FollowBean> list=GsonUtil.jsonToList(response.optString("list"),FollowBean.class);
            String followUserNum=response.optString("followUserNum");
            String followMerchantNum=response.optString("followMerchantNum");
            setTabTitle(followUserNum,followMerchantNum);
            // Page 0 replaces the list and later pages append to it. For example, 10 items on page
            // 0 followed by 10 on page 1 leave 20 rows.
            if (page == 0) {
                mData1.clear();
            }
            mData1.addAll(list);
            // The empty view depends on the whole accumulated list, so an empty later page does
            // not hide rows that were already loaded.
            if(mData1.size()==0){
                xloadingView1.showEmpty("您还没有关注哦",R.mipmap.icon_empty1);
            }else{
                xloadingView1.showContent();
            }
            adapter1.notifyDataSetChanged();
        } else if (type == 2) {
            List<FollowBean> list=GsonUtil.jsonToList(response.optString("list"),FollowBean.class);
            String followUserNum=response.optString("followUserNum");
            String followMerchantNum=response.optString("followMerchantNum");
            setTabTitle(followUserNum,followMerchantNum);
            if (page == 0) {
                mData2.clear();
            }
            mData2.addAll(list);
            if(mData2.size()==0){
                xloadingView2.showEmpty("您还没有关注哦",R.mipmap.icon_empty1);
            }else{
                xloadingView2.showContent();
            }
            adapter2.notifyDataSetChanged();
        }else if (type == 3) {
         //取消关注
           page=0;
            // Reloads page 0 of the current tab, which drops the unfollowed entry and updates both
            // counts.
            initNet();
        }
    }

    public void setTabTitle(String followUserNum,String followMerchantNum){
        // Keeps titles in step with the visible tab text, so getPageTitle returns the labels with
        // counts if the adapter rebuilds the tabs.
        titles=new String[]{"达人("+followUserNum+")","商家("+followMerchantNum+")"};
        tabLayout.getTabAt(0).setText("达人("+followUserNum+")");
        tabLayout.getTabAt(1).setText("商家("+followMerchantNum+")");
    }
    @Override
    public void getDataFail(String msg, int type) {
        // Only list requests roll the page back. A failed unfollow (code 3) leaves page unchanged.
        // The page > 0 check keeps the counter from going negative.
        if ((type == 1 || type == 2) && page > 0) {
            page--;
        }
        fresh();
    }
    class MyPagerAdapter extends ViewPagerAdapter {
        public MyPagerAdapter(ArrayList<View> views) {
            super(views);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // position comes from the ViewPager and runs over 0 and 1, matching the two entries in
            // titles.
            return titles[position];
        }
    }
}
