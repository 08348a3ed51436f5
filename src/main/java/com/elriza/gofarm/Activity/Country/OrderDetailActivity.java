/*
 * Shows one rural-tour order, fetched by the "orderNum" extra. initNet sends the order number and
 * the user id. It also sends the stored merchantId when the "orderManage" extra is "1".
 * getDataSuccess parses the "orderInfo" object and fills in the status, image, name, merchant,
 * price line, check code and a multi-line info block.
 */
package com.elriza.gofarm.Activity.Country;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.http.URL;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//乡村游订单详情
public class OrderDetailActivity extends MvpActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Indexed by the numeric order state: 0 is blank, 1 is awaiting payment and so on up to 6,
     * trade complete. The state must parse as an integer from 0 to 6.
     */
    String[] states = {"", "等待付款", "待消费", "退款中", "退款成功", "交易关闭", "交易完成"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("订单详情");
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNum", getIntent().getStringExtra("orderNum"));
        map.put("userId", userId);
        // Writing "1".equals(...) makes a missing extra (null) count as not "1" instead of
        // throwing.
        if ("1".equals(getIntent().getStringExtra("orderManage"))) {
            map.put("merchantId", (String) XPreferencesUtils.get("merchantId", ""));
        }
        mvpPresenter.get(URL.getRuralTourOrderInfo, map, 1);
    }

    @OnClick(R.id.iv_back)
    public void OnClick() {
        finish();
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        orderListBean bean = GsonUtil.GsonToBean(response.optString("orderInfo"), orderListBean.class);
        // parseInt throws on a non-numeric state, and the array lookup throws outside 0..6.
        tvStatu.setText(states[Integer.parseInt(bean.getOrderState())]);
        XImageLoader.load(mContext, bean.getGoodsHomeImg(), ivImg);
        tvName.setText(bean.getPackageName());
        tvMerchant.setText(bean.getMerchantName());
        // Example: price 58 and count 2 give "¥58  x2"; no total is worked out here.
        tvPrice.setText("¥" + bean.getCurrentPrice() + "  x" + bean.getBuyCount());
        tvCode.setText("核验码: " + bean.getOrderAuthCode());
        // The text is set first and the row is then hidden when the code is empty, so orders
        // without a code show no label.
        tvCode.setVisibility(TextUtils.isEmpty(bean.getOrderAuthCode()) ? View.GONE : View.VISIBLE);
        // A lone begin date is shown as it is; with an end date the text becomes "begin 至 end".
        String date = bean.getValidDateBegin();
        if (!TextUtils.isEmpty(bean.getValidDateEnd())) {
            date += " 至 " + bean.getValidDateEnd();
        }
        tvInfo.setText("使用日期: " + date
                + "\n联系人: " + bean.getContacts()
                + "\n手机号: " + bean.getPhone()
                + "\n订单编号: " + bean.getOrderNum()
                + "\n下单时间: " + bean.getCreateTime()
                + (TextUtils.isEmpty(bean.getPayTime()) ? "" : "\n付款时间: " + bean.getPayTime())
                + "\n订单金额: ¥" + XMathUtils.getTwo(bean.getOrderAmount())
                + "\n实付金额: ¥" + XMathUtils.getTwo(bean.getPayAmount()));
    }

    @Override
    public void getDataFail(String msg, int type) {

    }
}
