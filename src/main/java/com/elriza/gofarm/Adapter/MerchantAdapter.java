/*
 * Binds each merchant into a list row showing image, name, labels, rating, distance, buyer count
 * and average price per person. Tapping a row opens MerchantVideoActivity with that merchant's id
 * under the "merchantId" extra.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MerchantAdapter extends CommonAdapter<MerchantBean> {

    public MerchantAdapter(Context context, int layoutId, List<MerchantBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MerchantBean merchantBean, int position) {
        XImageLoader.load(mContext, merchantBean.getHomeImg(), (ImageView) holder.getView(R.id.img));

        // A null or empty label shows as blank; otherwise each bar separator gets a tab on both
        // sides, so "A|B" becomes "A\t|\tB". The bar is escaped because replaceAll takes a regular
        // expression.
        String merchantLabel = "";
        if (!TextUtils.isEmpty(merchantBean.getMerchantLabel())) {
            merchantLabel = merchantBean.getMerchantLabel().replaceAll("\\|", "\t|\t");
        }

        // The rating bar gets the raw level, while its text goes through getOne; distance is
        // divided by 1000.0 before formatting and given a "km" suffix, so a value of 2500 becomes
        // 2.5 first.
        holder.setText(R.id.title, merchantBean.getMerchantName())
                .setText(R.id.biaoqian, merchantLabel)
                .setRating(R.id.ratingBar, (float) merchantBean.getLeverNum())
                .setText(R.id.rating_num, "" + XMathUtils.getOne((double) merchantBean.getLeverNum()))
                .setText(R.id.distance, XMathUtils.getTwo(merchantBean.getDistance() / 1000.0) + "km")
                .setText(R.id.people, merchantBean.getBuynum() + "人消费")
                .setText(R.id.price, "¥" + XMathUtils.getTwo((double) merchantBean.getAvgAmount()) + "/人");

        // The listener is set on the adapter itself and looks the merchant up in mDatas by the
        // clicked position, not through the merchantBean of this bind.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mContext.startActivity(new Intent(mContext, MerchantVideoActivity.class).putExtra("merchantId", mDatas.get(position).getMerchantId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }


}
