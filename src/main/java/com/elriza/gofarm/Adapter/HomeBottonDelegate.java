/*
 * Binds HomeBean rows at every position above 1 to the item_theme layout, putting the row's name
 * in its title view; positions 0 and 1 go to other delegates.
 */
package com.elriza.gofarm.Adapter;

import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class HomeBottonDelegate implements ItemViewDelegate<HomeBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_theme;
    }

    @Override
    public boolean isForViewType(HomeBean item, int position) {
        return position > 1;
    }

    @Override
    public void convert(ViewHolder holder, HomeBean o, int position) {
        holder.setText(R.id.title,o.name);
    }
}
