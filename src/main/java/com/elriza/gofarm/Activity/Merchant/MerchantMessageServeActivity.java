/*
 * Shows a merchant's service messages as a paged, swipe-refreshable list. Tapping a row opens the
 * message, and a long press deletes it after confirmation. Requests go through the presenter with
 * a type tag: 1 loads the list for the current page and 2 deletes one message, and getDataSuccess
 * branches on that tag. The page counter is shared by refresh (reset to 0), load-more (increment)
 * and failure handling (roll back). Page 0 replaces the list, while later pages append to it.
 * mPosition carries the row chosen in the delete dialog to the delete callback, because the
 * response does not say which row it was.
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.My.MessageDetailActivity;
import com.elriza.gofarm.Bean.MessageBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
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

public class MerchantMessageServeActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener,OnRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    /**
     * Adapter over list; list is changed only inside getDataSuccess, and each change there is
     * followed by a notify call.
     */
    CommonAdapter adapter;
    List<MessageBean>  list = new ArrayList<>();
    /**
     * Zero-based page sent with each list request; 0 means a full reload that replaces the list.
     */
    int page=0;
    @Override
    public int getLayoutId() {
        return R.layout.swipe_layout;
    }

    @Override
    public void initView() {
        tvTitle.setText("服务消息");
        setAdapter();
    }

    private void setAdapter() {
        // Both swipe gestures are handled by this activity itself, through onRefresh and
        // onLoadMore.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter= new CommonAdapter<MessageBean>(mActivity,R.layout.item_message_order,list) {
            @Override
            protected void convert(ViewHolder viewHolder, MessageBean item, int position) {
                // Each bind wires click handlers that capture this row's item and position. The
                // captured position stays valid only because deletions in getDataSuccess rebind
                // the rows that shift up.
                viewHolder.setText(R.id.tv_title,item.getMessageTitle())
                        .setText(R.id.tv_detail,item.getMessageContent())
                        .setText(R.id.tv_time,item.getCreateTime()).setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent();
                        intent.setClass(mActivity, MessageDetailActivity.class);
                        intent.putExtra("merchant","1");
                        // String concatenation turns a null field into the text "null" rather than
                        // passing a null extra.
                        intent.putExtra("id",""+item.getId());
                        intent.putExtra("title",""+item.getMessageTitle());
                        intent.putExtra("detail",""+item.getMessageContent());
                        intent.putExtra("time",""+item.getCreateTime());
                        // Request code 100 has no special handling on return; any result makes
                        // onActivityResult reload the list from page 0, for example to refresh
                        // read state.
                        startActivityForResult(intent,100);
                    }
                })
                        .setOnLongClickListener(R.id.parent, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                new AlertDialog.Builder(mContext).setTitle("确认删除该消息？").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The delete success callback gets no row index, so
                                                // the row to remove is stored here before the
                                                // request is sent.
                                                mPosition=position;
                                                delete(""+item.getId());

                                            }
                                        }).setNegativeButton("取消", null).show();
                                // Returning true consumes the long press.
                                return true;
                            }
                        });
                ImageView red = viewHolder.getView(R.id.iv_dot);
                // Reader state "0" shows the unread dot and any other value hides it; the state
                // must be non-null, since equals is called on it.
                if(item.getMessageReaderState().equals("0")){
                    red.setVisibility(View.VISIBLE);
                }else{
                    red.setVisibility(View.GONE);
                }
            }
        });
    }
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type){
            case 1:
               // Messages are read from the serviceMessage field of the response.
               List<MessageBean> lists = GsonUtil.jsonToList(response.optString("serviceMessage"), MessageBean.class);
               // Page 0 replaces the list and later pages append; after a refresh, for example, 10
               // cached rows are dropped before the new page is added.
               if(page==0){
                   list.clear();
               }
               list.addAll(lists);
               adapter.notifyDataSetChanged();
               // The empty view depends on the combined list size, so an empty later page keeps
               // the existing rows on screen.
               if(list.size()==0){
                   xloadingView.showEmpty("暂无消息");
               }else{
                   xloadingView.showContent();
               }
                break;
            case 2:
                list.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                if(mPosition != list.size()) { // 如果移除的是最后一个，忽略
                    // Rebinds the rows that moved up so their click handlers capture their new
                    // positions; for example, deleting at 1 from 5 rows leaves 4 and rebinds rows
                    // 1 to 3.
                    adapter.notifyItemRangeChanged(mPosition, list.size()-mPosition);
                }
                break;
        }
        // Runs after every successful response, deletes included, to stop any spinner still
        // running.
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only a failed list request undoes the load-more increment, e.g. a failed page 3 sets
        // page back to 2; a failed delete leaves page unchanged.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh(){
        // The null check covers a callback arriving when the layout view is not bound.
        if(swipeToLoadLayout!=null){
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
        // Merchant id comes from stored preferences, or an empty string when none is stored.
        map.put("merchantId",(String) XPreferencesUtils.get("merchantId",""));
        map.put("messageType","2");
        map.put("page",page+"");
        // Tag 1 routes the response to the list branch of getDataSuccess.
        mvpPresenter.get("/merchantAppMessage/getMessageList?json",map,1);
    }

    protected void delete(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        // Tag 2 routes the response to the removal branch, which relies on mPosition set
        // beforehand.
        mvpPresenter.post("/merchantAppMessage/deleteMessage?json",map,2);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen reloads from the first page, whatever the request or
        // result code.
        page=0;
        initNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // Page is advanced before the request and rolled back in getDataFail if the request fails.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        page=0;
        initNet();
    }
    /**
     * Adapter position of the row being deleted, written in the delete dialog and read when the
     * delete succeeds.
     */
    int mPosition;
}
