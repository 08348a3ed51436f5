/*
 * Shows one product as a header, built from values in the launching intent, and a two-column grid
 * of similar products fetched page by page. initNet requests the current page for that product.
 * onLoadMore advances page and asks again. Each successful response is appended to mData, so
 * earlier pages stay on screen. Tapping a grid item logs an analytics event and opens the detail
 * screen for that item.
 */
package com.elriza.gofarm.Activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Adapter.GoodsAdapter;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.SimilarBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FindSimilarActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    GoodsAdapter adapter;
    /**
     * Grows across pages; nothing here clears it, so each response appends below the earlier ones.
     */
    List<GoodsBean> mData = new ArrayList<>();
    /**
     * Zero-based page index sent to the server. onLoadMore raises it before each request, and
     * getDataFail lowers it again.
     */
    int page = 0;
    private String currentPrice;
    private String goodsHomeImg;
    /**
     * Id of the product whose similar items are listed. It is sent as "id" in each request and
     * logged as "type_id" on item clicks.
     */
    private String goodsId;
    private String goodsName;
    private String goodsSubtitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_similar;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsSubtitle = getIntent().getStringExtra("goodsSubtitle");
        goodsHomeImg = getIntent().getStringExtra("goodsHomeImg");
        currentPrice = getIntent().getStringExtra("currentPrice");


        tvTitle.setText("相似商品");

        /***
         * 赋值头部
         */
        tvName.setText(goodsName);
        tvDetail.setText(goodsSubtitle);
        // The price gets a ¥ prefix, so "12.5" shows as "¥12.5".
        tvPrice.setText("¥"+currentPrice);
        XImageLoader.load(mActivity, goodsHomeImg, ivImg);
        // The release label is hidden on this screen.
        tvRelease.setVisibility(View.GONE);

        // Pulling up at the bottom calls onLoadMore.
        swipeToLoadLayout.setOnLoadMoreListener(this);

        adapter = new GoodsAdapter(this, R.layout.item_product, mData);
        recycleView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recycleView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HashMap<String, String> map = new HashMap<>();
                // The event records the tapped item's name and id along with the source product
                // id.
                map.put("Name", "" + mData.get(position).getGoodsName());
                map.put("id", "" + mData.get(position).getGoodsId());
                map.put("type_id",goodsId);
                map.put("type","5");//5相似商品
                MobclickAgent.onEvent(mActivity, "activity_product", map);


                Intent intent = new Intent();
                // Only the tapped item's id goes to ProductActivity.
                intent.putExtra("goodsId", "" + mData.get(position).getGoodsId());
                intent.setClass(mActivity, ProductActivity.class);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // The response is parsed as SimilarBean and its conform list is appended. type is ignored,
        // since this screen issues only the request in initNet.
        SimilarBean bean = GsonUtil.GsonToBean(response.toString(), SimilarBean.class);
        mData.addAll(bean.getConform());
        adapter.notifyDataSetChanged();

        // Ends the load-more footer started by the pull.
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void getDataFail(String msg, int type) {
        // page is rolled back after a failure, so the next pull asks for the failed page again
        // and none is skipped.
        if (page > 0) {
            page--;
        }
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // Sends page, userId and the source product id. The first request uses page 0.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("userId", userId);
        map.put("id", goodsId);
        mvpPresenter.get("/userAppMyInformation/findMyCollectConform?json", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // After page 0, the first pull requests page 1 and the next one page 2.
        page++;
        initNet();
    }
}
