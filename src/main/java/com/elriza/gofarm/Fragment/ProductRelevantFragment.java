/*
 * Shows a paged list of themes related to one goods item, with pull-to-refresh and load-more from
 * SwipeToLoadLayout. The goods id travels from newInstance through the fragment arguments into
 * initView, which resets the list and requests page 0. Each request passes goodsId and page to the
 * presenter. The MainView callbacks then replace or extend mDatas, refresh the adapter and stop
 * the spinners. page is the shared cursor: refresh sets it to 0, load-more adds one, and a failure
 * steps it back.
 */
package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.elriza.gofarm.Adapter.ThemeAdapter;
import com.elriza.gofarm.Bean.ProductRelevantBean;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductRelevantFragment extends MvpFragment<MainPresenter> implements MainView,OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private static ProductRelevantFragment fragment = null;
    List<ThemeBean> mDatas = new ArrayList<>();
    ThemeAdapter adapter;
    String goodsId;
    int page = 0;
    /**
     * Stores Id under the key goodsId, which initView reads back; the new instance is also kept in
     * the static fragment field.
     */
    public static ProductRelevantFragment newInstance(String Id) {

        fragment = new ProductRelevantFragment();
        Bundle bundle = new Bundle();
        String goodsId = "goodsId";
        bundle.putString(goodsId, Id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_prodeuct_relevant;
    }

    @Override
    public void initView() {
        // Resetting mDatas and page here means the first request after the view is built always
        // starts from page 0 on an empty list.
        goodsId = getArguments().getString("goodsId");
        mDatas.clear();
        page = 0;
        initRecycle();
        initNet();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        // page is sent as a decimal string, e.g. page 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", page + "");
        mvpPresenter.get("/userapp/goodsInfo/getGoodsInfoRelationTheme?json", map);
    }

    public void fresh(){
        // The null check skips these calls while the layout is not bound. Both indicators are
        // stopped because either refresh or load-more may have started the request.
        if(swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ThemeAdapter(getActivity(),R.layout.item_theme,mDatas,2);
        swipeTarget.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the root view; initRecycle and the callbacks rely on
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        ProductRelevantBean bean = new Gson().fromJson(response.toString(), ProductRelevantBean.class);
        // Page 0 replaces the list and later pages append. For example, a refresh after loading
        // pages 0 to 2 shows only the new first page.
        if (page == 0) {
            mDatas.clear();
        }
        mDatas.addAll(bean.getGoodsInfoRelationTheme());
        // The empty view depends on the combined list, so an empty later page keeps the content
        // already shown.
        if(mDatas.size() == 0){
            xLoadingView.showEmpty();
        }else{
            xLoadingView.showContent();
        }
        adapter.notifyDataSetChanged();
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // On failure the spinners are stopped. The page number advanced by onLoadMore is rolled
        // back, so the same page is asked for again.
        if (page > 0) {
            page--;
        }
        fresh();
    }

    @Override
    public void onRefresh() {
        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {
        page++;
        initNet();
    }
}
