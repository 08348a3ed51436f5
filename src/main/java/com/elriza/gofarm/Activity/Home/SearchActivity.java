/*
 * Search screen with fixed hot-keyword tags, search-history tags, and a tabbed result area. Each
 * search sends searchType, the edit text and a zero-based page to one endpoint and shows the reply
 * in one of three lists: "3" for videos (first tab and default), "1" for merchants (second tab),
 * "2" for products. searchType and page are read when the request is built and again when its
 * reply is parsed, so they select both the query and the list it fills. History is kept in mCache
 * under "history" as one comma-joined string, and getHistory rebuilds the history tags from it.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Adapter.CollectVideoAdapter;
import com.elriza.gofarm.Bean.MerchantSearchBean;
import com.elriza.gofarm.Bean.ProductSearchBean;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchActivity extends MvpActivity<MainPresenter> implements MainView,TextWatcher,TabLayout.OnTabSelectedListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.flowlayout_hot)
    TagFlowLayout flowlayoutHot;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowlayoutHistory;

    /**
     * Set in setView1 before setFlowLayout, whose tag views inflate through it.
     */
    LayoutInflater mInflater ;
    List<String> hotList = new ArrayList<>() ;
    /**
     * Not a primary store: getHistory clears it and refills it from the cached string.
     */
    List<String> hisList = new ArrayList<>() ;

    TagAdapter hisAdapter;

    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.recycleView3)
    RecyclerView recycleView3;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_searchresult)
    LinearLayout llResult;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    CommonAdapter adapter1;
    CommonAdapter adapter2;
    CommonAdapter adapter3;

    /**
     * Zero-based; 0 means the reply replaces the current list, and a higher value means it is
     * appended.
     */
    int page = 0;

    List<String> strings = new ArrayList<>();

    List<ProductSearchBean.HomeRuralSearchListBean> productDatas = new ArrayList<>();
    List<MerchantSearchBean.HomeRuralSearchListBean> merchantDatas = new ArrayList<>();
    List<ProductVideoBean> videoDatas = new ArrayList<>();

    /**
     * Starts as "3" to match the first tab, which TabLayout selects automatically when it is
     * added.
     */
    String searchType = "3";

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {


        setView1();
        setView2();


    }

    public void setView1(){

        mInflater = LayoutInflater.from(this);
        hotList.add("度假村");
        hotList.add("农家乐");
        hotList.add("钓鱼场");
        hotList.add("温泉");
        hotList.add("亲子体验园");
        hotList.add("采摘园");
        hotList.add("休闲山庄");
        hotList.add("户外冒险");

        etTitle.addTextChangedListener(this);

        setFlowLayout();
    }

    public void setView2(){

        strings.add("景点");
        strings.add("商家");


        // Tab 0 is "景点" and tab 1 is "商家"; onTabSelected maps position 0 to type "3" and any other
        // position to "1".
        for(int i=0; i<strings.size(); i++){
            tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
        }

        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not start a search at startup.
        tabLayout.addOnTabSelectedListener(this);

        productDatas.clear();
        merchantDatas.clear();

        recycleView1.setLayoutManager(new LinearLayoutManager(this));
        recycleView1.addItemDecoration(new DividerItemLineDecoration(this, LinearLayoutManager.VERTICAL));


        // The adapter is kept in adapter1 so setProduct can notify it after productDatas changes.
        recycleView1.setAdapter(adapter1 = new CommonAdapter<ProductSearchBean.HomeRuralSearchListBean>(this, R.layout.item_search_product, productDatas) {

            @Override
            protected void convert(ViewHolder holder, ProductSearchBean.HomeRuralSearchListBean bean, int position) {


                XImageLoader.load(mActivity, bean.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name,bean.getGoodsName())
                        .setText(R.id.tv_detail,bean.getGoodsSubtitle())
                        .setText(R.id.tv_price,"¥" + XMathUtils.getTwo(Double.parseDouble(bean.getCurrentPrice())))
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                // Ids are turned into strings by concatenation because the product
                                // screen reads a String extra.
                                intent.putExtra("goodsId",""+bean.getGoodsId());
                                intent.setClass(mContext, ProductActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
            }
        });

        recycleView2.setLayoutManager(new LinearLayoutManager(this));
        recycleView2.addItemDecoration(new DividerItemLineDecoration(this, LinearLayoutManager.VERTICAL));


        recycleView2.setAdapter(adapter2 = new CommonAdapter<MerchantSearchBean.HomeRuralSearchListBean>(this, R.layout.item_search_merchant, merchantDatas) {

            @Override
            protected void convert(ViewHolder holder, MerchantSearchBean.HomeRuralSearchListBean bean, int position) {


                XImageLoader.load(mActivity, bean.getHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name,bean.getMerchantName())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                // The merchant id is likewise passed as a String extra.
                                intent.putExtra("merchantId", ""+bean.getMerchantId());
                                intent.setClass(mContext, MerchantVideoActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
            }
        });

        recycleView3.setLayoutManager(new LinearLayoutManager(this));
        recycleView3.addItemDecoration(new DividerItemDecoration(mActivity,LinearLayoutManager.VERTICAL));

        // Videos use CollectVideoAdapter over videoDatas, which getDataSuccess fills for type "3".
        recycleView3.setAdapter(adapter3 = new CollectVideoAdapter(this,R.layout.item_collect_video,videoDatas));


        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Moves to the next page, so search sends page+1 and the reply is appended.
                // Example: after page 0, the first load-more sends page "1".
                page ++;

                search();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 makes the reply clear and replace the current list.
                page = 0;
                search();
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_clear, R.id.et_title, R.id.tv_clear})
    public void Onclick(View view){
        switch (view.getId()){

            case R.id.iv_back:

                finish();

                break;

            case R.id.tv_right:
                // Blank text is rejected; a new search always starts from page 0.
                if(!TextUtils.isEmpty(etTitle.getText().toString())){
                    page = 0;

                    search();
                }else{
                    T.showShort(this,"搜索内容不能为空！");
                }


                break;

            case R.id.iv_clear:

                cleanHistory();


                break;


            case R.id.et_title:

                // Tapping the field hides the result area and shows the hot and history tags
                // again.
                llResult.setVisibility(View.GONE);

                break;



            case R.id.tv_clear:

                cleanHistory();


                break;
        }
    }

    /**
     * Puts the key in front of the cached string only if it is not already there. Example: cache
     * "a,b" with key "c" stores "c,a,b"; key "a" gives ",a,b," containing ",a,", so nothing is
     * written. An empty cache stores the key as it is. getHistory then rebuilds the tags from the
     * cache.
     */
    public void save(String key){

        String inputString = mCache.getAsString("history");

        StringBuffer sb = new StringBuffer(key);

        if(!TextUtils.isEmpty(inputString)){

            sb.append("," + inputString);

            // 已有记录时只保存未出现过的关键词
            if(!TextUtils.isEmpty(key) && !("," + inputString + ",").contains("," + key + ",")){
                mCache.put("history", sb.toString());
            }
        }else{
            mCache.put("history",key);
        }

        getHistory();

    }


    public void cleanHistory(){

        // An empty string makes getHistory leave hisList empty, so the history cloud clears.
        mCache.put("history", "");
        getHistory();


    }

    private void setFlowLayout(){

        flowlayoutHot.setAdapter(new TagAdapter<String>(hotList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_serch_tx, flowlayoutHot,false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping a tag copies it into the field so search and save use that text, then it
                // searches from page 0.
                if(!TextUtils.isEmpty(hotList.get(position))){
                    etTitle.setText(hotList.get(position));
                    page = 0;
                    search();
                }else{
                    T.showShort(SearchActivity.this,"搜索内容不能为空！");
                }



                return true;
            }
        });


        // hisAdapter is kept so getHistory can refresh this cloud after hisList is refilled.
        flowlayoutHistory.setAdapter( hisAdapter = new TagAdapter<String>(hisList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_serch_tx, flowlayoutHistory,false);
                tv.setText(s);
                return tv;
            }
        });
        flowlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                if(!TextUtils.isEmpty(hisList.get(position))){
                    etTitle.setText(hisList.get(position));
                    page = 0;
                    search();
                }else{
                    T.showShort(SearchActivity.this,"搜索内容不能为空！");
                }


                return true;
            }
        });

        // Called after hisAdapter is assigned, so the first load also refreshes the cloud.
        getHistory();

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

    }

    public void search(){

        // This direct add is temporary: save calls getHistory, which clears hisList and reloads it
        // from the cache.
        hisList.add(etTitle.getText().toString());
        save(etTitle.getText().toString());


        llResult.setVisibility(View.VISIBLE);
        XKeyboardUtils.closeKeyboard(mActivity);


        // Shows only the list for the current type: "1" shows recycleView2 (merchants), "2" shows
        // recycleView1 (products), "3" shows recycleView3 (videos).
        switch (searchType){

            case "1":

                recycleView1.setVisibility(View.GONE);
                recycleView2.setVisibility(View.VISIBLE);
                recycleView3.setVisibility(View.GONE);
                break;


            case "2":

                recycleView1.setVisibility(View.VISIBLE);
                recycleView2.setVisibility(View.GONE);
                recycleView3.setVisibility(View.GONE);
                break;

            case "3":

                recycleView1.setVisibility(View.GONE);
                recycleView2.setVisibility(View.GONE);
                recycleView3.setVisibility(View.VISIBLE);
                break;
        }

        Map<String, String> params = new HashMap<>();
        params.put("searchType",searchType);
        params.put("searchText",etTitle.getText().toString());
        params.put("page",""+page);


        xLoadingView.showLoading();
        // No request type is passed, so getDataSuccess chooses how to parse by searchType, not by
        // its type argument.
        mvpPresenter.get("/userAppHome/getHomeRuralSearchList?json",params);

    }


    private void setProduct(){

        // The empty view depends on the whole list, so a load-more page with no items still shows
        // the earlier results.
        if(productDatas.size()==0){
            xLoadingView.showEmpty("没有找到相关的商品信息\n请换一个关键词试试吧！", R.mipmap.icon_search_null);
        }else{
            xLoadingView.showContent();

        }

        adapter1.notifyDataSetChanged();

    }

    private void setMerchant(){

        if(merchantDatas.size()==0){
            xLoadingView.showEmpty("没有找到相关的商家信息\n请换一个关键词试试吧！", R.mipmap.icon_search_null);
        }else{
            xLoadingView.showContent();

        }

        adapter2.notifyDataSetChanged();
    }


    private void setVideo(){

        if(videoDatas.size()==0){
            xLoadingView.showEmpty("没有找到相关的景点信息\n请换一个关键词试试吧！", R.mipmap.icon_search_null);
        }else{
            xLoadingView.showContent();

        }

        adapter3.notifyDataSetChanged();
    }



    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void getDataSuccess(JSONObject data, int type) {
        Log.e("response",data.toString());

        // Parsing follows searchType at the time the reply arrives, so it matches the list shown
        // by search.
        switch (searchType){

            case "1":
                MerchantSearchBean merchantSearchBean = new Gson().fromJson(data.toString(),MerchantSearchBean.class);

                if(page == 0){
                    merchantDatas.clear();
                }

                // Fewer than 20 items is taken as the last page. Example: 20 items leaves
                // load-more on; 7 items turns it off.
                if(merchantSearchBean.getHomeRuralSearchList().size() < 20){
                    refreshLayout.setLoadmoreFinished(true);
                }else{
                    refreshLayout.setLoadmoreFinished(false);
                }

                merchantDatas.addAll(merchantSearchBean.getHomeRuralSearchList());

                setMerchant();


                break;

            case "2":
                ProductSearchBean productSearchBean = new Gson().fromJson(data.toString(),ProductSearchBean.class);

                if(page == 0){
                    productDatas.clear();
                }

                if(productSearchBean.getHomeRuralSearchList().size() < 20){
                    refreshLayout.setLoadmoreFinished(true);
                }else{
                    refreshLayout.setLoadmoreFinished(false);
                }

                productDatas.addAll(productSearchBean.getHomeRuralSearchList());


                setProduct();
                break;


            case "3":


                // Video replies are read from the "homeRuralSearchList" array through GsonUtil,
                // not by a bean wrapping the whole reply.
                List<ProductVideoBean> productVideoBeanList = GsonUtil.jsonToList(data.optString("homeRuralSearchList"),ProductVideoBean.class);


                if(page == 0){
                    videoDatas.clear();
                }

                if(productVideoBeanList.size() < 20){
                    refreshLayout.setLoadmoreFinished(true);
                }else{
                    refreshLayout.setLoadmoreFinished(false);
                }

                videoDatas.addAll(productVideoBeanList);

                setVideo();
                break;



        }

        // Runs after success or failure and stops both the refresh and load-more indicators,
        // whichever one started.
        fresh();
    }

    @Override
    public void getDataFail(String error, int type) {
        fresh();
    }

    public void fresh(){
        // Guards against the bound view being absent when a reply arrives.
        if(refreshLayout!=null){
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }




    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The video list is not cleared here; it is replaced when the page-0 reply for type "3"
        // arrives.
        productDatas.clear();
        merchantDatas.clear();

        if(tab.getPosition()==0){
            searchType = "3";
            page = 0;
            search();
        }else{
            searchType = "1";
            page = 0;
            search();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void getHistory(){

        // The cached string is split on commas, so each comma-separated part becomes its own tag.
        hisList.clear();

        String str =  mCache.getAsString("history");

        if(!TextUtils.isEmpty(str)){

            String[] strings = str.split(",");

            for (int i = 0; i < strings.length; i ++) {
                hisList.add(strings[i]);
            }

        }

        // Null until setFlowLayout creates it; until then hisList changes but no cloud is
        // refreshed.
        if(hisAdapter!=null){
            hisAdapter.notifyDataChanged();
        }


    }



}
