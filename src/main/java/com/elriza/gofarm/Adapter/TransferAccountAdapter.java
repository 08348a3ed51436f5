/*
 * Fills one list row per transfer record: a labelled business number, a fixed title, a labelled
 * transfer time and the amount with a leading minus, and hides one image view on every row.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;

import com.elriza.gofarm.Bean.TransferAccountBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 转账账户适配器
 */
public class TransferAccountAdapter extends CommonAdapter<TransferAccountBean> {


    public TransferAccountAdapter(Context context, int layoutId, List<TransferAccountBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, TransferAccountBean o, int position) {

        // The amount string is parsed with Double.valueOf before formatting, so a null amount
        // throws a NullPointerException and a non-numeric one throws a NumberFormatException while
        // the row is bound.
        holder.setText(R.id.tv_code, "业务编号:" + o.getBusinessNo())
                .setText(R.id.tv_title, "转账")
                .setText(R.id.tv_time, "转账时间：" + o.getTransTime())
                .setText(R.id.tv_price, "-" + XMathUtils.getTwo(Double.valueOf(o.getAmount())))
                .setVisible(R.id.iv_hui, false);
    }
}
