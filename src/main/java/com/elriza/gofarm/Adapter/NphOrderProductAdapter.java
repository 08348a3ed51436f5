/*
 * Fills one order product row with the image loaded by XImageLoader, the name, the unit text, the
 * price formatted by XMathUtils.getTwo and the quantity, each read from an NphOrderProductBean.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elriza.gofarm.Bean.NphOrderProductBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NphOrderProductAdapter extends CommonAdapter<NphOrderProductBean>{

    public NphOrderProductAdapter(Context context, int layoutId, List<NphOrderProductBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, NphOrderProductBean productBean, int position) {

        XImageLoader.load(mContext,productBean.getProductImg(),(ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name,productBean.getProductName());
        // Unit and unit count are joined by a slash, so a unit "kg" with a count of 5 shows as
        // "kg/5".
        holder.setText(R.id.tv_detail,productBean.getProductUnit()+"/"+productBean.getProductUnitNum());
        holder.setText(R.id.tv_price,"¥"+ XMathUtils.getTwo(productBean.getProductPrice()));
        // Quantity gets an x prefix, so a count of 3 shows as "x3".
        holder.setText(R.id.tv_number,"x"+productBean.getProductNum());
    }
}
