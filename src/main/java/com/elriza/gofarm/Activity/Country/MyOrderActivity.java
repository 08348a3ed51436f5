/*
 * Lists the user's orders under five status tabs, with pull-to-refresh and paged loading, and
 * handles cancel, refund and delete for single rows. The list request (tag 1) is built from page
 * and statu: page 0 replaces mData, and higher pages append to it. Row actions store the row index
 * in mPosition before posting (tag 2 cancel, 4 refund, 5 delete), and their success removes that
 * row from mData and the adapter. A refund takes two steps: the reason sheet asks for the
 * refundable amount (tag 3), then a confirm dialog submits it. Every response, success or failure,
 * stops the spinners.
 */
package com.elriza.gofarm.Activity.Country;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Adapter.MyOrderAdapter;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyOrderActivity extends MvpActivity<MainPresenter> implements MainView,
        TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    MyOrderAdapter adpter;
    /**
     * Zero-based page index. Tab changes, refresh and returning results reset it to 0; load-more
     * raises it.
     */
    int page = 0;
    /**
     * Backing list handed to the adapter; it is changed in place and each change is followed by a
     * notify call.
     */
    List<orderListBean> mData = new ArrayList<>();
    /**
     * Index of the selected tab (0 to 4), not the order state sent to the server; initNet maps one
     * to the other.
     */
    int statu = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    Intent intent;

    @Override
    public void initView() {
        // A caller can open a given tab through the "statu" extra; without it, the first tab is
        // used.
        statu = getIntent().getIntExtra("statu", 0);
        String[] string = {"全部", "待付款", "待消费", "已完成", "已取消"};
        tvTitle.setText("我的订单");
        for (int i = 0; i < string.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(string[i]));
        }
        tabLayout.addOnTabSelectedListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        initRecycle();
        // The first added tab is already selected. For statu 0, select() therefore does not report
        // a new selection, and the direct initNet call below does the load.
        tabLayout.getTabAt(statu).select();

        initNet();
    }


    private void initRecycle() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(this, 1));
        adpter = new MyOrderAdapter(this, R.layout.item_myorder, mData);
        swipeTarget.setAdapter(adpter);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("userId", userId);
        // Tabs 0 to 2 send their index as orderState; tab 3 sends "6" and tab 4 sends "5".
        if (statu==3){
            map.put("orderState","6");
        }else if(statu==4){
            map.put("orderState","5");
        }else {
            map.put("orderState", statu + "");
        }


        mvpPresenter.get("/userAppOrderInfo/getOrderList?json", map, 1);
    }

    /**
     * Row index of the latest cancel, refund or delete action. The success handler removes this
     * row, so only one such request can be pending at a time.
     */
    int mPosition;

    /**
     * Cancels the order at the given row (tag 2).
     */
    public void initNet(int position, String orderNum) {
        mPosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.post("/userAppOrderInfo/updateCanceRuralTourOrder?json", map, 2);
    }

    /**
     * Asks the server how much of orderNum can be refunded (tag 3); Refund must have set orderNum
     * first.
     */
    public void getRefundAmout() {

        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.get("/userAppOrderInfo/getOrderRefundAmount?json", map, 3);

    }

    /**
     * Submits the refund with the amount shown in the confirm dialog and the last chosen reason
     * (tag 4).
     */
    public void RefundNet(String refundAmount) {

        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        map.put("refundAmount", refundAmount);
        map.put("refundReson", refundReson);
        map.put("userId", userId);
        mvpPresenter.post("/userAppOrderInfo/addRuralTourRefundOrder?json", map, 4);

    }

    /**
     * Deletes the order at the given row (tag 5).
     */
    public void DeleteNet(int position, String orderNum) {
        mPosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", orderNum);
        mvpPresenter.post("/userAppOrderInfo/deleteOrder?json", map, 5);

    }

    /**
     * Text of the last checked reason button; it is kept across dialogs until another button is
     * checked.
     */
    String refundReson;

    String orderNum;

    /**
     * Opens the bottom reason sheet for one order; its OK button starts the amount lookup instead
     * of submitting directly.
     */
    public void Refund(String orderNum, int position) {
        mPosition = position;
        this.orderNum = orderNum;
        refundview = LayoutInflater.from(mActivity).inflate(R.layout.pop_refund, null);
        RadioGroup radioGroup;
        RadioButton rb1, rb2, rb3, rb4;
        radioGroup = refundview.findViewById(R.id.radioGroup);
        rb1 = refundview.findViewById(R.id.rb1);
        rb2 = refundview.findViewById(R.id.rb2);
        rb3 = refundview.findViewById(R.id.rb3);
        rb4 = refundview.findViewById(R.id.rb4);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Reads the checked id from the group, so the stored reason always matches the
                // button currently selected.
                switch (radioGroup.getCheckedRadioButtonId()) {

                    case R.id.rb1:
                        refundReson = rb1.getText().toString();
                        break;

                    case R.id.rb2:
                        refundReson = rb2.getText().toString();
                        break;
                    case R.id.rb3:
                        refundReson = rb3.getText().toString();
                        break;
                    case R.id.rb4:
                        refundReson = rb4.getText().toString();
                        break;
                }
            }
        });

        TextView ok = refundview.findViewById(R.id.tv_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRefundAmout();

            }
        });
        dialog = new android.support.v7.app.AlertDialog.Builder(mActivity).setView(refundview).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Pins the sheet to the bottom and stretches the shown dialog's window to the full display
        // width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
    }

    View refundview;
    Dialog dialog;

    @OnClick({R.id.iv_back})
    public void Onclick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs starts again from the first page of the new status.
        page = 0;
        statu = tab.getPosition();
        initNet();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefresh() {

        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {

        // Requests the next page; if that request fails, getDataFail takes the increment back.
        page++;
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity reloads the first page, whatever its request or result code.
        page = 0;
        initNet();
    }

    String imgDetail;
    String remark;

    //数据加载成功
    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {

            case 1:

                MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                // Page 0 replaces the list and later pages append. The empty view appears only
                // when the whole list is empty, so an empty later page keeps the rows already
                // loaded.
                if (page == 0) {
                    mData.clear();
                }
                mData.addAll(bean.getOrderList());
                if (mData.size() == 0) {
                    xloadingView.showEmpty("暂无相关的订单记录");
                } else {
                    xloadingView.showContent();
                }
                adpter.notifyDataSetChanged();
                Log.e("response",response.toString());
                break;
            case 2:
                mData.remove(mPosition);
                adpter.notifyItemRemoved(mPosition);
                // Rows after the removed one are rebound with their new positions. For example,
                // removing index 1 of 5 leaves 4 rows and rebinds range (1, 3). Removing index 4
                // leaves 4 rows and skips the call.
                if (mPosition != mData.size()) { // 如果移除的是最后一个，忽略

                    adpter.notifyItemRangeChanged(mPosition, mData.size() - mPosition);

                }

                if (mData.size() == 0) {
                    xloadingView.showEmpty("暂无相关的订单记录");
                } else {
                    xloadingView.showContent();
                }

                break;
            case 3:
                // The amount is shown for confirmation and passed unchanged to RefundNet.
                String refundAmount = response.optString("refundAmount");
                new AlertDialog.Builder(mActivity)
                        .setMessage("本单可退款金额为" + refundAmount + "元")
                        .setTitle("是否申请退款？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RefundNet(refundAmount);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();

                break;

            case 4:

                Log.e("response", response.toString());
                T.showShort(mActivity, "申请退款成功");
                // Closes the reason sheet, which stays open through the amount lookup and the
                // confirm dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                mData.remove(mPosition);
                adpter.notifyItemRemoved(mPosition);
                if (mPosition != mData.size()) { // 如果移除的是最后一个，忽略

                    adpter.notifyItemRangeChanged(mPosition, mData.size() - mPosition);

                }

                if (mData.size() == 0) {
                    xloadingView.showEmpty("暂无相关的订单记录");
                } else {
                    xloadingView.showContent();
                }
                break;
            case 5:

                if (dialog != null) {
                    dialog.dismiss();
                }
                mData.remove(mPosition);
                adpter.notifyItemRemoved(mPosition);
                if (mPosition != mData.size()) { // 如果移除的是最后一个，忽略

                    adpter.notifyItemRangeChanged(mPosition, mData.size() - mPosition);

                }
                if (mData.size() == 0) {
                    xloadingView.showEmpty("暂无相关的订单记录");
                } else {
                    xloadingView.showContent();
                }
                break;
        }
        // Stops both spinners after every success type, not only after list loads.
        fresh();
    }

    /**
     * Clears both the refresh and the load-more indicators; the null check skips this when the
     * layout is not bound.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Rolls back a failed load-more so the next attempt asks for the same page. For example,
        // if page 2 fails, page returns to 1 and the next load-more requests page 2 again.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
        // Also closes the reason sheet when any request fails.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
