/*
 * Shows saved merchants as rows with a home image, a name and a description. Tapping a row opens
 * MerchantVideoActivity for that merchant. Navigation goes through the adapter-wide item click
 * listener, not a listener on a view inside the row.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.MerchantVideoActivity;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectMerchantAdapter extends CommonAdapter<MerchantBean>
{
    public CollectMerchantAdapter(Context context, int layoutId, List<MerchantBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MerchantBean bean, int position)
    {
        XImageLoader.load(mContext,bean.getHomeImg(),holder.<ImageView>getView(R.id.img));
        holder.setText(R.id.tv_name, bean.getMerchantName());
        holder.setText(R.id.tv_detail, bean.getMerchantDescription());
        // The listener belongs to the whole adapter, so each bind replaces it with an equivalent
        // one. It finds the merchant by the clicked position in mDatas rather than through the
        // bean bound here.
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                mContext.startActivity(new Intent(mContext, MerchantVideoActivity.class).putExtra("merchantId",mDatas.get(position).getMerchantId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
            }
        });
    }




}
