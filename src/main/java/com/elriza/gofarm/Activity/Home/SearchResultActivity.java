/*
 * Runs a keyword search, passed in the "search" extra, against the home search endpoint and lists
 * the results in a paged list under two tabs: products (searchType "2") and merchants (searchType
 * "1"). Choosing a tab clears both result lists, resets the page to 0 and fetches again. Pulling
 * up for more fetches the next page and appends it. Each response fills the matching list and then
 * calls setProduct or setMerchant. Those methods share one adapter field and rebuild it only when
 * it no longer wraps the list being shown. Tapping a row opens the product or merchant detail
 * screen.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.google.gson.Gson;
import com.elriza.gofarm.Activity.Country.MerchantDetailActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Bean.MerchantSearchBean;
import com.elriza.gofarm.Bean.ProductSearchBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.common.XActivityStack;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.T;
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
 * Registered with the tab layout and the swipe layout in initView, so tab changes and load-more
 * gestures all funnel into initNet.
 */
public class SearchResultActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.et_title)
    TextView etTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    /**
     * Tab labels, in order: index 0 is the product tab and index 1 the merchant tab, matching the
     * positions tested in onTabSelected.
     */
    List<String> strings = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }


    String search;

    @Override
    public void initView() {
        // The search text is sent unchanged as searchText on every request, including later pages
        // and tab switches.
        search = getIntent().getStringExtra("search");
        etTitle.setText(search);
        strings.add("商品");
        strings.add("商家");
        for (int i = 0; i < strings.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
        }
        // The listener is added only after both tabs exist, so selecting the first tab while tabs
        // are added does not call onTabSelected and start a second request.
        tabLayout.addOnTabSelectedListener(this);
        productDatas.clear();
        merchantDatas.clear();

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        // The first fetch uses the defaults: searchType "2" (products) and page 0.
        initNet();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only stops the indicator; it does not re-fetch or clear the lists.
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Zero-based page index sent with each request; it starts at 0 and is reset to 0 on a tab
     * switch or on request code 1000.
     */
    int page;
    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so a first load of page 0 followed by two
        // load-mores requests pages 1 and then 2, each appended to the current list.
        page += 1;
        initNet();
    }

    @OnClick(value = {R.id.et_title, R.id.iv_back, R.id.tv_right})
    public void Onclick(View view) {
        switch (view.getId()) {
            // Tapping the title or the right-hand text closes the screen directly, while the back
            // icon goes through setFinish like the system back key.
            case R.id.et_title:
                finish();
                break;
            case R.id.iv_back:
                setFinish();
                break;
            case R.id.tv_right:
                finish();
                break;
        }
    }

    /**
     * "2" means products and "1" means merchants; onSuccess ignores a response whose request type
     * no longer matches this field.
     */
    String searchType = "2";

    private void initNet() {
        //拼接请求参数
        Map<String, String> params = new HashMap<>();
        params.put("searchType", searchType);
        params.put("searchText", search);
        params.put("page", page + "");
        // Snapshot of the type at send time, compared in onSuccess with the field's value when the
        // response arrives.
        final String requestType = searchType;
        //创建http请求对象
        HttpRequest httpRequest = new HttpRequest(SearchResultActivity.this,
                "/userAppHome/getHomeRuralSearchList?json", params, new HttpCallBack() {
            //成功的回调方法
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (!requestType.equals(searchType)) {
                    // This early return also skips the code that clears the refresh and load-more
                    // indicators below.
                    return;
                }
                if (response != null) {
                    // The code field is compared as a string, so only the exact text "200" counts
                    // as success; any other code shows the server's msg text.
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        switch (searchType) {
                            case "2"://商品
                                ProductSearchBean productSearchBean = new Gson().fromJson(response.toString(), ProductSearchBean.class);
                                // Rows are appended rather than replacing the list, which is how
                                // later pages accumulate under earlier ones.
                                productDatas.addAll(productSearchBean.getHomeRuralSearchList());
                                setProduct();
                                break;
                            case "1"://商家
                                MerchantSearchBean merchantSearchBean = new Gson().fromJson(response.toString(), MerchantSearchBean.class);
                                merchantDatas.addAll(merchantSearchBean.getHomeRuralSearchList());
                                setMerchant();
                                break;
                        }

                    } else {
                        T.showShort(SearchResultActivity.this, response.optString("msg"));
                    }
                } else {
                    // A null response is treated as a failed connection and reported with a short
                    // toast.
                    T.showShort(SearchResultActivity.this, "连接服务器失败");
                }
                // Both indicators are cleared on every handled response, whichever of them started
                // the request.
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            //失败的回调方法
            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(SearchResultActivity.this, error_msg);
                Log.e("response", error_msg);
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        //调用get方法请求
        httpRequest.get();
    }

    /**
     * Product rows for the current search; the list is cleared in place and never reassigned, so
     * an adapter built on it keeps seeing its contents.
     */
    List<ProductSearchBean.HomeRuralSearchListBean> productDatas = new ArrayList<>();
    /**
     * One adapter slot shared by both tabs; it holds whichever of the product or merchant adapters
     * was built last.
     */
    CommonAdapter adapter;

    /**
     * The adapter is built once per list and only notified for later pages; the empty view is shown
     * only when no rows have accumulated at all.
     */
    private void setProduct() {
        if (productDatas.size() == 0) {
            xLoadingView.showEmpty();
        } else {
            xLoadingView.showContent();
        }
        // All three checks are needed: after a merchant load the field holds an adapter over
        // merchantDatas, so coming back to products fails the list check and builds a new product
        // adapter.
        if (adapter != null && swipeTarget.getAdapter() == adapter && adapter.getDatas() == productDatas) {
            adapter.notifyDataSetChanged();
            return;
        }
        swipeTarget.setAdapter(adapter = new CommonAdapter<ProductSearchBean.HomeRuralSearchListBean>(SearchResultActivity.this, R.layout.item_search_product,
                productDatas) {
            @Override
            protected void convert(ViewHolder holder, ProductSearchBean.HomeRuralSearchListBean s, int position) {
                XImageLoader.load(SearchResultActivity.this, s.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, s.getGoodsName())
                        .setText(R.id.tv_detail, s.getGoodsSubtitle())
                        .setText(R.id.tv_price, s.getCurrentPrice())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("goodsId", s.getGoodsId() + "");
                                intent.setClass(SearchResultActivity.this, ProductActivity.class);
                                // The goods id is passed as a string extra; request code 100 is
                                // not one that onActivityResult here reacts to.
                                startActivityForResult(intent, 100);
                            }
                        });
            }
        });
    }

    /**
     * Merchant rows, handled the same way as productDatas: cleared in place on a tab switch and
     * appended page by page.
     */
    List<MerchantSearchBean.HomeRuralSearchListBean> merchantDatas = new ArrayList<>();

    private void setMerchant() {
        if (merchantDatas.size() == 0) {
            xLoadingView.showEmpty();
        } else {
            xLoadingView.showContent();
        }
        // Same reuse test as setProduct but against merchantDatas, so switching tabs always swaps
        // in an adapter of the right row type.
        if (adapter != null && swipeTarget.getAdapter() == adapter && adapter.getDatas() == merchantDatas) {
            adapter.notifyDataSetChanged();
            return;
        }
        swipeTarget.setAdapter(adapter = new CommonAdapter<MerchantSearchBean.HomeRuralSearchListBean>(SearchResultActivity.this, R.layout.item_search_merchant,
                merchantDatas) {
            @Override
            protected void convert(ViewHolder holder, MerchantSearchBean.HomeRuralSearchListBean s, int position) {
                XImageLoader.load(SearchResultActivity.this, s.getHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, s.getMerchantName())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // Opened through the adapter's own context with a plain
                                // startActivity, so no result comes back to this screen.
                                intent.putExtra("merchantId", s.getMerchantId() + "");
                                intent.setClass(mContext, MerchantDetailActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //butterknife绑定方法
        ButterKnife.bind(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both lists are emptied in place, but the rows already on screen stay until the response
        // reaches setProduct or setMerchant and the adapter is notified or replaced.
        productDatas.clear();
        merchantDatas.clear();
        // Position 0 is the product tab, so it maps to searchType "2"; any other position maps to
        // "1".
        if (tab.getPosition() == 0) {
            searchType = "2";
            page=0;
            initNet();
        } else {
            searchType = "1";
            page=0;
            initNet();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void setFinish() {
        // Looks up SearchActivity in the shared activity stack and then finishes this screen; the
        // system back key also lands here.
        XActivityStack.getInstance().findActivity(SearchActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        setFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // Only request code 1000 triggers a refetch, from page 0, appended to whatever the
                // current list holds.
                page=0;
                initNet();
                break;

        }
    }
}
