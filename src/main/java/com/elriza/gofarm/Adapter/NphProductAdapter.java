/*
 * Fills one product card with the name, the formatted current price, the subtitle, a label badge,
 * the image and an old-price field styled with strike-through.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elriza.gofarm.Bean.NphProductBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NphProductAdapter extends CommonAdapter<NphProductBean>{


    public NphProductAdapter(Context context, int layoutId, List<NphProductBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final NphProductBean bean, int position) {

        // The price arrives as a String and is parsed with Double.parseDouble before
        // XMathUtils.getTwo formats it; for example "12.5" becomes 12.5 first. A null or
        // non-numeric value throws, and the bind stops.
        holder
                .setText(R.id.tv_name,bean.getProductName())
                .setText(R.id.tv_price,"¥"+ XMathUtils.getTwo(Double.valueOf(Double.parseDouble(bean.getCurrentPrice()))))
                .setText(R.id.tv_detail,bean.getProductSubTitle())
                .setText(R.id.tv_new,bean.getProductLabelType());

        // TextUtils.isEmpty is true for both null and "", so a missing label hides the badge. The
        // else branch shows it again because a recycled view may still be GONE from an earlier
        // row.
        if (TextUtils.isEmpty(bean.getProductLabelType())||bean.getProductLabelType().equals("")){
            holder.getView(R.id.tv_new).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        }

        XImageLoader.load(mContext,bean.getProductHomeImg(),(ImageView)holder.getView(R.id.iv_img));

        // The strike-through flag goes on the view's paint, but the text is then emptied, so the
        // old-price slot shows nothing.
        TextView textView = (TextView) holder.getView(R.id.tv_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("");

    }

}
