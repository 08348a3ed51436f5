/*
 * Binds one merchant per row. Each row shows the merchant name and a nested vertical list of that
 * merchant's products, drawn by NphOrderProductAdapter with the item_orderwrite_product layout. A
 * tap on a product row is passed to the OnProductClick callback with that product's id, but only
 * after one has been set through setOnProductClick.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elriza.gofarm.Bean.NphOrderMerchantBean;
import com.elriza.gofarm.Bean.NphOrderProductBean;
import com.elriza.gofarm.R;
import com.youth.xframe.widget.MyRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NphOrderMerchantAdapter extends CommonAdapter<NphOrderMerchantBean>{

    /**
     * Holds the nested adapter from the latest bind. Each convert replaces it, so it only refers
     * to the row bound last.
     */
    NphOrderProductAdapter adapter;

    OnProductClick onProductClick;

    /**
     * Callback that receives the id of a tapped product. No tap is reported while the field is
     * null.
     */
    public interface OnProductClick{
        void Click(String productId);
    }

    MyRecyclerView recyclerView;

    public NphOrderMerchantAdapter(Context context, int layoutId, List<NphOrderMerchantBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final NphOrderMerchantBean bean, int position) {

        holder.setText(R.id.tv_merchant_name,bean.getMerchantName());
        recyclerView = holder.getView(R.id.rv_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NphOrderProductAdapter(mContext,R.layout.item_orderwrite_product,bean.getNphOrderProductBeanList());
        recyclerView.setAdapter(adapter);

        // The listener reads the final bean of this row, not the shared fields, so position
        // indexes into the same product list that this row's nested adapter shows.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (onProductClick!=null){
                    onProductClick.Click(((NphOrderProductBean) bean.getNphOrderProductBeanList().get(position)).getProductId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    public void setOnProductClick(OnProductClick onProductClick){
        this.onProductClick = onProductClick;
    }

}
