/*
 * Shows a paged list of messages requested with messageType "3", with pull-to-refresh and
 * load-more. Tapping any row opens a detail screen for a result, and the list reloads from page 0
 * when that screen returns. A confirmed long press deletes the message. The response with tag 2
 * then removes the row at mPosition. getDataSuccess handles tag 1 (a page of results) and tag 2 (a
 * delete), and getDataFail rolls back a failed page load.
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

/**
 * 系统消息
 */
public class MessageSystemActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;


    CommonAdapter adapter;
    List<MessageBean> list = new ArrayList<>();
    int page = 0;
    /**
     * Index of the row whose delete response is pending. It is set only when a delete is
     * confirmed.
     */
    int mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.swipe_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("系统消息");
        setAdapter();
    }

    /**
     * Registers this activity for refresh and load-more, then binds list to a vertical
     * RecyclerView. Each row's listeners use the item and position captured when convert ran.
     */
    private void setAdapter() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(MessageSystemActivity.this));
        swipeTarget.setAdapter(adapter = new CommonAdapter<MessageBean>(mActivity, R.layout.item_message_system, list) {
            @Override
            protected void convert(final ViewHolder viewHolder, final MessageBean item, final int position) {
                viewHolder.setText(R.id.tv_title, item.getMessageTitle())
                        .setText(R.id.tv_detail, item.getMessageContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every message opens the same detail screen with its id, title,
                                // body and time, whatever its type. The request code 100 makes
                                // onActivityResult reload the list afterwards.
                                Intent intent = new Intent();
                                intent.setClass(mActivity, MessageDetailActivity.class);
                                intent.putExtra("id", "" + item.getId());
                                intent.putExtra("title", "" + item.getMessageTitle());
                                intent.putExtra("detail", "" + item.getMessageContent());
                                intent.putExtra("time", "" + item.getCreateTime());
                                startActivityForResult(intent, 100);
                            }
                        }).setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // The row position is recorded only when the delete is confirmed, so
                        // cancelling the dialog changes nothing.
                        new AlertDialog.Builder(mContext).setTitle("确认删除该消息？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPosition = position;
                                delete("" + item.getId());
                            }
                        }).setNegativeButton("取消", null).show();
                        // Returning true consumes the long press.
                        return true;
                    }
                });

                ImageView red = (ImageView) viewHolder.getView(R.id.iv_dot);
                // The dot appears only for read state "0" and is hidden otherwise, so reused rows
                // do not show a stale dot.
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
            case R.id.tv_right:

                break;
        }
    }


    /**
     * Tag 1 replaces the list on page 0 and appends on later pages. It shows the empty view when
     * the combined list is empty. Any response stops both indicators through fresh.
     */
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MessageBean> lists = GsonUtil.jsonToList(response.optString("commentList"), MessageBean.class);
                if (page == 0) {
                    list.clear();
                }
                list.addAll(lists);
                if (list.size() == 0) {
                    xloadingView.showEmpty("暂无消息");
                } else {
                    xloadingView.showContent();
                }
                adapter.notifyDataSetChanged();
                break;
            case 2: //删除
                // The rows below the removed one are rebound so their captured positions stay
                // correct. For example, deleting index 0 of three rows refreshes the new rows 0
                // and 1. Deleting the last row skips the range update.
                list.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                if (mPosition != list.size()) {
                    adapter.notifyItemRangeChanged(mPosition, list.size() - mPosition);
                }
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the increment made by onLoadMore. For example, a failed load of page 1 returns
        // page to 0, so the next load-more asks for page 1 again.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * The null check allows this to run before the view is bound. It stops both the refresh and
     * the load-more animations.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        //创建一个展现层对象
        return new MainPresenter(this);
    }

    /**
     * Requests one page of messages of type "3" for the current user. Tag 1 sends the reply to the
     * list branch of getDataSuccess.
     */
    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap();
        map.put("userId", userId);
        map.put("messageType", "3");
        map.put("page", page + "");
        mvpPresenter.get("/userAppMessage/getMessageList?json", map, 1);
    }

    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.post("/userAppMessage/deleteMessage?json", map, 2);
    }


    /**
     * After a detail screen closes, the list is fetched again from page 0. Read states or
     * deletions made there then show up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page = 0;
        initNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and a failed request lowers it in getDataFail.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the next success replace the list instead of appending to it.
        page = 0;
        initNet();
    }

}
