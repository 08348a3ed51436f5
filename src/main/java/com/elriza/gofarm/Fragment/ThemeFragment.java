/*
 * Requests go out from getBottom with the current typeId and page. They come back through
 * getDataSuccess, which replaces or extends mDatas for the CountryAdapter. Three things start a
 * first-page reload: a tab selection, which also changes typeId; a pull to refresh; and an
 * EventBus string event. Load-more advances page, and a failed type 2 request steps it back. The
 * fragment registers with EventBus in onCreate, unregisters in onDestroy, and in initView installs
 * itself as the host activity's scroll-to-top listener.
 */
package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Adapter.CountryAdapter;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lists attractions for the chosen category tab, with paging through SmartRefreshLayout, and
 * scrolls back to the top when MainActivity2 asks.
 */
public class ThemeFragment extends MvpFragment<MainPresenter> implements MainView, OnToTopListener, TabLayout.OnTabSelectedListener {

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
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    CommonAdapter adapter;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    MainActivity2 mainActivity;
    List<ProductVideoBean> mDatas = new ArrayList<>();
    List<HomeFarmTypeListBean> TopDatas = new ArrayList<>();
    /**
     * Zero-based page cursor shared by every reload path; getBottom always sends its current
     * value.
     */
    int page = 0;
    /**
     * Category id sent with every list request; it starts at "1" and is replaced from TopDatas
     * when a tab is selected.
     */
    String typeId = "1";

    CommonAdapter topAdapter;
    View topView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * The cast below requires the host activity to be MainActivity2, or a ClassCastException is
     * thrown. initRecycle runs before getBottom so that the adapter exists when the response
     * arrives.
     */
    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToThemeTopListener = this;
        tvTitle.setText("专题");
        ivBack.setImageResource(R.mipmap.ct_news);
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        initRecycle();
        // The first tab is selected as soon as it is added, before setTab attaches the listener,
        // so onTabSelected does not fire for it. getBottom below loads the default typeId instead.
        setTab();
        getBottom();
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void Onclick(View v) {
        // Only iv_right leads anywhere; a click on iv_back, which initView hides, matches no case.
        switch (v.getId()) {
            case R.id.iv_right://搜索
                startActivity(new Intent(mActivity, SearchActivity.class));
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

    protected void getinitNet() {
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get("/userapp/theme/getThemeTypeList?json", map, 1);

    }

    /**
     * Asks for one page of the current category; the result comes back to getDataSuccess with type
     * 2.
     */
    public void getBottom() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", typeId + "");
        map.put("page", page + "");
        map.put("userId", userId);
        mvpPresenter.get("/userAppHome/getTypeAttractionsList?json", map, 2);
    }

    private void initRecycle() {
        //上拉加载下拉刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, so a failure must undo it; getDataFail does
                // that for type 2.
                page++;
                getBottom();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getBottom();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        adapter = new CountryAdapter(getActivity(), R.layout.item_country, mDatas, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置Top
     */
    private void setTab() {
        // Removing the old tabs and clearing TopDatas first stops repeated calls from stacking
        // tab widgets or entries.
        tabLayout.removeAllTabs();
        TopDatas.clear();
        HomeFarmTypeListBean typeAll = new HomeFarmTypeListBean();
        typeAll.setTypeName("全部分类");
        TopDatas.add(new HomeFarmTypeListBean(R.mipmap.home_class1, "特色村镇", 1));
        TopDatas.add(new HomeFarmTypeListBean(R.mipmap.home_class2, "农旅景点", 2));
        TopDatas.add(new HomeFarmTypeListBean(R.mipmap.home_class3, "非遗文化", 3));
        TopDatas.add(new HomeFarmTypeListBean(R.mipmap.home_class4, "生态农场", 4));
        for (int i = 0; i < TopDatas.size(); i++) {
            // Tabs are added in TopDatas order, so a tab's position is also its index in TopDatas,
            // which onTabSelected relies on.
            TabLayout.Tab t = tabLayout.newTab().setCustomView(getView(i));
            tabLayout.addTab(t);
        }
        tabLayout.addOnTabSelectedListener(this);
    }


    /**
     * Inflates one tab view with no parent and fills its icon and label from TopDatas at index i,
     * so TopDatas must already hold that entry.
     */
    public View getView(int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_theme_tab, null);
        ImageView imgs = (ImageView) view.findViewById(R.id.iv_img);
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        imgs.setImageResource(TopDatas.get(i).getImg());
        tv.setText(TopDatas.get(i).getTypeName());
        return view;
    }


    @Override
    public void getDataSuccess(JSONObject response, int type) {

        switch (type) {
            case 1:
            case 2:
                // Types 1 and 2 share this branch, and both read the attractionsList array from
                // the response.
                List<ProductVideoBean> list = GsonUtil.jsonToList(response.optString("attractionsList"), ProductVideoBean.class);
                if (page == 0) {
                    mDatas.clear();
                }
                // Fewer than 20 items marks the last page and turns load-more off: 20 items keep
                // it on, while 7 items end it. A later response with a full page turns it back on.
                if (list.size() < 20) {
                    refreshLayout.setLoadmoreFinished(true);
                } else {
                    refreshLayout.setLoadmoreFinished(false);
                }
                mDatas.addAll(list);
                adapter.notifyDataSetChanged();
                break;

        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only list requests roll page back. For example, a failed load of page 2 sets page to 1,
        // so the next load-more asks for page 2 again.
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // Stops both indicators, whichever one started the request; the null check covers calls
        // while the views are not bound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread. Both recognised strings restart from page 0 of the current
     * category; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEvent(String theme) {
        if (theme.equals("themeFragment")) {
            page = 0;
            getBottom();
        } else if (theme.equals("fresh")){
            page = 0;
            getBottom();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MainActivity调用使返回Top
     */
    @Override
    public void OnToTop() {
        // FOCUS_UP scrolls to the top of the ScrollView; the null check skips this when the view
        // is not bound.
        if (scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Resetting page makes the next response replace the list instead of appending to another
        // category's items. The new typeId is also reported to the analytics event
        // subject_category before the reload.
        page = 0;
        typeId = "" + TopDatas.get(tab.getPosition()).getTypeId();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", typeId);
        MobclickAgent.onEvent(mActivity, "subject_category",maps);
        getBottom();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
