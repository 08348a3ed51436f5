/*
 * Binds RecyclerView rows of product videos. Each row holds an inline video player with a cropped
 * thumbnail, a name and description, and collect, view and comment counts. The fullscreen button
 * switches the screen to landscape before entering fullscreen. Tapping a row opens
 * ProductVideoActivity for that row's attractionsId. The bottom bar with the counts shows only
 * when haveBottom is true.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

import com.elriza.gofarm.Activity.Country.ProductVideoActivity;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CountryAdapter extends CommonAdapter<ProductVideoBean> {
    /**
     * Defaults to true, so the three-argument constructor always shows the bottom bar.
     */
    boolean haveBottom = true;

    public CountryAdapter(Context context, int layoutId, List<ProductVideoBean> datas, boolean haveBottom) {
        super(context, layoutId, datas);
        this.haveBottom = haveBottom;
    }

    public CountryAdapter(Context context, int layoutId, List<ProductVideoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ProductVideoBean bean, final int position) {
        // Each player is set up in list-window mode with an empty title.
        final JZVideoPlayerStandard jzVideoPlayerStandard = holder.getView(R.id.video);
        jzVideoPlayerStandard.setUp(bean.getVideoUrl()
                , JZVideoPlayerStandard.SCREEN_WINDOW_LIST, "");
        // Replaces the player's own fullscreen handler. It forces landscape first, then records
        // the fullscreen event, then enters the fullscreen window.
        jzVideoPlayerStandard.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JZUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                jzVideoPlayerStandard.onEvent(JZUserAction.ON_ENTER_FULLSCREEN);//统计视频全屏动作
                jzVideoPlayerStandard.startWindowFullscreen();
            }
        });
        jzVideoPlayerStandard.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        XImageLoader.load(mContext, bean.getAttractionsImg(), jzVideoPlayerStandard.thumbImageView);
        holder.setText(R.id.tv_name, bean.getAttractionsName()).setText(R.id.tv_detail, bean.getAttractionsDesc());
        // The item listener is reset on every bind and reads the clicked position from mDatas. The
        // id is sent as a String through the "attractionsId" extra.
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mContext.startActivity(new Intent(mContext, ProductVideoActivity.class)
                        .putExtra("attractionsId", mDatas.get(position).getAttractionsId() + ""));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // setVisible toggles the bottom bar on each bind, so recycled rows follow the adapter's
        // flag.
        holder.setVisible(R.id.bottom, haveBottom);
        holder.setText(R.id.collect, bean.getAttractionsCollectNum()).setText(R.id.kan, bean.getAttractionsBrowseNum())
                .setText(R.id.xie, bean.getAttractionsCommentNum());
    }
}
