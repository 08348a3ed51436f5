/*
 * Builds the rural travel category screen: a vertical list of theme cards whose single header view
 * holds a four-column category grid, a two-column hot goods grid and two links to further screens.
 * initView runs initRecycle, then initTopView, then initNet. The order matters because initRecycle
 * inflates topView, which initTopView searches, and initTopView creates classAdapter and
 * hotAdapter, which the network callback notifies. initNet fetches one CountryBean and refills the
 * three shared lists that the adapters read directly, so the screen changes only after a notify
 * call. Pull-to-refresh reruns the same request, and load-more only closes its indicator.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Activity.Home.SearchActivity;
import com.elriza.gofarm.Adapter.GoodsAdapter;
import com.elriza.gofarm.Bean.CountryBean;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.Bean.HomeFarmTypeListBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CountryActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipe_target)
    RecyclerView recycleView;
    CommonAdapter adapter;
    CommonAdapter classAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    List<HomeBean> mDatas = new ArrayList<>();
    HeaderAndFooterWrapper headerAndFooterWrapper;
    List<ThemeBean> themeListBeen = new ArrayList<>();
    List<HomeFarmTypeListBean> farmTypeListBeen = new ArrayList<>();
    List<GoodsBean> hotGoodsListBeen = new ArrayList<>();
    GoodsAdapter hotAdapter;
    /**
     * Holds the last parsed response. updateClass reads its farm type list, so it must be assigned
     * before that call.
     */
    CountryBean bean = new CountryBean();
    int in;
    @Override
    public int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initView() {
        tvTitle.setText("乡村游分类");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_seach);
        initRecycle();
        initTopView();
        initNet();
    }

    private void initNet() {
        Map<String, String> map = new HashMap<>();
        new HttpRequest(this, "/userAppHome/getRuralList?json",
                map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    // The code is compared as text. Any other value shows the server's msg field
                    // instead of changing the lists.
                    if (response.optString("code").equals("200")) {
                        // Gson parses the whole response text into the bean, replacing the
                        // previous one.
                        bean = new Gson().fromJson(String.valueOf(response), CountryBean.class);
                        themeListBeen.clear();
                        farmTypeListBeen.clear();
                        hotGoodsListBeen.clear();
                        updateClass();
                        // The lists are emptied and refilled from each response, so repeated or
                        // overlapping loads do not stack entries.
                        themeListBeen.addAll(bean.getHomeRuralThemeList());
                        // The farm type list is not filled here because updateClass already did
                        // it.
                        hotGoodsListBeen.addAll(bean.getHomeRuralHotGoodsList());
                        hotAdapter.notifyDataSetChanged();
                        // The theme rows are notified through the wrapper, which draws its one
                        // header row before the theme items.
                        headerAndFooterWrapper.notifyDataSetChanged();
                        Log.e("response",response.toString());
                    } else {
                        T.showShort(CountryActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(CountryActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(CountryActivity.this, error_msg);
                Log.e("response",error_msg);
            }
        }).get();
    }

    /**
     * Fills the category grid with at most eight types. Everything is appended, and if that gives
     * eight or more the list is rebuilt from the first eight of the response, so 12 types become
     * types 0 to 7 while 5 types stay as 5. Entries already present on entry count toward the size
     * test, which is why initNet clears the list first.
     */
    public void updateClass() {
        farmTypeListBeen.addAll(bean.getHomeFarmTypeList());
        if (farmTypeListBeen.size() >= 8) {
            farmTypeListBeen.clear();
            for (int i = 0; i < 8; i++) {
                farmTypeListBeen.add(bean.getHomeFarmTypeList().get(i));
            }
        }
        classAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }


    /**
     * Sets up pull-to-refresh and the theme list, and inflates topView as the list header, which
     * initTopView needs.
     */
    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All three lists are emptied before the new request.
                themeListBeen.clear();
                farmTypeListBeen.clear();
                hotGoodsListBeen.clear();
                initNet();
                // The refresh indicator is closed right after the request is issued, not when its
                // callback runs.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // There is no paging, so load-more just closes its indicator.
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this exact list instance, which initNet clears and refills, so the
        // field must not be reassigned to a new list.
        adapter = new CommonAdapter<ThemeBean>(this, R.layout.item_theme, themeListBeen) {
            @Override
            protected void convert(ViewHolder holder, ThemeBean homeBean, int position) {
                holder.setText(R.id.tv_title, homeBean.getThemeTitle())
                        .setText(R.id.tv_price, "¥" + homeBean.getCurrentPrice())
                        .setText(R.id.tv_detail, homeBean.getThemeSubtitle())
                        .setText(R.id.tv_type,homeBean.getLabelType());
                XImageLoader.load(CountryActivity.this, homeBean.getThemeHomeImage(), (ImageView) holder.getView(R.id.iv_img));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap only shows the tapped position as a toast.
                T.showShort(CountryActivity.this, position + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);//HeaderAndFooterWrapper把adapter嵌入包装类，之后替代adapter
        // Inflated with no parent and added as the wrapper's only header, so it scrolls with the
        // theme cards.
        topView = LayoutInflater.from(CountryActivity.this).inflate(R.layout.fragment_nphclass_top, null);
        headerAndFooterWrapper.addHeaderView(topView);
        recycleView.setAdapter(headerAndFooterWrapper);
    }

    LinearLayout ll_hotmore;

    LinearLayout ll_special;
    RecyclerView rv_class;
    RecyclerView rv_hot;
    View topView;

    /**
     * Wires the header's links and grids. It must run after initRecycle has set topView and before
     * any response calls updateClass or notifies hotAdapter.
     */
    private void initTopView() {
        ll_hotmore = (LinearLayout) topView.findViewById(R.id.ll_hotmore);
        ll_hotmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CountryActivity.this, HotCountryActivity.class));
            }
        });
        // The same field is reused for the special topics link, so from here ll_hotmore refers to
        // the ll_special view.
        ll_hotmore = (LinearLayout) topView.findViewById(R.id.ll_special);
        ll_hotmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CountryActivity.this, SpecialCountryActivity.class));
            }
        });
        rv_class = (RecyclerView) topView.findViewById(R.id.rv_class);
        rv_class.setLayoutManager(new GridLayoutManager(this, 4));
        rv_hot = (RecyclerView) topView.findViewById(R.id.rv_hot);
        rv_hot.setLayoutManager(new GridLayoutManager(this, 2));
        // The eight placeholder labels are used only for their size, so list.size() - 1 is 7,
        // matching the tile that convert replaces.
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("分类" + i);
        }
        classAdapter = new CommonAdapter<HomeFarmTypeListBean>(this, R.layout.item_class, farmTypeListBeen) {
            @Override
            protected void convert(ViewHolder holder, HomeFarmTypeListBean s, int position) {
                // The eighth tile always shows the local all-categories icon and label instead of
                // its own data. With fewer than eight types no tile reaches this branch.
                if (position == 7) {
                    holder.setText(R.id.tv_class, "全部分类");
                    ImageView img = (ImageView) holder.getView(R.id.iv_img);
                    img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    img.setImageResource(R.mipmap.ct_allclass);
                } else {
                    holder.setText(R.id.tv_class, s.getTypeName());
                    XImageLoader.load(CountryActivity.this, s.getIcon(), (ImageView) holder.getView(R.id.iv_img));
                }
            }
        };
        hotAdapter = new GoodsAdapter(this, R.layout.item_product, hotGoodsListBeen);
        rv_class.setAdapter(classAdapter);
        rv_hot.setAdapter(hotAdapter);
        classAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position 7 opens the full category list. Every other tile passes its id and name
                // as strings, with "" + turning the numeric id into text.
                if (position == list.size() - 1) {
                    startActivity(new Intent(CountryActivity.this, CountryClassActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("typeId", "" + farmTypeListBeen.get(position).getTypeId());
                    intent.putExtra("typeName", "" + farmTypeListBeen.get(position).getTypeName());
                    intent.setClass(CountryActivity.this, ClassificationActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + hotGoodsListBeen.get(position).getGoodsId());
                intent.setClass(CountryActivity.this, ProductActivity.class);
                // Request code 100. onActivityResult below only calls super, so no result is
                // handled here.
                startActivityForResult(intent, 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
