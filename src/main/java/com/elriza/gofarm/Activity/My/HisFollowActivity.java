/*
 * Lists the users another user follows in one pull-to-refresh, load-more list. initNet requests
 * the current page of that user's follow list with followType "1" and tag 1. getDataSuccess
 * replaces the rows on page 0 and appends them otherwise, and after an unfollow reply (tag 3) it
 * reloads from page 0. getDataFail undoes a failed load-more step, and fresh stops both indicators
 * after every reply.
 */
package com.elriza.gofarm.Activity.My;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.FollowBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HisFollowActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;


    /**
     * Unlike the paged lists in the fans screen, the list, refresh layout and loading view are in
     * the activity's own layout, so ButterKnife binds them directly.
     */
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    CommonAdapter adapter;
    List<FollowBean> mData = new ArrayList<>();
    int page = 0;
    String hisId;
    /**
     * Sent in both the list request and the follow update, so the two requests always use the same
     * followType.
     */
    String followType = "1";  //1为用户
    /**
     * Tag for list replies, checked in getDataSuccess and getDataFail; follow updates use tag 3.
     */
    int type = 1;


    @Override
    public int getLayoutId() {
        return R.layout.title_freshlayout;
    }

    @Override
    public void initView() {
        hisId = getIntent().getStringExtra("hisId");
        tvTitle.setText("Ta的关注");

        initRecycle();
    }


    @OnClick(R.id.iv_back)
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Rows open the user's home page by userId; the follow button is hidden on every row.
        recyclerView.setAdapter(adapter = new CommonAdapter<FollowBean>(this, R.layout.item_follow, mData) {
            @Override
            protected void convert(ViewHolder holder, FollowBean bean, int position) {
                XImageLoader.loadRoundView(mContext, bean.getHeadImg(), (ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name, bean.getNick())
                        .setText(R.id.tv_fans, "粉丝数:" + bean.getFansNum());
                holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", bean.getUserId());
                        intent.setClass(mContext, HomePageActivity.class);
                        mContext.startActivity(intent);
                    }
                });

                holder.setVisible(R.id.tv_follow, false);

                holder.setOnClickListener(R.id.tv_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The negative button sends an unfollow (type "0"); the positive button
                        // only dismisses the dialog.
                        new AlertDialog.Builder(HisFollowActivity.this)
                                .setNegativeButton("不再关注", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        updateFollow("0", bean.getUserId());
                                    }
                                }).setPositiveButton("取消", null)
                                .setMessage("是否不再关注？").show();
                    }
                });
            }
        });

        // One listener handles both gestures. Refresh resets page so the reply replaces the list,
        // while load-more appends the next page.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Rolled back in getDataFail, so a failed load-more asks for the same page again.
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


    /**
     * Ends both the load-more and refresh indicators, since a reply does not say which gesture
     * started it.
     */
    private void fresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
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
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", hisId);
        map.put("followType", followType);
        // Passes the int field type (1) as the tag, so the reply is routed to the list branch of
        // getDataSuccess.
        mvpPresenter.get("/userAppMyInformation/findFollowUser?json", map, type);
    }


    //关注
    public void updateFollow(String type, String businessId) {
        Map<String, String> map = new HashMap<>();
        // Inside this method, type is the String parameter ("1" add, "0" cancel), which hides the
        // int field of the same name.
        map.put("followType", this.followType);
        map.put("userId", hisId);
        map.put("type", type);  //1为添加，0为取消
        map.put("businessId", businessId);
        mvpPresenter.post("/userAppMyInformation/updateFollowState?json", map, 3);
    }



    @Override
    public void getDataSuccess(JSONObject response, int type) {
        fresh();
        if (type == 1) {
            List<FollowBean> list = GsonUtil.jsonToList(response.optString("list"), FollowBean.class);
            String followUserNum = response.optString("followUserNum");
            String followMerchantNum = response.optString("followMerchantNum");

            // Page 0 replaces the rows and later pages append. The empty view appears only when no
            // rows remain at all.
            if (page == 0) {
                mData.clear();
            }
            mData.addAll(list);
            if (mData.size() == 0) {
                xloadingView.showEmpty("您还没有关注哦", R.mipmap.icon_empty1);
            } else {
                xloadingView.showContent();
            }
            adapter.notifyDataSetChanged();

        } else if (type == 3) {   //关注
            // Reloads the first page after a follow change so the list matches the server's
            // current follow state.
            page = 0;
            initNet();
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Stops the spinners and rolls a failed list page back; the list stays.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }
}
