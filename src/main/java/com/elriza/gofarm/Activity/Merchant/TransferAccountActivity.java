/*
 * Shows a merchant's transfer records for one chosen month as a paged list, together with an
 * all-time total and a monthly transfer total. Every load goes through initNet, whether it comes
 * from pull-to-refresh, load-more or picking a month. initNet sends the list request with type 1
 * and then, through getAmount, the totals request with type 2, both through the presenter. Replies
 * come back to getDataSuccess or getDataFail, keyed by that type. The fields page and dateMonth
 * are the shared state: callers set them before calling initNet, and the type 1 handler reads page
 * to decide whether to replace or append.
 */
package com.elriza.gofarm.Activity.Merchant;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.pickerview.TimePickerView;
import com.elriza.gofarm.Adapter.TransferAccountAdapter;
import com.elriza.gofarm.Bean.TransferAccountBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 转账明细
 */
public class TransferAccountActivity extends MvpActivity<MainPresenter> implements MainView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.swipe_target)
    NestedScrollView scrollView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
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

    /**
     * Backing list handed to the adapter by reference in initView, so it is changed in place and
     * then redrawn with notifyDataSetChanged rather than replaced.
     */
    List<TransferAccountBean> list = new ArrayList<>();
    /**
     * Zero-based page index sent with each list request; page 0 replaces the shown rows, higher
     * pages append to them.
     */
    int page = 0;
    TransferAccountAdapter adapter;
    /**
     * Last totals read from the type 2 reply; they are only used for display.
     */
    double sumTransferAmount,monthTransferAmount;

    /**
     * Month sent as dateMonth in both requests, in yyyy-MM form; initView overwrites it with the
     * current month and the date picker with the chosen one.
     */
    String dateMonth = "2017-09";

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_getaccount;
    }

    @Override
    public void initView() {
        // The request key uses yyyy-MM while the label uses a year-and-month text form, so both
        // are formatted from the same Date to stay in step.
        Date currentDate = new Date(System.currentTimeMillis());
        dateMonth = DateUtils.DateToString("yyyy-MM", currentDate);
        tvMonth.setText(DateUtils.DateToString("yyyy年MM月", currentDate));
        tvTitle.setText("转账明细");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_calendar);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list instance, which is what lets getDataSuccess update rows
        // by mutating list.
        adapter = new TransferAccountAdapter(mActivity, R.layout.item_transfer_account, list);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                // Picking a month resets page to 0 before initNet, so the type 1 reply clears the
                // old month's rows instead of appending to them.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        page = 0;
                        dateMonth = DateUtils.DateToString("yyyy-MM", date);
                        tvMonth.setText(DateUtils.DateToString("yyyy年MM月", date));
                        initNet();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})// 只选年和月
                        .build();
                // The picker opens on the current date, not on the month last chosen.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Type 1 is the list request from initNet and type 2 the totals request from getAmount;
        // any other type is ignored.
        switch (type) {
            case 1:
                // optString gives an empty string when the key TransferLsList is missing.
                List<TransferAccountBean> lists = GsonUtil.jsonToList(response.optString("TransferLsList"), TransferAccountBean.class);
                if (page == 0) {
                    list.clear();
                }
                list.addAll(lists);
                // The empty view is chosen from the whole accumulated list, so a later page with
                // no rows keeps the content view as long as earlier rows exist.
                if (list.size() > 0) {
                    xLoadingView.showContent();
                } else {
                    xLoadingView.showEmpty("暂无转账记录");
                }
                adapter.notifyDataSetChanged();
                // Stops whichever indicator, refresh or load-more, started this request.
                fresh();
                break;
            case 2:
                // optDouble yields NaN when a key is missing.
                sumTransferAmount = response.optDouble("sumTransferAmount");
                monthTransferAmount = response.optDouble("monthTransferAmount");
                // Both totals are shown with a leading minus sign.
                tvAmount.setText("-" + XMathUtils.getTwo(sumTransferAmount));
                tvPrice.setText("-" + XMathUtils.getTwo(monthTransferAmount));
                break;
        }

    }

    @Override
    public void getDataFail(String msg, int type) {
        // On failure the spinners stop and a list page is rolled back; the list and totals stay.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * Turns off both the refresh and the load-more indicator, because nothing records which one is
     * running; the null check covers the field not being bound.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        // The presenter is built with this activity as its view, which is how getDataSuccess and
        // getDataFail receive results.
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        // merchantId comes from preferences, with an empty-string default when none is stored.
        map.put("merchantId", (String) XPreferencesUtils.get("merchantId", ""));
        map.put("page", page + "");
        map.put("dateMonth", dateMonth);
        mvpPresenter.get("/merchantapp/order/getTransferLsList?json", map, 1);
        // The totals are requested with every list load, load-more included, and depend only on
        // merchantId and dateMonth, not on page.
        getAmount();
    }

    public void getAmount() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("merchantId", (String) XPreferencesUtils.get("merchantId", ""));
        map1.put("dateMonth", dateMonth);
        mvpPresenter.get("/merchantapp/order/getMerchantTransferSumAccount?json", map1, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; the views are null until this
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, and getDataFail rolls it back if that fails.
        page++;
        initNet();
    }

    @Override
    public void onRefresh() {
        page = 0;
        initNet();
    }

    /**
     * List adapter that also supplies sticky section headers, grouping rows by the month digits of
     * each record's transTime.
     */
    class MyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        private Context mContext;
        private List<TransferAccountBean> mData;

        public MyAdapter(Context context, List<TransferAccountBean> datas) {
            this.mContext = context;
            this.mData = datas;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.item_transfer_account, position);
            holder.setText(R.id.tv_code, mData.get(position).getBusinessNo());
            holder.setText(R.id.tv_time, mData.get(position).getTransTime());
            holder.setText(R.id.tv_price, "" + mData.get(position).getAmount());
            return holder.getConvertView();
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            // Characters 5 and 6 of transTime, the two digits after a four-digit year and a dash,
            // are used as the month label.
            String month = (String) mData.get(position).getTransTime().subSequence(5, 7);
            ViewHolder headViewHolder = ViewHolder.get(mContext, convertView, parent, R.layout.item_merchant_month, position);
            headViewHolder.setText(R.id.tv_month, month + "月");
            headViewHolder.setText(R.id.tv_price, "" + mData.get(position).getAmount());
            RelativeLayout rl = (RelativeLayout) headViewHolder.getConvertView().findViewById(R.id.rl_all);
            // Only the header at position 0 shows the rl_all block and every other header hides
            // it, which matters because convertView may be a recycled header that had it shown.
            if (position == 0) {
                rl.setVisibility(View.VISIBLE);
            } else {
                rl.setVisibility(View.GONE);
            }
            return headViewHolder.getConvertView();
        }

        @Override
        public long getHeaderId(int position) {
            // Header id is the month as a number: a month part of 09 parses to 9, so consecutive
            // rows from the same month share one header; transTime needs at least 7 characters
            // with digits at 5 and 6, or this throws.
            long s = Long.parseLong((String) mData.get(position).getTransTime().subSequence(5, 7));
            return s;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item id is simply the position, so ids do not stay fixed when rows are inserted or
            // removed.
            return position;
        }
    }

}
