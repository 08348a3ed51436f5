package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.elriza.gofarm.Activity.Nph.NphProductDetailActivity;
import com.elriza.gofarm.Adapter.NphProductAdapter;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.NphProductBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Product list with category tabs; request type 1 loads the tabs, type 2 loads one page of
 * products for the current themeTypeId.
 */
public class NphFragment extends MvpFragment<MainPresenter> implements MainView, OnRefreshListener, OnToTopListener, OnLoadMoreListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    List<NphProductBean> mDatas = new ArrayList<>();
    List<HomeFarmTypeListBean> TopDatas = new ArrayList<>();
    NphProductAdapter adapter;
    View topView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    /**
     * page starts at 0; refresh and tab changes set it back to 0, and load-more increases it by
     * one.
     */
    int page = 0;
    String themeTypeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nph;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is destroyed; fresh's null check guards that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToNphTopListener = this;
        tvTitle.setText("农品汇");
        ivBack.setImageResource(R.mipmap.ct_news);
        ivBack.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        initRecycle();
        getinitNet();
        getBottom();
    }

    @OnClick({R.id.iv_right, R.id.iv_search})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            default:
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
        mvpPresenter.get("/userapp/agricultural/farmtype/getFarmTypeList?json", map, 1);
    }

    //请求底部主题数据
    public void getBottom() {
        Map<String, String> map = new HashMap<>();
        // An empty themeTypeId asks for all categories, which is what tab 0 selects.
        map.put("productTypeId", themeTypeId);
        map.put("page", page + "");
        mvpPresenter.get("/userapp/agricultural/farmtype/getFarmTypeProductList?json", map, 2);
    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter = new NphProductAdapter(getActivity(), R.layout.item_product, mDatas);
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("productId", mDatas.get(position).getProductId() + "");
                intent.setClass(mActivity, NphProductDetailActivity.class);
                startActivityForResult(intent, 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    //农品汇类别
    private void setTab() {
        // The listener is added again on every setTab call, so after several tab reloads
        // onTabSelected may run more than once per selection.
        tabLayout.removeAllTabs();
        HomeFarmTypeListBean bean = new HomeFarmTypeListBean();
        bean.setTypeName("全部分类");
        // Puts the all-categories entry at index 0, so tab i maps to TopDatas index i;
        // getDataSuccess clears the list first so the entry is not added twice.
        TopDatas.add(0, bean);
        for (int i = 0; i < TopDatas.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getView(i)));
        }
        tabLayout.addOnTabSelectedListener(this);
    }

    //获取自定义tab条目布局
    public View getView(int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_theme_tab, null);
        ImageView imgs = view.findViewById(R.id.iv_img);
        TextView tv = (TextView) view.findViewById(R.id.tv_name);
        // Index 0 is the local all-categories entry, which has no icon URL and gets a bundled
        // image instead.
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
        // Runs for every response type, so a tab-list reply also stops the refresh and load-more
        // spinners. It runs first, so the empty state chosen below is not replaced by content.
        fresh();
        switch (type) {
            case 1:
                TopDatas.clear();
                MyBean myBean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                TopDatas.addAll(myBean.getFarmTypeList());
                setTab();
                break;
            case 2:
                List<NphProductBean> productBeanList = GsonUtil.jsonToList(response.optString("productList"), NphProductBean.class);
                // Page 0 replaces the list and later pages add to it, so a refresh does not show
                // duplicates.
                if (page == 0) {
                    mDatas.clear();
                }
                mDatas.addAll(productBeanList);
                // Shows the empty state only when the combined list is empty, not just when the
                // latest page came back empty.
                if (mDatas.size() == 0) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // The view can be gone when a late response arrives, so bound views are touched only while
        // the layout is still bound.
        if (swipeToLoadLayout != null) {
            xLoadingView.showContent();
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }


    @Override
    public void onLoadMore() {
        page++;
        getBottom();
    }

    @Override
    public void onRefresh() {
        page = 0;
        getBottom();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                page = 0;
                themeTypeId = "";
                break;
            default:
                page = 0;
                // Tab position matches the TopDatas index, because setTab added index 0 in front
                // of the server list.
                themeTypeId = TopDatas.get(tab.getPosition()).getTypeId() + "";
                break;
        }
        HashMap<String, String> maps = new HashMap<>();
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
        // Both events reload the tabs and the first page the same way.
        if (theme.equals("nphFragment")) {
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
