/*
 * Shows an order tracking screen filled only with fixed text. onCreate binds the annotated views
 * and the white colour. initView then sets the title, fills the shipment summary and the first
 * step of a four-step tracker in setTopView, and lists six identical entries in setBottom. No
 * presenter is created, initNet makes no request, and the one click handler closes the screen from
 * the back button.
 */
package com.elriza.gofarm.Activity.Nph;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Adapter.OrderFollowAdapter;
import com.elriza.gofarm.Bean.OrderFollowBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.XImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderFollowActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_number)
    TextView tvProductNumber;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_code)
    TextView tvExpressCode;
    @BindView(R.id.tv_express_phone)
    TextView tvExpressPhone;

    /**
     * Holds a resolved colour value rather than a resource id, so setTopView can pass it straight
     * to setTextColor.
     */
    @BindColor(R.color.white)
    int white;

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.dot_one)
    ImageView dotOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.dot_two)
    ImageView dotTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.dot_three)
    ImageView dotThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.dot_four)
    ImageView dotFour;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    List<OrderFollowBean> list = new ArrayList<>();

    OrderFollowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and white from this activity's content view. initView and the
        // click handler read those fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_follow;
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单跟踪");
        setTopView();
        setBottom();
    }

    /**
     * 顶部
     */
    public void setTopView() {
        XImageLoader.load(mActivity, "", ivProduct);
        tvProductNumber.setText("1件商品");
        tvExpressName.setText("配送企业：快递");
        tvExpressCode.setText("快递单号：");
        // Html.fromHtml turns the font tag into a coloured span, so only the number after the
        // label is drawn in the accent colour.
        String str = "联系电话：<font color='#ffa608'>95530</font>";
        tvExpressPhone.setText(Html.fromHtml(str));

        // Only the first tracker step is highlighted, with the tracker background, white text and
        // the theme dot. Steps two to four keep whatever the layout gives them.
        tvOne.setBackgroundResource(R.mipmap.bg_wuliu);
        tvOne.setTextColor(white);
        dotOne.setImageResource(R.mipmap.dot_theme);

    }

    public void setBottom() {
        // Appends six identical entries to the list field. A second call would add six more,
        // giving twelve, and build a new adapter over all of them.
        for (int i = 0; i < 6; i++) {
            OrderFollowBean bean = new OrderFollowBean();
            bean.setTitle("订单正在配送中");
            bean.setTime("2017-10-01 00:00：00");
            list.add(bean);
        }
        adapter=new OrderFollowAdapter(mActivity,R.layout.item_order_follow,list);
        // A LinearLayoutManager with default settings lays the entries out as a vertical list.
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void click(View v) {
        // Only iv_back is bound to this handler, so this single case covers every click it can
        // receive.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDataSuccess(JSONObject json, int what) {

    }

    @Override
    public void getDataFail(String e, int what) {

    }


}
