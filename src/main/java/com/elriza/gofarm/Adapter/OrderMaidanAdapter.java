/*
 * Fills one payment record row with the order number, the amount paid, the transaction time and a
 * payment method label chosen from the pay type code.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;

import com.elriza.gofarm.Bean.MaidanBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderMaidanAdapter extends CommonAdapter<MaidanBean> {

    public OrderMaidanAdapter(Context context, int layoutId, List<MaidanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MaidanBean bean, int position) {

        // getPayAmount is converted with Double.valueOf before XMathUtils.getTwo formats it, so it
        // must hold a numeric string.
        holder.setText(R.id.orderNum,"订单编号："+bean.getOrderNum())
                .setText(R.id.price,"实付金额："+ XMathUtils.getTwo(Double.valueOf(bean.getPayAmount())))
                .setText(R.id.time,bean.getTransTime());

        // A null pay type throws NullPointerException in this switch. Codes other than "1", "2"
        // and "3" set no label text.
        switch (bean.getPayType()){
            case "1":
                holder.setText(R.id.payType,"支付宝支付");
                break;

            case "2":
                holder.setText(R.id.payType,"微信支付");
                break;

            case "3":
                holder.setText(R.id.payType,"小程序支付");
                break;
        }
    }
}
