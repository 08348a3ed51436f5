/*
 * Shows a rural-travel screen with three sections: a four-column grid of up to eight farm
 * categories, a two-column grid of hot goods, and a paged theme list, all inside a pull-to-refresh
 * and load-more layout. initNet sends two presenter requests tagged 1 and 2, and getDataSuccess
 * handles each response by its tag. Tag 1 refills the categories and hot goods, and tag 2 either
 * replaces or appends themes, depending on page. The field bean is shared by the response handler,
 * the category adapter and its click listener, which read its full category list to decide whether
 * the eighth cell becomes an "all categories" link. onResume resets page and reloads, and fresh
 * stops both swipe indicators after every success or failure.
 */
package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.ClassificationActivity;
import com.elriza.gofarm.Activity.Country.CountryClassActivity;
import com.elriza.gofarm.Activity.Country.HotCountryActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.MainActivity2;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.GoodsAdapter;
import com.elriza.gofarm.Adapter.ThemeAdapter;
import com.elriza.gofarm.Bean.CountryBean;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.Interface.OnToTopListener;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CountryFragment extends MvpFragment<MainPresenter> implements MainView,OnToTopListener {
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    NestedScrollView scrollView;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.ll_hotmore)
    LinearLayout ll_hotmore;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    ThemeAdapter adapter;
    CommonAdapter classAdapter;
    CommonAdapter hotAdapter;
    /**
     * Backing list handed to ThemeAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance and only needs notifyDataSetChanged.
     */
    List<ThemeBean> themeListBeen = new ArrayList<>();
    /**
     * Holds at most eight categories, copied from bean by updateClass; the category grid's adapter
     * reads this list directly.
     */
    List<HomeFarmTypeListBean> farmTypeListBeen = new ArrayList<>();
    List<GoodsBean> hotGoodsListBeen = new ArrayList<>();
    /**
     * Starts as an empty CountryBean so the category adapter and click listener have an object to
     * read before the first tag-1 response replaces it.
     */
    CountryBean bean = new CountryBean();
    /**
     * Zero-based theme page; refresh and onResume reset it to 0, load-more increments it, and a
     * failed tag-2 request steps it back.
     */
    int page = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initView() {
        ((MainActivity2) mActivity).onToCountryTopListener = this;
        ivBack.setVisibility(View.GONE);
        tvNet.setVisibility(View.VISIBLE);
        tvTitle.setText("乡村游");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        initRecycle();
        initTopView();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        // Tag 1 marks the category and hot-goods response in getDataSuccess; because initNet
        // always reissues it, load-more also refreshes those two sections.
        mvpPresenter.get("/userAppHome/getRuralList?json", map, 1);
        getTheme();

    }

    //获取主题游玩
    public void getTheme() {
        Map<String, String> map = new HashMap<>();
        // The page is sent as a decimal string, e.g. "2" after two load-more gestures since the
        // last reset.
        map.put("page", page + "");
        mvpPresenter.get("/userAppHome/getHomeRuralThemeList?json", map, 2);
    }

    @OnClick({R.id.iv_right, R.id.ll_hotmore, R.id.tv_net, R.id.iv_search})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // 点击搜索
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ll_hotmore:
                // Reports an analytics event before opening the hot-recommendation list.
                MobclickAgent.onEvent(mActivity, "activity_hot_recommand");
                startActivity(new Intent(getActivity(), HotCountryActivity.class));
                break;
            case R.id.tv_net:
                startActivity(new Intent(getActivity(), NetActivity.class));
                break;
        }
    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts the themes from the first page; getDataSuccess clears the theme list
                // only when page is 0.
                page = 0;
                initNet();

            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request so getTheme asks for the next page;
                // getDataFail rolls it back if the request fails.
                page++;
                initNet();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        adapter = new ThemeAdapter(getActivity(), R.layout.item_theme, themeListBeen, 1);
        recyclerView.setAdapter(adapter);
    }

    private void initTopView() {
        rv_class.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_hot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("分类" + i);
        }
        classAdapter = new CommonAdapter<HomeFarmTypeListBean>(getActivity(), R.layout.item_class, farmTypeListBeen) {
            @Override
            protected void convert(ViewHolder holder, HomeFarmTypeListBean farmType, int position) {
                // When the server sends more than eight categories, position 7 is drawn as an "all
                // categories" cell instead of the eighth type. With exactly eight or fewer, every
                // cell shows its own type name and icon.
                if (position == 7 && bean.getHomeFarmTypeList().size() > 8) {
                    holder.setText(R.id.tv_class, "全部分类");
                    ImageView img = holder.getView(R.id.iv_img);
                    img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    img.setImageResource(R.mipmap.ct_allclass);
                } else {
                    holder.setText(R.id.tv_class, farmType.getTypeName());
                    XImageLoader.loadRoundView(getActivity(), farmType.getIcon(), (ImageView) holder.getView(R.id.iv_img));
                }
            }
        };
        hotAdapter = new GoodsAdapter(getActivity(), R.layout.item_product, hotGoodsListBeen);
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Analytics parameters for the tapped hot good; "type" is fixed at "1" for goods
                // opened from this screen.
                HashMap<String, String> map = new HashMap<>();
                map.put("Name", hotGoodsListBeen.get(position).getGoodsName() + "");
                map.put("id", hotGoodsListBeen.get(position).getGoodsId() + "");
                map.put("type", "1");
                MobclickAgent.onEvent(mActivity, "activity_product", map);
                Intent intent = new Intent();
                intent.putExtra("goodsId", hotGoodsListBeen.get(position).getGoodsId() + "");
                intent.setClass(mActivity, ProductActivity.class);
                // The product screen is opened for result with request code 100, passing the goods
                // id as a string extra.
                startActivityForResult(intent, 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rv_class.setAdapter(classAdapter);
        rv_hot.setAdapter(hotAdapter);
        classAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Uses the same test as convert, so the cell drawn as "all categories" opens
                // CountryClassActivity. Any other cell opens ClassificationActivity with that
                // category's id and name.
                if (position == 7 && bean.getHomeFarmTypeList().size() > 8) {
                    startActivity(new Intent(getActivity(), CountryClassActivity.class));
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", farmTypeListBeen.get(position).getTypeId() + "");
                    MobclickAgent.onEvent(mActivity, "activity_category", map);
                    Intent intent = new Intent();
                    intent.putExtra("typeId", farmTypeListBeen.get(position).getTypeId() + "");
                    intent.putExtra("typeName", farmTypeListBeen.get(position).getTypeName() + "");
                    intent.setClass(getActivity(), ClassificationActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view that the base class inflated from
        // getLayoutId.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Replaces bean so that the category adapter and its click test see the new full
                // category list, not just the trimmed one.
                bean = GsonUtil.GsonToBean(response.toString(), CountryBean.class);
                farmTypeListBeen.clear();
                hotGoodsListBeen.clear();
                // updateClass appends from bean, so it must run after bean is replaced and after
                // farmTypeListBeen is cleared; otherwise categories would pile up on each reload.
                updateClass();
                hotGoodsListBeen.addAll(bean.getHomeRuralHotGoodsList());
                hotAdapter.notifyDataSetChanged();
                Log.e("response", response.toString());
                break;

            case 2:
                CountryBean themeBean = GsonUtil.GsonToBean(response.toString(), CountryBean.class);
                // On page 0 the response replaces the themes; on later pages it is appended to
                // those already shown.
                if (page == 0)
                    themeListBeen.clear();
                themeListBeen.addAll(themeBean.getHomeRuralThemeList());
                // Hides the whole theme section when no theme entries exist after merging this
                // page.
                if (themeListBeen.size() == 0) {
                    llSpecial.setVisibility(View.GONE);
                } else {
                    llSpecial.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                break;

        }
        // Runs for both tags, so either response ends a pending refresh or load-more animation.
        fresh();
    }

    public void updateClass() {
        // Example: with 11 categories, all 11 are appended, the size exceeds 8, the list is
        // cleared and the first eight are re-added. With 5, all five stay as appended.
        farmTypeListBeen.addAll(bean.getHomeFarmTypeList());
        if (farmTypeListBeen.size() > 8) {
            farmTypeListBeen.clear();
            for (int i = 0; i < 8; i++) {
                farmTypeListBeen.add(bean.getHomeFarmTypeList().get(i));
            }
        }
        classAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only theme requests move page, so only they undo the increment; the next load-more then
        // asks for the same page again.
        if (type == 2 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // Skips the reset when the layout field is null.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, themes reload from the first page and categories and hot
        // goods are fetched again.
        page = 0;
        initNet();
    }

    @Override
    public void OnToTop() {
        if (null != scrollView) {
            // Scrolls the NestedScrollView back to its top when the host triggers OnToTop.
            scrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
