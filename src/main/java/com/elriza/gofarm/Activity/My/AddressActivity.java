/*
 * Lists the user's delivery addresses in pages and lets the user add, edit or delete them and mark
 * a default; when opened with the extra address equal to "1", tapping a row picks that address and
 * returns it. initNet loads pages into mData. Adding and editing open AddressEditActivity with
 * request code 100, and any return with that code reloads from page 0. Default changes and deletes
 * post to the server, then redraw the rows from the locally updated mData. Leaving by the back
 * arrow, the back key or choosing a row goes through setBack, which sets result code 100 and may
 * carry the chosen address.
 */
package com.elriza.gofarm.Activity.My;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elriza.gofarm.Activity.Home.BaseActivity;
import com.elriza.gofarm.Bean.AddressBean;
import com.elriza.gofarm.Bean.MyBean;
import com.elriza.gofarm.R;
import com.youth.xframe.myokhttp.HttpRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.youth.xframe.myokhttp.callback.HttpCallBack;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XRegexUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddressActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xloadingView;

    /**
     * Shared by the adapter and all three network callbacks; it is mutated in place and redrawn
     * with notifyDataSetChanged.
     */
    List<AddressBean> mData = new ArrayList<>();
    /**
     * Zero-based page sent with the list request; page 0 replaces mData and higher pages append to
     * it.
     */
    int page = 0;

    CommonAdapter adapter;

    /**
     * Read from the intent in initView, so it is null when the caller passed no extra; only the
     * value "1" makes a row tap select and return the address.
     */
    String address = "";//可通过该值判断从哪个页面跳入该页面

    /**
     * The address chosen by a row tap; setBack adds it to the result only when it is set.
     */
    AddressBean addressBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        address = getIntent().getStringExtra("address");
        tvTitle.setText("地址管理");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter = new CommonAdapter<AddressBean>(this, R.layout.item_addresss, mData) {
            @Override
            protected void convert(ViewHolder holder, final AddressBean bean, final int position) {
                // Area and detail address are joined with no separator for display.
                holder.setText(R.id.tv_name, "收货人:" + bean.getConsigneeName())
                        .setText(R.id.tv_phone, XRegexUtils.phoneNoHide(bean.getConsigneePhone()))
                        .setText(R.id.tv_address, "收货地址:" + bean.getConsigneeArea() + bean.getConsigneeAddress());
                final CheckBox cb = holder.getView(R.id.checkbox);
                cb.setOnCheckedChangeListener(null);

                // "1" marks the default address; any other non-null value is shown as not default.
                if (bean.getAddressDefaultState() != null) {
                    if (bean.getAddressDefaultState().equals("1")) {
                        cb.setChecked(true);
                        holder.setVisible(R.id.tv_defaut, true);
                    } else {
                        cb.setChecked(false);
                        holder.setVisible(R.id.tv_defaut, false);
                    }
                }
                // A row tap does nothing unless address is "1"; in that case it stores this row's
                // bean and returns it to the caller at once.
                holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (address != null) {
                            if (address.equals("1")){
                                addressBean = bean;
                                setBack();
                            }
                        }

                    }
                });
                // Sends the row's current fields with edit set to true so the edit screen starts
                // pre-filled; the add path from tv_address sends no extras.
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("edit", true);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("consigneeName", bean.getConsigneeName());
                        intent.putExtra("consigneePhone", bean.getConsigneePhone());
                        intent.putExtra("consigneeArea", bean.getConsigneeArea());
                        intent.putExtra("consigneeAddress", bean.getConsigneeAddress());
                        intent.putExtra("addressDefaultState", bean.getAddressDefaultState());
                        startActivityForResult(intent.setClass(AddressActivity.this, AddressEditActivity.class), 100);
                    }
                });
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion waits for confirmation; the cancel button has no listener and
                        // only closes the dialog.
                        new AlertDialog.Builder(mContext)
                                .setTitle("确认删除地址吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteNet(bean.getId(), position);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                });
                // The listener left from the row's previous contents is cleared before setChecked
                // above, so rebinding a recycled row does not fire it with the old state.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking makes this the only default locally, setting every entry to "0"
                        // first and then this one to "1", before the server is told; the redraw
                        // that unchecks the other rows happens in updateNet's success branch.
                        if (isChecked) {
                            for (int i = 0; i < mData.size(); i++) {
                                mData.get(i).setAddressDefaultState("0");
                            }
                            mData.get(position).setAddressDefaultState("1");
                            updateNet(bean.getId() + "", bean.getConsigneeName(), bean.getConsigneePhone(), bean.getConsigneeAddress(), bean.getConsigneeArea(), "1");
                        } else {
                            mData.get(position).setAddressDefaultState("0");
                            updateNet(bean.getId() + "", bean.getConsigneeName(), bean.getConsigneePhone(), bean.getConsigneeAddress(), bean.getConsigneeArea(), "0");
                        }
                    }
                });
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The first page is requested as soon as the list is set up.
        initNet();
    }

    @OnClick({R.id.iv_back, R.id.tv_address})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                setBack();
                break;

            case R.id.tv_address:
                Intent intent = new Intent();
                startActivityForResult(intent.setClass(this, AddressEditActivity.class), 100);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    /**
     * The result code is 100 whether or not an address was picked; the caller tells the cases
     * apart by the presence of the addressBean extra.
     */
    public void setBack() {
        Intent intent = new Intent();
        if (addressBean != null) {
            intent.putExtra("addressBean", addressBean);
        }
        setResult(100, intent);
        finish();
    }

    private void initNet() {
        Map<String, String> map = new HashMap<>();
        // userId is not declared in this class.
        map.put("userId", userId);
        map.put("page", page + "");
        new HttpRequest(this, "/userapp/address/getUserAppAddress?json", map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    // The server reports success with the string "200" in code; any other code
                    // shows the server's msg as a toast.
                    if (response.optString("code").equals("200")) {
                        MyBean bean = GsonUtil.GsonToBean(response.toString(), MyBean.class);
                        if (page == 0) {
                            mData.clear();
                        }
                        mData.addAll(bean.getAddressList());
                        // The empty view depends on the whole accumulated list, not just the page
                        // just received.
                        if (mData.size() == 0) {
                            xloadingView.showEmpty();
                        } else {
                            xloadingView.showContent();
                        }
                        adapter.notifyDataSetChanged();
                        Log.e("response", response.toString());
                    } else {
                        T.showShort(AddressActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressActivity.this, "连接服务器失败");
                }
                // The indicators are stopped after every reply, including server errors and a null
                // response.
                fresh();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed load-more rolls page back, so the next attempt asks for the same page
                // again.
                if (page > 0) {
                    page--;
                }
                T.showShort(AddressActivity.this, error_msg);
                Log.e("response", error_msg);
                fresh();
            }
        }).get();
    }

    /**
     * Posts all of the address's fields together with the new default state.
     */
    private void updateNet(String id, String consigneeName, String consigneePhone, String consigneeAddress, String consigneeArea, String addressDefaultState) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        map.put("consigneeName", consigneeName);
        map.put("consigneePhone", consigneePhone);
        map.put("consigneeAddress", consigneeAddress);
        map.put("consigneeArea", consigneeArea);
        map.put("addressDefaultState", addressDefaultState);
        new HttpRequest(this, "/userapp/address/updateUserAppAddess?json", map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        // Redrawing after the server accepts the change shows the local edits made
                        // in the checkbox listener, including unchecking the previous default.
                        adapter.notifyDataSetChanged();
                    } else {
                        T.showShort(AddressActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(AddressActivity.this, error_msg);
                Log.e("response", error_msg);
            }
        }).post();
    }

    private void deleteNet(final String id, final int positon) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        new HttpRequest(this, "/userapp/address/deleteUserAppAddress?json", map, new HttpCallBack() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    if (response.optString("code").equals("200")) {
                        Log.e("response", response.toString());
                        // Removal goes by id, so changes to the list between binding and this
                        // response do not affect which entry is removed.
                        for (int i = 0; i < mData.size(); i++) {
                            if (id.equals(mData.get(i).getId())) {
                                mData.remove(i);
                                break;
                            }
                        }
                        // After the last address is removed, the empty view is shown.
                        if (mData.size() == 0) {
                            xloadingView.showEmpty();
                        } else {
                            xloadingView.showContent();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        T.showShort(AddressActivity.this, response.optString("msg"));
                    }
                } else {
                    T.showShort(AddressActivity.this, "连接服务器失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                T.showShort(AddressActivity.this, error_msg);
                Log.e("response", error_msg);
            }
        }).post();
    }

    /**
     * Stops both indicators because nothing records whether refresh or load-more started the
     * request.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the views are null until this has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; the failure branch in initNet rolls it back.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 0 makes the next successful reply replace mData.
        page = 0;
        initNet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the edit screen reloads the list from page 0.
        if (requestCode == 100) {
            page = 0;
            initNet();
        }
    }
}
