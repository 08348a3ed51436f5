/*
 * Binds the first row of a home list to a captioned image carousel. It claims only position 0,
 * copies each entry's img and name from the item's list into parallel image and title lists, loads
 * the images through GlideImageLoader, and starts the Banner.
 */
package com.elriza.gofarm.Adapter;

import com.elriza.gofarm.Bean.HomeBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部代理类
 */

public class HomeTopDelegate implements ItemViewDelegate<HomeBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.delegate_top;
    }

    @Override
    public boolean isForViewType(HomeBean item, int position) {
        return position == 0;
    }

    @Override
    public void convert(ViewHolder holder, HomeBean homeBean, int position) {

        List<Integer> list = new ArrayList<>();
        List<String> title = new ArrayList<>();

        // Images and titles are filled in the same loop, so index i of each list refers to the
        // same entry and the two lists always have equal length.
        for (int i = 0; i < homeBean.list.size(); i++) {
            list.add(homeBean.list.get(i).img);
            title.add(homeBean.list.get(i).name);
        }
        Banner banner = holder.getView(R.id.banner);
        banner.setBannerStyle(5);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerTitles(title);
        // Titles are set before start so the carousel begins with captions matching its images.
        banner.start();

    }
}
