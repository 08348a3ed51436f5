/*
 * Shows the user's collected items in three swipe-refreshable lists inside a tabbed ViewPager:
 * goods, themes, and a third "话题" tab. initView inflates three copies of one swipe layout, links
 * them to the tabs and selects the tab named by the "type" intent extra. The initRecycle methods
 * then bind each page's list, loading view and refresh and load-more listeners. Every request goes
 * through initNet, using the page and type fields that all tabs share. The presenter answers
 * through getDataSuccess or getDataFail, and the type argument picks which list and adapter get
 * the result, while counts in the response relabel the tabs.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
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
import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Adapter.CollectProductAdapter;
import com.elriza.gofarm.Bean.Collectbean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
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

public class MyCollectActivitys extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page roots in tab order: index 0, 1 and 2 belong to type 1, 2 and 3 and to rv1, rv2 and rv3.
     */
    ArrayList<View> viewList = new ArrayList<>();

    /**
     * Read by MyPagerAdapter for the initial tab labels; setTabTitle later replaces this array
     * with count-bearing labels.
     */
    String[] titles = {"商品","专题","话题"};

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    RecyclerView rv1, rv2, rv3;
    SwipeToLoadLayout swipeToLoadLayout1, swipeToLoadLayout2, swipeToLoadLayout3;
    XLoadingView xloadingView1, xloadingView2, xloadingView3;
    CollectProductAdapter adapter1;
    CommonAdapter adapter2;
    CommonAdapter adapter3;
    List<Collectbean> mData1 = new ArrayList<>();
    List<Collectbean> mData2 = new ArrayList<>();
    List<Collectbean> mData3 = new ArrayList<>();
    /**
     * Zero-based page index shared by all three tabs. It is reset to 0 on refresh, on a tab switch
     * and on result 1000, and raised by one on load-more.
     */
    int page = 0;
    /**
     * Collect category sent as the "type" request parameter: 1 goods, 2 themes, 3 the third tab.
     * It defaults to 1 when the intent has no extra.
     */
    int type=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_tab;
    }

    @Override
    public void initView() {
        type=getIntent().getIntExtra("type",1);
        tvTitle.setText("我的收藏");
        View view1 = View.inflate(this, R.layout.swipelayout, null);
        View view2 = View.inflate(this, R.layout.swipelayout, null);
        View view3 = View.inflate(this, R.layout.swipelayout, null);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from getPageTitle, so getTabAt in the switch below
        // only finds tabs after this call.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.addOnTabSelectedListener(this);

        // Picking a tab other than the current one fires onTabSelected, which sets type, resets
        // page and loads that category. Values outside 1 to 3 leave the first tab showing.
        switch (type){
            case 1:
                tabLayout.getTabAt(0).select();
                break;
            case 2:
                tabLayout.getTabAt(1).select();
                break;
            case 3:
                tabLayout.getTabAt(2).select();
                break;
        }

        initRecycle1();
        initRecycle2();
        initRecycle3();
    }

    @OnClick({R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Supplies tab labels to setupWithViewPager by indexing titles with the page position.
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

    private void initRecycle1() {
        // Views are found inside each inflated page instead of through ButterKnife, because all
        // three pages reuse the same ids from R.layout.swipelayout.
        rv1 = (RecyclerView) viewList.get(0).findViewById(R.id.swipe_target);
        swipeToLoadLayout1 = (SwipeToLoadLayout) viewList.get(0).findViewById(R.id.swipeToLoadLayout);
        xloadingView1 = (XLoadingView) viewList.get(0).findViewById(R.id.xloading_view);

        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv1.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        adapter1 = new CollectProductAdapter(this, R.layout.item_collect_product, mData1);

        rv1.setAdapter(adapter1);

        swipeToLoadLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, so getDataSuccess clears mData1 before adding the
                // new rows.
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back in getDataFail if the request
                // fails.
                page++;
                initNet();
            }
        });

    }

    private void initRecycle2() {
        rv2 = (RecyclerView) viewList.get(1).findViewById(R.id.swipe_target);
        swipeToLoadLayout2 = (SwipeToLoadLayout) viewList.get(1).findViewById(R.id.swipeToLoadLayout);
        xloadingView2 = (XLoadingView) viewList.get(1).findViewById(R.id.xloading_view);

        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv2.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        // Theme rows show image, title, subtitle, and browse, collect and comment counts from the
        // collected theme.
        rv2.setAdapter(adapter2 = new CommonAdapter<Collectbean>(this, R.layout.item_collect_theme, mData2) {
            @Override
            protected void convert(ViewHolder holder, final Collectbean bean, int position) {
                XImageLoader.load(mActivity,bean.getThemeHomeImage(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, bean.getThemeTitle());
                holder.setText(R.id.tv_detail, bean.getThemeSubtitle());
                holder.setText(R.id.tv_kan, bean.getThemeBrowseNum());
                holder.setText(R.id.tv_zan, bean.getThemeCollectNum());
                holder.setText(R.id.tv_comment, bean.getThemeCommentNum());

                holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the theme detail screen with the row's theme id under the
                        // "themeId" extra.
                        startActivity(new Intent(mActivity, SpecialCountryDetailActivity.class).putExtra("themeId",bean.getThemeId()));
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

    private void initRecycle3() {
        rv3 = (RecyclerView) viewList.get(2).findViewById(R.id.swipe_target);
        swipeToLoadLayout3 = (SwipeToLoadLayout) viewList.get(2).findViewById(R.id.swipeToLoadLayout);
        xloadingView3 = (XLoadingView) viewList.get(2).findViewById(R.id.xloading_view);

        rv3.setLayoutManager(new LinearLayoutManager(this));
        rv3.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));

        // Rows take the goods image, name, subtitle and current price from each collected item.
        rv3.setAdapter(adapter3 = new CommonAdapter<Collectbean>(this, R.layout.item_collect_theme, mData3) {
            @Override
            protected void convert(ViewHolder holder, final Collectbean bean, int position) {
                XImageLoader.load(mActivity,bean.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, bean.getGoodsName());
                holder.setText(R.id.tv_detail, bean.getGoodsSubtitle());
                holder.setText(R.id.tv_price, bean.getCurrentPrice());
            }
        });

        swipeToLoadLayout3.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout3.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                initNet();
            }
        });



    }

    /**
     * Stops the refresh and load-more spinners on all three pages, whichever page started the
     * request. The null checks skip pages whose layout has not been bound yet.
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
        if (swipeToLoadLayout3 != null) {
            swipeToLoadLayout3.setRefreshing(false);
            swipeToLoadLayout3.setLoadingMore(false);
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
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", userId );
        map.put("type",type+"");
        ((MainPresenter) mvpPresenter).get("/userAppMyInformation/findCollectList?json", map, type);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // A tab switch resets paging and reloads the chosen category. For example, tab 1 sets
        // type=2 and requests page 0 of themes.
        if (tab.getPosition() == 0) {
            page = 0;
            type=1;
            initNet();
        } else if(tab.getPosition() == 1) {
            page = 0;
            type=2;
            initNet();

        }else{
            page = 0;
            type=3;
            if (xloadingView3 != null){
                xloadingView3.showEmpty();
            }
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
        // Spinners are stopped before the result is applied to a list.
        fresh();
        MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
        // The counts come straight from the JSON, not from MyBean. A missing key gives "" from
        // optString, so the tab reads e.g. "商品()".
        String goodsNumm=response.optString("collectGoodsNum");
        String themeNum=response.optString("collectThemeNum");
        setTabTitle(goodsNumm,themeNum);
        // The type parameter shadows the field, so the result goes to the list named by the
        // callback's type, not the tab showing now.
        switch (type) {

            case 1:
                // Page 0 replaces the list and later pages append. For example, a load-more at
                // page 1 adds the next batch below the existing rows.
                if (page == 0) mData1.clear();
                mData1.addAll(bean.getCollectList());
                // The empty view shows only when the list holds no rows at all after the merge,
                // not when just this page came back empty.
                if (mData1.size() == 0) xloadingView1.showEmpty(); else  xloadingView1.showContent();
                adapter1.notifyDataSetChanged();
                break;

            case 2:
                if (page == 0) mData2.clear();
                mData2.addAll(bean.getCollectList());
                if (mData2.size() == 0) xloadingView2.showEmpty(); else  xloadingView2.showContent();
                adapter2.notifyDataSetChanged();
                break;
            case 3:
                if (page == 0) mData3.clear();
                mData3.addAll(bean.getCollectList());
                if (mData3.size() == 0) xloadingView3.showEmpty(); else  xloadingView3.showContent();
                adapter3.notifyDataSetChanged();
                break;

        }

    }

    /**
     * Goods and theme labels carry the counts from the response; the third label is fixed at zero.
     */
    public void setTabTitle( String goodsNumm,  String themeNum) {
        titles =new String[]{"商品("+goodsNumm+")","专题("+themeNum+")"};
        tabLayout.getTabAt(0).setText("商品("+goodsNumm+")");
        tabLayout.getTabAt(1).setText("专题("+themeNum+")");
        tabLayout.getTabAt(2).setText("话题(0)");
    }

    @Override
    public void getDataFail(String msg, int type) {
        fresh();
        // Rolls back the load-more step. For example, a failure at page 2 drops page to 1, so the
        // next load-more asks for page 2 again. A failed refresh stays at 0.
        if (page > 0) page--;


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning screen that reports result code 1000 triggers a reload of the current type
        // from page 0.
        if (resultCode==1000){
            page=0;
            initNet();
        }
    }
}
