/*
 * Binds each order record into a list row: the order's state code ("1" to "6") picks the status
 * text, the colours, and the labels and visibility of the two action buttons, then the row gets
 * order number, amount, title, image, date text, price and count. Every bind overwrites the shared
 * fields below, so they hold the values of the most recently bound row, while the click handlers
 * read their own row's bean. Taps open payment, order-detail, evaluation or product screens.
 * Payment and detail are started through the hosting RefundActivity with request code 100, so that
 * activity receives their results.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.OrderDetailActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.My.EvaluateSubmitActivity;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Activity.My.RefundActivity;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class OrderRefundAdapter extends CommonAdapter<orderListBean> {

    /**
     * Stored by setStatu; convert does not read it.
     */
    private int statu = 0;

    /**
     * Calling notifyDataSetChanged makes every visible row run convert again.
     */
    public void setStatu(int statu) {
        this.statu = statu;
        notifyDataSetChanged();
    }

    OnClickListener onClickListener;

    /**
     * Only the RefundActivity constructor sets this. convert reads colours through it, and the
     * payment and detail taps start activities through it.
     */
    RefundActivity mActivity;

    /**
     * Click handlers read this field when tapped rather than when bound, so each of them fills the
     * Intent made by the latest convert call. Extras put on that Intent stay on it for later taps.
     */
    Intent intent;
    String orderNum;
    String packagePackageName;
    String packageCurrentPrice;
    /**
     * Replaced by the bean's state on each bind; "0" matches no case in the switch.
     */
    String OrderState = "0";

    public OrderRefundAdapter(Context context, int layoutId, List<orderListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Keeping the activity lets taps use startActivityForResult, so RefundActivity gets the
     * request-code-100 results.
     */
    public OrderRefundAdapter(RefundActivity context, int layoutId, List<orderListBean> datas) {
        super(context, layoutId, datas);
        mActivity = context;
    }

    @Override
    protected void convert(ViewHolder holder, final orderListBean bean, int position) {
        // These three fields are overwritten on every bind, so after a scroll they describe
        // whichever row was bound last.
        orderNum = bean.getOrderNum();
        packagePackageName = bean.getPackageName();
        packageCurrentPrice = bean.getCurrentPrice();
        TextView tvStatu = holder.getView(R.id.tv_statu);
        // Colours, background and label are reset on every bind because a recycled row view may
        // still carry the gray state-5 styling or the refund label.
        tvStatu.setTextColor(ContextCompat.getColor(mActivity, R.color.theme_color_yellow));
        final TextView tvCancel = holder.getView(R.id.tv_cancel);
        TextView tvPayLeft = holder.getView(R.id.tv_left);
        tvPayLeft.setText("应付金额:");

        TextView tvPayMoney = holder.getView(R.id.tv_pay_money);
        tvPayMoney.setTextColor(ContextCompat.getColor(mActivity, R.color.theme_color_yellow));
        TextView tvPay = holder.getView(R.id.tv_pay);
        tvPay.setBackgroundResource(R.drawable.bt_theme_color1);
        tvPay.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

        // A switch on a String throws NullPointerException for a null state. A code outside
        // "1"–"6" keeps the status text and button visibility the recycled view last had.
        OrderState = bean.getOrderState();
        switch (OrderState) {
            case "1":
                tvStatu.setText("等待付款");
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("立即付款");
                break;
            case "2":
                tvStatu.setText("待消费");
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("申请退款");
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("马上消费");
                break;
            case "3":
                tvStatu.setText("退款中");
                // Refund states relabel the amount, and both action buttons are hidden.
                tvPayLeft.setText("退款金额:");
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                break;
            case "4":
                tvStatu.setText("退款成功");
                tvPayLeft.setText("退款金额:");
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                break;
            case "5":
                tvStatu.setText("交易关闭");
                // Closed orders turn the status, amount and second button gray; the first button
                // offers repurchase and the second offers deletion.
                tvStatu.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvPayMoney.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText("重新购买");
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setBackgroundResource(R.drawable.rect_gray1_color);
                tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvPay.setText("删除订单");
                break;
            case "6":
                tvStatu.setText("交易完成");
                // A comment state of "0" labels the first button "评价商品". Its click handler
                // compares against that exact label to decide whether to open the evaluation
                // screen.
                if (bean.getCommentState().equals("0")) {
                    tvCancel.setText("评价商品");
                } else {
                    tvCancel.setText("查看评价");
                }
                tvCancel.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("再次购买");
                break;
        }

        holder.setText(R.id.tv_orderNum, "订单编号：" + bean.getOrderNum());
        // Amount and price are shown as received, with only a ¥ prefix.
        tvPayMoney.setText("¥" + bean.getPayAmount());
        holder.setText(R.id.tv_title, bean.getPackageName());
        ImageView iv = holder.getView(R.id.iv_img);
        XImageLoader.load(mContext, bean.getGoodsHomeImg(), iv);
        // With no end date the row shows one booking time from the begin date. Otherwise it shows
        // "begin 至 end 共 N晚", with N taken from DateUtils.getDay using the "yyyy-MM-dd HH:mm:ss"
        // pattern.
        if (TextUtils.isEmpty(bean.getValidDateEnd())) {
            try {
                holder.setText(R.id.tv_time, "预订时间:" + DateUtils.exchangeStringDate(bean.getValidDateBegin()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                holder.setText(R.id.tv_time, DateUtils.exchangeStringDate(bean.getValidDateBegin()) + " 至 " +
                        DateUtils.exchangeStringDate(bean.getValidDateEnd()) + " 共 " + DateUtils.getDay(bean.getValidDateBegin(),
                        bean.getValidDateEnd(), "yyyy-MM-dd HH:mm:ss") + "晚");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        holder.setText(R.id.tv_price, "¥" + bean.getCurrentPrice());
        holder.setText(R.id.tv_number, bean.getBuyCount());

        // A fresh Intent on each bind; see the note on the field.
        intent = new Intent();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from this row's bean at tap time, not from the shared
                // OrderState field.
                if (bean.getOrderState().equals("1")) {
                    new AlertDialog.Builder(mContext).setTitle("确认取消订单吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setNegativeButton("取消", null).show();
                } else if (bean.getOrderState().equals("6")) {
                    // With the "查看评价" label this branch starts nothing.
                    if (tvCancel.getText().toString().equals("评价商品")) {
                        intent.putExtra("orderNum", bean.getOrderNum());
                        intent.putExtra("bussinessId", bean.getPackageId());
                        intent.setClass(mContext, EvaluateSubmitActivity.class);
                        mContext.startActivity(intent);
                    }
                } else if (bean.getOrderState().equals("2")) {


                } else if (bean.getOrderState().equals("5")) {
                    // Repurchasing a closed order opens the product page by goods id.
                    intent.putExtra("goodsId", bean.getGoodsId());
                    intent.setClass(mContext, ProductActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unpaid orders go to PayActivity with type "1", order number, package name and
                // pay amount.
                if (bean.getOrderState().equals("1")) {
                    intent.putExtra("type", "1");
                    intent.putExtra("orderNum", bean.getOrderNum());
                    intent.putExtra("packagePackageName", bean.getPackageName());
                    intent.putExtra("payAmount", bean.getPayAmount());
                    intent.setClass(mContext, PayActivity.class);
                    mActivity.startActivityForResult(intent, 100);
                } else if (bean.getOrderState().equals("2")) {
                    // The "马上消费" button on an order waiting to be used opens its detail screen.
                    intent.setClass(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderNum", bean.getOrderNum());
                    mActivity.startActivityForResult(intent, 100);
                } else if (bean.getOrderState().equals("6")) {
                    // The "再次购买" button on a completed order opens the product page.
                    intent.putExtra("goodsId", bean.getGoodsId());
                    intent.setClass(mContext, ProductActivity.class);
                    mContext.startActivity(intent);
                } else if (bean.getOrderState().equals("5")) {
                    new AlertDialog.Builder(mContext).setTitle("确认删除订单吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setNegativeButton("取消", null).show();
                }
            }
        });

        // Tapping the detail area opens the order detail for any state, with request code 100.
        holder.getView(R.id.ll_order_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(mContext, OrderDetailActivity.class);
                intent.putExtra("orderNum", bean.getOrderNum());
                mActivity.startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Stores the callback; convert does not call it.
     */
    public void setClick(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }


    /**
     * Callback shape carrying the tapped view, its holder, the order bean and the list position.
     */
    public interface OnClickListener{
        void onClick(View view, RecyclerView.ViewHolder holder, orderListBean bean, int position);
    }

}
