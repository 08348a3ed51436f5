/*
 * Shows the signed-in user's shopping cart grouped by merchant, with check boxes, quantity
 * buttons, a running total, delete and pay. getCarInfo requests a page of cart items as type 1,
 * and getDataSuccess passes them through getData, which sorts them into the CarBean groups in
 * lists that CarAdapter draws. Each merchant row draws its items in its own nested list. Every
 * check box and quantity handler changes flags or counts on the shared lists and then calls
 * getTotal, which recomputes the pay-all box and the sum. updateList sends every item's quantity
 * back to the server, as type 2 from onPause and as type 3 from Delete, and the type 3 reply
 * removes the checked entries from the screen.
 */
package com.elriza.gofarm.Activity.Nph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.elriza.gofarm.Bean.CarBean;
import com.elriza.gofarm.Bean.CarItemBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The MVP activity gets server replies through the MainView callbacks, which are keyed by the
 * integer type given to mvpPresenter.get. It also serves as the pull-up load-more listener for
 * paging.
 */
public class CarActivity extends MvpActivity<MainPresenter> implements MainView, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipe_target)
    RecyclerView recycleView;
    @BindView(R.id.parent)
    LinearLayout topView;
    @BindView(R.id.cb_name)
    CheckBox cbName;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.cb_pay)
    CheckBox cbPay;
    @BindView(R.id.bottom_submit)
    LinearLayout bottomSubmit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    /**
     * Holds the flat items of the latest type-1 page only. It is cleared on each success before
     * getData regroups it into lists.
     */
    List<CarItemBean> list = new ArrayList<>();
    /**
     * The merchant groups, in the order they first appear. This list is the data for CarAdapter,
     * the floating bar, the total, the pay list and the update payload.
     */
    List<CarBean> lists = new ArrayList<>();
    private int dey = 0;
    Double total = 0d;
    /**
     * Index into lists of the merchant shown in the floating bar. It follows the first visible row
     * and must stay below lists.size() while lists is not empty.
     */
    private int mCurrentPosition = 0;
    View headView;
    CarAdapter myAdapter;
    CommonAdapter itemAdapter;
    /**
     * Zero-based page number sent by getCarInfo. onLoadMore raises it and a failed type-1 call
     * lowers it again.
     */
    int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_pay, R.id.bottom_delete, R.id.tv_cancel, R.id.tv_left})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_delete:
                Delete();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Collects every checked item across all merchants, in display order. For example,
                // merchant A with items [checked, unchecked] and merchant B with [checked] gives
                // two items. They travel as a Serializable extra, so the list and its items must
                // be serializable.
                List<CarItemBean> payList = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    for (int j = 0; j < lists.get(i).getList().size(); j++) {
                        if (lists.get(i).getList().get(j).isCheck()) {
                            payList.add(lists.get(i).getList().get(j));
                        }
                    }
                }
                Intent intent = new Intent(this, NphOrderWriteActivity.class);
                intent.putExtra("payList", (Serializable) payList);
                startActivity(intent);
                break;
            case R.id.tv_right:
                // tvRight's own text is the mode flag. From the first label it switches to edit
                // mode, which hides the submit bar and shows the delete bar, and the other label
                // switches back.
                if (tvRight.getText().toString().equals("编辑")) {
                    tvRight.setText("完成");
                    rlSubmit.setVisibility(View.GONE);
                    llDelete.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setText("编辑");
                    rlSubmit.setVisibility(View.VISIBLE);
                    llDelete.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }

    }


    @Override
    public void initView() {
        // The cart request is sent first. The views and the adapter are then set up by initDate.
        getCarInfo();
        tvTitle.setText("购物车");
        tvRight.setText("编辑");

        initDate();
    }

    /**
     * Wires load-more, the merchant adapter over lists, the scroll listener that drives the
     * floating bar, and the two check boxes on the bar and the footer.
     */
    public void initDate() {
        swipeToLoadLayout.setOnLoadMoreListener(this);


        myAdapter = new CarAdapter(mActivity, R.layout.view_car, lists);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(myAdapter);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bar height is stored only when the scroll state changes. Until then
                // mSuspensionHeight is 0, and onScrolled compares row tops against 0.
                mSuspensionHeight = topView.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Sums every vertical delta that onScrolled reports.
                dey += dy;
                //下一个商户项顶到悬浮栏时，把悬浮栏往上推
                View view = linearLayoutManager.findViewByPosition(mCurrentPosition + 1);
                // With a 40 px bar and the next merchant row's top at 25, topView moves to Y = -15
                // and so slides up by 15 px. A top at 50 puts it back at 0.
                if (view != null) {
                    if (view.getTop() <= mSuspensionHeight) {
                        topView.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        topView.setY(0);
                    }
                }
                //第一个可见项变了，就复位悬浮栏并刷新其内容
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {

                    // The layout manager position is also an index into lists, because the adapter
                    // has one row per merchant. updateSuspensionBar then reloads the name and the
                    // check box for that merchant.
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    topView.setY(0);
                    updateSuspensionBar();
                }
            }
        });
        // Brings the bar and the total in line with whatever lists holds now.
        updateSuspensionBar();

        cbName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mCurrentPosition indexes lists, so nothing is done while no merchant is
                // loaded. The merchant flag and all of its items follow the floating checkbox.
                if (lists.size() == 0) {
                    return;
                }
                lists.get(mCurrentPosition).setCheck(cbName.isChecked());
                for (int i = 0; i < lists.get(mCurrentPosition).getList().size(); i++) {
                    lists.get(mCurrentPosition).getList().get(i).setCheck(cbName.isChecked());
                }
                // Only the current merchant's row is redrawn. getTotal then recomputes the sum and
                // the pay-all box.
                myAdapter.notifyItemChanged(mCurrentPosition);
                getTotal();
            }
        });

        cbPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The merchant flags and all their items follow the pay-all box.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheck(cbPay.isChecked());
                    for (CarItemBean item : lists.get(i).getList()) {
                        item.setCheck(cbPay.isChecked());
                    }
                }
                // Every row changed, so the whole list is redrawn. updateSuspensionBar then copies
                // the current merchant's new flag into cbName and recomputes the total.
                myAdapter.notifyDataSetChanged();
                updateSuspensionBar();
            }
        });

    }

    /**
     * Height of the floating bar, which sets how far onScrolled may push it up.
     */
    private int mSuspensionHeight;

    /**
     * When lists is empty the bar keeps its old text and check state, but the total is still
     * recomputed and drops to zero.
     */
    private void updateSuspensionBar() {

        if (lists.size() > 0) {
            cbName.setChecked(lists.get(mCurrentPosition).isCheck());
            tvName.setText(lists.get(mCurrentPosition).getMerchantName());

        }
        getTotal();

    }


    /**
     * The pay-all box follows isAllSelect. The sum adds price × quantity of the first SKU of each
     * checked item, so every item needs at least one SKU. For example, 12.5 × 2 plus 3 × 1 gives
     * 28.0, which XMathUtils.getTwo formats for tvPayMoney.
     */
    public void getTotal() {

        cbPay.setChecked(isAllSelect());

        total = 0d;
        for (int i = 0; i < lists.size(); i++) {

            for (int j = 0; j < lists.get(i).getList().size(); j++) {

                if (lists.get(i).getList().get(j).isCheck()) {
                    total = total + lists.get(i).getList().get(j).getSkus().get(0).getCurrentPrice() * lists.get(i).getList().get(j).getSkus().get(0).getProductSkuNum();
                }

            }
        }
        tvPayMoney.setText(XMathUtils.getTwo(total));

    }

    /**
     * Looks only at the merchant-level flags, not at single items. It returns true for an empty
     * lists, so an empty cart checks the pay-all box.
     */
    public boolean isAllSelect() {
        boolean isAllSelect = true;
        for (int i = 0; i < lists.size(); i++) {
            if (!lists.get(i).isCheck()) {
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;

    }


    /**
     * Checked items are sent with productSkuNum 0 in the full-cart update as type 3. Nothing is
     * removed from the screen until getDataSuccess handles that type 3 reply.
     */
    public void Delete() {

        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getList().size(); j++) {
                if (lists.get(i).getList().get(j).isCheck()) {
                    lists.get(i).getList().get(j).getSkus().get(0).setProductSkuNum(0);
                }
            }
        }
        updateList(3);

    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // The "shoppingCarts" array of the reply becomes this page's items. getData adds
                // them to the merchant groups that already exist, and then the rows, the bar and
                // the spinners are refreshed.
                List<CarItemBean> carItemBeanList = GsonUtil.jsonToList(response.optString("shoppingCarts"), CarItemBean.class);
                list.clear();
                list.addAll(carItemBeanList);
                getData();
                myAdapter.notifyDataSetChanged();
                updateSuspensionBar();
                fresh();
                break;
            case 3:
                // Walking backwards keeps removals from shifting indices that are still to be
                // visited. A checked merchant goes with all its items; otherwise only its checked
                // items go. For example, [A checked, B with x checked and y unchecked] becomes [B
                // with y].
                for (int i = lists.size() - 1; i >= 0; i--) {
                    if (lists.get(i).isCheck()) {
                        lists.remove(i);
                        continue;
                    }
                    for (int j = lists.get(i).getList().size() - 1; j >= 0; j--) {
                        if (lists.get(i).getList().get(j).isCheck()) {
                            lists.get(i).getList().remove(j);
                        }
                    }
                }
                // Keeps mCurrentPosition valid after removals. With three merchants, the current
                // one at 2 and two removed, it becomes 0, and an empty list also gives 0.
                if (mCurrentPosition >= lists.size()) {
                    mCurrentPosition = Math.max(0, lists.size() - 1);
                }
                myAdapter.notifyDataSetChanged();
                updateSuspensionBar();
                break;

        }
    }

    @Override
    public void getDataFail(String msg, int type) {
        // A failed call stops the spinners; a failed type-1 page is rolled back.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
    }

    /**
     * Sends the request only when toLogin() returns true. userId comes from preferences,
     * defaulting to an empty string, and the reply is routed as type 1.
     */
    public void getCarInfo() {
        if (toLogin()) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        map.put("page", "" + page);
        mvpPresenter.get("/app/shopping/shoppingCart/getShoppingCartByUserId?json", map, 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the quantities changed with the +/- buttons whenever the screen is left.
        // getDataSuccess has no branch for a type-2 reply, so nothing changes on screen.
        updateList(2);
    }

    /**
     * Builds one map per item of every merchant from its first SKU, with all values as strings,
     * and serialises them into a JSON array under "para". The type is passed along so the reply
     * reaches the matching branch of getDataSuccess.
     */
    public void updateList(int type) {

        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getList().size(); j++) {
                Map<String, String> map = new HashMap<>();
                map.put("productSkuNum", "" + lists.get(i).getList().get(j).getSkus().get(0).getProductSkuNum());
                map.put("productSubId", lists.get(i).getList().get(j).getSkus().get(0).getProductSubId());
                map.put("productId", lists.get(i).getList().get(j).getProductId());
                mapList.add(map);

            }

        }
        Gson gson = new Gson();
        String para = gson.toJson(mapList);
        Map<String, String> map = new HashMap<>();
        map.put("para", para);
        map.put("userId", (String) XPreferencesUtils.get("userId", ""));
        mvpPresenter.get("/app/shopping/shoppingCart/updateShoppingCart?json", map, type);

    }

    @Override
    public void onLoadMore() {
        // Asks for the next page, and getDataFail takes the page number back if that request
        // fails.
        page++;
        getCarInfo();
    }

    /**
     * The null check covers the case where the layout field has not been bound yet. Both the
     * refresh spinner and the load-more spinner are stopped.
     */
    public void fresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Groups the items by merchant id. The first item seen for an id creates a CarBean, found by
     * the linear scan in hasMerchant, and each item is then added to the group with the same id.
     * Groups from earlier pages receive matching items from later pages.
     */
    private void getData() {
        Map<String, List<CarItemBean>> mHashMap = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            CarItemBean itemBean = list.get(i);
            String name = itemBean.getMerchant().getMerchantName();
            String id = itemBean.getMerchant().getMerchantId();
            String img = itemBean.getMerchant().getMerchantHomeImg();
            if (!(hasMerchant(id))) {
                CarBean bean = new CarBean(img, name, id);
                lists.add(bean);
            }
            for (int j = 0; j < lists.size(); j++) {
                if (lists.get(j).getMerchantId().equals(id)) {
                    lists.get(j).getList().add(itemBean);
                }
            }

        }

    }

    /**
     * Linear scan by merchant id using equals, so the id of every group in lists must be non-null.
     */
    public boolean hasMerchant(String id) {
        boolean isSame = false;
        for (int j = 0; j < lists.size(); j++) {
            if (lists.get(j).getMerchantId().equals(id)) {
                isSame = true;
                break;
            }
        }
        return isSame;
    }


    /**
     * A list-view adapter with sticky headers over flat cart items. Its header check box sets both
     * the head flag and the check flag of the item at that position.
     */
    class MyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
        private Context mContext;
        private List<CarItemBean> mData;

        public MyAdapter(Context context, List<CarItemBean> datas) {
            mContext = context;
            mData = datas;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder = ViewHolder.get(mContext, convertView, parent, R.layout.view_car_product, position);
            final CheckBox checkBox = holder.getView(R.id.iv_check);
            // The check box is set from the model on every bind, so a recycled view shows the
            // state of its current item.
            holder.setChecked(R.id.iv_check, mData.get(position).isCheck());
            holder.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mData.get(position).setCheck(checkBox.isChecked());
                    notifyDataSetChanged();
                }
            });

            return holder.getConvertView();
        }

        @Override
        public View getHeaderView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder headViewHolder = ViewHolder.get(mContext, convertView, parent, R.layout.view_date, position);
            final CheckBox checkBox = headViewHolder.getView(R.id.checkbox);
            headViewHolder.setChecked(R.id.checkbox, mData.get(position).isHeadCheck());
            headViewHolder.setOnClickListener(R.id.checkbox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mData.get(position).setHeadCheck(checkBox.isChecked());
                    mData.get(position).setCheck(checkBox.isChecked());
                    notifyDataSetChanged();
                }
            });
            return headViewHolder.getConvertView();
        }

        /**
         * Every item returns the same header id, so all items share a single header group.
         */
        @Override
        public long getHeaderId(int position) {
            return 1;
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
            return position;
        }
    }


    /**
     * One row per merchant. Each row holds a nested RecyclerView of that merchant's items, and
     * sticky-header methods key the headers by merchant id.
     */
    class CarAdapter extends CommonAdapter<CarBean> implements StickyRecyclerHeadersAdapter<com.zhy.adapter.recyclerview.base.ViewHolder> {

        public CarAdapter(Context context, int layoutId, List<CarBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final CarBean carBean, final int position) {


            holder.setText(R.id.tv_name, carBean.getMerchantName());
            final CheckBox checkBox = holder.getView(R.id.cb_name);
            holder.setChecked(R.id.cb_name, mDatas.get(position).isCheck());
            holder.setOnClickListener(R.id.cb_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The merchant box sets the merchant flag and all of its items, redraws all
                    // rows, then recomputes the total.
                    lists.get(position).setCheck(checkBox.isChecked());
                    for (CarItemBean item : lists.get(position).getList()) {
                        item.setCheck(checkBox.isChecked());
                    }
                    notifyDataSetChanged();
                    getTotal();
                }
            });
            holder.setVisible(R.id.parent, true);
            RecyclerView recycle = (RecyclerView) holder.getView(R.id.recycleView);

            // A new layout manager and a new item adapter are made on every bind. The itemAdapter
            // field therefore holds the adapter of the row bound most recently.
            recycle.setLayoutManager(new LinearLayoutManager(mActivity));

            recycle.setAdapter(itemAdapter = new CommonAdapter<CarItemBean>(mActivity, R.layout.view_car_product, carBean.getList()) {
                @Override
                protected void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final CarItemBean carItemBean, final int pos) {


                    XImageLoader.load(mActivity, carItemBean.getProductHomeImg(), (ImageView) holder.getView(R.id.iv_img));
                    holder.setText(R.id.tv_name, carItemBean.getProductName());
                    holder.setText(R.id.tv_detail, carItemBean.getProductSubTitle());
                    // Price and quantity always come from the first SKU, as in getTotal and
                    // updateList.
                    holder.setText(R.id.tv_price, "¥" + XMathUtils.getTwo(carItemBean.getSkus().get(0).getCurrentPrice()));
                    holder.setText(R.id.tv_buy_number, "" + carItemBean.getSkus().get(0).getProductSkuNum());
                    holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mActivity, NphProductDetailActivity.class).putExtra("productId", carItemBean.getProductId()));
                        }
                    });
                    final CheckBox checkBox = holder.getView(R.id.iv_check);
                    holder.setChecked(R.id.iv_check, mDatas.get(pos).isCheck());
                    holder.setOnClickListener(R.id.iv_check, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting one item's flag makes the merchant flag true only when
                            // AllSelect finds all of that merchant's items checked. With three
                            // items and two checked, checking the third sets it. The merchant row
                            // is redrawn, then the bar and the total.
                            mDatas.get(pos).setCheck(checkBox.isChecked());

                            itemAdapter.notifyDataSetChanged();
                            lists.get(position).setCheck(AllSelect(mDatas));
                            myAdapter.notifyItemChanged(position);

                            updateSuspensionBar();
                        }
                    });

                    final ImageView ivReduce = (ImageView) holder.getView(R.id.iv_reduce);
                    ImageView ivAdd = (ImageView) holder.getView(R.id.iv_add);

                    // The minus button is disabled at quantity 1, so it can't lower an item below
                    // 1.
                    int num = carItemBean.getSkus().get(0).getProductSkuNum();
                    if (num == 1) {
                        ivReduce.setImageResource(R.mipmap.ticket_reduces);
                        ivReduce.setEnabled(false);
                    } else {
                        ivReduce.setEnabled(true);
                        ivReduce.setImageResource(R.mipmap.ticket_reduce);
                    }

                    ivReduce.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The count is read before it is lowered. Starting from 2 it reaches
                            // 1, so the button is disabled in the same click.
                            int num = carItemBean.getSkus().get(0).getProductSkuNum();
                            if (num == 2) {
                                ivReduce.setImageResource(R.mipmap.ticket_reduces);
                                ivReduce.setEnabled(false);
                            } else {
                                ivReduce.setEnabled(true);
                                ivReduce.setImageResource(R.mipmap.ticket_reduce);
                            }

                            // The new count is written through lists by merchant and item index,
                            // and only the number text is updated, without rebinding the row.
                            lists.get(position).getList().get(pos).getSkus().get(0).setProductSkuNum(--num);
                            holder.setText(R.id.tv_buy_number, "" + num);
                            getTotal();

                        }
                    });
                    ivAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Any count this handler starts from becomes at least 2, so the minus
                            // button is enabled again.
                            int num = carItemBean.getSkus().get(0).getProductSkuNum();
                            ivReduce.setImageResource(R.mipmap.ticket_reduce);
                            ivReduce.setEnabled(true);

                            lists.get(position).getList().get(pos).getSkus().get(0).setProductSkuNum(++num);
                            holder.setText(R.id.tv_buy_number, "" + num);
                            getTotal();
                        }
                    });
                }
            });

        }

        /**
         * Returns true for an empty item list, and false as soon as any item is unchecked.
         */
        public boolean AllSelect(List<CarItemBean> list) {
            boolean isAllSelect = true;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isCheck()) {
                    isAllSelect = false;
                    break;
                }
            }
            return isAllSelect;

        }

        @Override
        public long getHeaderId(int position) {
            // The merchant id is parsed as a long, so a non-numeric id throws
            // NumberFormatException. Rows with the same id share a header.
            long s = Long.parseLong(mDatas.get(position).getMerchantId());
            return s;
        }

        @Override
        public com.zhy.adapter.recyclerview.base.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            com.zhy.adapter.recyclerview.base.ViewHolder holder = com.zhy.adapter.recyclerview.base.ViewHolder.createViewHolder(mContext, parent, R.layout.view_date);
            return holder;
        }

        @Override
        public void onBindHeaderViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, final int position) {

            holder.setText(R.id.tv_name, mDatas.get(position).getMerchantName());
            final CheckBox checkBox = holder.getView(R.id.checkbox);
            holder.setChecked(R.id.checkbox, mDatas.get(position).isCheck());
            holder.setOnClickListener(R.id.checkbox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header box sets the merchant flag and each of its items, then redraws
                    // all rows.
                    mDatas.get(position).setCheck(checkBox.isChecked());
                    for (int i = 0; i < mDatas.get(position).getList().size(); i++) {
                        mDatas.get(position).getList().get(i).setCheck(checkBox.isChecked());

                    }
                    notifyDataSetChanged();

                }
            });

        }
    }

    /**
     * A TreeSet ordered by merchant id keeps only the first CarBean for each id. The result is
     * sorted by string order, so "10" comes before "9".
     */
    public static ArrayList<CarBean> removeDuplicteUsers(List<CarBean> userList) {
        Set<CarBean> s = new TreeSet<CarBean>(new Comparator<CarBean>() {
            @Override
            public int compare(CarBean o1, CarBean o2) {
                return o1.getMerchantId().compareTo(o2.getMerchantId());//按商户id比较
            }
        });
        s.addAll(userList);
        return new ArrayList<CarBean>(s);
    }

}
