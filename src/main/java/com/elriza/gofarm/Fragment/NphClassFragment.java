package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a header that holds a four-column class grid and a two-column hot grid above a list
 * of placeholder HomeBean rows.
 */
public class NphClassFragment extends BaseFragment{
    int in;
    /**
     * Only the latest instance is kept in this static field; every newInstance call replaces it,
     * and the argument is never stored in in.
     */
    private static NphClassFragment fragment = null;
    public static NphClassFragment newInstance(int in) {
        fragment = new NphClassFragment();
        return fragment;
    }
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recycleView;
    RecyclerView rv_class;
    RecyclerView rv_hot;
    View topView;
    CommonAdapter adapter;
    CommonAdapter classAdapter;
    CommonAdapter hotAdapter;
    List<String> strings = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    List<HomeBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nphclass;
    }

    @Override
    public void initView() {
        initRecycle();
        initTopView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled in onCreate rather than initView, so a view recreated on the same instance keeps
        // the rows it had before.
        for (int i = 0; i < 10; i++) {
            mDatas.add(new HomeBean());
        }
    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is changed and the adapter set on the RecyclerView is then told to
                // rebind all rows.
                mDatas.clear();
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                recycleView.getAdapter().notifyDataSetChanged();
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                recycleView.getAdapter().notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<HomeBean>(getContext(), R.layout.item_theme, mDatas) {
            @Override
            protected void convert(ViewHolder holder, HomeBean o, int position) {
                holder.setText(R.id.tv_type, o.name);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                T.showShort(getContext(), position + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The RecyclerView gets the wrapper so the header shows as its first row.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        topView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_nphclass_top, null);
        headerAndFooterWrapper.addHeaderView(topView);

        recycleView.setAdapter(headerAndFooterWrapper);
    }
    /**
     * Has to run after initRecycle, because topView is inflated there and findViewById would fail
     * on null before it.
     */
    private void initTopView() {
        rv_class=topView.findViewById(R.id.rv_class);
        rv_class.setLayoutManager(new GridLayoutManager(getContext(),4));
        rv_hot=topView.findViewById(R.id.rv_hot);
        rv_hot.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Both grids share this one list, so changing it affects the class grid and the hot grid
        // alike.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 8; i++) {
            list.add("分类"+i);
        }
        classAdapter=new CommonAdapter<String>(getContext(),R.layout.item_class,list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_class,s);
            }
        };
        hotAdapter=new CommonAdapter<String>(getContext(),R.layout.item_product,list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.tv_name,s);
            }
        };
        rv_class.setAdapter(classAdapter);
        rv_hot.setAdapter(hotAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout params from the XML are not applied;
        // binding has to happen before the view is returned.
        View rootView= inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
