/*
 * Builds the home screen's multi-type list adapter by registering six item delegates on a
 * TypeAdapter, each of which claims exactly one position from 0 to 5. Each delegate answers
 * isForViewType to pick its row layout and convert to fill it in. Only the position-0 delegate
 * binds data: it collects advert image URLs from the item's banner list and starts an image
 * carousel, while the other rows keep their layouts as inflated. Callers construct the class with
 * a context and data, then take the configured adapter from getAdapter.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;

import com.elriza.gofarm.Bean.HomeFragmentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页adapter 代理类
 */

public class HomeDelagate<T> {

    public Context mContext;
    TypeAdapter adapter;

    /**
     * Each delegate matches one distinct position, so row 0 is the banner, row 1 uses
     * fragment_home2, and rows 2 to 5 all share the socialize_share_menu_item layout.
     */
    public HomeDelagate(Context context, T datas) {

        // The adapter is built in a local and stored in the field only after all six delegates are
        // added, so getAdapter always hands out the fully configured instance.
        TypeAdapter adapter = new TypeAdapter<>(context, datas);

        adapter.addItemViewDelegate(new BannerDelagate());
        adapter.addItemViewDelegate(new ClassDelagate());
        adapter.addItemViewDelegate(new Content1Delagate());
        adapter.addItemViewDelegate(new Content2Delagate());
        adapter.addItemViewDelegate(new Content3Delagate());
        adapter.addItemViewDelegate(new Content4Delagate());
        this.adapter = adapter;
        this.mContext = context;
    }


    /**
     * Returns the single adapter created in the constructor; repeated calls return the same
     * object.
     */
    public TypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * banner的代理类
     */
    public class BannerDelagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home1;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            // Only the position is checked; the item's contents play no part in choosing this
            // layout.
            return position == 0;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

            List<String> list = new ArrayList<>();
            List<String> title = new ArrayList<>();

            // Each banner entry contributes its advert image in order, so an empty banner list
            // leaves the carousel with no images.
            for (int i = 0; i < homeBean.getBanner().size(); i++) {
                list.add(homeBean.getBanner().get(i).getAdvertImage());
            }
            Banner banner = holder.getView(R.id.banner);
            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(list);
            // start is called last, after the style, loader and image list are set, so the
            // carousel runs with that configuration.
            banner.start();

        }
    }

    public class ClassDelagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home2;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 1;
        }

        /**
         * Nothing is bound, so this row shows fragment_home2 exactly as inflated.
         */
        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

        }
    }

    public class Content1Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.socialize_share_menu_item;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            // Positions 2 to 5 use the same layout and empty convert methods; only the matched
            // position differs between these four delegates.
            return position == 2;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

        }
    }

    public class Content2Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.socialize_share_menu_item;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 3;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

        }
    }

    public class Content3Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.socialize_share_menu_item;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 4;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

        }
    }

    public class Content4Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.socialize_share_menu_item;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 5;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean homeBean, int position) {

        }
    }
}
