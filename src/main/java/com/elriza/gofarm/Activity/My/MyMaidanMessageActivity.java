/*
 * Lists the user's messages page by page, with the same refresh and load-more paging used by the
 * order list. Each row shows title, content and time, plus a dot while the read state is "0".
 * Tapping a row opens MessageDetailActivity with the message fields as string extras. A long press
 * asks for confirmation, stores the row index in mPosition and posts a delete as request type 2.
 * When the delete succeeds, that row is removed locally without reloading the list.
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

import com.elriza.gofarm.Bean.MessageBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyMaidanMessageActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.freshLayout)
    SmartRefreshLayout freshLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;
    CommonAdapter adapter;
    /**
     * Zero-based page index shared by the listeners, initNet and the reply handlers.
     */
    int page = 0;
    List<MessageBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.title_freshlayout;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息");
        setAdapter();
    }

    private void setAdapter() {
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter = new CommonAdapter<MessageBean>(mActivity, R.layout.item_message_order, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final MessageBean item, final int position) {
                // The click and long-press handlers below capture position when the row is bound.
                // That is why rows after a deleted one must be rebound.
                viewHolder.setText(R.id.tv_title, item.getMessageTitle())
                        .setText(R.id.tv_detail, item.getMessageContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, MessageDetailActivity.class);
                                // Every value goes through "" + concatenation, so a null field
                                // arrives as the text "null". The "merchant" extra is fixed at
                                // "2".
                                intent.putExtra("merchant", "2");
                                intent.putExtra("id", "" + item.getId());
                                intent.putExtra("title", "" + item.getMessageTitle());
                                intent.putExtra("detail", "" + item.getMessageContent());
                                intent.putExtra("time", "" + item.getCreateTime());
                                // Starts the detail screen with request code 100.
                                startActivityForResult(intent, 100);
                            }
                        }).setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new AlertDialog.Builder(mContext)
                                .setTitle("确认删除该消息？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only one pending position is stored. The delete reply
                                        // removes whichever row was confirmed last.
                                        mPosition = position;
                                        delete("" + item.getId());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        // Returning true consumes the long press, so the row's click listener does
                        // not also open the detail screen.
                        return true;
                    }
                });
                ImageView red = ((ImageView) viewHolder.getView(R.id.iv_dot));
                // The dot appears only for the read state "0"; every other value hides it.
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
        // Only iv_back has a case; other bound clicks do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        List<MessageBean> lists;
        switch (type) {
            case 1:
                lists = GsonUtil.jsonToList(response.optString("messageList"), MessageBean.class);
                if (page == 0) {
                    this.list.clear();
                }
                // A page with fewer than 20 messages is taken as the last, which disables
                // load-more.
                if (lists.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                this.list.addAll(lists);
                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                }

                break;
            case 2:
                // Removes the stored row and animates only that row out, without a full refresh.
                list.remove(mPosition);
                this.adapter.notifyItemRemoved(mPosition);
                // If the removed row was not the last one, the rows after it are rebound so their
                // captured positions shift down. Example: with 5 rows, deleting index 1 leaves 4
                // and rebinds indexes 1 to 3. Deleting index 4 leaves mPosition equal to the size,
                // so nothing is rebound.
                if (mPosition != this.list.size()) {
                    this.adapter.notifyItemRangeChanged(mPosition, (list.size() - mPosition));
                }
                break;
        }
        // Also runs after a delete reply, which just stops any indicator still showing.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Rolls back a failed load-more so it can be retried. Failed deletes leave the list
        // unchanged.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
        if (freshLayout != null) {
            freshLayout.finishLoadmore();
            freshLayout.finishRefresh();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Index of the row confirmed for deletion; it is read when the type 2 reply arrives.
     */
    int mPosition;

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page + "");
        mvpPresenter.get("/userAppMessage/getUserCheckMessageList?json", map, 1);
    }

    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The delete is sent by id as a POST with type 2, which routes to the removal branch of
        // getDataSuccess.
        mvpPresenter.post("/userAppMessage/deleteMessage?json", map, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
