/*
 * Binds each payment order into a row showing the merchant image, order number, merchant name,
 * payment time and amount. Tapping a row opens MerchantVideoActivity for that order's merchant.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Bean.MaidanBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyMaidanAdapter extends CommonAdapter<MaidanBean> {

    public MyMaidanAdapter(Context context, int layoutId, List<MaidanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MaidanBean merchantBean, int position) {
        XImageLoader.load(mContext, merchantBean.getHomeImg(), (ImageView) holder.getView(R.id.img));
        // The creation time and amount are shown as given, with only a label or "¥" prefix and no
        // extra formatting.
        holder.setText(R.id.orderNum, "订单编号:" + merchantBean.getOrderNum())
                .setText(R.id.name, merchantBean.getMerchantName())
                .setText(R.id.time, "买单时间:" + merchantBean.getCreateTime())
                .setText(R.id.price, "¥" + merchantBean.getPayAmount());

        // The listener reads the order from mDatas using the clicked position rather than the bean
        // passed to this bind.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Prefixing with an empty string stores the merchant id as a String extra under
                // "merchantId", whatever type getMerchantId returns.
                mContext.startActivity(new Intent(mContext, MerchantVideoActivity.class).putExtra("merchantId", "" + mDatas.get(position).getMerchantId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


}
