/*
 * Shows a paged list of messages requested with messageType "1", with pull-to-refresh and
 * load-more. All three requests (fetch page, delete, mark read) go through the presenter with tags
 * 1, 2 and 3. getDataSuccess switches on those same tags. The field mPosition links a row action
 * to its later response. A click or a confirmed delete stores the row index there, and the success
 * handler then edits that entry in list. Tapping a row opens a screen chosen by its message type,
 * then marks the message read. A long press asks for confirmation before it deletes the message.
 */
package com.elriza.gofarm.Activity.My;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Country.MerchantDetailActivity;
import com.elriza.gofarm.Activity.Country.OrderDetailActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Home.WebActivity;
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

import static com.elriza.gofarm.Activity.My.NetActivity.BaseUrl;

/**
 * 服务消息
 */
public class MessageServeActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener, OnRefreshListener {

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

    /**
     * adapter and list are shared, so any change to list must be followed by an adapter notify
     * call to reach the screen. page is the zero-based page number sent with each fetch. mPosition
     * holds the index of the row whose delete or mark-read response is pending.
     */
    CommonAdapter adapter;
    List<MessageBean> list = new ArrayList<>();
    int page = 0;
    Intent intent;
    int mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.swipe_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("服务消息");
        setAdapter();
    }

    /**
     * Registers this activity as the refresh and load-more listener, then binds list to a vertical
     * RecyclerView. Each row captures its item and position when convert runs, and its listeners
     * use those captured values.
     */
    private void setAdapter() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(MessageServeActivity.this));
        swipeTarget.setAdapter(adapter = new CommonAdapter<MessageBean>(mActivity, R.layout.item_message_serve, list) {
            @Override
            protected void convert(final ViewHolder viewHolder, final MessageBean item, final int position) {
                viewHolder.setText(R.id.tv_title, item.getMessageTitle())
                        .setText(R.id.tv_detail, item.getMessageContent())
                        .setText(R.id.tv_time, item.getCreateTime())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row's index is stored before navigation so the mark-read
                                // response (tag 3) updates the correct entry.
                                intent = new Intent();
                                mPosition = position;
                                // Message types "1" to "3" open an order, "4" a product and "5" a
                                // merchant, each using businessId. "6" and "7" open the same
                                // coupon page. "9" opens the fans list, and "10" opens nothing.
                                // Any other type falls through without opening anything. Only
                                // types "-1" and "1" to "3" are started for a result, so only they
                                // reload the list on return.
                                switch (item.getMessageType()) {
                                    case "-1":
                                        intent.setClass(mActivity, MessageDetailActivity.class);
                                        intent.putExtra("id", "" + item.getId());
                                        intent.putExtra("title", "" + item.getMessageTitle());
                                        intent.putExtra("detail", "" + item.getMessageContent());
                                        intent.putExtra("time", "" + item.getCreateTime());
                                        startActivityForResult(intent, 100);
                                        break;
                                    case "1":
                                        // An empty businessId returns right away, so the screen
                                        // stays put and updateStatu is not called. The message
                                        // therefore stays unread. Cases "2" to "5" and "8" follow
                                        // the same rule.
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.setClass(mContext, OrderDetailActivity.class);
                                            intent.putExtra("orderNum", item.getBusinessId());
                                            mActivity.startActivityForResult(intent, 100);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "2":
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.setClass(mContext, OrderDetailActivity.class);
                                            intent.putExtra("orderNum", item.getBusinessId());
                                            mActivity.startActivityForResult(intent, 100);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "3":
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.setClass(mContext, OrderDetailActivity.class);
                                            intent.putExtra("orderNum", item.getBusinessId());
                                            mActivity.startActivityForResult(intent, 100);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "4": //商品详情页
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.putExtra("goodsId", item.getBusinessId());
                                            intent.setClass(mContext, ProductActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "5": //店铺详情
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.putExtra("merchantId", item.getBusinessId());
                                            intent.setClass(mContext, MerchantDetailActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "6":
                                        // The coupon page is a web page built from BaseUrl, with
                                        // the user id in the query string and a fixed title.
                                        startActivity(new Intent(mActivity, WebActivity.class).putExtra("url", BaseUrl + "coupon_center.jsp?userId=" + userId).putExtra("title", "优惠券"));
                                        break;
                                    case "7":
                                        startActivity(new Intent(mActivity, WebActivity.class).putExtra("url", BaseUrl + "coupon_center.jsp?userId=" + userId).putExtra("title", "优惠券"));
                                        break;
                                    case "8": //评论
                                        if (!TextUtils.isEmpty(item.getBusinessId())) {
                                            intent.putExtra("bussinessType", "1");
                                            intent.putExtra("topLeverCommentId", item.getBusinessId());
                                            intent.setClass(mContext, CommentDetailActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            return;
                                        }
                                        break;
                                    case "9": //粉丝
                                        startActivity(new Intent(mActivity, MyFansActivity.class));
                                        break;
                                    case "10":
                                        break;
                                    case "11": //金币
                                        startActivity(new Intent(mActivity, WebActivity.class).putExtra("url", BaseUrl + "coin_center.jsp?userId=" + userId).putExtra("title", "我的金币"));
                                        break;
                                }
                                // Reached for every type that did not return early, including "10"
                                // and unknown types. Such messages are marked read even though no
                                // screen opened.
                                updateStatu("" + item.getId());
                            }
                        }).setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // mPosition is set only when the delete is confirmed, not on the long
                        // press itself, so cancelling leaves any pending index alone.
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

                // The dot is shown only when the read state is exactly "0". It is hidden for every
                // other value, so rows that are reused never keep a stale dot.
                ImageView red = (ImageView) viewHolder.getView(R.id.iv_dot);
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
     * Tag 3 sends the response to the red-dot branch of getDataSuccess. That branch clears the dot
     * at mPosition locally instead of refetching the list.
     */
    public void updateStatu(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.post("/userAppMessage/updateMessageReaderState?json", map, 3);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MessageBean> lists = GsonUtil.jsonToList(response.optString("commentList"), MessageBean.class);
                // Page 0 replaces the whole list, and later pages are appended. The empty view is
                // shown only when the combined list has no entries.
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
                // After the row is removed, the rows below it shift up by one. Their captured
                // positions would be stale, so they are rebound. For example, with five rows and
                // mPosition 1, the list drops to four, and rows 1 to 3 are refreshed. Removing the
                // last row (mPosition 4, new size 4) needs no range update.
                list.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                if (mPosition != list.size()) {
                    adapter.notifyItemRangeChanged(mPosition, list.size() - mPosition);
                }
                break;
            case 3: //红点消除
                // Only the local copy changes to "1", and rebinding that row hides its dot.
                list.get(mPosition).setMessageReaderState("1");
                adapter.notifyItemChanged(mPosition);
                break;
        }
        // Runs for every tag, so any response stops both the refresh and the load-more indicators.
        fresh();
    }

    /**
     * Rolls back the increment made by onLoadMore, so the same page is asked for on the next
     * attempt. For example, from page 2, load-more sends page 3, and a failure sets page back to
     * 2. Page 0 is never decremented, and failed deletes or mark-read calls leave page unchanged.
     */
    @Override
    public void getDataFail(String msg, int type) {
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * The null check lets this run even when the swipe layout was never bound. It ends both
     * animations, whichever gesture started the request.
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
     * Fetches one page of messages of type "1" for the current user, using the current page value.
     * Tag 1 sends the reply to the list branch of getDataSuccess.
     */
    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap();
        map.put("userId", userId);
        map.put("messageType", "1");
        map.put("page", page + "");
        mvpPresenter.get("/userAppMessage/getMessageList?json", map, 1);
    }

    /**
     * Tag 2 sends the reply to the removal branch, which deletes the entry at mPosition.
     */
    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.post("/userAppMessage/deleteMessage?json", map, 2);
    }

    /**
     * After a detail screen returns, the list reloads from page 0, so read states and deletions
     * made there show up.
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
        // Starting again at page 0 makes the next success clear the list instead of adding to it.
        page = 0;
        initNet();
    }

}
