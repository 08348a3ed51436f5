/*
 * Shows two paged lists, fans and friends, as the pages of a tab strip. Each page has
 * pull-to-refresh and load-more, and rows let the user follow a fan or unfollow a friend.
 * Selecting a tab sets mtype and resets page, and initNet then asks the presenter for that list.
 * getDataSuccess sorts each reply by its request code (1 friends, 2 fans, 3 follow change), fills
 * the matching list and rewrites both tab titles with the counts. The two pages share one page
 * counter, one mtype and one mPosition, so the tab in front decides how a reply is handled.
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
 * Serves as the MainView that receives presenter results and as the tab listener. The request code
 * passed to get or post comes back as the type argument of getDataSuccess and getDataFail.
 */
public class MyFansActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index 0 is the fans page and index 1 is the friends page. initRecycle1, initRecycle2 and the
     * tab positions all rely on this order.
     */
    ArrayList<View> viewList = new ArrayList<>();
    /**
     * getPageTitle reads these titles. setTabTitle later replaces them with versions that include
     * the counts.
     */
    String[] titles = {"粉丝", "好友"};
    RecyclerView rv1, rv2;
    SwipeToLoadLayout swipeToLoadLayout1, swipeToLoadLayout2;
    XLoadingView xloadingView1, xloadingView2;
    CommonAdapter adapter1, adapter2;
    List<FollowBean> mData1 = new ArrayList<>();
    List<FollowBean> mData2 = new ArrayList<>();
    /**
     * Zero-based page number shared by both tabs. A refresh or a tab switch sets it to 0,
     * load-more raises it, and a failed list request lowers it again.
     */
    int page = 0;
    /**
     * 2 means fans and 1 means friends. The value is sent as "type" and also serves as the request
     * code, and its starting value matches tab 0.
     */
    int mtype = 2;
    int mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_tab;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的粉丝");
        // Both pages inflate the same layout, so view ids such as swipe_target are looked up
        // inside each page's own view.
        View view1 = View.inflate(this, R.layout.swipelayout, null);
        View view2 = View.inflate(this, R.layout.swipelayout, null);
        viewList.add(view1);
        viewList.add(view2);
        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        viewpager.setAdapter(adapter);
        // setupWithViewPager takes the tab texts from getPageTitle, which is why titles must
        // already hold two entries.
        tabLayout.setupWithViewPager(viewpager);
        // Each tab selection starts a fresh first-page load through onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        initRecycle1();
        initRecycle2();
    }

    @OnClick({R.id.iv_back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initRecycle1() {
        // The lookups are scoped to viewList.get(0), so they reach the fans page's widgets and not
        // the friends page's.
        rv1 = viewList.get(0).findViewById(R.id.swipe_target);
        swipeToLoadLayout1 = viewList.get(0).findViewById(R.id.swipeToLoadLayout);
        xloadingView1 = viewList.get(0).findViewById(R.id.xloading_view);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemLineDecoration(this, 1));
        // The adapter renders mData1 directly, and keeping it in adapter1 lets getDataSuccess call
        // notifyDataSetChanged after changing that list.
        rv1.setAdapter(adapter1 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData1) {
            @Override
            protected void convert(ViewHolder holder, final FollowBean bean, final int position) {
                // mPosition holds the position most recently bound here, and the tapped row once
                // "关注" is tapped. The follow-result handler reads it as the row index.
                mPosition = position;
                XImageLoader.loadRoundView(mContext, bean.getHeadImg(), holder.<ImageView>getView(R.id.iv_img));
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
                // Rows are recycled, so the button style is set again on every bind. Every fans
                // row shows the follow style.
                TextView follow = holder.getView(R.id.tv_follow);
                follow.setBackgroundResource(R.drawable.rect_theme_color);
                follow.setText("关注");
                follow.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        // The server's answer comes back as request code 3, where the fans branch
                        // adds one to this row's fan count.
                        updateFollow("1", bean.getUserId());
                    }
                });
            }
        });
        swipeToLoadLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page back at 0, getDataSuccess clears the list before adding the reply.
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request is sent. getDataFail lowers it again if the
                // request fails.
                page++;
                initNet();
            }
        });
    }

    private void initRecycle2() {
        rv2 = viewList.get(1).findViewById(R.id.swipe_target);
        swipeToLoadLayout2 = viewList.get(1).findViewById(R.id.swipeToLoadLayout);
        xloadingView2 = viewList.get(1).findViewById(R.id.xloading_view);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemLineDecoration(this, 1));
        rv2.setAdapter(adapter2 = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData2) {
            @Override
            protected void convert(ViewHolder holder, final FollowBean bean, final int position) {
                // As on the fans page, every bind overwrites mPosition. Only the dialog's confirm
                // button sets it to the tapped row.
                mPosition = position;
                XImageLoader.loadRoundView(mContext, bean.getHeadImg(), holder.<ImageView>getView(R.id.iv_img));
                // Friends rows show getUserNick, while fans rows use getNick.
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
                follow.setTextColor(ContextCompat.getColor(mContext,R.color.tv_hint_gray));
                follow.setText("已关注");
                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // The unfollow request is sent only after the negative button is
                            // pressed. The positive button has a null listener, so it only closes
                            // the dialog.
                            new AlertDialog.Builder(MyFansActivity.this)
                                    .setNegativeButton("不再关注", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            mPosition = position;
                                            updateFollow("0", bean.getUserId());
                                        }
                                    }).setPositiveButton("取消", null).setMessage("是否不再关注？").show();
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
                page++;
                initNet();
            }
        });
    }

    /**
     * Stops the spinners on both pages, whichever tab made the request. The null checks allow
     * calls before initRecycle1 and initRecycle2 have run.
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
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // page and mtype are read when the call is made. For example, after two load-mores on the
        // fans tab this sends page=2 and type=2.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("userId", userId);
        map.put("type", "" + mtype);
        // Passing mtype as the request code routes the reply to case 1 or case 2 of
        // getDataSuccess.
        mvpPresenter.get("/userAppMyInformation/getCloselyUser?json", map, mtype);
    }

    //关注 type=0：取消关注，type=1：关注；
    public void updateFollow(String type, String businessId) {
        Map<String, String> map = new HashMap<>();
        // followType is always "1", and businessId is the user being followed or unfollowed. The
        // reply uses request code 3.
        map.put("followType", "1");
        map.put("userId", userId);
        map.put("type", type);
        map.put("businessId", businessId);
        mvpPresenter.post("/userAppMyInformation/updateFollowState?json", map, 3);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the fans tab (mtype 2), and any other position is friends (mtype 1).
        // Resetting page makes the reply replace the list instead of appending to it.
        if (tab.getPosition() == 0) {
            page = 0;
            mtype = 2;
        } else {
            page = 0;
            mtype = 1;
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
        // Both counts come with each list reply, so both tab titles are rewritten whichever list
        // was fetched.
        if (type == 1 || type == 2) {
            String fansUserNum = response.optString("fansUserNum");
            String friendsNum = response.optString("friendsNum");
            setTabTitle(fansUserNum, friendsNum);
        }
        switch (type) {
            case 1:
                List<FollowBean> list2 = GsonUtil.jsonToList(response.optString("friendsList"), FollowBean.class);
                // Page 0 replaces the list and later pages append to it. For example, page 1
                // bringing 10 rows after 10 existing rows leaves 20.
                if (page == 0) {
                    mData2.clear();
                }
                mData2.addAll(list2);
                // The empty view depends on the accumulated list, so an empty later page keeps the
                // rows already shown.
                if (mData2.size() == 0) {
                    xloadingView2.showEmpty("您还没有好友哦",R.mipmap.icon_empty1);
                } else {
                    xloadingView2.showContent();
                }
                adapter2.notifyDataSetChanged();
                break;
            case 2:
                List<FollowBean> list1 = GsonUtil.jsonToList(response.optString("fansList"), FollowBean.class);
                if (page == 0) {
                    mData1.clear();
                }
                mData1.addAll(list1);
                if (mData1.size() == 0) {
                    xloadingView1.showEmpty("您还没有粉丝哦",R.mipmap.icon_empty1);
                } else {
                    xloadingView1.showContent();
                }
                adapter1.notifyDataSetChanged();
                break;
            case 3:
                // The list that gets updated is chosen by the tab that is current now, not by the
                // tab the tap came from. On the fans tab the row's fan count is raised by 1; for
                // example, "12" becomes "13". On the friends tab it is lowered by 1. parseInt
                // throws NumberFormatException if the stored count is not a plain integer.
                switch (mtype) {
                    // mPosition must still be a valid index into mData2. Otherwise get throws
                    // IndexOutOfBoundsException.
                    case 1:
                        String fansNum2 = mData2.get(mPosition).getFansNum();
                        int num2 = Integer.parseInt(fansNum2) - 1;
                        mData2.get(mPosition).setFansNum("" + num2);
                        adapter2.notifyDataSetChanged();
                        break;
                    case 2:
                        // If the fans list has been reloaded since the tap, mPosition may point at
                        // a different row than the one followed.
                        String fansNum1 = mData1.get(mPosition).getFansNum();
                        int num1 = Integer.parseInt(fansNum1) + 1;
                        mData1.get(mPosition).setFansNum("" + num1);
                        adapter1.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    /**
     * Updates both the titles array, which getPageTitle returns, and the tabs already on screen.
     * getTabAt here expects both tabs to exist.
     */
    public void setTabTitle(String fansNum, String friendsNum) {
        titles = new String[]{"粉丝(" + fansNum + ")", "好友(" + friendsNum + ")"};
        tabLayout.getTabAt(0).setText("粉丝(" + fansNum + ")");
        tabLayout.getTabAt(1).setText("好友(" + friendsNum + ")");
    }

    @Override
    public void getDataFail(String msg, int type) {
        // A failure stops the spinners and rolls a list page back. The lists and the titles stay
        // as they were.
        if ((type == 1 || type == 2) && page > 0) {
            // For example, a load-more that raised page from 1 to 2 and then failed brings page
            // back to 1, so the next load-more asks for page 2 again. Follow failures (code 3)
            // leave page alone.
            page--;
        }
        fresh();
    }

    /**
     * Pager over the two fixed page views, with each tab's text taken from the current titles
     * array.
     */
    class MyPagerAdapter extends ViewPagerAdapter {
        public MyPagerAdapter(ArrayList<View> views) {
            super(views);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is 0 or 1, matching the two entries of titles.
            return titles[position];
        }
    }
}
