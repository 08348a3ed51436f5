/*
 * Binds one merchant order row: order number, paid amount, package name and image, validity
 * period, unit price, buy count, and a status label with action buttons that depend on the order
 * state. The verify button opens MerchantCodeActivity for unverified orders. Tapping the detail
 * area opens OrderDetailActivity for a result with request code 100, so the hosting
 * OrderManageActivitys receives that result. Both listeners start their screens through the intent
 * field, which each bind replaces.
 */
package com.elriza.gofarm.Adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.OrderDetailActivity;
import com.elriza.gofarm.Activity.Merchant.MerchantCodeActivity;
import com.elriza.gofarm.Activity.Merchant.OrderManageActivitys;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class OrderManageAdapter extends CommonAdapter<orderListBean> {

    /**
     * Value stored by setStatu. Changing it redraws every row through notifyDataSetChanged.
     */
    private int statu = 0;

    /**
     * Overwritten with the order state of the row being bound.
     */
    String OrderState = "0";

    Intent intent;

    OnClickListener onClickListener;
    OrderManageActivitys mActivity;
    String orderNum;
    String packagePackageName;
    String packageCurrentPrice;

    /**
     * Callback stored by setClick. Its signature passes the tapped view, the row holder, the order
     * bean and a statu value.
     */
    public interface OnClickListener{
        void onClick(View v, RecyclerView.ViewHolder holder, orderListBean packageBean, int statu);
    }


    /**
     * Takes the activity itself, so the adapter can resolve colors and start activities for a
     * result.
     */
    public OrderManageAdapter(OrderManageActivitys context, int layoutId, List<orderListBean> datas) {
        super(context, layoutId, datas);

        this.mActivity = context;
    }

    public void setStatu(int statu) {
        this.statu = statu;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final orderListBean bean, int position) {
         orderNum = bean.getOrderNum();
         packagePackageName = bean.getPackageName();
         packageCurrentPrice = bean.getCurrentPrice();

        // Status color, paid label and pay button style are set again on every bind, so a recycled
        // row does not keep another row's look.
        TextView tv_statu = holder.getView(R.id.tv_statu);
        tv_statu.setTextColor(ContextCompat.getColor(mActivity,R.color.theme_color));
        TextView tv_cancel = holder.getView(R.id.tv_cancel);
        TextView tv_left = holder.getView(R.id.tv_left);
        tv_left.setText("已付金额:");
        TextView pay_money = holder.getView(R.id.tv_pay_money);
        pay_money.setTextColor(ContextCompat.getColor(mActivity,R.color.theme_color));
        TextView tv_pay = (TextView) holder.getView(R.id.tv_pay);
        tv_pay.setBackgroundResource(R.drawable.bt_theme_color1);
        tv_pay.setTextColor(ContextCompat.getColor(mActivity,R.color.white));

        OrderState = bean.getOrderState();

        // State "2" means unverified and shows the verify button. State "5" means cancelled and
        // state "6" means verified; both hide the buttons. A null state throws
        // NullPointerException in this switch.
        switch (OrderState){

            case "2":
                tv_cancel.setVisibility(View.GONE);
                tv_statu.setText("未验证");
                tv_pay.setVisibility(View.VISIBLE);
                tv_pay.setText("马上验证");

                break;

            case "5":
                tv_statu.setText("已取消");
                tv_pay.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);

                break;

            case "6":
                tv_statu.setText("已验证");
                tv_pay.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);

        }

        holder.setText(R.id.tv_orderNum,"订单编号："+bean.getOrderNum());
        pay_money.setText("¥"+bean.getPayAmount());
        holder.setText(R.id.tv_title,bean.getPackageName());
        XImageLoader.load(mContext,bean.getGoodsHomeImg(),(ImageView) holder.getView(R.id.iv_img));

        // With no end date, only the start date is shown after a booking-time prefix. Otherwise
        // the text shows start to end plus the night count that DateUtils.getDay computes from the
        // two raw strings with the pattern yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(bean.getValidDateEnd())){

            try {
                holder.setText(R.id.tv_time,"预订时间:"+ DateUtils.exchangeStringDate(bean.getValidDateBegin()));
            } catch (ParseException e) {
                // A ParseException is only printed, so the time text stays as it was.
                e.printStackTrace();
            }

        }else {

                    try {
                        holder.setText(R.id.tv_time,DateUtils.exchangeStringDate(bean.getValidDateBegin())+" 至 "+
                                DateUtils.exchangeStringDate(bean.getValidDateEnd())+" 共 "+
                                DateUtils.getDay(bean.getValidDateBegin(),bean.getValidDateEnd(),"yyyy-MM-dd HH:mm:ss")+"晚");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

        }

        holder.setText(R.id.tv_price,"¥"+bean.getCurrentPrice());
        holder.setText(R.id.tv_number,bean.getBuyCount());

        intent = new Intent();
        // Only orders still in state "2" open the merchant code screen; a tap in any other state
        // does nothing.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getOrderState().equals("2")){
                    intent.setClass(mActivity,MerchantCodeActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        holder.getView(R.id.ll_order_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the order number and an orderManage extra of "1". Request
                // code 100 lets the activity tell this result apart from others.
                intent.setClass(mContext, OrderDetailActivity.class);
                intent.putExtra("orderNum",bean.getOrderNum());
                intent.putExtra("orderManage","1");
                mActivity.startActivityForResult(intent,100);
            }
        });

    }

    public void setClick(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

}
