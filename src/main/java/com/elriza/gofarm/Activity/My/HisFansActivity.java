/*
 * Shows another user's fans and friends as two swipe-refresh list pages under a tab bar, both
 * filled by the same list request, which differs only in its type value. Selecting a tab sets
 * mtype (2 for fans, 1 for friends), resets page and calls initNet. initNet sends mtype to the
 * presenter both as the request's type and as the callback tag. getDataSuccess uses that tag to
 * route the JSON into mData1 or mData2, refresh both tab counts and redraw the matching adapter,
 * while getDataFail undoes a load-more step. The page counter and mtype are shared by both pages,
 * so refresh and load-more on either page fetch for whichever tab was last selected.
 */
package com.elriza.gofarm.Activity.My;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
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
import com.elriza.gofarm.Bean.FollowBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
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
 * Implements MainView to receive the presenter's callbacks, and listens to its own tab bar so that
 * tab changes drive list reloads.
 */
public class HisFansActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Not bound by ButterKnife: both lists live in pages inflated at run time and are looked up in
     * initRecycle1 and initRecycle2.
     */
    RecyclerView rv1;  //粉丝
    RecyclerView rv2;  //好友
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Index 0 is the fans page and index 1 the friends page, matching the order of titles and the
     * tab positions tested in onTabSelected.
     */
    ArrayList<View> viewList = new ArrayList<>();
    /**
     * Replaced by setTabTitle once counts arrive, so getPageTitle then returns the titles with
     * counts.
     */
    String[] titles = {"粉丝", "好友"};
    SwipeToLoadLayout swipeToLoadLayout1;
    SwipeToLoadLayout swipeToLoadLayout2;
    CommonAdapter adapter1;
    CommonAdapter adapter2;
    List<FollowBean> mData1 = new ArrayList<>();
    List<FollowBean> mData2 = new ArrayList<>();
    /**
     * Zero-based page index shared by both tabs; reset to 0 on a tab change or pull-to-refresh,
     * and stepped by load-more.
     */
    int page = 0;
    String hisId;
    /**
     * 2 means fans and 1 means friends; the value also serves as the request tag, so it must stay
     * equal to the case labels in getDataSuccess.
     */
    int mtype = 2;
    /**
     * Written by every convert call in either adapter, so it holds the position of the most
     * recently bound row; getDataSuccess reads it for tag 3.
     */
    int mPosition;
    XLoadingView xloadingView1, xloadingView2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_title_tab;
    }


    @Override
    public void initView() {
        hisId = getIntent().getStringExtra("hisId");
        // Picks the starting tab: 1 opens friends and 2 (the default when the extra is absent)
        // opens fans; any other value selects no tab in the switch below.
        mtype = getIntent().getIntExtra("mtype", 2);

        tvTitle.setText("Ta的粉丝");
        View view1 = View.inflate(this, R.layout.swipelayout, null);
        View view2 = View.inflate(this, R.layout.swipelayout, null);

        viewList.add(view1);
        viewList.add(view2);

        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tabs exist
        // before getTabAt is called below.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(this);

        // select() on a tab that is not already selected reaches onTabSelected, which sets mtype
        // and page and sends the first list request.
        switch (mtype) {
            case 1:
                tabLayout.getTabAt(1).select();
                break;
            case 2:
                tabLayout.getTabAt(0).select();
                break;
        }


        initRecycle1();

        initRecycle2();

    }


    @OnClick(R.id.iv_back)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Both pages inflate the same swipelayout, so every lookup must go through the page-0 view to
     * get the fans page's own widgets.
     */
    private void initRecycle1() {
        rv1 = (RecyclerView) viewList.get(0).findViewById(R.id.swipe_target);
        swipeToLoadLayout1 = (SwipeToLoadLayout) viewList.get(0).findViewById(R.id.swipeToLoadLayout);
        xloadingView1 = (XLoadingView) viewList.get(0).findViewById(R.id.xloading_view);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv1.setAdapter(adapter1 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData1) {
            @Override
            protected void convert(ViewHolder holder, FollowBean bean, int position) {
                // Only records which row was bound last; the click handlers below capture bean
                // directly instead.
                mPosition = position;
                XImageLoader.loadRoundView(mContext, bean.getHeadImg(), (ImageView) holder.getView(R.id.iv_img));
                // Fan rows show getNick, while friend rows in initRecycle2 show getUserNick.
                holder.setText(R.id.tv_name, bean.getNick())
                        .setText(R.id.tv_fans, "粉丝数:" + bean.getFansNum())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, HomePageActivity.class);
                                intent.putExtra("id", bean.getUserId());
                                startActivity(intent);
                            }
                        });
                TextView follow = holder.getView(R.id.tv_follow);
                follow.setBackgroundResource(R.drawable.rect_theme_color);
                follow.setText("关注");
                follow.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                follow.setVisibility(View.GONE);

                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "1" asks to add a follow for this row's user; the reply comes back
                        // through getDataSuccess with tag 3.
                        updateFollow("1", bean.getUserId());

                    }
                });

            }
        });
        swipeToLoadLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 0 makes getDataSuccess clear the list before adding, so the
                // refreshed data replaces the old rows.
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed load rolls it back in getDataFail, so
                // the next load-more asks for it again.
                page++;
                initNet();
            }
        });
    }

    /**
     * Mirrors initRecycle1 for the friends page; it differs in the name getter, the
     * already-followed button style and a confirmation before unfollowing.
     */
    private void initRecycle2() {
        rv2 = (RecyclerView) viewList.get(1).findViewById(R.id.swipe_target);
        swipeToLoadLayout2 = (SwipeToLoadLayout) viewList.get(1).findViewById(R.id.swipeToLoadLayout);
        xloadingView2 = (XLoadingView) viewList.get(1).findViewById(R.id.xloading_view);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv2.setAdapter(adapter2 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData2) {
            @Override
            protected void convert(ViewHolder holder, FollowBean bean, int position) {
                mPosition = position;
                XImageLoader.loadRoundView(mContext, bean.getHeadImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, bean.getUserNick())
                        .setText(R.id.tv_fans, "粉丝数:" + bean.getFansNum())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, HomePageActivity.class);
                                intent.putExtra("id", bean.getUserId());
                                startActivity(intent);
                            }
                        });
                TextView follow = holder.getView(R.id.tv_follow);
                follow.setBackgroundResource(R.drawable.rect_gray1_color);
                follow.setTextColor(ContextCompat.getColor(mContext, R.color.tv_hint_gray));
                follow.setText("已关注");
                follow.setVisibility(View.GONE);

                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The negative button sends an unfollow (type "0"); the positive button
                        // has no listener and only dismisses the dialog.
                        new AlertDialog.Builder(HisFansActivity.this)
                                .setNegativeButton("不再关注", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateFollow("0", bean.getUserId());
                                    }
                                }).setPositiveButton("取消", null)
                                .setMessage("是否不再关注？").show();
                    }
                });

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
                // Rolled back by getDataFail when the request fails, as on the fans page.
                page++;
                initNet();
            }
        });
    }


    /**
     * Stops the indicators on both pages after any response, whichever page started the request;
     * the null checks cover replies that arrive before the pages are set up.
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


    /**
     * Titles come from the titles field, so after setTabTitle the adapter reports the titles with
     * counts.
     */
    class MyPagerAdapter extends ViewPagerAdapter {
        public MyPagerAdapter(ArrayList<View> views) {
            super(views);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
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
        // All values are sent as strings. For example, a load-more on the friends tab from page 0
        // sends page=1, userId=hisId and type=1, and the reply arrives as getDataSuccess(response,
        // 1).
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", hisId);
        map.put("type", mtype + "");
        mvpPresenter.get("/userAppMyInformation/getCloselyUser?json", map, mtype);
    }

    //关注
    public void updateFollow(String type, String businessId) {
        Map<String, String> map = new HashMap<>();
        // followType is fixed at "1" here. userId is the viewed user and businessId the row's
        // user, and tag 3 marks the reply as a follow update.
        map.put("followType", "1");
        map.put("userId", hisId);
        map.put("type", type);  //1为添加，0为取消
        map.put("businessId", businessId);
        mvpPresenter.post("/userAppMyInformation/updateFollowState?json", map, 3);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is fans (mtype 2) and position 1 is friends (mtype 1). Resetting page makes
        // the new tab's first response replace its list instead of appending to it.
        if (tab.getPosition() == 0) {
            page = 0;
            mtype = 2;  //粉丝
        } else {
            page = 0;
            mtype = 1;  //好友
        }
        initNet();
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
        // Both list replies carry both counts, so loading either tab refreshes both tab titles.
        if (type == 1 || type == 2) {
            String fansUserNum = response.optString("fansUserNum");
            String friendsNum = response.optString("friendsNum");
            setTabTitle(fansUserNum, friendsNum);
        }
        switch (type) {
            case 1: //好友
                List<FollowBean> list2 = GsonUtil.jsonToList(response.optString("friendsList"), FollowBean.class);
                // Page 0 replaces the list and later pages append to it. The empty view shows only
                // when the whole list is empty: a later page with no items keeps the earlier rows
                // visible.
                if (page == 0) {
                    mData2.clear();
                }
                mData2.addAll(list2);
                if (mData2.size() == 0) {
                    xloadingView2.showEmpty("您还没有好友哦", R.mipmap.icon_empty1);
                } else {
                    xloadingView2.showContent();
                }
                adapter2.notifyDataSetChanged();
                break;
            case 2: //粉丝
                List<FollowBean> list1 = GsonUtil.jsonToList(response.optString("fansList"), FollowBean.class);
                if (page == 0) {
                    mData1.clear();
                }
                mData1.addAll(list1);
                if (mData1.size() == 0) {
                    xloadingView1.showEmpty("您还没有粉丝哦", R.mipmap.icon_empty1);
                } else {
                    xloadingView1.showContent();
                }
                adapter1.notifyDataSetChanged();
                break;
            case 3:  //关注
                // Adds one to the fan count of the row at mPosition in the list for the current
                // tab, for example "12" becomes "13", then redraws that list.
                switch (mtype) {
                    case 1: //好友类型
                        String fansNum2 = mData2.get(mPosition).getFansNum();
                        int num2 = Integer.parseInt(fansNum2) + 1;
                        mData2.get(mPosition).setFansNum(num2 + "");
                        adapter2.notifyDataSetChanged();
                        break;
                    case 2: //粉丝类型
                        String fansNum1 = mData1.get(mPosition).getFansNum();
                        int num1 = Integer.parseInt(fansNum1) + 1;
                        mData1.get(mPosition).setFansNum(num1 + "");
                        adapter1.notifyDataSetChanged();
                        break;
                }

                break;
        }

    }


    /**
     * Keeps the titles array and the visible tab texts in step; for example, counts "5" and "3"
     * give "粉丝(5)" and "好友(3)".
     */
    public void setTabTitle(String fansUserNum, String friendsNum) {
        titles = new String[]{"粉丝(" + fansUserNum + ")", "好友(" + friendsNum + ")"};
        tabLayout.getTabAt(0).setText("粉丝(" + fansUserNum + ")");
        tabLayout.getTabAt(1).setText("好友(" + friendsNum + ")");
    }


    @Override
    public void getDataFail(String msg, int type) {
        // Only list requests (tags 1 and 2) roll back, and page 0 is never decremented. For
        // example, a failed load-more from page 3 returns to 3 - 1 = 2, so the next load-more asks
        // for page 3 again.
        if ((type == 1 || type == 2) && page > 0) {
            page--;
        }
        fresh();
    }
}
