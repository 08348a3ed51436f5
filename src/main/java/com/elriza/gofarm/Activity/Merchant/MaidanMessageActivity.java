/*
 * Shows the merchant's messages as a paged, pull-to-refresh list fetched from the server, and lets
 * the user open or delete each one. Refresh resets page to 0 and load-more increments it; both
 * call initNet, whose response returns to getDataSuccess tagged type 1, while delete posts a
 * request tagged type 2. The fields page, list and mPosition are shared across these callbacks:
 * list backs the adapter, page decides whether a result replaces or extends it, and mPosition must
 * be set before delete is called so the type 2 success removes the right row. Every response,
 * success or failure, ends with fresh to stop the refresh and load-more indicators.
 */
package com.elriza.gofarm.Activity.Merchant;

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

import com.elriza.gofarm.Activity.My.MessageDetailActivity;
import com.elriza.gofarm.Bean.MessageBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MaidanMessageActivity extends MvpActivity<MainPresenter> implements MainView{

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

    /**
     * Built in setAdapter over list; every change to list is followed by a notify call on it.
     */
    CommonAdapter adapter;
    /**
     * Row index of the message whose deletion is pending; written when the delete dialog is
     * confirmed and read when the delete succeeds.
     */
    int mPosition;
    /**
     * Zero-based page index sent to the server; page 0 makes getDataSuccess replace the list
     * instead of appending to it.
     */
    int page = 0;
    /**
     * Backing data passed to the adapter; it is cleared, appended to and removed from in place,
     * with adapter notifications after each change.
     */
    List<MessageBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.title_freshlayout;
    }


    @Override
    public void initView() {
        tvTitle.setText("订单消息");
        setAdapter();
    }

    private void setAdapter() {
        freshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and a failed request steps it back in
                // getDataFail, so the next load-more asks for the same page again.
                page++;
                initNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 0 makes getDataSuccess clear the old rows before adding the
                // fresh first page.
                page = 0;
                initNet();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter = new CommonAdapter<MessageBean>(mActivity, R.layout.item_message_order, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final MessageBean item, final int position) {
                viewHolder.setText(R.id.tv_title, item.getMessageTitle())
                        .setText(R.id.tv_detail, item.getMessageContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap opens MessageDetailActivity with request code 100,
                                // "merchant" set to "1" and the message fields as string extras;
                                // the "" + concatenation turns each value into a string, so a null
                                // field arrives as "null".
                                Intent intent = new Intent();
                                intent.setClass(mActivity, MessageDetailActivity.class);
                                intent.putExtra("merchant", "1");
                                intent.putExtra("id", "" + item.getId());
                                intent.putExtra("title", "" + item.getMessageTitle());
                                intent.putExtra("detail", "" + item.getMessageContent());
                                intent.putExtra("time", "" + item.getCreateTime());
                                startActivityForResult(intent, 100);
                            }
                        })
                        .setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                new AlertDialog.Builder(mContext)
                                        .setTitle("确认删除该消息？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // position is the row index captured when this row
                                                // was bound; saving it before delete lets the type 2
                                                // success handler remove this row, while the server
                                                // request uses the message id.
                                                mPosition = position;
                                                delete("" + item.getId());
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .show();
                                // Returning true consumes the long press.
                                return true;
                            }
                        });

                // The dot shows only when messageReaderState is exactly "0". Both branches set
                // visibility because row views are recycled and would otherwise keep the previous
                // row's dot.
                ImageView red = viewHolder.getView(R.id.iv_dot);
                if (item.getMessageReaderState().equals("0")) {
                    red.setVisibility(View.VISIBLE);
                } else {
                    red.setVisibility(View.GONE);

                }

            }
        });
    }

    /**
     * Only iv_back has a case; a click on the other bound id reaches the switch and does nothing.
     */
    @OnClick({R.id.iv_back, 2131231607})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // Type 1 is the list request: the messageList array is parsed into MessageBean
                // objects.
                List<MessageBean> lists = GsonUtil.jsonToList(response.optString("messageList"), MessageBean.class);
                if (page == 0) {
                    list.clear();
                }
                // A page holding fewer than 20 items is treated as the last one. For example, 20
                // items leave load-more enabled, while 7 or 0 items mark it finished.
                if (lists.size() < 20) {
                    freshLayout.setLoadmoreFinished(true);
                } else {
                    freshLayout.setLoadmoreFinished(false);
                }
                list.addAll(lists);
                adapter.notifyDataSetChanged();
                // The check runs after the merge, so the empty view appears only when no rows
                // exist at all, such as when the first page returns nothing.
                if (list.size() == 0) {
                    xLoadingView.showEmpty("暂无消息");
                } else {
                    xLoadingView.showContent();
                }
                break;
            case 2:
                // Type 2 is a successful delete. Rows after the removed one are rebound so their
                // captured positions shift down. For example, deleting index 1 from 5 rows leaves
                // 4, and rows 1 to 3 are rebound (count 3). Deleting the last row, index 4, makes
                // mPosition equal the new size 4, so the rebind is skipped.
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
        // Only list failures past the first page step back. A failed refresh stays at 0, and a
        // failed delete leaves page unchanged.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * Both indicators are ended whichever one started the request; the null check covers a call
     * made when the view is not bound.
     */
    public void fresh() {
        if (freshLayout != null) {
            freshLayout.finishLoadmore();
        }
        if (freshLayout != null) {
            freshLayout.finishRefresh();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        // merchantId is read from preferences and falls back to an empty string if it was never
        // stored.
        String merchantId = (String) XPreferencesUtils.get("merchantId", "");
        map.put("merchantId", merchantId);
        map.put("page", "" + page);
        // Tag 1 routes the response to the list branch of getDataSuccess.
        mvpPresenter.get("/merchantAppMessage/getCheckMessageList?json", map, 1);
    }

    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Tag 2 routes the response to the removal branch, which relies on mPosition set in the
        // dialog.
        mvpPresenter.post("/merchantAppMessage/deleteMessage?json", map, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and connects the @OnClick handler.
        ButterKnife.bind(this);
    }

}
