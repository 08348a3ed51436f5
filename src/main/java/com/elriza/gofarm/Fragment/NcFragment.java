package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Shows a list of ten placeholder HomeBean rows under an inflated header view, with
 * pull-to-refresh and load-more that only add more placeholders.
 */
public class NcFragment extends BaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    View topView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    List<HomeBean> mDatas = new ArrayList<>();
    CommonAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nc;
    }

    @Override
    public void initView() {
        tvTitle.setText("农筹");
        // Cleared first so a second initView call on the same instance still starts from exactly
        // ten rows instead of appending to the old ones.
        mDatas.clear();
        for (int i = 0; i < 10; i++) {
            mDatas.add(new HomeBean());
        }
        initRecycle();
        initTopView();
    }

    private void initRecycle() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is changed here and the adapter set on the RecyclerView is then told
                // to rebind all rows.
                mDatas.clear();
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                swipeTarget.getAdapter().notifyDataSetChanged();
                swipeToLoadLayout.setRefreshing(false);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Appends ten more rows per load-more, e.g. 10, 20, 30; nothing caps the size.
                for (int i = 0; i < 10; i++) {
                    mDatas.add(new HomeBean());
                }
                swipeTarget.getAdapter().notifyDataSetChanged();
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<HomeBean>(getContext(), R.layout.item_nc, mDatas) {
            @Override
            protected void convert(ViewHolder holder, HomeBean o, int position) {
                holder.setText(R.id.title, o.name);
                // Progress follows the adapter position, so row 0 shows 10 and row 5 shows 15.
                holder.setProgress(R.id.progressbar,position+10);
                TextView s = holder.getView(R.id.tv_progress);
                s.setText(Html.fromHtml("<font color=\"#ff0000\">进度</font>\n" + "80%"));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position comes from the wrapped adapter; whether it counts the header row
                // depends on the wrapper library.
                T.showShort(getContext(), position + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The header is added through a wrapper, so the RecyclerView must get the wrapper and not
        // the inner adapter, or the header is lost.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        topView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_nc_top, null);
        headerAndFooterWrapper.addHeaderView(topView);

        swipeTarget.setAdapter(headerAndFooterWrapper);
    }

    private void initTopView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
