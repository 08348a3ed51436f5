/*
 * Lists the goods of one category, taken from the "typeId" and "typeName" extras, in a paged list
 * with pull-to-refresh and load-more. Both gestures set the page counter and then call initNet.
 * initNet sends typeId, page and the stored latitude and longitude as request type 1.
 * getDataSuccess replaces the rows on page 0 and appends them on any other page, and getDataFail
 * steps the counter back. Tapping a row opens ProductActivity with that row's goodsId.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Adapter.ProductClassAdapter;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//休闲分类下的商品
public class ClassificationActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    ProductClassAdapter adapter;
    List<GoodsBean> mDatas = new ArrayList<>();
    String typeId;
    /**
     * Zero-based page index sent with each request; at 0 the next success rebuilds the list
     * instead of appending to it.
     */
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification;
    }

    @Override
    public void initView() {
        typeId = getIntent().getStringExtra("typeId");
        tvTitle.setText(getIntent().getStringExtra("typeName"));
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 before the call makes getDataSuccess clear the old rows.
                page = 0;
                initNet();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; if the request fails, getDataFail steps it back
                // so the same page is asked for again.
                page++;
                initNet();
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        adapter = new ProductClassAdapter(this, R.layout.item_product_class, mDatas);
        swipeTarget.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Prefixing "" turns the goods id into a String, so it is put as a String extra
                // whatever its type.
                intent.putExtra("goodsId", "" + mDatas.get(position).getGoodsId());
                intent.setClass(mActivity, ProductActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("page", "" + page);
        // The location comes from the shared Constant fields, not from this screen.
        map.put("latitude", Constant.Latitude);
        map.put("longitude", Constant.Longitude);
        mvpPresenter.get(URL.FarmTypeGoodsList, map, 1);
    }

    @OnClick(R.id.iv_back)
    public void OnClick() {
        finish();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
        // page is read when the response arrives: 0 means start from an empty list, anything else
        // appends.
        if (page == 0) {
            mDatas.clear();
        }
        mDatas.addAll(bean.getFarmTypeGoodsList());
        // The empty view shows only when no rows exist at all, so an empty later page keeps the
        // current rows visible.
        if (mDatas.size() == 0) {
            xLoadingView.showEmpty("暂无数据");
        } else {
            xLoadingView.showContent();
        }
        adapter.notifyDataSetChanged();
        // Stops both spinners, since the same path serves refresh and load-more.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Example: at page 2 a load-more makes it 3; if that fails it drops back to 2. The page >
        // 0 check keeps a failed refresh at 0.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }
}
