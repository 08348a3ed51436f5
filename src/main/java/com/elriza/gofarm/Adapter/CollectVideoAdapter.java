/*
 * Shows saved attraction videos as rows with an image, a name, a description and a visible video
 * overlay. Tapping a row opens ProductVideoActivity for that attraction. The attraction id is
 * looked up through the clicked position in mDatas, not through the bean bound here.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.ProductVideoActivity;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectVideoAdapter extends CommonAdapter<ProductVideoBean>
{
    public CollectVideoAdapter(Context context, int layoutId, List<ProductVideoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ProductVideoBean bean, int position)
    {
        XImageLoader.load(mContext,bean.getAttractionsImg(),holder.<ImageView>getView(R.id.img));
        holder.setText(R.id.tv_name, bean.getAttractionsName());
        holder.setText(R.id.tv_detail, bean.getAttractionsDesc());
        // video_bg is made visible on every bind, so each recycled row shows the overlay
        // regardless of what it showed before.
        holder.setVisible(R.id.video_bg, true);
        // This adapter-wide listener is replaced on each bind. The id is sent as a string built by
        // concatenation, so a null id arrives as "null".
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                mContext.startActivity(new Intent(mContext, ProductVideoActivity.class).putExtra("attractionsId",""+mDatas.get(position).getAttractionsId()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
            {
                return false;
            }
        });
    }

}
