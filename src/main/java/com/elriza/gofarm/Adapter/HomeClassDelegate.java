/*
 * Fills the HomeBean list row at position 1 with the delegate_class layout and makes its ll_fenlei
 * view open GuideActivity when tapped.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.elriza.gofarm.Activity.Home.GuideActivity;
import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class HomeClassDelegate implements ItemViewDelegate<HomeBean> {
    /**
     * Kept from the constructor because starting an activity needs a Context and convert receives
     * none.
     */
    Context mContext;

    public HomeClassDelegate(Context context){
        mContext=context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.delegate_class;
    }

    @Override
    public boolean isForViewType(HomeBean item, int position) {
        return position == 1;
    }

    @Override
    public void convert(ViewHolder holder, HomeBean o, int position) {
        LinearLayout linearLayout=holder.getView(R.id.ll_fenlei);
        // A new listener is set on each bind, replacing any listener left from an earlier bind of
        // a recycled view.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GuideActivity.class));
            }
        });
    }
}
