/*
 * Binds goods grid items: name, a "¥" price string, subtitle, a label badge, and the home image.
 * The badge is shown only when the label is non-empty. The old-price view is set to strike-through
 * but its text is cleared.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<GoodsBean> {
    public GoodsAdapter(Context context, int layoutId, List<GoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsBean goodsBean, int position) {

        // currentPrice must parse as a double; it is formatted by XMathUtils.getTwo behind a "¥"
        // sign.
        holder.setText(R.id.tv_name, goodsBean.getGoodsName())
                .setText(R.id.tv_price, "¥" + XMathUtils.getTwo(Double.valueOf(Double.parseDouble(goodsBean.getCurrentPrice()))))
                .setText(R.id.tv_detail, goodsBean.getGoodsSubtitle())
                .setText(R.id.tv_new, goodsBean.getLabelType());
        // TextUtils.isEmpty covers both null and an empty label, so the badge is hidden in either
        // case.
        if (TextUtils.isEmpty(goodsBean.getLabelType()) || goodsBean.getLabelType().equals(""))
            holder.getView(R.id.tv_new).setVisibility(View.GONE);
        else
            holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        XImageLoader.load(mContext, goodsBean.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));
        TextView textView = holder.getView(R.id.tv_old_price);
        // The strike-through flag is set and then the text is emptied, so the old-price view shows
        // nothing.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("");
    }
}
