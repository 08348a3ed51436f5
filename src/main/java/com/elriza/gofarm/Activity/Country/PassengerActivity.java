/*
 * Shows the user's saved passengers in a paged list loaded from the server, and sends back a
 * chosen passenger's name and phone with result code 101. InitNet fills the shared mData list, and
 * `page` decides whether a response replaces the list or is appended to it. Row actions act on
 * mData and the server together: the checkbox moves the default mark and calls EditNet, and delete
 * confirms and then calls DeleteNet. Add and edit open PassengerEditActivity, and any result from
 * it reloads the list from page 0. setBack returns whatever passengerName and passengerPhone hold
 * when it runs.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.Bean.PassengerBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PassengerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    /**
     * Backing list shared by the adapter, InitNet, DeleteNet and the checkbox handler. Each change
     * is followed by notifyDataSetChanged so the rows match it.
     */
    List<PassengerBean> mData = new ArrayList<>();
    CommonAdapter adapter;
    /**
     * Row taps return a passenger only when this extra is "1". If it is absent or has any other
     * value, taps do nothing and only back or the back icon leave.
     */
    String passenger;
    /**
     * Set when the default row is bound and overwritten by a row tap. If neither happens before
     * setBack, both extras are null.
     */
    String passengerName;
    String passengerPhone;
    /**
     * Zero-based page index sent to the server. 0 replaces mData and any higher value appends to
     * it.
     */
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_passenger;
    }

    @Override
    public void initView() {
        tvTitle.setText("常用旅客");
        passenger = getIntent().getStringExtra("passenger");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field so the network callbacks can call notifyDataSetChanged on
        // it.
        swipeTarget.setAdapter(adapter = new CommonAdapter<PassengerBean>(this, R.layout.item_passenger, mData) {
            @Override
            protected void convert(ViewHolder holder, PassengerBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getPassengerName())
                        .setText(R.id.tv_phone, bean.getPassengerPhone());
                CheckBox cb = ((CheckBox) holder.getView(R.id.checkbox));
                cb.setOnCheckedChangeListener(null);
                // defaultType "0" marks the default passenger
                if (bean.getDefaultType().equals("0")) {
                    cb.setChecked(true);
                    holder.setVisible(R.id.tv_defaut, true);
                    // Recording the default row while binding lets a plain back press return the
                    // default passenger without a tap. Only rows that have actually been bound can
                    // set these fields.
                    passengerName = bean.getPassengerName();
                    passengerPhone = bean.getPassengerPhone();
                } else {
                    cb.setChecked(false);
                    holder.setVisible(R.id.tv_defaut, false);
                }
                // Tapping a row picks that passenger and finishes at once through setBack.
                holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (passenger != null && passenger.equals("1")) {
                            passengerName = bean.getPassengerName();
                            passengerPhone = bean.getPassengerPhone();
                            setBack();
                        }
                    }
                });
                // The row's current values go out as extras, and "edit" makes
                // PassengerEditActivity fill its form and show delete. Request code 100 is not
                // checked on return, because onActivityResult reloads for any result.
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("edit", true);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("passengerName", bean.getPassengerName());
                        intent.putExtra("passengerPhone", bean.getPassengerPhone());
                        intent.putExtra("defaultType", bean.getDefaultType());
                        startActivityForResult(intent.setClass(PassengerActivity.this, PassengerEditActivity.class), 100);
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(mContext).setTitle("确认删除该旅客？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The id is turned into a string for the request map, and
                                        // `position` tells DeleteNet which mData entry to remove
                                        // once the server confirms.
                                        DeleteNet(bean.getId() + "", position);
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                });
                // The listener left from the row's previous contents is cleared before setChecked
                // above and attached after it, so binding a recycled row does not fire it.
                cb.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    // Every loaded row is reset to "1" before this row gets "0",
                                    // so at most one loaded row is the default. The server is sent
                                    // only this row's id. For example, with rows A(default) and B,
                                    // checking B gives A="1" and B="0" locally, and EditNet(B,
                                    // "0") is sent.
                                    for (int i = 0; i < mData.size(); i++) {
                                        mData.get(i).setDefaultType("1");
                                    }
                                    mData.get(position).setDefaultType("0");
                                    EditNet(bean.getId() + "", "0");
                                } else {
                                    // Unchecking clears the default only for this row, which can
                                    // leave no loaded row as the default.
                                    mData.get(position).setDefaultType("1");
                                    EditNet(bean.getId() + "", "1");
                                }
                            }
                        });
            }
        });

        // Pull-down calls onRefresh and pull-up calls onLoadMore. Both go through InitNet.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // First load, with page still 0.
        InitNet();
    }

    @OnClick({R.id.iv_back, R.id.ll_add})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.ll_add:
                Intent intent = new Intent();
                startActivityForResult(intent.setClass(PassengerActivity.this, PassengerEditActivity.class), 100);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    /**
     * Result code 101 carries the name and phone extras; every exit path of this screen goes
     * through here.
     */
    public void setBack() {
        Intent intent = new Intent();
        intent.putExtra("passengerName", passengerName);
        intent.putExtra("passengerPhone", passengerPhone);
        setResult(101, intent);
        finish();
    }

    /**
     * GET with userId and page. A "200" code is parsed into MyBean and its passenger list is added
     * to mData. Any other code toasts the server's msg, and a null response toasts a connection
     * failure. Both swipe indicators are reset in the success callback and the failure callback,
     * whichever outcome.
     */
    private void InitNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page + "");
        new HttpRequest(this, "/userAppMyInformation/findPassengerList?json", map,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            if (response.optString("code").equals("200")) {
                                Log.e("response", response.toString());
                                MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                                // Example: a refresh sets page to 0, so the old rows are dropped
                                // before the new ones are added; a load more with page 1 keeps the
                                // rows and appends.
                                if (page == 0) {
                                    mData.clear();
                                }
                                mData.addAll(bean.getPassengerList());
                                // The empty view is chosen from the combined list, so a load more
                                // that returns nothing still shows the rows already loaded.
                                if (mData.size() == 0) {
                                    xloadingView.showEmpty("当前没有旅客");
                                } else {
                                    xloadingView.showContent();
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                T.showShort(PassengerActivity.this, response.optString("msg"));
                            }
                        } else {
                            T.showShort(PassengerActivity.this, "连接服务器失败");
                        }
                        // Checked for null because the callback can arrive after the views are
                        // gone.
                        if (swipeToLoadLayout != null) {
                            swipeToLoadLayout.setRefreshing(false);
                            swipeToLoadLayout.setLoadingMore(false);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Page 0 is not decremented, so page never goes below 0.
                        if (page > 0) {
                            page--;
                        }
                        T.showShort(PassengerActivity.this, error_msg);
                        Log.e("response", error_msg);
                        if (swipeToLoadLayout != null) {
                            swipeToLoadLayout.setRefreshing(false);
                            swipeToLoadLayout.setLoadingMore(false);
                        }
                    }
                }).get();
    }

    /**
     * Sends the new defaultType for a single passenger. mData was already changed by the checkbox
     * handler before this call, so success only redraws, and failure shows a toast and keeps those
     * local values.
     */
    private void EditNet(String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        map.put("defaultType", type);
        new HttpRequest(this, "/userAppMyInformation/updatePassenger?json", map,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            if (response.optString("code").equals("200")) {
                                Log.e("response", response.toString());
                                // Redrawing rebinds the other rows, so their checkboxes and
                                // default labels follow the defaultType values reset in mData.
                                adapter.notifyDataSetChanged();
                            } else {
                                T.showShort(PassengerActivity.this, response.optString("msg"));
                            }
                        } else {
                            T.showShort(PassengerActivity.this, "连接服务器失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        T.showShort(PassengerActivity.this, error_msg);
                        Log.e("response", error_msg);
                    }
                }).post();
    }

    /**
     * Deletes through the same update endpoint by sending deleteFlag "1". The row at `positon` is
     * removed from mData only after a "200" reply.
     */
    private void DeleteNet(String id, int positon) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("deleteFlag", "1");
        new HttpRequest(this, "/userAppMyInformation/updatePassenger?json", map,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        if (response != null) {
                            if (response.optString("code").equals("200")) {
                                Log.e("response", response.toString());
                                mData.remove(positon);
                                adapter.notifyDataSetChanged();
                            } else {
                                T.showShort(PassengerActivity.this, response.optString("msg"));
                            }
                        } else {
                            T.showShort(PassengerActivity.this, "连接服务器失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        T.showShort(PassengerActivity.this, error_msg);
                        Log.e("response", error_msg);
                    }
                }).post();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // On failure the page is rolled back, so the same page is asked for again.
        page++;
        InitNet();
    }

    @Override
    public void onRefresh() {
        // Starting again from page 0 makes InitNet replace the list rather than append to it.
        page = 0;
        InitNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code, including a cancelled edit screen.
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 0, replacing the existing list.
        page = 0;
        InitNet();
    }
}
