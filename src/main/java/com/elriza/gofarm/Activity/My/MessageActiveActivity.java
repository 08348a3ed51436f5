/*
 * Shows a paged list of the current user's messages of type "2", with pull-to-refresh, load-more
 * and delete on long press. initNet sends the request for the current page, and the presenter
 * answers through getDataSuccess or getDataFail, tagged 1 for a list load and 2 for a delete. The
 * page counter, the shared list and the pending delete position are fields that these callbacks
 * read and update. Every callback ends in fresh, which stops both swipe indicators.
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Bean.MessageBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessageActiveActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    @Override
    public int getLayoutId() {
        return R.layout.swipe_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("活动消息");
        tvRight.setText("");

        setAdapter();
    }

    /**
     * The adapter keeps a reference to this list, so it is changed in place and never replaced.
     */
    CommonAdapter adapter;
    List<MessageBean> list = new ArrayList<>();

    private void setAdapter() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter = new CommonAdapter<MessageBean>(mActivity, R.layout.item_message_active, list) {
            @Override
            protected void convert(final ViewHolder holder, final MessageBean item, final int position) {
                holder.setText(R.id.tv_title, item.getMessageTitle())
                        .setText(R.id.tv_detail, item.getMessageContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                new AlertDialog.Builder(mContext).setTitle("确认删除该消息？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only one pending delete position is kept;
                                                // getDataSuccess case 2 reads it when the server
                                                // confirms the delete.
                                                mPosition = position;
                                                delete(item.getId() + "");
                                            }
                                        }).setNegativeButton("取消", null).show();
                                return false;
                            }
                        });
                ImageView red = holder.getView(R.id.iv_dot);
                // A read state of "0" shows the dot; any other value hides it, which also resets
                // recycled rows.
                if (item.getMessageReaderState().equals("0")) {
                    red.setVisibility(View.VISIBLE);
                } else {
                    red.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void getDataSuccess(JSONObject result, int model) {
        switch (model) {
            case 1:
                // The response's "serviceMessage" array is parsed into beans. On page 0 it
                // replaces the list; on later pages it is appended, so page 2 adds its rows after
                // those of pages 0 and 1.
                List<MessageBean> lists = GsonUtil.jsonToList(result.optString("serviceMessage"), MessageBean.class);
                if (page == 0) {
                    list.clear();
                }
                list.addAll(lists);
                // The empty view is judged on the merged list. An empty later page leaves the
                // earlier rows showing.
                if (list.size() == 0) {
                    xloadingView.showEmpty("暂无消息");
                } else {
                    xloadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
            case 2:
                // Rows capture their position when bound, so the rows after the removed one must
                // be rebound, or a later long press would delete the wrong index. Example:
                // removing index 1 of 4 leaves 3 rows and rebinds 2 rows starting at index 1.
                list.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                // If the last row was removed, mPosition equals the new size and there is nothing
                // to rebind.
                if (mPosition != list.size()) {
                    adapter.notifyItemRangeChanged(mPosition, list.size() - mPosition);
                }
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String message, int model) {
        // Undoes the increment made by onLoadMore. Example: a failed load of page 3 sets page back
        // to 2, so the next load-more asks for page 3 again. A failed refresh stays at 0.
        if (model == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        // Guards against the callback arriving when no layout is bound.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("messageType", "2");
        // Tag 1 routes the reply to the list branch of getDataSuccess.
        map.put("page", page + "");
        mvpPresenter.get("/merchantAppMessage/getMessageList?json", map, 1);
    }

    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Tag 2 routes the reply to the removal branch, which uses mPosition.
        mvpPresenter.post("/merchantAppMessage/deleteMessage?json", map, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current page value after any returning result.
        initNet();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    int page = 0;
    int mPosition;

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; getDataFail rolls it back if the load fails.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes a successful reply clear the list before the new rows are added.
        page = 0;
        initNet();
    }
}
