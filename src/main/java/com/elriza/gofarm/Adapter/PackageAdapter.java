/*
 * Renders package rows for a ProductFragment: the market price is struck through, the current
 * price is shown, and the book button appears only when agentPurpose is "1". Booking from a row
 * and booking from the explanation popup follow the same path. If the fragment has no userId,
 * LoginActivity opens. If the stored "account" preference is empty, a bind-phone prompt goes to
 * T.showShort. Otherwise the registered OnBookListener receives the package id, name and price.
 * convert and both book handlers dereference agentPurpose and onBookListener, so their setters
 * must run before rows bind or are tapped.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Bean.PackagesBean;
import com.elriza.gofarm.Fragment.ProductFragment;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XMathUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.CustomPopWindow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PackageAdapter extends CommonAdapter<PackagesBean> implements View.OnClickListener {

    OnBookListener onBookListener;
    /**
     * merchantId and goodsType are copied from the fragment on every bind.
     */
    String merchantId, agentPurpose, goodsType;
    /**
     * Holds the builder of the most recently opened popup, which the close icon dismisses.
     */
    CustomPopWindow.PopupWindowBuilder popWindow;
    ProductFragment productFragment;

    public PackageAdapter(ProductFragment fragment, Context context, int layoutId, List<PackagesBean> datas) {
        super(context, layoutId, datas);
        productFragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, final PackagesBean bean, int position) {
        TextView tv = holder.getView(R.id.tv_old_price);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Double.parseDouble throws on null or non-numeric price text, so both prices must be
        // numeric strings.
        tv.setText("¥" + XMathUtils.getTwo(Double.parseDouble(bean.getPackageMarketPrice())));
        holder.setText(R.id.tv_price, "¥" + XMathUtils.getTwo(Double.parseDouble(bean.getPackageCurrentPrice())))
                .setText(R.id.tv_title, bean.getPackageName());
        merchantId = productFragment.merchantId;
        goodsType = productFragment.goodsType;
        // A null agentPurpose here throws, so setagentPurpose has to be called first.
        if (agentPurpose.equals("1")) {
            holder.setVisible(R.id.tv_book, true);
        } else {
            holder.setVisible(R.id.tv_book, false);
        }
        holder.setOnClickListener(R.id.tv_book, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(productFragment.userId)) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The stored account is read with an empty-string default, so an absent key
                    // and an empty value both count as not bound.
                    if (TextUtils.isEmpty((String) XPreferencesUtils.get("account", ""))) {
                        T.showShort(mContext, "请绑定手机号");
                    } else {
                        onBookListener.onBookClick(bean.getPackageId(), bean.getPackageName(), bean.getPackageCurrentPrice());
                    }
                }
            }
        });

        final LinearLayout ll_explain = holder.getView(R.id.ll_explain);
        holder.setOnClickListener(R.id.ll_explain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates a new popup view, fills it through setpopView and replaces
                // popWindow, so close always targets the popup just shown, centred over the
                // explain area.
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_ct_explain, null);
                setpopView(contentView, bean);
                popWindow = new CustomPopWindow.PopupWindowBuilder(mContext);
                popWindow.setView(contentView)
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .create().showAtLocation(ll_explain, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * 点击出现popwindow
     */
    public void setpopView(View contentView, final PackagesBean bean) {
        ImageView close = contentView.findViewById(R.id.iv_close);
        TextView price = contentView.findViewById(R.id.tv_price);
        TextView book = contentView.findViewById(R.id.tv_book);
        TextView tvDetail = contentView.findViewById(R.id.tv_detail);
        tvDetail.setText(bean.getPackagePackageInfo());
        price.setText("¥" + bean.getPackageCurrentPrice());
        // Close and price both route to this adapter's onClick, which acts only on the close icon.
        close.setOnClickListener(this);
        price.setOnClickListener(this);
        book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(productFragment.userId)) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    if (TextUtils.isEmpty((String) XPreferencesUtils.get("account", ""))) {
                        T.showShort(mContext, "请绑定手机号");
                    } else {
                        onBookListener.onBookClick(bean.getPackageId(), bean.getPackageName(), bean.getPackageCurrentPrice());
                    }
                }
            }
        });
    }

    public void SetOnBookListener(OnBookListener onBookListener) {
        this.onBookListener = onBookListener;
    }

    public void setagentPurpose(String agentPurpose) {
        this.agentPurpose = agentPurpose;
    }


    public interface OnBookListener {
        void onBookClick(String packageId, String packageName, String packagePrice);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon has an action; a price tap matches no case.
        switch (v.getId()) {
            case R.id.iv_close:
                popWindow.dissmiss();
                break;
        }
    }
}
