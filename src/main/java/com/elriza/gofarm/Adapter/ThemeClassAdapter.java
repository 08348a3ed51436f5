/*
 * Binds theme rows through CommonAdapter: title, raw price with a ¥ prefix and no numeric parsing,
 * subtitle, browse and collect counts, an optional label and the home image. Tapping a row opens
 * SpecialCountryDetailActivity with the theme id, and no analytics event is recorded.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ThemeClassAdapter extends CommonAdapter<ThemeBean> {
    public ThemeClassAdapter(Context context, int layoutId, List<ThemeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ThemeBean themeBean, int position) {
        holder.setText(R.id.tv_title, themeBean.getThemeTitle())
                .setText(R.id.tv_price, "¥" + themeBean.getCurrentPrice())
                .setText(R.id.tv_detail, themeBean.getThemeSubtitle())
                .setText(R.id.tv_number, themeBean.getThemeBrowseNum())
                .setText(R.id.tv_zan, themeBean.getThemeCollectNum());
        TextView tvType = holder.getView(R.id.tv_type);
        // Visibility is set in both branches, so a recycled row never keeps the previous theme's
        // label state.
        if (TextUtils.isEmpty(themeBean.getLabelType())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(themeBean.getLabelType());
        }
        ImageView iv = holder.getView(R.id.iv_img);
        XImageLoader.load(mContext, themeBean.getThemeHomeImage(), iv);
        // The listener captures this row's bean, so the tap sends the id of the theme bound here.
        holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("themeId", themeBean.getThemeId());
                intent.setClass(mContext, SpecialCountryDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
