/*
 * Binds one cart group per row: the merchant name and a nested vertical list of its items. The
 * list is drawn by an anonymous CommonAdapter over carBean.getList(), using the same item layout
 * as the order product rows. A new nested adapter and layout manager are created on every bind, so
 * nothing carries over from a recycled row.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elriza.gofarm.Bean.CarBean;
import com.elriza.gofarm.Bean.CarItemBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NphOrderWriteAdapter extends CommonAdapter<CarBean> {

    public NphOrderWriteAdapter(Context context, int layoutId, List<CarBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CarBean carBean, int position) {

        holder.setText(R.id.tv_merchant_name,carBean.getMerchantName());
        RecyclerView recyclerView = holder.getView(R.id.rv_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonAdapter<CarItemBean> adapter = new CommonAdapter<CarItemBean>(mContext, R.layout.item_orderwrite_product, carBean.getList()) {
            @Override
            protected void convert(ViewHolder holder, CarItemBean carItemBean, int position) {
                XImageLoader.load(mContext,carItemBean.getProductHomeImg(),(ImageView) holder.getView(R.id.iv_img));
                holder.setText(R.id.tv_name,carItemBean.getProductName());
                holder.setText(R.id.tv_detail,carItemBean.getProductSubTitle());
                // Price and count come only from the first SKU of each item. Each item therefore
                // needs at least one SKU, because get(0) on an empty list throws
                // IndexOutOfBoundsException.
                holder.setText(R.id.tv_price,"¥"+carItemBean.getSkus().get(0).getCurrentPrice());
                holder.setText(R.id.tv_number,"x"+carItemBean.getSkus().get(0).getProductSkuNum());
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
