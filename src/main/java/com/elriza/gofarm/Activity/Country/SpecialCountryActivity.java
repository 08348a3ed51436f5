/*
 * Shows a list of rural themes under a row of category tabs. On start it asks for the farm type
 * list (request type 1). When that arrives it builds one tab per type and then asks for the first
 * page of themes (type 2). Pull-to-refresh resets `page` to 0 and reloads, load-more asks for the
 * next page, and a failed theme request rolls `page` back. Every response, good or failed, ends
 * with `fresh()` so the swipe layout's spinners stop. The three tab callbacks are empty, so
 * picking a tab does not change the list.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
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
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Adapter.ThemeClassAdapter;
import com.elriza.gofarm.Bean.CountryBean;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SpecialCountryActivity extends MvpActivity<MainPresenter>implements MainView, OnRefreshListener, OnLoadMoreListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    CommonAdapter adapter;
    CommonAdapter topAdapter;
    /**
     * Backing list of the theme adapter. `getDataSuccess` edits this same list in place and then
     * notifies the adapter, so it must never be swapped for a new list.
     */
    List<ThemeBean> mDatas = new ArrayList<>();
    List<HomeFarmTypeListBean> TopDatas = new ArrayList<>();
    /**
     * Zero-based page index sent with each theme request. Page 0 replaces the list and any higher
     * page appends to it.
     */
    int page = 0;
    View topView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_themes;
    }

    @Override
    public void initView() {
        tvTitle.setText("乡村游专题");
        ivBack.setImageResource(R.mipmap.ct_news);
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        // The adapter and swipe listeners are set up before the first request, so they exist when
        // a response arrives.
        initRecycle();
        initNet();
    }

    @OnClick({R.id.iv_right})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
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
        Map<String, String> map = new HashMap<>();
        map.put("subordinateColumn", "1");
        // The type tag 1 sends this response to the first case of `getDataSuccess`.
        mvpPresenter.get("/userAppHome/getHomeFarmTypeList?json", map, 1);
    }

    public void getBottom() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The type tag 2 sends this response to the theme-list case. Page 1, for example, is sent
        // as the string "1".
        mvpPresenter.get("/userAppHome/getHomeRuralThemeList?json", map, 2);

    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ThemeClassAdapter(mActivity, R.layout.item_classification, mDatas);
        swipeTarget.setAdapter(adapter);
    }

    /**
     * Appends one tab per entry in `TopDatas`, each with an icon view. Existing tabs are kept, so
     * each call adds a full set and registers the listener again.
     */
    private void setTab() {
        for (int i = 0; i < TopDatas.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getView(TopDatas.get(i).getIcon()))
                    .setText(TopDatas.get(i).getTypeName()));
        }
        tabLayout.addOnTabSelectedListener(this);
    }

    public View getView(String img) {
        // Inflated with no parent, so `TabLayout` supplies the layout params when the view is set
        // as a tab's custom view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_theme_tab, null);
        ImageView imgs = (ImageView) view.findViewById(R.id.iv_img);
        XImageLoader.loadRoundView(mActivity, img, imgs);
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // The old types are cleared before the new ones are added, so a repeated response
                // does not duplicate entries in the list.
                TopDatas.clear();
                CountryBean countryBean = GsonUtil.GsonToBean(response.toString(), CountryBean.class);
                TopDatas.addAll(countryBean.getHomeFarmTypeList());
                setTab();
                // The themes are requested only after the types have arrived, which chains the two
                // startup requests.
                getBottom();
                break;
            case 2:
                // Only a refresh (page 0) clears the list. A load-more to page 1, for example,
                // appends after the page-0 items.
                if (page == 0)
                mDatas.clear();
                MyBean bean = GsonUtil.GsonToBean(response.toString(),MyBean.class);
                mDatas.addAll(bean.getHomeRuralThemeList());
                adapter.notifyDataSetChanged();
                break;
        }
        // This runs for both request types, even though only theme requests come from a swipe
        // gesture.
        fresh();

    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment from `onLoadMore`. If page goes from 1 to 2 and that request fails,
        // page returns to 1, so the next load-more asks for page 2 again.
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // The view may already be gone if a response arrives after the screen is torn down.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {

        // Incremented before the request. getDataFail rolls it back if the request fails.
        page++;
        getBottom();
    }

    @Override
    public void onRefresh() {
        // The list itself is cleared only when the page-0 response arrives, so the old items stay
        // visible until then.
        page = 0;
        getBottom();
    }

}
