/*
 * Shows the theme screen: a row of category tabs above a paged, pull-to-refresh list of themes.
 * initView sets up the list and starts two presenter requests. One loads the categories, tagged 1,
 * and the other loads a page of themes, tagged 2; getDataSuccess and getDataFail route each
 * response by that tag. The fields page, themeTypeId and tabPositon are shared by the tab,
 * refresh, load-more and EventBus handlers. Each handler resets or advances them before calling
 * getBottom, which reads them to build the request.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.ThemeAdapter;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as its own presenter view, refresh and load-more listener, tab listener, and scroll-to-top
 * target, so every callback mutates the same fields.
 */
public class ThemeFragments extends MvpFragment<MainPresenter> implements MainView, OnRefreshListener, OnToTopListener, OnLoadMoreListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    View topView;
    MainActivity2 mainActivity;
    ThemeAdapter adapter, topAdapter;
    /**
     * Is the same list instance handed to the adapter, so changes show after notifyDataSetChanged.
     */
    List<ThemeBean> mDatas = new ArrayList<>();
    /**
     * After setTab runs, index 0 holds a synthetic "all" entry, so tab position i matches index i
     * here.
     */
    List<HomeFarmTypeListBean> TopDatas = new ArrayList<>();

    /**
     * Zero-based page number sent to the server; it goes up on load-more and back down when that
     * request fails.
     */
    int page = 0;
    /**
     * An empty value asks for themes of every category; otherwise it holds the selected category's
     * id as text.
     */
    String themeTypeId = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_themes;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getEvent receives posts for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * Remembers the selected tab so that setTab can select the same position again after the
     * categories reload.
     */
    int tabPositon = 0;

    /**
     * Casting mActivity requires the host to be MainActivity2. initRecycle runs before the
     * requests so the adapter exists when a response arrives.
     */
    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToThemeTopListener = this;
        tvTitle.setText("专题");
        tvNet.setVisibility(View.GONE);
        ivBack.setImageResource(R.mipmap.ct_news);
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        tabLayout.addOnTabSelectedListener(this);
        initRecycle();
        getinitNet();
        getBottom();
    }

    @OnClick({R.id.iv_right, R.id.tv_net, R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                break;
            case R.id.iv_right:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.tv_net:
                startActivity(new Intent(getActivity(), NetActivity.class));
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter reports results back through this fragment's MainView methods.
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * 页面顶部Tab
     */
    protected void getinitNet() {
        // Sends no parameters. Tag 1 makes getDataSuccess rebuild the tabs from the reply.
        Map<String, String> map = new HashMap<>();
        mvpPresenter.get(URL.getThemeTypeList, map, 1);
    }

    /**
     * For example, page 2 of all categories sends themeTypeId "" and page "2". Tag 2 routes the
     * reply to the list branch.
     */
    public void getBottom() {
        Map<String, String> map = new HashMap<>();
        map.put("themeTypeId", themeTypeId);
        map.put("page", page + "");
        mvpPresenter.get(URL.getThemeListByTypeId, map, 2);
    }


    private void initRecycle() {
        // This fragment handles both the refresh gesture and the load-more gesture.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        adapter = new ThemeAdapter(getActivity(), R.layout.item_theme, mDatas, 3);
        swipeTarget.setAdapter(adapter);
    }

    /**
     * Relies on getDataSuccess having cleared TopDatas first; otherwise each rebuild would insert
     * another "all" entry at index 0.
     */
    private void setTab() {
        tabLayout.removeAllTabs();
        HomeFarmTypeListBean bean = new HomeFarmTypeListBean();
        bean.setTypeName("全部分类");
        TopDatas.add(0, bean);
        for (int i = 0; i < TopDatas.size(); i++) {
            // Only the tab whose index equals tabPositon is added as selected; if tabPositon is
            // past the new last index, none is. With the listener attached, selecting a tab this
            // way calls onTabSelected, which requests the list again.
            tabLayout.addTab(tabLayout.newTab().setCustomView(getView(i)), tabPositon == i);
        }
    }

    /**
     * Inflates one custom tab view for TopDatas index i.
     */
    public View getView(int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_theme_tab, null);
        ImageView imgs = (ImageView) view.findViewById(R.id.iv_img);
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        // The synthetic "all" entry has no icon URL, so it uses a bundled image; other entries
        // load theirs as round images.
        if (i == 0) {
            imgs.setImageResource(R.mipmap.ct_allclass);
            tv.setText(TopDatas.get(i).getTypeName());
        } else {
            XImageLoader.loadRoundView(mActivity, TopDatas.get(i).getIcon(), imgs);
            tv.setText(TopDatas.get(i).getTypeName());
        }
        return view;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Categories are replaced as a whole, never merged.
                TopDatas.clear();
                MyBean myBean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                TopDatas.addAll(myBean.getThemeTypeList());
                setTab();
                break;
            case 2:
                // Page 0 replaces the list and later pages append to it.
                if (page == 0) {
                    mDatas.clear();
                }
                MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                mDatas.addAll(bean.getThemeList());
                // The empty view is chosen from the total list size, not the page size. If page 1
                // adds 0 rows to 10 existing ones, content stays shown.
                if (mDatas.size() == 0) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, page 3 fails, becomes 2, and the next load-more requests 3. Page 0 is never
        // decremented.
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // The null check covers a callback arriving while the bound layout view is null.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request because getBottom reads page to build the parameters.
        page++;
        getBottom();
    }

    @Override
    public void onRefresh() {
        // Reloads the categories as well as the list. page must be 0 before getBottom reads it.
        getinitNet();
        page = 0;
        getBottom();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabPositon = tab.getPosition();
        switch (tab.getPosition()) {
            case 0:
                themeTypeId = "";
                page=0;
                break;
            default:
                page=0;
                // Tab 2 maps to TopDatas index 2, which is the second server category, because
                // index 0 is the synthetic entry.
                themeTypeId = TopDatas.get(tab.getPosition()).getTypeId() + "";
                break;
        }
        //标签点击次数
        HashMap<String, String> maps = new HashMap<>();
        // Records an analytics event with the chosen category id, which is "" for the "all" tab.
        maps.put("id", themeTypeId);
        MobclickAgent.onEvent(mActivity, "subject_category", maps);


        getBottom();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getEvent(String theme) {
        if (theme.equals("themeFragment")) {
            getinitNet();
            page = 0;
            getBottom();
        } else if (theme.equals("fresh")) {
            getinitNet();
            page = 0;
            getBottom();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnToTop() {
        if (swipeTarget != null) {
            swipeTarget.scrollToPosition(0);
        }
    }


}
