/*
 * Lists the rural-tour attractions of one category, from the "typeId" int extra and the "typeName"
 * extra, with refresh and load-more. Both gestures drive one page counter, and initNet sends
 * typeId, page and userId as request type 1. Successes replace or append "attractionsList", and
 * failures roll the page back. All videos are released on pause, and the player gets the first
 * chance to handle the back key.
 */
package com.elriza.gofarm.Activity.Country;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.elriza.gofarm.Adapter.CountryAdapter;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//分类下的乡村游视频
public class VideoClassActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    CountryAdapter adapter;
    List<ProductVideoBean> mDatas = new ArrayList<>();
    /**
     * Read with getIntExtra, so a missing extra gives 0, which is then sent as "0".
     */
    int typeId;
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_class;
    }

    @Override
    public void initView() {
        typeId = getIntent().getIntExtra("typeId", 0);
        tvTitle.setText(getIntent().getStringExtra("typeName"));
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        adapter = new CountryAdapter(this, R.layout.item_country, mDatas, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", "" + typeId);
        map.put("page", "" + page);
        map.put("userId", userId);
        mvpPresenter.get(URL.getTypeAttractionsList, map, 1);
    }

    @OnClick(R.id.iv_back)
    public void OnClick() {
        finish();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        List<ProductVideoBean> list = GsonUtil.jsonToList(response.optString("attractionsList"), ProductVideoBean.class);
        if (page == 0) {
            mDatas.clear();
        }
        // Judged on the new page alone, before appending: fewer than 20 items means no further
        // pages. Example: 20 items leave load-more on and 7 turn it off. A full first page after a
        // refresh turns it back on.
        refreshLayout.setLoadmoreFinished(list.size() < 20);
        mDatas.addAll(list);
        // The empty view shows only when no rows remain at all.
        if (mDatas.size() == 0) {
            xLoadingView.showEmpty("暂无数据");
        } else {
            xLoadingView.showContent();
        }
        adapter.notifyDataSetChanged();
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Same rollback as the other lists: a failed load-more from page 1 to 2 returns to 1, and
        // a failed refresh stays at 0.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // Both are finished whichever gesture ran, since one listener serves both.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself the activity stays open; otherwise normal
        // back handling runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops all playback once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
