/*
 * Feeds a single data object to a RecyclerView whose row count equals the number of delegates
 * added, so each row is a different section over the same object. The manager picks a view type
 * per position, supplies its layout and binds the row. Adding a delegate later changes the count
 * without any notify call.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ItemViewDelegateManager;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Adapter over one data object: one row per added delegate, each delegate picking its row by
 * position and binding it from the same object.
 */
public class TypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected T mDatas;
    private int mCount;
    /**
     * The anonymous subclass counts every addDelegate call, so adding the same delegate twice
     * still adds two rows.
     */
    protected ItemViewDelegateManager<T> mItemViewDelegateManager = new ItemViewDelegateManager<T>() {
        @Override
        public ItemViewDelegateManager<T> addDelegate(ItemViewDelegate<T> delegate) {
            mCount++;
            return super.addDelegate(delegate);
        }
    };

    public TypeAdapter(Context context, T datas) {
        mContext = context;
        mDatas = datas;
    }

    public TypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mItemViewDelegateManager.addDelegate(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemViewDelegateManager.getItemViewType(mDatas, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the key the manager returned from getItemViewType; here it looks up
        // that delegate's layout id.
        return ViewHolder.createViewHolder(mContext, parent,
                mItemViewDelegateManager.getItemViewDelegate(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mItemViewDelegateManager.convert(holder, mDatas, position);
    }

    @Override
    public int getItemCount() {
        // For example, three added delegates give three rows, positions 0 to 2, whatever mDatas
        // holds.
        return mCount;
    }
}
