/*
 * Shows one merchant's page: a header filled from the merchant info request, an image banner, and
 * two tabbed, paged lists of goods and comments, with follow, share, map and
 * expandable-description actions. Every request goes through the presenter with a type code that
 * getDataSuccess dispatches on: 1 merchant info, 2 follow update, 3 goods page, 4 comments page, 5
 * share record. The info response fills bean, the coordinates and followState, then fetches the
 * list of the selected tab, and a follow update reloads the info. Both lists share one page
 * counter, reset by refresh, tab change and reload, raised by load-more and rolled back when a
 * list request fails.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.Home.MapActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.CommentAdapter;
import com.elriza.gofarm.Adapter.GoodsAdapter;
import com.elriza.gofarm.Bean.CommentBean;
import com.elriza.gofarm.Bean.GoodsBean;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.Bean.MerchantDetailBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XImageLoader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves as its own presenter view, tab listener and swipe refresh/load-more listener, so every
 * callback lands in the methods below.
 */
public class MerchantDetailActivity extends MvpActivity<MainPresenter> implements MainView, TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_small_img)
    ImageView ivSmallImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycleView1)
    RecyclerView recycleView1;
    @BindView(R.id.recycleView2)
    RecyclerView recycleView2;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_xiala)
    ImageView ivXiala;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Holds only the initial tab labels; the info response later rewrites the tab texts directly
     * with the real counts.
     */
    ArrayList<String> strings = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    CommentAdapter commentAdapter;
    List<GoodsBean> goodsBeanList = new ArrayList<>();
    List<CommentBean> commentListBeanList = new ArrayList<>();
    /**
     * Null until the type 1 response; setBanner and the share branch both read it.
     */
    MerchantBean bean;
    /**
     * True while the description is clipped to three lines; it starts false, so the first tap on
     * the arrow clips it.
     */
    boolean isxiala;
    /**
     * "1" means followed and "0" not; updateFollow flips it locally and each info response
     * overwrites it from the server.
     */
    String followState = "0";
    String merchantId;
    /**
     * Zero-based page of whichever list is showing; one counter serves both tabs, which is why
     * every tab change resets it.
     */
    int page = 0;
    /**
     * Only a finished share is recorded with the server; start, error and cancel just log the
     * platform.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("shareonStart", platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            sumitShare();
            Log.e("shareonResult", platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("shareononError", platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("shareononCancel", platform.toString());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initView() {
        // Sent with every request and in the share link, so every call on this screen is scoped to
        // this merchant.
        merchantId = getIntent().getStringExtra("merchantId");
        tvTitle.setText("商家详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_share);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The tabs are added before the listener is attached, so selecting the first tab fires no
        // fetch; the first list load comes from the info response.
        setTabLayout();
        initRecycleLeft();
        initRecycleRight();
    }

    public void setTabLayout() {
        strings.clear();
        strings.add("商品(0)");
        strings.add("评价(0)");
        for (int i = 0; i < strings.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
        }
        tabLayout.addOnTabSelectedListener(this);
    }

    String address;

    @OnClick({R.id.iv_back, R.id.iv_follow, R.id.iv_right, R.id.iv_xiala, R.id.rl_adress})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_follow:
                // Unfollowing asks for confirmation first, while following goes straight to the
                // request.
                if (followState.equals("1")) {
                    new CircleDialog.Builder(mActivity)
                            .setText("是否取消关注该商家")
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateFollow();
                                }
                            })
                            .setNegative("取消", null)
                            .show();
                } else {
                    updateFollow();
                }
                break;
            case R.id.iv_right:
                // This reads bean, which is set only by the type 1 response. Tapping share before
                // that response arrives does nothing.
                if (bean == null) break;
                OpenShare(NetActivity.BaseUrl + "userAppMerchant/h5GetMerchantInfo?merchantId=" + merchantId,
                        bean.getMerchantHomeImg(),
                        bean.getMerchantName(),
                        bean.getMerchantAddress(),
                        shareListener);
                break;
            case R.id.iv_xiala:
                // Toggles between full and clipped text: from false it sets maxLines 3 with an end
                // ellipsis, and from true it drops the ellipsis and turns off single-line mode.
                if (isxiala) {
                    isxiala = false;
                    tvDetails.setEllipsize(null);
                    tvDetails.setSingleLine(isxiala);
                    ivXiala.setImageResource(R.mipmap.ct_shangla);
                } else {
                    isxiala = true;
                    tvDetails.setMaxLines(3);
                    tvDetails.setEllipsize(TextUtils.TruncateAt.END);
                    ivXiala.setImageResource(R.mipmap.ct_xiala);
                }
                break;
            case R.id.rl_adress:
                // These three values come from the info response and are still null if the row is
                // tapped before it arrives.
                Intent intent = new Intent(mActivity, MapActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
        }
    }

    /**
     * Joins the pipe-separated carousel images and then the business images into one list, e.g.
     * "a|b" and "c" give [a, b, c]; it needs bean to be set.
     */
    public void setBanner() {
        List<String> images = new ArrayList<>();
        String[] imgs1 = {};
        String[] imgs2 = {};
        // An empty or null field leaves its array empty instead of splitting into a single blank
        // entry.
        if (!TextUtils.isEmpty(bean.getCarouselImg())) {
            imgs1 = bean.getCarouselImg().split("\\|");
        }
        if (!TextUtils.isEmpty(bean.getBusinessImg())) {
            imgs2 = bean.getBusinessImg().split("\\|");
        }
        for (int i = 0; i < imgs1.length; i++) {
            images.add(imgs1[i]);
        }
        for (int i = 0; i < imgs2.length; i++) {
            images.add(imgs2[i]);
        }
        banner.isAutoPlay(false);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                mActivity.startActivity(new Intent(mActivity, PhotoActivity.class)
                        .putStringArrayListExtra("imgUrl", (ArrayList<String>) images)
                        .putExtra("position", position)
                );
            }
        });
        //构建完成
        banner.start();
    }


    private void initRecycleLeft() {
        recycleView1.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Goods show two per row; the adapter holds goodsBeanList itself, so changes to that list
        // appear after notifyDataSetChanged.
        recycleView1.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new GoodsAdapter(this, R.layout.item_product, goodsBeanList);
        recycleView1.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final RecyclerView.ViewHolder holder, final int position) {
                // Logs an analytics event carrying the product's name and id before opening it.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Name", "" + goodsBeanList.get(position).getGoodsName());
                map.put("id", "" + goodsBeanList.get(position).getGoodsId());
                map.put("type", "1");
                MobclickAgent.onEvent(mActivity, "activity_product", map);

                Intent intent = new Intent();
                intent.putExtra("goodsId", "" + goodsBeanList.get(position).getGoodsId());
                intent.setClass(mActivity, ProductActivity.class);
                // Request code 100 is not checked on return; onActivityResult reloads on result
                // code 1000 alone.
                startActivityForResult(intent, 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initRecycleRight() {
        recycleView2.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        recycleView2.setLayoutManager(new LinearLayoutManager(this));
        // Like the goods adapter, this one shares commentListBeanList, so type 4 responses update
        // it in place.
        commentAdapter = new CommentAdapter(mActivity, R.layout.item_special_comment, commentListBeanList);
        recycleView2.setAdapter(commentAdapter);

    }

    String longitude, latitude;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab keeps its own list but shares the counter, so switching restarts at page 0 and
        // the response replaces that tab's list.
        page = 0;
        if (tab.getPosition() == 0) {
            getMerchantGoods();
        } else {
            getMerchantComment();
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void getDataSuccess(JSONObject response, int type) {

        if (type == 1) {
            // The merchant fields sit under "myInformation" in the response rather than at its top
            // level.
            bean = GsonUtil.GsonToBean(response.optString("myInformation"), MerchantBean.class);

            tabLayout.getTabAt(0).setText("商品(" + bean.getGoodsNum() + ")");
            tabLayout.getTabAt(1).setText("评价(" + bean.getCommentNum() + ")");
            setBanner();
            XImageLoader.loadRoundView(mActivity, bean.getHomeImg(), ivSmallImg);
            tvName.setText(bean.getMerchantName());
            // The value is turned into a string so the "0"/"1" comparisons elsewhere work whatever
            // type the getter returns.
            followState = bean.getFollowState() + "";
            tvAdress.setText(bean.getMerchantAddress());
            tvZan.setText(bean.getFollowNum() + "");
            if (null != bean.getMerchantDescription()) {
                tvDetails.setText("商家介绍：" + bean.getMerchantDescription());
            }
            longitude = bean.getLongitude();
            latitude = bean.getLatitude();
            address = bean.getMerchantAddress();
            // The list for the selected tab is fetched only after the header data is in, so every
            // refresh or reload chains info first, then page 0 of that list.
            if (tabLayout.getSelectedTabPosition() == 0) {
                getMerchantGoods();
            } else {
                getMerchantComment();
            }
        } else if (type == 2) {
            // A successful follow change reloads the merchant info, which brings back the server's
            // follow state and follower count.
            page = 0;
            initNet();
        } else if (type == 3) {
            MerchantDetailBean productBeanList = GsonUtil.GsonToBean(response.toString(), MerchantDetailBean.class);
            // Page 0 replaces the list and any later page appends: with 10 goods shown, a page 1
            // response of 10 gives 20, while a refresh's page 0 gives 10 again.
            if (page == 0) goodsBeanList.clear();
            goodsBeanList.addAll(productBeanList.getProductList());
            goodsAdapter.notifyDataSetChanged();
            recycleView1.setVisibility(View.VISIBLE);
            recycleView2.setVisibility(View.GONE);
        } else if (type == 4) {
            MerchantDetailBean productBeanList = GsonUtil.GsonToBean(response.toString(), MerchantDetailBean.class);
            if (page == 0) commentListBeanList.clear();
            commentListBeanList.addAll(productBeanList.getCommentList());
            commentAdapter.notifyDataSetChanged();
            recycleView1.setVisibility(View.GONE);
            recycleView2.setVisibility(View.VISIBLE);
        }
        // Runs after every success, share record included, so the icon always matches followState.
        if (followState.equals("0")) {
            ivFollow.setImageResource(R.mipmap.ct_follow);
        } else {
            ivFollow.setImageResource(R.mipmap.ct_follow_true);
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Undoes the load-more increment so the next attempt asks for the same page: page 2
        // failing goes back to 1; page 0 is never lowered.
        if ((type == 3 || type == 4) && page > 0) {
            page--;
        }
        fresh();

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    public void updateFollow() {
        // When toLogin returns false, neither the state nor the server is touched.
        if (!toLogin()) return;
        // The flip happens before sending because the request's type field carries the new state:
        // from "0" it sends "1", a follow.
        if (followState.equals("0")) {
            followState = "1";
        } else {
            followState = "0";
        }
        Map<String, String> map = new HashMap<>();
        map.put("followType", "2");
        map.put("userId", userId);
        map.put("type", followState);
        map.put("businessId", merchantId);
        // Type 2 routes the success to the info reload in getDataSuccess.
        mvpPresenter.post("/userAppMyInformation/updateFollowState?json", map, 2);

    }

    @Override
    protected void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("merchantId", merchantId);
        // Type 1 makes the response rebuild the header and then fetch the selected list.
        mvpPresenter.get("/userAppMerchant/getMerchantInfo?json", map, 1);

    }

    public void getMerchantGoods() {
        Map<String, String> map = new HashMap<>();
        // The page goes as a string, the same zero-based value the response handlers compare with
        // 0.
        map.put("page", page + "");
        map.put("merchantId", merchantId);
        mvpPresenter.get("/userAppMerchant/getMerchantInfoGoods?json", map, 3);
    }


    public void getMerchantComment() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("merchantId", merchantId);
        map.put("userId", userId);
        mvpPresenter.get("/userAppMerchant/getMerchantInfoComment?json", map, 4);
    }

    public void sumitShare() {
        Map<String, String> map = new HashMap<>();
        // Type 5 has no branch of its own in getDataSuccess; its success only refreshes the follow
        // icon and stops the spinners.
        map.put("bussinessType", "3");
        map.put("bussinessId", merchantId);
        map.put("userId", userId);
        mvpPresenter.post("/userapp/sharerecord/saveShareRecord", map, 5);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler from this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so shareListener receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result code 1000 from any launched screen reloads the whole page from page 0.
        if (resultCode == 1000) {
            page = 0;
            initNet();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the page makes the chained list fetch after the info response replace the list
        // instead of appending.
        page = 0;
        initNet();
    }

    @Override
    public void onLoadMore() {
        // Advances the shared page before choosing which list to fetch. On a failed request
        // getDataFail rolls it back.
        ++page;
        if (tabLayout.getSelectedTabPosition() == 0) {
            getMerchantGoods();
        } else {
            getMerchantComment();
        }
        // The indicator is stopped right after the request is sent, not when its response arrives.
        fresh();
    }

    public void fresh() {
        // The null check lets this run when the layout field is not bound.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
