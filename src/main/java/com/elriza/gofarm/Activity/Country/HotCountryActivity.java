/*
 * Shows a paged list of hot goods that the user can reorder, filter and open. Every request goes
 * through getinitNet, which reads the shared fields page, sortType, startPrice, endPrice, coupon
 * and currentday. The tab row, the sort popup, the filter popup, pull-to-refresh, load-more and
 * onResume set those fields and then call it. The MainView callbacks getDataSuccess and
 * getDataFail take the outcome: they replace the list (page 0) or append to it, then stop the
 * swipe indicators. Tapping a row logs an analytics event and opens ProductActivity with the goods
 * id.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elriza.gofarm.Adapter.ProductClassAdapter;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemDecoration;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.XKeyboardUtils;
import com.youth.xframe.widget.CustomPopWindow;
import com.youth.xframe.widget.loadingview.XLoadingView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HotCountryActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;

    /**
     * Tab labels in the order they are added. The positions 0, 1 and 2 are what onTabSelected and
     * onTabReselected switch on, so reordering this array changes which action each tab runs.
     */
    String[] titles = new String[]{"人气排序", "排序", "筛选商品"};
    CommonAdapter adapter;
    /**
     * Backing list shown by the product adapter. It is only changed in place with clear and
     * addAll, each time followed by notifyDataSetChanged on the adapter built on it in
     * initRecycleView.
     */
    List<GoodsBean> mDatas = new ArrayList<>();
    CustomPopWindow.PopupWindowBuilder mListPopWindow, mClassPopWindow;
    ImageView iv;
    boolean istop = true;
    /**
     * Zero-based page sent with each request; 0 makes the response replace the list, and higher
     * values append to it.
     */
    private int page = 0;
    EditText tv_price_low, tv_price_high;
    /**
     * Sort code sent as sortType, starting at popularity ("1").
     */
    String sortType = "1";
    /**
     * Filter flags sent as strings: "1" when the matching checkbox in the filter popup is ticked,
     * "0" otherwise.
     */
    private String coupon = "0", currentday = "0";
    /**
     * Price bounds from the filter popup. They stay null until OK is first pressed, then hold the
     * typed text or an empty string.
     */
    private String startPrice, endPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotcountry;
    }

    @Override
    public void initView() {
        tvTitle.setText("热门推荐");
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        tabLayout.addOnTabSelectedListener(this);
        initRecycleView();
    }

    @Override
    public void initNet() {

    }

    /**
     * Sends the current sort, page, price range and the coupon and same-day choices. The sortType
     * values are "1" for the first tab, "2" to "4" for the three list choices, and "5" for the
     * price filter.
     */
    public void getinitNet() {
        // Every field is read at call time, so callers set page and the filters first and then
        // call this. The position comes from Constant.
        Map<String, String> map = new HashMap<>();
        map.put("latitude", Constant.Latitude);
        map.put("longitude", Constant.Longitude);
        map.put("sortType", sortType);
        map.put("page", "" + page);
        map.put("startPrice", startPrice);
        map.put("endPrice", endPrice);
        map.put("page", "" + page);
        map.put("coupon", coupon);
        map.put("currentday", currentday);
        mvpPresenter.get("/userAppHome/getHomeRuralHotGoodsList?json", map);
    }

    /**
     * Stops both the refresh and the load-more indicator, since either may be running when a
     * response arrives; nothing happens if the layout is null.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void initRecycleView() {
        // Both popups are built once here, and each content view is wired up before it is handed
        // to its builder.
        View contentView_list = LayoutInflater.from(this).inflate(R.layout.pop_price, null);
        handleListView(contentView_list);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this);
        mListPopWindow.setView(contentView_list).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();

        //筛选商品
        View contentView_class = LayoutInflater.from(this).inflate(R.layout.pop_screen_country, null);
        handleClass(contentView_class);
        mClassPopWindow = new CustomPopWindow.PopupWindowBuilder(this);
        // Closes the keyboard on dismiss because the filter popup holds the two price EditTexts,
        // which may still have focus.
        mClassPopWindow.setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                XKeyboardUtils.closeKeyboard(HotCountryActivity.this);
            }
        });
        // create() is not called here; showPopClass calls it before each show.
        mClassPopWindow.setView(contentView_class).setOutsideTouchable(false).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list and notifies the adapter right away, so the old rows disappear
                // while page 0 is fetched; the response then fills the list.
                mDatas.clear();
                page = 0;
                getinitNet();
                adapter.notifyDataSetChanged();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before the request. getDataFail steps it back on failure, so
                // if page 3 fails, page returns to 2 and the next pull asks for 3 again.
                page++;
                getinitNet();
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.addItemDecoration(new DividerItemDecoration(
                mActivity, 1));
        //现显示数据
        adapter = new ProductClassAdapter(this, R.layout.item_product_class, mDatas);
        swipeTarget.setAdapter(adapter);
        // The position indexes mDatas, which matches the rows because the adapter shows that same
        // list.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Name", "" + mDatas.get(position).getGoodsName());
                map.put("id", "" + mDatas.get(position).getGoodsId());
                map.put("type", "2");
                // Logs an analytics event with the goods name, the id and a fixed type of "2".
                MobclickAgent.onEvent(mActivity, "home_category", map);
                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + mDatas.get(position).getGoodsId());
                intent.setClass(mActivity, ProductActivity.class);
                // Opens the product page with request code 100; on return, onResume fetches page 0
                // again.
                startActivityForResult(intent,100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });

    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void OnClick(View v) {
        // iv_search is bound here too but falls to the default branch, so only back does anything.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Closes the keyboard first, in case a price box in the filter popup still has it.
        XKeyboardUtils.closeKeyboard(this);
        switch (tab.getPosition()) {
            // Resets to page 0 with popularity sort. The price bounds and checkbox flags keep
            // their last values and are still sent.
            case 0:
                page = 0;
                sortType = "1";
                getinitNet();
                break;
            case 1:
                showPopListView(tabLayout);
                break;
            case 2:
                //这里写的点击事件对应以上放入tab.addInTab()索引
                showPopClass(tabLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        istop = true;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // onTabSelected fires only when the selection changes, so a tap on the tab that is already
        // selected arrives here. It runs the same actions, which lets the user reopen a popup or
        // reload popularity order.
        switch (tab.getPosition()) {
            case 0:
                page = 0;
                sortType = "1";
                getinitNet();
                break;
            case 1:
                showPopListView(tabLayout);
                break;
            case 2:
                //这里写的点击事件对应以上放入tab.addInTab()索引
                showPopClass(tabLayout);
                break;
            default:
                break;
        }
    }

    private void showPopListView(View v) {
        // Creates the popup from its builder and drops it just below the tab row.
        mListPopWindow.create()
                .showAsDropDown(v, 0, 0);
    }

    private void handleListView(View contentView_list) {


        RecyclerView recyclerView = contentView_list.findViewById(R.id.recycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, 1));
        // The three sort choices. Their positions 0 to 2 map to sortType "2" to "4" in the click
        // handler below.
        List<String> list = new ArrayList<>();
        list.add("离我最近");
        list.add("价格最低");
        list.add("价格最高");
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_pop_price, list) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name, s);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Each choice resets to page 0, sets its sort code, sends the request, then closes
                // the popup. For example, tapping the second row sends sortType "3".
                switch (position) {
                    case 0:
                        page = 0;
                        sortType = "2";
                        getinitNet();
                        mListPopWindow.dissmiss();
                        break;
                    case 1:
                        page = 0;
                        sortType = "3";
                        getinitNet();
                        mListPopWindow.dissmiss();
                        break;
                    case 2:
                        page = 0;
                        sortType = "4";
                        getinitNet();
                        mListPopWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The popup fills the screen, so a touch below the px250 dimension counts as a tap outside
        // the list and closes it. Returning false leaves the touch unconsumed.
        contentView_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > getResources().getDimension(R.dimen.px250)) {
                    mListPopWindow.dissmiss();
                }
                return false;
            }
        });

    }


    private void showPopClass(View v) {
        mClassPopWindow.create()
                .showAsDropDown(v, 0, 0);
    }

    private void handleClass(View contentView_class) {
        CheckBox cb_coupon = contentView_class.findViewById(R.id.cb_coupon);
        CheckBox cb_book = contentView_class.findViewById(R.id.cb_book);
        tv_price_low = contentView_class.findViewById(R.id.tv_price_low);
        tv_price_high = contentView_class.findViewById(R.id.tv_price_high);
        TextView tv_clear = contentView_class.findViewById(R.id.tv_clear);
        TextView tv_ok = contentView_class.findViewById(R.id.tv_ok);
        // Only closes the keyboard and the popup. The price boxes, stored bounds and checkbox
        // flags keep their values.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                XKeyboardUtils.closeKeyboard(HotCountryActivity.this);
                mClassPopWindow.dissmiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XKeyboardUtils.closeKeyboard(HotCountryActivity.this);
                mClassPopWindow.dissmiss();
                // A blank box becomes an empty string. For low "10" and high blank, startPrice is
                // "10", endPrice is "", page becomes 0 and sortType becomes "5".
                if (!TextUtils.isEmpty(tv_price_low.getText().toString())) {
                    startPrice = tv_price_low.getText().toString();
                } else {
                    startPrice = "";
                }
                if (!TextUtils.isEmpty(tv_price_high.getText().toString())) {
                    endPrice = tv_price_high.getText().toString();
                } else {
                    endPrice = "";
                }
                // With both boxes blank, no request is sent. A checkbox change made alone is then
                // only sent with some later request from a tab, a refresh, load-more or onResume.
                if (TextUtils.isEmpty(tv_price_low.getText().toString()) && TextUtils.isEmpty(tv_price_high.getText().toString())) {
                    mClassPopWindow.dissmiss();
                } else {
                    page = 0;
                    sortType = "5";
                    getinitNet();
                }
            }
        });

        // Uses the same dismiss-on-lower-touch rule as the sort popup, with the px500 dimension as
        // the edge of the filter content.
        contentView_class.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > getResources().getDimension(R.dimen.px500)) {
                    mClassPopWindow.dissmiss();
                }
                return false;
            }
        });
        // The checkboxes only update the flags; the new values are sent with whichever request
        // runs next.
        cb_coupon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    coupon = "1";
                } else {
                    coupon = "0";
                }
            }
        });
        cb_book.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    currentday = "1";
                } else {
                    currentday = "0";
                }
            }
        });

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Parses the homeRuralHotGoodsList string into goods beans.
        List<GoodsBean> date = new Gson().fromJson(response.optString("homeRuralHotGoodsList"), new TypeToken<List<GoodsBean>>() {
        }.getType());

        // A page-0 response replaces the list and scrolls to the top; other pages append. For
        // example, if page 0 returns 10 items, those 10 are shown, and if page 1 then returns
        // none, they stay in place.
        if (page == 0) {
            mDatas.clear();
            swipeTarget.scrollToPosition(0);
        }
        // the list key may be missing, in which case Gson yields null
        if (date != null) {
            mDatas.addAll(date);
        }
        // The empty view shows only when the list has no rows after merging, so an empty later
        // page never hides rows already shown.
        if (mDatas.size() == 0) {
            xLoadingView.showEmpty("暂无数据");
        } else {
            xLoadingView.showContent();
        }
        // Notifies the adapter and stops the indicators only after mDatas holds the merged rows.
        adapter.notifyDataSetChanged();
        Log.e("response", response.toString());
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // On failure the indicators are stopped and a load-more page is stepped back, so the
        // same page is asked for again. The list is left as it was.
        if (page > 0) {
            page--;
        }
        fresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, including the first start, reloads page 0 with the current
        // sort and filters. initNet does nothing, so the first list load also comes from here.
        page = 0;
        getinitNet();
    }
}
