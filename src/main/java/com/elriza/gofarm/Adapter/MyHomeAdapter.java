/*
 * Builds the home screen as a fixed list of seven sections in a RecyclerView, where each position
 * is its own view type with its own layout. onBindViewHolder sends each position to one covert
 * method, which reads its slice of the shared HomeFragmentBean (banner, classify, content1 to
 * content4, recommended goods) and either fills the section or collapses it to zero height when
 * that slice is empty. Advert clicks go through setType, which logs an analytics event for some
 * sections and then starts a product, theme or web screen. notifyList swaps the whole bean and
 * rebinds every section, while setBottom pages recommended goods into the list that the last
 * section's inner adapter shows.
 */
package com.elriza.gofarm.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elriza.gofarm.Activity.Country.ClassificationActivity;
import com.elriza.gofarm.Activity.Country.ProductActivity;
import com.elriza.gofarm.Activity.Country.SpecialCountryDetailActivity;
import com.elriza.gofarm.Activity.Home.WebActivity;
import com.elriza.gofarm.Bean.HomeFragmentBean;
import com.elriza.gofarm.Fragment.HomeFragments;
import com.elriza.gofarm.R;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.utils.XMathUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyHomeAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Host activity used to inflate layouts, load images, log events and start the next screens;
     * product screens are started for result with request code 100, so this activity receives
     * their result.
     */
    private Activity mActivity;
    /**
     * Data for every section, read by the covert methods at bind time and by most click listeners
     * at click time, so such a listener sees whatever bean the latest notifyList installed.
     */
    private HomeFragmentBean bean;
    private HomeFragments mFragment;

    /**
     * data must be non-null, because every covert method calls its getters without a null check.
     */
    public MyHomeAdapter(Activity context, HomeFragments fragment, HomeFragmentBean data) {
        mActivity = context;
        this.bean = data;
        mFragment = fragment;
    }

    /**
     * Replaces the bean and rebinds all seven sections; the class grid and recommended list get
     * new inner adapters on that bind, so later setBottom calls work on the new bean's list.
     */
    public void notifyList(HomeFragmentBean data) {
        this.bean = data;
        notifyDataSetChanged();
    }

    // Logs the click, then opens the target by advert type: 1 product, 2 theme, 3 web page
    public void setType(int posi, int type, String id, String title) {
        Intent intent = new Intent();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("Name", title);
        map.put("id", id);
        // posi names the calling section, and only 3, 4 and 5 log an event, so callers passing 1
        // or 6 open the target without logging. For example, a content2 tile with type 1 and link
        // abc logs home_activity_item_second and then opens the product screen with goodsId abc.
        switch (posi) {
            case 3:
                MobclickAgent.onEvent(mActivity, "home_activity_item_first", map);
                break;
            case 4:
                MobclickAgent.onEvent(mActivity, "home_activity_item_second", map);
                break;
            case 5:
                MobclickAgent.onEvent(mActivity, "home_activity_item_three", map);
                break;
        }
        // The advert's link is passed in as id: a goods id for type 1, a theme id for type 2 and a
        // URL for type 3; with no default case, any other type does nothing after logging.
        switch (type) {
            case 1:
                intent.putExtra("goodsId", "" + id);
                intent.setClass(mActivity, ProductActivity.class);
                // Only this branch uses startActivityForResult with code 100, so the activity's
                // result handler can react when the product screen returns; the theme and web
                // screens are started plainly.
                mActivity.startActivityForResult(intent, 100);
                break;
            case 2:
                intent.putExtra("themeId", id);
                intent.setClass(mActivity, SpecialCountryDetailActivity.class);
                mActivity.startActivity(intent);
                break;
            case 3:
                // The web screen gets the link as its url and an empty title extra.
                mActivity.startActivity(new Intent(mActivity, WebActivity.class).putExtra("url", id).putExtra("title", ""));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at seven because all sections always occupy a row; an empty section is collapsed
        // by its covert method instead of being removed from the count.
        return 7;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never reuses
        // one section's holder for another, and onCreateViewHolder can pick the layout from the
        // type alone.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // viewType is the position, so only 0 to 6 arrive here while getItemCount stays at 7; each
        // maps to the layout of the same section.
        switch (viewType) {
            case 0:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home1);
                break;
            case 1:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home2);
                break;
            case 2:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home3);
                break;
            case 3:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home4);
                break;
            case 4:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home5);
                break;
            case 5:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home6);
                break;
            case 6:
                holder = ViewHolder.createViewHolder(mActivity, parent, R.layout.fragment_home7);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Dispatches by position to the covert method that matches the layout chosen for the same
        // number in onCreateViewHolder.
        switch (position) {
            case 0:
                covert1(holder);
                break;
            case 1:
                covert2(holder);
                break;
            case 2:
                covert3(holder);
                break;
            case 3:
                covert4(holder);
                break;
            case 4:
                covert5(holder);
                break;
            case 5:
                covert6(holder);
                break;
            case 6:
                covert7(holder);
                break;
        }
    }

    /**
     * Inner adapter of the category grid, replaced each time section 1 binds.
     */
    CommonAdapter classAdapter;

    /**
     * Section 0: shows the banner only when the banner list has entries and collects each advert's
     * image URL in list order. Because the order is kept, page n of the Banner maps to
     * bean.getBanner().get(n) when clicked.
     */
    public void covert1(ViewHolder holder) {
        if (bean.getBanner() != null && bean.getBanner().size() != 0) {
            holder.setVisible(R.id.parent, true);
        } else {
            holder.setVisible(R.id.parent, false);
        }
        List<String> images = new ArrayList();
        List<String> titles = new ArrayList();
        if (bean.getBanner() != null) {
            for (int i = 0; i < bean.getBanner().size(); i++) {
                images.add(bean.getBanner().get(i).getAdvertImage());
            }
        }
        // With no images the Banner is not configured or started, and the parent was already
        // hidden above.
        if (images.size() > 0) {
            final Banner banner = ((Banner) holder.getView(R.id.banner));
            // Auto-plays with a 4000 ms delay between pages and keeps up to five pages alive off
            // screen.
            banner.isAutoPlay(true);
            banner.setDelayTime(4000);
            banner.setOffscreenPageLimit(5);
            banner.setBannerStyle(1);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(images);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Reads the bean field at click time; posi 1 matches no logging case in
                    // setType, so banner clicks go straight to the target.
                    setType(1, bean.getBanner().get(position).getAdvertType(), bean.getBanner().get(position).getLink(), bean.getBanner().get(position).getAdvertTitle());
                }
            });
            banner.start();
        }
    }

    /**
     * Section 1: when the classify list has entries the section wraps its content and shows the
     * categories as a grid; otherwise its height is set to zero.
     */
    public void covert2(ViewHolder holder) {
        if (bean.getClassify() != null && bean.getClassify().size() != 0) {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            String[] ss = {"农庄游", "美丽乡村", "乡宿", "农家菜", "名胜古迹", "亲子游", "自驾游", "活动"};
            int[] is = {R.mipmap.hm_nzy, R.mipmap.hm_mlxc, R.mipmap.hm_xs, R.mipmap.hm_nzc, R.mipmap.hm_msgj, R.mipmap.hm_qzy, R.mipmap.hm_zjy, R.mipmap.hm_hd};
            RecyclerView rvClass = (RecyclerView) holder.getView(R.id.rv_class);
            // Four cells per row, so eight categories fill two rows.
            rvClass.setLayoutManager(new GridLayoutManager(mActivity, 4));
            // Rebuilt from the current classify list on each bind and kept in classAdapter.
            rvClass.setAdapter(classAdapter = new CommonAdapter<HomeFragmentBean.ClassifyBean>(mActivity, R.layout.item_home_class, bean.getClassify()) {
                @Override
                protected void convert(ViewHolder holder, final HomeFragmentBean.ClassifyBean bean1, int position) {
                    holder.setText(R.id.tv_name, bean1.getTypeName());
                    XImageLoader.loadRoundView(mActivity, bean1.getIcon(), (ImageView) holder.getView(R.id.iv_img));
                    holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Both extras are built by string concatenation, so a null type name
                            // reaches the next screen as the text null.
                            intent.putExtra("typeId", "" + bean1.getTypeId());
                            intent.putExtra("typeName", "" + bean1.getTypeName());
                            intent.setClass(mActivity, ClassificationActivity.class);
                            // The event is logged only after the screen starts, the reverse of
                            // setType's order, and under its own event name with the category's
                            // name and id.
                            mActivity.startActivity(intent);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("Name", "" + bean1.getTypeName());
                            map.put("id", "" + bean1.getTypeId());
                            MobclickAgent.onEvent(mActivity, "home_category", map);
                        }
                    });

                }
            });
        } else {
            // Zero height hides the section but keeps it in the list, so positions stay aligned
            // with the seven layouts and view types.
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }


    }

    /**
     * Section 2: a single advert image from content1; only element 0 is shown and clickable, and
     * any further entries are ignored.
     */
    public void covert3(ViewHolder holder) {
        if (bean.getContent1() != null && bean.getContent1().size() != 0) {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (bean.getContent1().size() > 0) {
                XImageLoader.load(mActivity, bean.getContent1().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.img));
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // posi 3 makes setType log home_activity_item_first before opening the
                        // target.
                        setType(3, bean.getContent1().get(0).getAdvertType(), bean.getContent1().get(0).getLink(), bean.getContent1().get(0).getAdvertTitle());
                    }
                });
            }
        } else {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * Section 3: three advert tiles from content2. Tiles are filled only when there are at least
     * three entries, so a list of one or two entries expands the section without loading images or
     * setting clicks.
     */
    public void covert4(ViewHolder holder) {

        if (bean.getContent2() != null && bean.getContent2().size() != 0) {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (bean.getContent2().size() >= 3) {
                XImageLoader.load(mActivity, bean.getContent2().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img1));
                XImageLoader.load(mActivity, bean.getContent2().get(1).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img2));
                XImageLoader.load(mActivity, bean.getContent2().get(2).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img3));

                // Each tile ll1 to ll3 opens the advert at the same index 0 to 2, and posi 4 makes
                // setType log home_activity_item_second.
                holder.setOnClickListener(R.id.ll1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setType(4, bean.getContent2().get(0).getAdvertType(), bean.getContent2().get(0).getLink(), bean.getContent2().get(0).getAdvertTitle());
                    }
                });
                holder.setOnClickListener(R.id.ll2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        setType(4, bean.getContent2().get(1).getAdvertType(), bean.getContent2().get(1).getLink(), bean.getContent2().get(1).getAdvertTitle());
                    }
                });
                holder.setOnClickListener(R.id.ll3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setType(4, bean.getContent2().get(2).getAdvertType(), bean.getContent2().get(2).getLink(), bean.getContent2().get(2).getAdvertTitle());
                    }
                });
            }
        } else {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }


    /**
     * Section 4: eight advert slots from content3, where index 0 is an image only, 1 to 3 are an
     * image and a title each, and 4 to 7 are titles only. Slots are filled only with at least
     * eight entries; entries past index 7 match no case and are skipped.
     */
    public void covert5(ViewHolder holder) {
        if (bean.getContent3() != null && bean.getContent3().size() != 0) {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (bean.getContent3().size() >= 8) {
                String img1, img2, img3, img4, tv1, tv2, tv3, tv4, tv5, tv6, tv7;
                // Held as a final local, so the click listeners below keep using this list even
                // after notifyList installs a new bean.
                final List<HomeFragmentBean.Content3Bean> content3Bean = bean.getContent3();
                for (int i = 0; i < content3Bean.size(); i++) {
                    // A null entry is skipped, so its slot keeps whatever the view showed before.
                    if (content3Bean.get(i) != null) {
                        switch (i) {
                            case 0:
                                img1 = content3Bean.get(0).getAdvertImage();
                                XImageLoader.load(mActivity, img1, (ImageView) holder.getView(R.id.iv_img1));
                                break;
                            case 1:
                                img2 = content3Bean.get(1).getAdvertImage();
                                tv1 = content3Bean.get(1).getAdvertTitle();
                                XImageLoader.load(mActivity, img2, (ImageView) holder.getView(R.id.iv_img2));
                                holder.setText(R.id.tv1, tv1);
                                break;
                            case 2:
                                img3 = content3Bean.get(2).getAdvertImage();
                                tv2 = content3Bean.get(2).getAdvertTitle();
                                XImageLoader.load(mActivity, img3, (ImageView) holder.getView(R.id.iv_img3));
                                holder.setText(R.id.tv2, tv2);
                                break;
                            case 3:
                                img4 = content3Bean.get(3).getAdvertImage();
                                tv3 = content3Bean.get(3).getAdvertTitle();
                                XImageLoader.load(mActivity, img4, (ImageView) holder.getView(R.id.iv_img4));
                                holder.setText(R.id.tv3, tv3);
                                break;
                            case 4:
                                tv4 = content3Bean.get(4).getAdvertTitle();
                                holder.setText(R.id.tv4, tv4);
                                break;
                            case 5:
                                tv5 = content3Bean.get(5).getAdvertTitle();
                                holder.setText(R.id.tv5, tv5);
                                break;
                            case 6:
                                tv6 = content3Bean.get(6).getAdvertTitle();
                                holder.setText(R.id.tv6, tv6);
                                break;
                            case 7:
                                tv7 = content3Bean.get(7).getAdvertTitle();
                                holder.setText(R.id.tv7, tv7);
                                break;
                        }
                    }
                    // The image and the title of one entry open the same advert: iv_img2 and tv1
                    // both use index 1, iv_img3 and tv2 index 2, iv_img4 and tv3 index 3, while
                    // iv_img1 alone uses index 0.
                    holder.setOnClickListener(R.id.iv_img1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(0) != null) {
                                setType(5, content3Bean.get(0).getAdvertType(), content3Bean.get(0).getLink(), content3Bean.get(0).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.iv_img2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(1) != null) {
                                setType(5, content3Bean.get(1).getAdvertType(), content3Bean.get(1).getLink(), content3Bean.get(1).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.iv_img3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(2) != null) {
                                setType(5, content3Bean.get(2).getAdvertType(), content3Bean.get(2).getLink(), content3Bean.get(2).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.iv_img4, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(3) != null) {
                                setType(5, content3Bean.get(3).getAdvertType(), content3Bean.get(3).getLink(), content3Bean.get(3).getAdvertTitle());
                            }
                        }
                    });
                    // Every title tvN opens the entry at index N, and posi 5 makes setType log
                    // home_activity_item_three.
                    holder.setOnClickListener(R.id.tv1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(1) != null) {
                                setType(5, content3Bean.get(1).getAdvertType(), content3Bean.get(1).getLink(), content3Bean.get(1).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(2) != null) {
                                setType(5, content3Bean.get(2).getAdvertType(), content3Bean.get(2).getLink(), content3Bean.get(2).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(3) != null) {
                                setType(5, content3Bean.get(3).getAdvertType(), content3Bean.get(3).getLink(), content3Bean.get(3).getAdvertTitle());
                            }
                        }
                    });
                    // Titles tv4 to tv7 have no image, so their text is the only click target for
                    // entries 4 to 7.
                    holder.setOnClickListener(R.id.tv4, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(4) != null) {
                                setType(5, content3Bean.get(4).getAdvertType(), content3Bean.get(4).getLink(), content3Bean.get(4).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv5, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(5) != null) {
                                setType(5, content3Bean.get(5).getAdvertType(), content3Bean.get(5).getLink(), content3Bean.get(5).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv6, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(6) != null) {
                                setType(5, content3Bean.get(6).getAdvertType(), content3Bean.get(6).getLink(), content3Bean.get(6).getAdvertTitle());
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.tv7, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (content3Bean.get(7) != null) {
                                setType(5, content3Bean.get(7).getAdvertType(), content3Bean.get(7).getLink(), content3Bean.get(7).getAdvertTitle());
                            }
                        }
                    });
                }
            }

        } else {

            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }


    /**
     * Section 5: two advert cards from content4, each with an image and a title. Cards are filled
     * only with at least two entries, and a single entry expands the section without loading
     * images or setting clicks.
     */
    public void covert6(ViewHolder holder) {
        if (bean.getContent4() != null && bean.getContent4().size() != 0) {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (bean.getContent4().size() >= 2) {
                XImageLoader.load(mActivity, bean.getContent4().get(0).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img1));
                XImageLoader.load(mActivity, bean.getContent4().get(1).getAdvertImage(), (ImageView) holder.getView(R.id.iv_img2));
                holder.setText(R.id.tv1, bean.getContent4().get(0).getAdvertTitle());
                holder.setText(R.id.tv2, bean.getContent4().get(1).getAdvertTitle());
                // Cards ll1 and ll2 open entries 0 and 1; posi 6 matches no logging case in
                // setType.
                holder.setOnClickListener(R.id.ll1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setType(6, bean.getContent4().get(0).getAdvertType(), bean.getContent4().get(0).getLink(), bean.getContent4().get(0).getAdvertTitle());

                    }
                });
                holder.setOnClickListener(R.id.ll2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setType(6, bean.getContent4().get(1).getAdvertType(), bean.getContent4().get(1).getLink(), bean.getContent4().get(1).getAdvertTitle());

                    }
                });

            }
        } else {
            holder.getView(R.id.parent).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * Pages recommended goods into the bean: page 0 clears the list first, so a refresh replaces
     * it, and any other page appends. For example, page 0 with 10 items leaves 10, then page 1
     * with 10 more leaves 20. getRecommendGoods must be non-null.
     */
    public void setBottom(int page, List<HomeFragmentBean.Bottom> list) {
        if (page == 0) {
            bean.getRecommendGoods().clear();
        }
        bean.getRecommendGoods().addAll(list);
        // bottomAdapter is null until section 6 binds; in that case the new items show when
        // covert7 builds its adapter from this list.
        if (bottomAdapter != null) {
            bottomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inner adapter of the recommended goods list, created on each bind of section 6 and notified
     * by setBottom.
     */
    CommonAdapter bottomAdapter;

    /**
     * Section 6: unlike the other sections it has no empty check and never collapses; it lists the
     * recommended goods vertically with a fresh adapter on each bind.
     */
    public void covert7(ViewHolder holder) {
        RecyclerView rvClass = (RecyclerView) holder.getView(R.id.rv_class);
        rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        rvClass.setAdapter(bottomAdapter = new CommonAdapter<HomeFragmentBean.Bottom>(mActivity, R.layout.item_home_bottom, bean.getRecommendGoods()) {
            @Override
            protected void convert(ViewHolder holder, final HomeFragmentBean.Bottom bean, int position) {

                // The price is converted with Double.valueOf and passed through XMathUtils.getTwo
                // behind a yuan sign, and the sold count gets a fixed text prefix.
                holder.setText(R.id.tv_title, bean.getGoodsName())
                        .setText(R.id.tv_price, "¥" + XMathUtils.getTwo(Double.valueOf(bean.getCurrentPrice())))
                        .setText(R.id.tv_number, "已售" + bean.getPayNum())
                        .setOnClickListener(R.id.parent, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("Name", "" + bean.getGoodsName());
                                map.put("id", "" + bean.getGoodsId());
                                // Logs home_activity_item_four with the goods name and id, then
                                // opens the product screen for result with code 100, matching
                                // setType's type 1 path under a different event name.
                                MobclickAgent.onEvent(mActivity, "home_activity_item_four", map);
                                Intent intent = new Intent();
                                intent.putExtra("goodsId", "" + bean.getGoodsId());
                                intent.setClass(mActivity, ProductActivity.class);
                                mActivity.startActivityForResult(intent, 100);
                            }
                        });
                // The image loads after the text and click are set, into the iv_img view of the
                // same row.
                XImageLoader.load(mActivity, bean.getGoodsHomeImg(), ((ImageView) holder.getView(R.id.iv_img)));
            }
        });
    }
}
