/*
 * Each load sends two requests with the stored merchantId and the selected month. Type 1 asks for
 * a page of income entries and type 2 for the totals. getDataSuccess switches on that type to fill
 * either the list or the two amount labels, and getDataFail rolls back the page only for type 1.
 * The month starts at the current one and can be changed with a year-month picker, which resets to
 * the first page and reloads. The activity itself listens for refresh and load-more.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.pickerview.TimePickerView;
import com.elriza.gofarm.Adapter.GetAccountAdapter;
import com.elriza.gofarm.Bean.MerchantGetAccountBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 收入明细: the merchant's income for a month (orders and pay-at-shop receipts), with the total
 * and month sums; the twin of TransferAccountActivity.
 */
public class MerchantGetAccountActivity extends MvpActivity<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    List<MerchantGetAccountBean> list = new ArrayList<>();
    GetAccountAdapter adapter;
    int page = 0;
    /**
     * The month as "yyyy-MM" for requests; tvMonth shows the same month in Chinese year/month
     * form, and the two are always updated together.
     */
    String dateMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_getaccount;
    }

    @Override
    public void initView() {
        Date currentDate = new Date(System.currentTimeMillis());
        // Two formats of the same date: one for the server, one for display.
        dateMonth = DateUtils.DateToString("yyyy-MM", currentDate);
        tvMonth.setText(DateUtils.DateToString("yyyy年MM月", currentDate));
        tvTitle.setText("收入明细");
        tvType.setText("累计收入(元)");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_calendar);

        // Registering the activity as listener routes the gestures to onRefresh and onLoadMore
        // below.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GetAccountAdapter(mActivity, R.layout.item_get_account, list);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Back to page 0 so the new month's entries replace the old month's list
                        // instead of being appended.
                        page = 0;
                        dateMonth = DateUtils.DateToString("yyyy-MM", date);
                        tvMonth.setText(DateUtils.DateToString("yyyy年MM月", date));
                        initNet();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只选年和月
                        .build();
                // The picker opens at today's date, not at the month already selected.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MerchantGetAccountBean> lists = GsonUtil.jsonToList(response.optString("merchantIncomeList"), MerchantGetAccountBean.class);
                // Page 0 clears the list before adding; any later page is appended.
                if (page == 0) {
                    list.clear();
                }
                list.addAll(lists);
                // The empty view shows only when no entries remain at all.
                if (list.size() > 0) {
                    xLoadingView.showContent();
                } else {
                    xLoadingView.showEmpty("暂无收入记录");
                }
                adapter.notifyDataSetChanged();
                fresh();
                break;
            case 2:
                // Total income and the month's income each get a "+" prefix; optDouble yields NaN
                // when a key is missing.
                tvAmount.setText("+" + XMathUtils.getTwo(response.optDouble("sumIncomeAmount")));
                tvPrice.setText("+" + XMathUtils.getTwo(response.optDouble("monthIncomeAmount")));
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only the list request moves the page, so a failed totals request (type 2) leaves it.
        // Example: a load-more from page 1 to 2 that fails drops back to 1.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    public void fresh() {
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
        String merchantId = (String) XPreferencesUtils.get("merchantId", "");
        Map<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("page", page + "");
        map.put("dateMonth", dateMonth);
        // The list and totals requests are independent and may finish in either order; both use
        // the same dateMonth.
        mvpPresenter.get(URL.getMerchantIncomeList, map, 1);
        Map<String, String> map1 = new HashMap<>();
        map1.put("merchantId", merchantId);
        map1.put("dateMonth", dateMonth);
        // Also sent on every load-more, so the totals are fetched again with each page.
        mvpPresenter.get(URL.getMerchantIncomeSumAccount, map1, 2);
    }

    @Override
    public void onLoadMore() {
        // Incremented first; getDataFail undoes it if the list request fails.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 0.
        page = 0;
        initNet();
    }
}
