/*
 * Fills a pull-to-refresh list with placeholder rows and shows the tapped row's position as a
 * short message. initView seeds ten new HomeBean items and then builds the list. Refresh replaces
 * the rows with ten new ones and load-more appends ten more; each path then notifies the adapter
 * and stops its own indicator. All three paths work on the single mDatas list that the adapter was
 * built over.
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
import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentItemFragment extends BaseFragment {


    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    CommonAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.swipelayout;
    }


    @Override
    public void initView() {
        mDatas.clear();
        for (int i = 0; i < 10; i++) {
            mDatas.add(new HomeBean());
        }
        initRecycle();
    }

    /**
     * Field initializers run at construction, so this list exists before initView fills it, even
     * though it is declared below initView.
     */
    List<HomeBean> mDatas = new ArrayList<>();

    private void initRecycle() {
        // The listeners use adapter, which is assigned further down; this works because they only
        // run on a later swipe.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is replaced and the adapter is notified so the new rows appear at once.
                mDatas.clear();
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                adapter.notifyDataSetChanged();
                swipeToLoadLayout.setRefreshing(false);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Rows keep accumulating, so after two load-mores the list holds 30 rows.
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                adapter.notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new CommonAdapter<HomeBean>(getContext(), R.layout.item_nc, mDatas) {
            @Override
            protected void convert(ViewHolder holder, HomeBean homeBean, int position) {
                // Each row shows only the bean's name field.
                holder.setText(R.id.title, homeBean.name);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Shows the zero-based adapter position as text, for example "0" for the first
                // row.
                T.showShort(getContext(), position + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        swipeTarget.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // After this binding, swipeTarget and swipeToLoadLayout refer to the inflated views.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

}
