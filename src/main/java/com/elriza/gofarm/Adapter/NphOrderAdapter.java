/*
 * Binds farm-product orders to rows, each with its own nested RecyclerView listing the order's
 * products grouped by merchant. getData walks the order's product list and uses hasMerchant, which
 * records the matching index in the shared position field, to append each product to an existing
 * merchant group or start a new one. The integer payStatus (0 to 4) picks the status text and
 * button labels. Button taps are forwarded by status to the OrderListener set through
 * setOrderListerner, which must be set before any tap. Tapping a row opens NphOrderDetailActivity
 * for that order.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elriza.gofarm.Activity.Nph.NphOrderDetailActivity;
import com.elriza.gofarm.Bean.NphOrderDetailBean;
import com.elriza.gofarm.Bean.NphOrderMerchantBean;
import com.elriza.gofarm.Bean.NphOrderProductBean;
import com.elriza.gofarm.R;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NphOrderAdapter extends CommonAdapter<NphOrderDetailBean> {
    /**
     * adapter, rvMerchant, merchantAdapter and lists are reassigned on every bind, so they refer
     * to the row bound most recently.
     */
    NphOrderProductAdapter adapter;
    RecyclerView rvMerchant;
    NphOrderMerchantAdapter merchantAdapter;
    OrderListener orderListener;
    List<NphOrderMerchantBean> lists=new ArrayList<>();
    public NphOrderAdapter(Context context, int layoutId, List<NphOrderDetailBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(ViewHolder holder, final NphOrderDetailBean dataBean, final int position) {
        holder.setText(R.id.tv_orderNum, "订单编号："+dataBean.getOrderNum())
                .setText(R.id.tv_pay_money,"¥"+ XMathUtils.getTwo(dataBean.getOrderAmount()));
        final TextView tvStatu = holder.getView(R.id.tv_statu);
        rvMerchant = holder.getView(R.id.rv_merchant);
        rvMerchant.setLayoutManager(new LinearLayoutManager(mContext));
        //同种商家归为一类
        lists = getData(dataBean.getOrderAgriculturalInfoList());
        merchantAdapter = new NphOrderMerchantAdapter(mContext, R.layout.item_order_merchant, lists);
        rvMerchant.setAdapter(merchantAdapter);
        final TextView tvPay = holder.getView(R.id.tv_pay);
        final TextView tvCancel = holder.getView(R.id.tv_cancel);
        // Both buttons are made visible first because status 1 hides them and holders are
        // recycled.
        tvPay.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        //0:未付款；1：待商家发货；2：待收货；3：订单完成4：交易关闭
        switch (dataBean.getPayStatus()) {
            case 0:
                tvStatu.setText("待付款");
                tvPay.setText("立即付款");
                tvCancel.setText("取消订单");
                break;
            case 1:
                tvStatu.setText("等待确定");
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                break;
            case 2:
                tvStatu.setText("等待收货");
                tvPay.setText("确认收货");
                tvPay.setBackgroundResource(R.drawable.rect_theme_color);
                tvPay.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
                tvCancel.setText("查看物流");
                break;
            case 3:
                tvStatu.setText("交易成功");
                tvPay.setText("再次购买");
                tvPay.setBackgroundResource(R.drawable.rect_theme_color);
                tvPay.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
                tvCancel.setText("查看评价");
                break;
            case 4:
                tvStatu.setText("交易关闭");
                tvPay.setText("重新购买");
                tvPay.setBackgroundResource(R.drawable.rect_theme_color);
                tvPay.setTextColor(ContextCompat.getColor(mContext,R.color.theme_color));
                tvCancel.setText("删除订单");
                break;
        }
        // Status 3 and 4 both call buy; status 1 has no case because its buttons are hidden. The
        // position passed is the one captured at bind time.
        holder.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (dataBean.getPayStatus()){
                    case 0:
                        orderListener.pay(position,dataBean);
                        break;
                    case 2:
                        orderListener.ok(position,dataBean);
                        break;
                    case 3:
                        orderListener.buy(position,dataBean);
                        break;
                    case 4:
                        orderListener.buy(position,dataBean);
                        break;
                }
            }
        });
        // Cancel slot mapping: 0 cancels, 2 shows shipping, 3 shows comments and 4 deletes; each
        // needs orderListener to be non-null.
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (dataBean.getPayStatus()){
                    case 0:
                        orderListener.cancel(position,dataBean);
                        break;
                    case 2:
                        orderListener.wuliu(position,dataBean);
                        break;
                    case 3:
                        orderListener.comment(position,dataBean);
                        break;
                    case 4:
                        orderListener.delete(position,dataBean);
                        break;
                }
            }
        });
        // Every bind registers this listener again, and each registration replaces the previous
        // adapter-wide one.
        setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 按点击的位置取订单，监听器对整个适配器生效
                if (position >= 0 && position < getDatas().size()) {
                    mContext.startActivity(new Intent(mContext, NphOrderDetailActivity.class).putExtra("orderNum", getDatas().get(position).getOrderNum()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * Scratch index written by hasMerchant on a match and read right after by getData; it carries
     * state between those two calls only.
     */
    int position;
    public void setOrderListerner(OrderListener listerner) {
        orderListener = listerner;
    }

    public interface OrderListener {
        void pay(int position, NphOrderDetailBean item);
        void cancel(int position, NphOrderDetailBean item);
        void ok(int position, NphOrderDetailBean item);
        void wuliu(int position, NphOrderDetailBean item);
        void comment(int position, NphOrderDetailBean item);
        void delete(int position, NphOrderDetailBean item);
        void buy(int position, NphOrderDetailBean item);
    }

    //同种商家归为一类
    private List<NphOrderMerchantBean> getData(List<NphOrderProductBean> list) {
        // Groups are kept in a list and searched linearly, so a list of n products with m
        // merchants does up to n·m id comparisons. An empty product list gives an empty group
        // list.
        List<NphOrderMerchantBean> nphlist=new ArrayList<>();
        Map<String, NphOrderMerchantBean> map =new HashMap<>() ;
        for(int i=0;i<list.size();i++){
            NphOrderProductBean productBean=list.get(i);
            String name=productBean.getMerchantName();
            String id=productBean.getMerchantId();
            // The check must run right before the else branch, because that branch reads the index
            // hasMerchant just stored in position.
            if(!hasMerchant(nphlist,id)){
                // A new group is built from the merchant's name and id and seeded with this first
                // product.
                NphOrderMerchantBean bean=new NphOrderMerchantBean(name,id,productBean);
                nphlist.add(bean);
            }else{
                //商家已存在，直接添加数据到商家集合中
                nphlist.get(position).getNphOrderProductBeanList().add(productBean);
            }
        }
        return nphlist;
    }
    //判断商家id是否存在于集合中
    public boolean hasMerchant(List<NphOrderMerchantBean> nphlist, String id) {
        // Returns true at the first group whose merchant id equals id, storing that index in
        // position first; with no match position is left unchanged and false is returned.
        boolean bool=false;
        for(int j=0;j<nphlist.size();j++){
            if(nphlist.get(j).getMerchantId().equals(id)){
                position=j;
                return true;
            }
        }
        return bool;
    }
}
