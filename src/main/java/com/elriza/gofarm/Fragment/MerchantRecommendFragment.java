/*
 * Shows a paged, pull-to-refresh list of merchants tied to one attraction id taken from the
 * arguments. Refresh resets the page to 0 and load-more advances it, and both then call initNet,
 * which builds the page and id parameters. On a type-1 success the merchants are merged into the
 * adapter's list. A ProductVideoBean from the same reply is handed to the host activity through
 * CallBackProductViewBean. Both callbacks end in fresh, which stops the spinners.
 */
package com.elriza.gofarm.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elriza.gofarm.Adapter.MerchantAdapter;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MerchantRecommendFragment extends MvpFragment<MainPresenter> implements MainView {

    /**
     * Set by newInstance to the instance it last built; each call overwrites it.
     */
    private static MerchantRecommendFragment fragment = null;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Zero-based page index; refresh sets it to 0 and load-more adds 1, in both cases before the
     * parameters are built.
     */
    private int page = 0;

    List<MerchantBean> list;

    MerchantAdapter adapter;

    private int attractionsId;


    public static MerchantRecommendFragment newInstance(int attractionsId) {
        fragment = new MerchantRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("attractionsId", attractionsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycleview;
    }

    @Override
    public void initView() {
        attractionsId = getArguments().getInt("attractionsId");

        // Created once here and shared with the adapter, so later updates change it in place.
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemLineDecoration(mActivity, 1));
        adapter = new MerchantAdapter(mActivity, R.layout.item_merchant, list);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                initNet();
            }
        });

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MerchantBean> merchantBeanList = GsonUtil.jsonToList(response.optString("attractionsList"), MerchantBean.class);
                // The reply carries both the merchant list and a single attraction object, each
                // parsed separately under its own key.
                ProductVideoBean videoBean = GsonUtil.GsonToBean(response.optString("wxAttractions"), ProductVideoBean.class);
                // Runs on every type-1 success, whether from a refresh or a load-more, so the host
                // receives the bean again each time.
                callBackValue.setBean(videoBean);
                if (page == 0) {
                    list.clear();
                }
                // Fewer than 20 rows marks the last page: 7 rows turns load-more off, while 20
                // leaves it on.
                if (merchantBeanList.size() < 20) {
                    refreshLayout.setLoadmoreFinished(true);
                } else {
                    refreshLayout.setLoadmoreFinished(false);
                }
                list.addAll(merchantBeanList);
                adapter.notifyDataSetChanged();
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only stops the spinners; the list shown stays as it was.
        fresh();
    }

    public void fresh() {
        // The null check covers a reply that arrives after the view fields have been cleared.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        // Numbers are turned into strings by concatenation because the map holds only strings.
        map.put("page", page + "");
        map.put("attractionsId", attractionsId + "");
    }


    CallBackProductViewBean callBackValue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallBackProductViewBean, or this cast throws
        // ClassCastException when the fragment attaches.
        callBackValue = ((CallBackProductViewBean) getActivity());
    }

    /**
     * Lets the fragment pass the parsed attraction bean up to its activity without knowing the
     * activity's class.
     */
    public interface CallBackProductViewBean {
        public void setBean(ProductVideoBean bean);
    }

}
