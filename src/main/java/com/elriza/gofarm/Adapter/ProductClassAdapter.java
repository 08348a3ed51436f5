/*
 * Binds goods rows: image, label, name, subtitle, price, browse count, collect count and distance.
 * The price and distance strings are parsed with Double.parseDouble, which throws on null or
 * non-numeric values.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductClassAdapter extends CommonAdapter<GoodsBean> {
    public ProductClassAdapter(Context context, int layoutId, List<GoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsBean goodsBean, int position) {
        ImageView iv = holder.getView(R.id.iv_img);
        XImageLoader.load(mContext, goodsBean.getGoodsHomeImg(), iv);
        holder.setText(R.id.tv_type, goodsBean.getLabelType())
                .setText(R.id.tv_title, goodsBean.getGoodsName())
                .setText(R.id.tv_detail, goodsBean.getGoodsSubtitle())
                .setText(R.id.tv_price, "¥" + XMathUtils.getTwo(Double.parseDouble(goodsBean.getCurrentPrice())))
                .setText(R.id.tv_number, goodsBean.getBrowseCount())
                .setText(R.id.tv_zan, goodsBean.getCollectNum());
        // The distance is divided by 1000 and given a km suffix, so "2500" is passed to getTwo as
        // 2.5. An empty distance shows "0.00km" but leaves the distance block's visibility as the
        // recycled view had it.
        if (!TextUtils.isEmpty(goodsBean.getDistance())) {
            holder.getView(R.id.ll_distance).setVisibility(View.VISIBLE);
            String distance = XMathUtils.getTwo(Double.parseDouble(goodsBean.getDistance()) / 1000);
            holder.setText(R.id.tv_distance, distance + "km");
        } else {
            holder.setText(R.id.tv_distance, "0.00km");
        }
        // The label view is hidden when the label is null or empty and shown otherwise, resetting
        // recycled rows.
        if (TextUtils.isEmpty(goodsBean.getLabelType()) || goodsBean.getLabelType().equals("")) {
            holder.getView(R.id.tv_type).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        }
    }
}
