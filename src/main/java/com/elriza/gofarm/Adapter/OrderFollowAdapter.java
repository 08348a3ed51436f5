/*
 * Draws an order tracking timeline in which each row shows a title and a time, and the first row
 * is highlighted. The two colors are written into fields by ButterKnife, through
 * OrderFollowAdapter_ViewBinding, before convert uses them.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.elriza.gofarm.Bean.OrderFollowBean;
import com.elriza.gofarm.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderFollowAdapter extends CommonAdapter<OrderFollowBean> {

    /**
     * Filled by ButterKnife.bind in convert. It stays 0 until the first bind.
     */
    @BindColor(R.color.theme_color_bg)
    int themeColor;

    @BindColor(R.color.tv_gray)
    int grayColor;

    public OrderFollowAdapter(Context context, int layoutId, List<OrderFollowBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderFollowBean orderFollowBean, int position) {

        // Binding on every row resolves both color fields again from the row view's context. It
        // must run before the color calls below, or they would apply 0.
        ButterKnife.bind(this,holder.getConvertView());

        // Row 0 gets the theme dot, the theme color and no top connector line. Every other row is
        // set back to gray with the line shown, because rows are recycled.
        if (position==0){
            holder.setVisible(R.id.line_top,false);
            holder.setImageResource(R.id.circle,R.mipmap.dot_theme);
            holder.setTextColor(R.id.tv_title,themeColor);
            holder.setTextColor(R.id.tv_time,themeColor);
        }else {
            holder.setVisible(R.id.line_top,true);
            holder.setImageResource(R.id.circle,R.drawable.circle_g);
            holder.setTextColor(R.id.tv_title,grayColor);
            holder.setTextColor(R.id.tv_time,grayColor);
        }

        holder.setText(R.id.tv_title,orderFollowBean.getTitle())
                .setText(R.id.tv_time,orderFollowBean.getTime());
    }
}
