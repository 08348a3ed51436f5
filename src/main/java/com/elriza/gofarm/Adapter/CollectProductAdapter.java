/*
 * Lists saved goods with an image, name, subtitle and price. Tapping a row opens ProductActivity
 * for a result. Tapping tv_release opens FindSimilarActivity, carrying the product's id, name,
 * subtitle, image and price. The hosting Activity is kept so that ProductActivity's result comes
 * back to it.
 */
package com.elriza.gofarm.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.My.FindSimilarActivity;
import com.elriza.gofarm.Bean.Collectbean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectProductAdapter extends CommonAdapter<Collectbean> {

    /**
     * Typed as Activity rather than Context because startActivityForResult exists only on
     * Activity.
     */
    private Activity mActivity;

    public CollectProductAdapter(Activity context, int layoutId, List<Collectbean> datas) {
        super(context, layoutId, datas);
        mActivity=context;
    }

    @Override
    protected void convert(ViewHolder holder, final Collectbean bean, int position)
    {
        XImageLoader.load(mActivity,bean.getGoodsHomeImg(),holder.<ImageView>getView(R.id.iv_img));
        holder.setText(R.id.tv_name,bean.getGoodsName());
        holder.setText(R.id.tv_detail,bean.getGoodsSubtitle());
        // The price is passed through XMathUtils.getTwo and prefixed with the yuan sign. setText
        // returns the holder, which lets the row click listener be chained onto it.
        holder.setText(R.id.tv_price,"¥"+ XMathUtils.getTwo(bean.getCurrentPrice()))
                .setOnClickListener(R.id.parent, new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent=new Intent();
                        intent.putExtra("goodsId",""+bean.getGoodsId());
                        intent.setClass(mActivity, ProductActivity.class);
                        // The host Activity's onActivityResult receives request code 100 when
                        // ProductActivity returns.
                        mActivity.startActivityForResult(intent,100);
                    }
                });
        holder.setOnClickListener(R.id.tv_release, new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(mActivity, FindSimilarActivity.class);
                // Here goodsId is passed with its declared type, whereas the row click passes it
                // as a concatenated string. Receiving screens must read it with the matching
                // getter.
                intent.putExtra("goodsId", bean.getGoodsId());
                intent.putExtra("goodsName", bean.getGoodsName());
                intent.putExtra("goodsSubtitle", bean.getGoodsSubtitle());
                intent.putExtra("goodsHomeImg", bean.getGoodsHomeImg());
                intent.putExtra("currentPrice", bean.getCurrentPrice());
                mActivity.startActivity(intent);
            }
        });
    }
}
