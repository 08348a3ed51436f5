/*
 * Binds each order in a MyOrderActivity list to one row. The order's state string, "1" to "6",
 * picks the status text, the amount label, and the text, colours and visibility of the two action
 * buttons. Each bind first restores the default colours, then applies the state's changes, then
 * fills number, amount, title, image, booking dates, price and count from the bean. Click handlers
 * on the two buttons and the detail area read the state again at click time. They then either call
 * back into the owning MyOrderActivity to cancel, refund or delete, or start another activity,
 * several of them through the activity for a result with request code 100.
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

import com.elriza.gofarm.Activity.Country.MyOrderActivity;
import com.elriza.gofarm.Activity.Country.OrderDetailActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.My.CommentDetailActivity;
import com.elriza.gofarm.Activity.My.EvaluateSubmitActivity;
import com.elriza.gofarm.Activity.My.PayActivity;
import com.elriza.gofarm.Bean.orderListBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.DateUtils;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class MyOrderAdapter extends CommonAdapter<orderListBean> {

    /**
     * Overwritten from the bean at the start of every convert, so after a pass they hold the
     * values of whichever row was bound last.
     */
    String orderNum, packagePackageName, packageCurrentPrice;
    /**
     * Replaced with a new Intent near the end of every convert; the click handlers read this field
     * when they fire, not when they are created.
     */
    Intent intent;
    OnClickListener onClickListener;
    private int statu = 0;
    /**
     * Holds the state of the row being bound; the click handlers call bean.getOrderState() again
     * instead of reading this.
     */
    String OrderState = "0";
    /**
     * Set only by the MyOrderActivity constructor; convert uses it for colours, and the handlers
     * use it for startActivityForResult and for initNet, Refund and DeleteNet.
     */
    MyOrderActivity mActivity;

    public MyOrderAdapter(Context context, int layoutId, List<orderListBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * This constructor gives rows a MyOrderActivity to call back into; the handlers below rely on
     * it.
     */
    public MyOrderAdapter(MyOrderActivity context, int layoutId, List<orderListBean> datas) {
        super(context, layoutId, datas);
        mActivity = context;
    }

    /**
     * Stores the value and asks the RecyclerView to rebind every visible row.
     */
    public void setStatu(int statu) {
        this.statu = statu;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final orderListBean bean, final int position) {
        orderNum = bean.getOrderNum();
        packagePackageName = bean.getPackageName();
        packageCurrentPrice = bean.getCurrentPrice();
        //初始化数据
        // 状态
        final TextView tvStatu = holder.getView(R.id.tv_statu);
        // Default colours and backgrounds are set before the switch because states "2" and "5"
        // turn them red or gray, and a recycled holder would keep those colours.
        tvStatu.setTextColor(ContextCompat.getColor(mActivity, R.color.theme_color));
        // 取消按钮
        final TextView tvCancel = holder.getView(R.id.tv_cancel);
        tvCancel.setTextColor(ContextCompat.getColor(mActivity, R.color.theme_color));
        tvCancel.setBackgroundResource(R.drawable.rect_theme_color);
        final TextView tvPayLeft = holder.getView(R.id.tv_left);
        tvPayLeft.setText("应付金额:");
        // 应付金额
        final TextView tvPayMoney = holder.getView(R.id.tv_pay_money);
        tvPayMoney.setTextColor(ContextCompat.getColor(mActivity, R.color.theme_color_yellow));
        // 付款按钮
        final TextView tvPay = holder.getView(R.id.tv_pay);
        tvPay.setBackgroundResource(R.drawable.bt_theme_color1);
        tvPay.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

        //判断当前订单状态进行下一步操作
        OrderState = bean.getOrderState();
        // An unmatched state string falls through with only the defaults above, and the buttons
        // keep their earlier visibility.
        switch (OrderState) {
            case "1":// 等待付款
                tvPayLeft.setText("应付金额:");
                tvStatu.setText("等待付款");
                tvCancel.setVisibility(View.VISIBLE);//显示“取消订单”按钮
                tvCancel.setText("取消订单");
                tvPay.setVisibility(View.VISIBLE);//显示“立即付款”按钮
                tvPay.setText("立即付款");
                break;
            case "2":// 待消费
                tvPayLeft.setText("已付金额:");
                // Refund state "1" marks a failed refund; it changes the status text and also
                // hides the refund button below.
                if (bean.getOrderRefundState().equals("1")) {//退款状态为退款失败
                    tvStatu.setText("待消费(退款失败)");
                } else {
                    tvStatu.setText("待消费");
                }
                //未付款或退款失败时不显示“申请退款”按钮
                if (bean.getPayAmount() <= 0 || bean.getOrderRefundState().equals("1")) {
                    tvCancel.setVisibility(View.GONE);
                } else {
                    tvCancel.setVisibility(View.VISIBLE);//显示“申请退款”按钮
                    tvCancel.setBackgroundResource(R.drawable.rect_red_color);
                    tvCancel.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    tvCancel.setText("申请退款");
                }
                tvPay.setVisibility(View.VISIBLE);//显示“马上消费”按钮
                tvPay.setBackgroundResource(R.drawable.rect_theme_color);
                tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                tvPay.setText("马上消费");
                break;
            // The second setText wins, so refunding and refunded orders are labelled with the
            // refund amount, and both buttons are hidden.
            case "3":// 退款中
                tvPayLeft.setText("已付金额:");
                tvStatu.setText("退款中");
                tvPayLeft.setText("退款金额:");
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                break;
            case "4":// 退款成功
                tvPayLeft.setText("已付金额:");
                tvStatu.setText("退款成功");
                tvPayLeft.setText("退款金额:");
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                break;
            // Closed orders gray out the status and amount; the cancel slot becomes delete and the
            // pay slot becomes buy again.
            case "5":// 交易关闭
                tvPayLeft.setText("应付金额:");
                tvStatu.setText("交易关闭");
                tvStatu.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvPayMoney.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvCancel.setVisibility(View.VISIBLE);//显示“删除订单”按钮
                tvCancel.setBackgroundResource(R.drawable.rect_gray1_color);
                tvCancel.setTextColor(ContextCompat.getColor(mContext, R.color.tv_gray));
                tvCancel.setText("删除订单");
                tvPay.setVisibility(View.VISIBLE);//显示“重新购买”按钮
                tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                tvPay.setBackgroundResource(R.drawable.rect_theme_color);
                tvPay.setText("重新购买");
                break;
            case "6":// 交易完成
                tvPayLeft.setText("已付金额:");
                tvStatu.setText("交易完成");
                tvCancel.setVisibility(View.VISIBLE);//显示“评价商品”按钮
                // The text chosen here is checked later in the click handler to decide between
                // writing a comment and viewing it.
                if (bean.getCommentState().equals("0")) {
                    tvCancel.setText("评价商品");
                } else {
                    tvCancel.setText("查看评价");
                }
                tvPay.setVisibility(View.VISIBLE);//显示“再次购买”按钮
                tvPay.setText("再次购买");
                break;
        }
        holder.setText(R.id.tv_orderNum, "订单编号：" + bean.getOrderNum());
        // The amount is shown as "¥" followed by XMathUtils.getTwo of payAmount; the same value is
        // stored for payment when the row is paid.
        tvPayMoney.setText("¥" + XMathUtils.getTwo(bean.getPayAmount()));
        holder.setText(R.id.tv_title, bean.getPackageName());
        XImageLoader.load(mContext, bean.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
        // With no end date only the formatted begin date is shown. Otherwise the row shows begin,
        // end, and the nights from DateUtils.getDay, which expects both strings in yyyy-MM-dd
        // HH:mm:ss form.
        if (TextUtils.isEmpty(bean.getValidDateEnd())) {//没有结束时间,就只显示开始时间
            try {
                holder.setText(R.id.tv_time, "预订时间:" + DateUtils.exchangeStringDate(bean.getValidDateBegin()));
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and tv_time keeps whatever text
                // the holder already had.
                e.printStackTrace();
            }
        } else {
            try {
                //显示 开始时间-结束时间
                holder.setText(R.id.tv_time, DateUtils.exchangeStringDate(bean.getValidDateBegin()) + " 至 " + DateUtils.exchangeStringDate(bean.getValidDateEnd()) + " 共 " + DateUtils.getDay(bean.getValidDateBegin(), bean.getValidDateEnd(), "yyyy-MM-dd HH:mm:ss") + "晚");
                //显示开始、结束时间的天数差
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Unlike tv_pay_money, the unit price is shown raw as the bean's string.
        holder.setText(R.id.tv_price, "¥" + bean.getCurrentPrice());
        holder.setText(R.id.tv_number, "x" + bean.getBuyCount());
        intent = new Intent();
        // The action depends on the state at click time. "1" confirms, then cancels through
        // initNet. "6" writes or views a comment. "2" hands refund to mActivity.Refund with the
        // order number and bound position. "5" confirms, then deletes through DeleteNet. States
        // "3" and "4" have no branch because the button is hidden.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getOrderState().equals("1")) {
                    new AlertDialog.Builder(mContext).setTitle("确认取消订单吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position passed is the one captured when this row was
                                    // bound, so the activity can update that entry.
                                    mActivity.initNet(position, bean.getOrderNum());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else if (bean.getOrderState().equals("6")) {
                    // Compares with the label set in convert, which was "评价商品" only when
                    // commentState was "0".
                    if (tvCancel.getText().toString().equals("评价商品")) {
                        intent.putExtra("orderNum", bean.getOrderNum());
                        intent.putExtra("bussinessType", "1");
                        intent.putExtra("bussinessId", bean.getGoodsId());
                        intent.putExtra("goodsType", bean.getGoodsType());
                        intent.setClass(mContext, EvaluateSubmitActivity.class);
                        // Comment submission is started for a result through the activity, while
                        // viewing an existing comment below uses a plain startActivity.
                        mActivity.startActivityForResult(intent, 100);
                    } else {
                        intent.putExtra("topLeverCommentId", bean.getCommentId());
                        intent.putExtra("bussinessType", "1");
                        intent.setClass(mContext, CommentDetailActivity.class);
                        mContext.startActivity(intent);
                    }

                } else if (bean.getOrderState().equals("2")) {
                    //申请退款
                    mActivity.Refund(bean.getOrderNum(), position);
                } else if (bean.getOrderState().equals("5")) {
                    //删除订单
                    new AlertDialog.Builder(mContext).setTitle("确认删除订单吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mActivity.DeleteNet(position, bean.getOrderNum());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });
        // The state at click time chooses the action. "1" pays when the goods are on sale, "2"
        // opens order detail, "6" and "5" open the product page, and "3" and "4" do nothing.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getOrderState().equals("1")) {
                    // Only goodsStatus "2" counts as on sale; any other value shows a dialog and
                    // starts no payment.
                    if (!bean.getGoodsStatus().equals("2")) {
                        //未在售商品 不可购买
                        new AlertDialog.Builder(mActivity)
                                .setTitle("产品已下架")
                                .setNegativeButton("确定", null)
                                .show();
                    } else {
                        // The payment details go into shared preferences under fixed keys, not as
                        // Intent extras, before PayActivity is started.
                        XPreferencesUtils.put("orderType", "1");
                        XPreferencesUtils.put("orderNum", bean.getOrderNum());
                        XPreferencesUtils.put("orderName", bean.getPackageName());
                        XPreferencesUtils.put("payType", "3");
                        XPreferencesUtils.put("payAmount", bean.getPayAmount() + "");
                        XPreferencesUtils.put("payAddress", "2");
                        intent.setClass(mContext, PayActivity.class);
                        // Request code 100 is used for every activity this adapter starts for a
                        // result.
                        mActivity.startActivityForResult(intent, 100);
                    }
                } else if (bean.getOrderState().equals("2")) {
                    // Here the extra is added after setClass; the order does not matter for the
                    // started Intent.
                    intent.setClass(mContext, OrderDetailActivity.class);
                    intent.putExtra("orderNum", bean.getOrderNum());
                    mActivity.startActivityForResult(intent, 100);
                } else if (bean.getOrderState().equals("6")) {
                    // The state "6" and state "5" branches start the same ProductActivity with
                    // only the goods id.
                    intent.putExtra("goodsId", bean.getGoodsId());
                    intent.setClass(mContext, ProductActivity.class);
                    mContext.startActivity(intent);
                }else if (bean.getOrderState().equals("5")){
                    //重新购买
                    intent.putExtra("goodsId", bean.getGoodsId());
                    intent.setClass(mContext, ProductActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // The detail area opens OrderDetailActivity for any state, started through the activity
        // for result 100.
        holder.getView(R.id.ll_order_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(mContext, OrderDetailActivity.class);
                intent.putExtra("orderNum", bean.getOrderNum());
                mActivity.startActivityForResult(intent, 100);
            }
        });

    }

    public void setClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The callback receives the clicked view, its holder, the row's bean and its adapter position.
     */
    public interface OnClickListener {
        void onClick(View view, RecyclerView.ViewHolder holder, orderListBean item, int position);
    }

}
