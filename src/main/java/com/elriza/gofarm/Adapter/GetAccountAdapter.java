/*
 * Lists merchant income entries. Each row shows the order number and a "+" amount, and its image,
 * title and time label depend on the source type: a booking shows the goods image and package
 * name, while any other type shows a transfer icon titled "收款" and the extra hui marker.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Bean.MerchantGetAccountBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GetAccountAdapter extends CommonAdapter<MerchantGetAccountBean> {
    public GetAccountAdapter(Context context, int layoutId, List<MerchantGetAccountBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MerchantGetAccountBean item, int position) {
        viewHolder.setText(R.id.tv_code, "订单编号：" + item.getOrderNum());
        ImageView img1 = viewHolder.getView(R.id.iv_img1);
        ImageView img2 = viewHolder.getView(R.id.iv_img2);
        ImageView hui = viewHolder.getView(R.id.iv_hui);
        // Only a sourceType of exactly "1" takes the booking branch; any other non-null value is
        // treated as a transfer. When it is null, the images, title, time and marker keep whatever
        // the recycled view last showed.
        if (item.getSourceType() != null) {
            if (item.getSourceType().equals("1")) {
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                XImageLoader.load(mContext, item.getGoodsHomeImg(), img2);
                viewHolder.setText(R.id.tv_title, item.getPackageName());
                viewHolder.setText(R.id.tv_time, "预订时间：" + item.getValidDateBegin());
                hui.setVisibility(View.GONE);
            } else {
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                img1.setImageResource(R.mipmap.mc_transfer);
                viewHolder.setText(R.id.tv_title, "收款");
                viewHolder.setText(R.id.tv_time, "收款时间：" + item.getValidDateBegin());
                hui.setVisibility(View.VISIBLE);
            }
        }
        // streamAmount must parse as a double. It is formatted by XMathUtils.getTwo and always
        // prefixed with "+".
        viewHolder.setText(R.id.tv_price, "+" + XMathUtils.getTwo(Double.valueOf(item.getStreamAmount())));
    }
}
