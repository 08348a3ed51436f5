/*
 * Drives a seven-row home list from one HomeFragmentBean: the constructor registers seven
 * delegates, and each claims exactly one list position, from 0 for the banner to 6 for the
 * recommended goods. Each delegate's convert reads its own section of the bean and binds images,
 * titles and click handlers into its layout. Every advert click ends in setType, which turns the
 * advert's type and link into an activity launch. The same bean is passed to the base adapter and
 * kept in the bean field, which Content3Delagate's click handler and Content5Delagate read and
 * setBottom updates.
 */
package com.elriza.gofarm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Bean.HomeFragmentBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends TypeAdapter<HomeFragmentBean> {
    /**
     * Same object handed to the base adapter; delegates that read this field instead of their
     * convert parameter see whatever setBottom last stored.
     */
    HomeFragmentBean bean;
    /**
     * classAdapter is reassigned by both ClassDelagate and Content5Delagate, so it holds the
     * adapter of whichever of those rows was bound last.
     */
    CommonAdapter adapters, classAdapter;

    public HomeAdapter(Context context, HomeFragmentBean datas) {
        super(context, datas);
        bean = datas;
        // The positions claimed by the seven delegates never overlap, so at most one of them
        // matches any row and the order of registration does not decide which layout a row gets.
        mItemViewDelegateManager.addDelegate(new BannerDelagate());
        mItemViewDelegateManager.addDelegate(new ClassDelagate());
        mItemViewDelegateManager.addDelegate(new Content1Delagate());
        mItemViewDelegateManager.addDelegate(new Content2Delagate());
        mItemViewDelegateManager.addDelegate(new Content3Delagate());
        mItemViewDelegateManager.addDelegate(new Content4Delagate());
        mItemViewDelegateManager.addDelegate(new Content5Delagate());
    }

    // Opens a product (1), a theme detail (2) or a web page (3) depending on the advert type
    public void setType(int type, String item) {
        Intent intent = new Intent();
        // Any type other than 1, 2 or 3 matches no case and starts nothing; for example,
        // Content3Delagate passes type 0 when it sees an unknown view id, so that click opens no
        // screen.
        switch (type) {
            case 1:
                // Concatenating with an empty string makes the extra a String, and a null item
                // becomes the text null rather than a missing extra.
                intent.putExtra("goodsId", "" + item);
                intent.setClass(mContext, ProductActivity.class);
                mContext.startActivity(intent);
                break;
            case 2:
                intent.putExtra("themeId", item);
                intent.setClass(mContext, SpecialCountryDetailActivity.class);
                mContext.startActivity(intent);
                break;
            case 3:
                // The web screen gets the link as its url and always an empty title.
                mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", item).putExtra("title", ""));
                break;
        }
    }

    /**
     * Only swaps the list on the shared bean; Content5Delagate reads it when position 6 is bound,
     * so the list must be refreshed before new goods appear.
     */
    public void setBottom(List<HomeFragmentBean.Bottom> btList) {
        bean.setRecommendGoods(btList);
    }

    /**
     * Row 0: an image carousel built from the bean's banner adverts.
     */
    public class BannerDelagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home1;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 0;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            List<String> images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // A null banner list leaves images empty, so the carousel starts with no pages instead
            // of failing.
            if (bean.getBanner() != null) {
                for (int i = 0; i < bean.getBanner().size(); i++) {
                    images.add(bean.getBanner().get(i).getAdvertImage());
                }
            }
            Banner banner = holder.getView(R.id.banner);
            banner.setBannerStyle(1);        //设置banner样式
            banner.setImageLoader(new GlideImageLoader());        //设置图片加载器
            banner.setImages(images);        //设置图片集合
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // This position is the carousel page index, not the list row, and it indexes the same
            // banner list the images came from; tapping page 2 opens banner entry 2's type and
            // link.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    setType(bean.getBanner().get(position).getAdvertType(), bean.getBanner().get(position).getLink());
                }
            });
        }
    }

    /**
     * Row 1: a grid of category adverts, each cell showing a title and a rounded image.
     */
    public class ClassDelagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home2;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 1;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            String[] titles = {"农庄游", "美丽乡村", "乡宿", "农家菜", "名胜古迹", "亲子游", "自驾游", "活动"};
            int[] icons = {R.mipmap.hm_nzy, R.mipmap.hm_mlxc, R.mipmap.hm_xs, R.mipmap.hm_nzc, R.mipmap.hm_msgj, R.mipmap.hm_qzy, R.mipmap.hm_zjy, R.mipmap.hm_hd};
            RecyclerView rvClass = holder.getView(R.id.rv_class);
            // Four columns, so eight classify entries fill two rows and a ninth would start a
            // third.
            rvClass.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The inner adapter is rebuilt from the bean's classify list on every bind of this
            // row, so a changed list shows after the row is bound again.
            rvClass.setAdapter(classAdapter = new CommonAdapter<HomeFragmentBean.ClassifyBean>(mContext, R.layout.item_home_class, bean.getClassify()) {
                @Override
                protected void convert(ViewHolder holder, HomeFragmentBean.ClassifyBean bean, int position) {
                    holder.setText(R.id.tv_name, bean.getAdvertTitle());
                    XImageLoader.loadRoundView(mContext, bean.getAdvertImage(), (ImageView) holder.getView(R.id.iv_img));
                }
            });
            classAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    switch (view.getId()) {

                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Row 2: a single full-width advert taken from the first content1 entry.
     */
    public class Content1Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home3;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 2;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            // The content1 list needs at least one entry; an empty list makes get(0) throw while
            // binding.
            XImageLoader.load(mContext, bean.getContent1().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.img));
            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent1().get(0).getAdvertType(), bean.getContent1().get(0).getLink());
                }
            });
        }
    }

    /**
     * Row 3: three adverts side by side, entry i filling iv_img(i+1) and answering taps on
     * ll(i+1).
     */
    public class Content2Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home4;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 3;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            // The content2 list needs at least three entries; fewer make one of these get calls
            // throw.
            XImageLoader.load(mContext, bean.getContent2().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img1));
            XImageLoader.load(mContext, bean.getContent2().get(1).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img2));
            XImageLoader.load(mContext, bean.getContent2().get(2).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img3));
            holder.setOnClickListener(R.id.ll1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent2().get(0).getAdvertType(), bean.getContent2().get(0).getLink());
                }
            });
            holder.setOnClickListener(R.id.ll2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent2().get(1).getAdvertType(), bean.getContent2().get(1).getLink());
                }
            });
            holder.setOnClickListener(R.id.ll3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent2().get(2).getAdvertType(), bean.getContent2().get(2).getLink());
                }
            });
        }
    }

    /**
     * Row 4: up to eight content3 adverts spread over four images and seven titles, with one
     * shared click handler for all eleven views.
     */
    public class Content3Delagate implements ItemViewDelegate<HomeFragmentBean>, View.OnClickListener {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home5;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 4;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            // Entry 0 has only an image, entries 1 to 3 an image and a title, entries 4 to 7 only
            // a title; entries past index 7 match no case and are not shown.
            for (int i = 0; i < bean.getContent3().size(); i++) {
                // A null entry is skipped, leaving that entry's views with whatever they held
                // before.
                if (bean.getContent3().get(i) != null) {
                    switch (i) {
                        case 0:
                            XImageLoader.load(mContext, bean.getContent3().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img1));
                            break;
                        case 1:
                            XImageLoader.load(mContext, bean.getContent3().get(1).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img2));
                            holder.setText(R.id.tv1, bean.getContent3().get(1).getAdvertTitle());
                            break;
                        case 2:
                            XImageLoader.load(mContext, bean.getContent3().get(2).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img3));
                            holder.setText(R.id.tv2, bean.getContent3().get(2).getAdvertTitle());
                            break;
                        case 3:
                            XImageLoader.load(mContext, bean.getContent3().get(3).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img4));
                            holder.setText(R.id.tv3, bean.getContent3().get(3).getAdvertTitle());
                            break;
                        case 4:
                            holder.setText(R.id.tv4, bean.getContent3().get(4).getAdvertTitle());
                            break;
                        case 5:
                            holder.setText(R.id.tv5, bean.getContent3().get(5).getAdvertTitle());
                            break;
                        case 6:
                            holder.setText(R.id.tv6, bean.getContent3().get(6).getAdvertTitle());
                            break;
                        case 7:
                            holder.setText(R.id.tv7, bean.getContent3().get(7).getAdvertTitle());
                            break;
                    }
                }
                // These listeners are attached inside the loop, so they are set only when content3
                // has at least one entry; an empty list leaves all eleven views without this
                // handler.
                holder.setOnClickListener(R.id.iv_img1, this);
                holder.setOnClickListener(R.id.iv_img2, this);
                holder.setOnClickListener(R.id.iv_img3, this);
                holder.setOnClickListener(R.id.iv_img4, this);
                holder.setOnClickListener(R.id.tv1, this);
                holder.setOnClickListener(R.id.tv2, this);
                holder.setOnClickListener(R.id.tv3, this);
                holder.setOnClickListener(R.id.tv4, this);
                holder.setOnClickListener(R.id.tv5, this);
                holder.setOnClickListener(R.id.tv6, this);
                holder.setOnClickListener(R.id.tv7, this);
            }
        }

        @Override
        public void onClick(View v) {
            // Start from type 0 and an empty link so an unmatched view id reaches setType with a
            // type it ignores.
            int type = 0;
            String link = "";
            // Image views map to entry n-1 and title views to entry n, so iv_img2 and tv1 both
            // open entry 1; tapping tv4 sends entry 4's type and link to setType.
            switch (v.getId()) {
                case R.id.iv_img1:
                    // Reads the adapter's bean field, not the bean given to convert, so taps
                    // follow whatever that field holds at click time.
                    type = bean.getContent3().get(0).getAdvertType();
                    link = bean.getContent3().get(0).getLink();
                    break;
                case R.id.iv_img2:
                    type = bean.getContent3().get(1).getAdvertType();
                    link = bean.getContent3().get(1).getLink();
                    break;
                case R.id.iv_img3:
                    type = bean.getContent3().get(2).getAdvertType();
                    link = bean.getContent3().get(2).getLink();
                    break;
                case R.id.iv_img4:
                    type = bean.getContent3().get(3).getAdvertType();
                    link = bean.getContent3().get(3).getLink();
                    break;
                case R.id.tv1:
                    type = bean.getContent3().get(1).getAdvertType();
                    link = bean.getContent3().get(1).getLink();
                    break;
                case R.id.tv2:
                    type = bean.getContent3().get(2).getAdvertType();
                    link = bean.getContent3().get(2).getLink();
                    break;
                case R.id.tv3:
                    type = bean.getContent3().get(3).getAdvertType();
                    link = bean.getContent3().get(3).getLink();
                    break;
                case R.id.tv4:
                    type = bean.getContent3().get(4).getAdvertType();
                    link = bean.getContent3().get(4).getLink();
                    break;
                case R.id.tv5:
                    type = bean.getContent3().get(5).getAdvertType();
                    link = bean.getContent3().get(5).getLink();
                    break;
                case R.id.tv6:
                    type = bean.getContent3().get(6).getAdvertType();
                    link = bean.getContent3().get(6).getLink();
                    break;
                case R.id.tv7:
                    type = bean.getContent3().get(7).getAdvertType();
                    link = bean.getContent3().get(7).getLink();
                    break;
            }
            setType(type,link);
        }
    }

    /**
     * Row 5: two adverts, each with an image, a title and a tap area.
     */
    public class Content4Delagate implements ItemViewDelegate<HomeFragmentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home6;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 5;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean bean, int position) {
            // The content4 list needs at least two entries; entry 0 fills iv_img1, tv1 and ll1,
            // entry 1 fills iv_img2, tv2 and ll2.
            XImageLoader.load(mContext, bean.getContent4().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img1));
            XImageLoader.load(mContext, bean.getContent4().get(1).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img2));
            holder.setText(R.id.tv1,bean.getContent4().get(0).getAdvertTitle());
            holder.setText(R.id.tv2,bean.getContent4().get(1).getAdvertTitle());
            holder.setOnClickListener(R.id.ll1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent4().get(0).getAdvertType(),bean.getContent4().get(0).getLink());
                }
            });

            holder.setOnClickListener(R.id.ll2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setType(bean.getContent4().get(1).getAdvertType(),bean.getContent4().get(1).getLink());
                }
            });
        }
    }

    /**
     * Row 6: a vertical list of recommended goods, reusing the layout and item view of the
     * category row.
     */
    public class Content5Delagate implements ItemViewDelegate<HomeFragmentBean> ,View.OnClickListener{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.fragment_home2;
        }

        @Override
        public boolean isForViewType(HomeFragmentBean item, int position) {
            return position == 6;
        }

        @Override
        public void convert(ViewHolder holder, HomeFragmentBean be, int position) {
            // fragment_home2 is the same layout ClassDelagate uses, so this row also holds an
            // rv_class list, here with a vertical linear layout instead of a four-column grid.
            RecyclerView rvClass = holder.getView(R.id.rv_class);
            rvClass.setLayoutManager(new LinearLayoutManager(mContext));
            // Items come from the bean field, the list setBottom replaces, rather than the convert
            // parameter be.
            rvClass.setAdapter(classAdapter = new CommonAdapter<HomeFragmentBean.Bottom>(mContext, R.layout.item_home_class, bean.getRecommendGoods()) {
                @Override
                protected void convert(ViewHolder holder, HomeFragmentBean.Bottom bean, int position) {
                    // Each row shows the goods name, the current price after a currency sign and
                    // the paid count after a sold label.
                    holder.setText(R.id.tv_title, bean.getGoodsName())
                            .setText(R.id.tv_price, "¥" + bean.getCurrentPrice())
                            .setText(R.id.tv_number, "已售" +bean.getPayNum());
                    XImageLoader.loadRoundView(mContext, bean.getGoodsHomeImg(), (ImageView) holder.getView(R.id.iv_img));

                }
            });
        }

        @Override
        public void onClick(View v) {
        }
    }
}
