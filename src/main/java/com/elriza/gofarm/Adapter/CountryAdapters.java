/*
 * Binds the same product-video rows as a BaseQuickAdapter: an inline player in list mode with a
 * landscape fullscreen button, a thumbnail and video length, name and description, and counts.
 * Each row's own parent view opens ProductVideoActivity for its bean, so no position lookup is
 * needed.
 */
package com.elriza.gofarm.Adapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elriza.gofarm.Activity.Country.ProductVideoActivity;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;

import java.util.List;

public class CountryAdapters extends BaseQuickAdapter<ProductVideoBean, BaseViewHolder> {
    /**
     * Starts true, and the constructor does not change it, so the bottom bar is shown unless the
     * field is reassigned.
     */
    boolean haveBottom = true;

    public CountryAdapters(int layoutResId, @Nullable List<ProductVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProductVideoBean bean) {
        // This convert gets no position, so everything below uses the bound bean.
        final JZVideoPlayerStandard jzVideoPlayerStandard = holder.getView(R.id.video);
        jzVideoPlayerStandard.setUp(bean.getVideoUrl()
                , JZVideoPlayerStandard.SCREEN_WINDOW_LIST, "");
        jzVideoPlayerStandard.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JZUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                jzVideoPlayerStandard.onEvent(JZUserAction.ON_ENTER_FULLSCREEN);//统计视频全屏动作
                jzVideoPlayerStandard.startWindowFullscreen();
            }
        });
        jzVideoPlayerStandard.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Writes the video length onto the player's own time label.
        jzVideoPlayerStandard.video_Videotime.setText(bean.getVideoLength());
        XImageLoader.load(mContext, bean.getAttractionsImg(), jzVideoPlayerStandard.thumbImageView);
        holder.setText(R.id.tv_name, bean.getAttractionsName()).setText(R.id.tv_detail, bean.getAttractionsDesc());
        holder.setVisible(R.id.bottom, haveBottom);
        holder.setText(R.id.collect, bean.getAttractionsCollectNum()).setText(R.id.kan, bean.getAttractionsBrowseNum())
                .setText(R.id.xie, bean.getAttractionsCommentNum());
        // The click handler captures the bound bean and sends its attractionsId as a String.
        holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ProductVideoActivity.class)
                        .putExtra("attractionsId", bean.getAttractionsId() + ""));
            }
        });
    }
}
