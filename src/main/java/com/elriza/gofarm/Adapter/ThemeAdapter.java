/*
 * Binds theme rows through BaseQuickAdapter, which supplies mContext, so the Context constructor
 * argument is not kept. A row tap first records an "activity_subject" event with MobclickAgent,
 * carrying the theme name, id and the activity type given at construction. It then opens
 * SpecialCountryDetailActivity with the theme id. Rows show title, subtitle, browse and collect
 * counts, an optional label and the home image.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Bean.ThemeBean;
import com.elriza.gofarm.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;

import java.util.HashMap;
import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {

    /**
     * 活动类型
     */
    private int type = -1;

    public ThemeAdapter(Context context, int layoutId, List<ThemeBean> datas) {
        super(layoutId, datas);
    }

    /**
     * Only this constructor sets type; the other leaves it at -1, and that value goes into the
     * analytics event.
     */
    public ThemeAdapter(Context context, int layoutId, List<ThemeBean> datas, int type) {
        super(layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ThemeBean themeBean) {
        // The price view is hidden, yet its text is still built, so a non-numeric price string
        // still throws in Double.parseDouble.
        holder.setVisible(R.id.tv_price, false);
        holder.setText(R.id.tv_title, themeBean.getThemeTitle())
                .setText(R.id.tv_price, "¥" + XMathUtils.getTwo(Double.parseDouble(themeBean.getCurrentPrice())))
                .setText(R.id.tv_detail, themeBean.getThemeSubtitle())
                .setText(R.id.tv_number, themeBean.getThemeBrowseNum())
                .setText(R.id.tv_zan, themeBean.getThemeCollectNum());
        holder.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<>();
                // The "" + concatenation turns a null name or id into the text "null" instead of
                // failing.
                map.put("Name", "" + themeBean.getThemeName());
                map.put("id", "" + themeBean.getThemeId());
                map.put("type", "" + type);
                MobclickAgent.onEvent(mContext, "activity_subject", map);
                Intent intent = new Intent();
                intent.putExtra("themeId", themeBean.getThemeId());
                intent.setClass(mContext, SpecialCountryDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        TextView tvType = holder.getView(R.id.tv_type);
        // Empty labels hide the tag view, so recycled rows do not show a previous theme's label.
        if (TextUtils.isEmpty(themeBean.getLabelType())) {
            tvType.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(themeBean.getLabelType());
        }
        ImageView iv = holder.getView(R.id.iv_img);
        XImageLoader.load(mContext, themeBean.getThemeHomeImage(), iv);
    }
}
