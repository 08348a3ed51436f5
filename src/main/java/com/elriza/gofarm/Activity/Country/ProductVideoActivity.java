/*
 * Shows a scenic spot, identified by the attractionsId intent extra, with a video player on top
 * and two pager pages below: a paged merchant list and a scrolling column of detail images. Each
 * onResume resets page to 0 and calls getNet. The type-1 response fills productVideoBean, which
 * drives the video, the image page, the share content and collectState, and it also merges that
 * page of merchants into list. Pull-to-refresh and load-more change page and call getNet again,
 * and fresh() stops both spinners after each response. The right title button toggles collectState
 * and posts it as type 2, while shares are recorded as type 3.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Adapter.MerchantAdapter;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.Bean.ProductVideoBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.DividerItemLineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.xframe.adapter.ViewPagerAdapter;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XImageLoader;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductVideoActivity extends MvpActivity<MainPresenter> implements MainView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.video)
    JZVideoPlayerStandard video;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * view1 is the inflated merchant-list page, and view2 is a bare ScrollView that setView2
     * fills; they go into viewList in the same order as tabTitle.
     */
    View view1;
    ScrollView view2;

    //传值
    String attractionsId;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    String[] tabTitle = {"商家推荐", "图文详情"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<View> viewList = new ArrayList<>();

    SmartRefreshLayout refreshLayout;
    XLoadingView xLoadingView;

    List<MerchantBean> list;
    MerchantAdapter adapter;
    /**
     * Zero-based index of the merchant page last requested. It is reset to 0 by refresh and
     * onResume, incremented by load-more and stepped back when a load-more fails.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_video;
    }

    @Override
    public void initView() {
        attractionsId = getIntent().getStringExtra("attractionsId");
        tvTitle.setText("");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_zan_white);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_share_w);
        initViewPager();

    }

    private ProductVideoBean productVideoBean;

    public void setVideo() {
        // Needs productVideoBean to be non-null; its only caller, getDataSuccess, checks that
        // first.
        video.setUp(productVideoBean.getVideoUrl(), 1, "");
        video.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全屏显示
                JZUtils.setRequestedOrientation(mActivity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                video.onEvent(7);
                video.startWindowFullscreen();
            }
        });
        video.video_Videotime.setText("");
        XImageLoader.load(mActivity, productVideoBean.getAttractionsImg(), video.thumbImageView);
    }

    public void initViewPager() {
        view1 = LayoutInflater.from(mActivity).inflate(R.layout.smartfreshlayout20, null);
        view2 = new ScrollView(mActivity);
        viewList.add(view1);
        viewList.add(view2);
        // The pager shows plain views, not fragments, and the sliding tabs take their labels from
        // tabTitle through this adapter.
        ViewPagerAdapter adapter1 = new ViewPagerAdapter(viewList, Arrays.asList(tabTitle));
        viewpager.setAdapter(adapter1);
        tabLayout.setViewPager(viewpager);
        // Must run after view1 is inflated: refreshLayout, xLoadingView and the RecyclerView live
        // inside view1, not the activity layout, so they are looked up here instead of bound.
        setView1();
    }

    //商家
    public void setView1() {
        refreshLayout = (SmartRefreshLayout) view1.findViewById(R.id.freshLayout);
        xLoadingView = (XLoadingView) view1.findViewById(R.id.xloading_view);
        RecyclerView recyclerView = (RecyclerView) viewList.get(0).findViewById(R.id.recycleView);

        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemLineDecoration(mActivity, 1));
        adapter = new MerchantAdapter(mActivity, R.layout.item_merchant, list);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0, and getDataSuccess then clears list before appending
                // the new results.
                page = 0;
                getNet();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for the next page; if that request fails, getDataFail steps page back.
                page++;
                getNet();
            }

        });
    }

    //图文详情
    public void setView2() {
        // Clearing first lets each type-1 response, which comes on every onResume, rebuild the
        // image column instead of stacking another copy.
        view2.removeAllViews();
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        view2.addView(layout);
        // graphicIntroduction holds image URLs separated by "|". split takes a regex, so the pipe
        // is escaped; for example, "a.jpg|b.jpg" yields two images.
        String[] imgs = productVideoBean.getGraphicIntroduction().split("\\|");
        for (int i = 0; i < imgs.length; i++) {
            // The height is the screen width divided by 0.75, truncated to int. For example, a
            // width of 1080 gives 1440, so each full-width image box is 3:4.
            int height = (int) (XDensityUtils.getScreenWidth() / 0.75);
            ImageView img = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            img.setLayoutParams(layoutParams);
            XImageLoader.load(mActivity, imgs[i], img);
            layout.addView(img);
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                List<MerchantBean> merchantBeanList = GsonUtil.jsonToList(response.optString("attractionsList"), MerchantBean.class);
                productVideoBean = GsonUtil.GsonToBean(response.optString("wxAttractions"), ProductVideoBean.class);
                if (productVideoBean != null) {
                    collectState = productVideoBean.getCollectState();
                    setVideo();
                    setView2();
                    // Page 0 replaces the list, and later pages append to it.
                    if (page == 0)
                        list.clear();
                    // Fewer than 20 items marks the last page. For example, a page of 20 keeps
                    // load-more enabled, while a page of 12 disables it.
                    if (merchantBeanList.size() < 20) {
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        refreshLayout.setLoadmoreFinished(false);
                    }
                    list.addAll(merchantBeanList);
                    adapter.notifyDataSetChanged();
                    // The empty view depends on the merged list, not on this page alone, so an
                    // empty later page still shows content.
                    if (list.size() == 0) {
                        xLoadingView.showEmpty();
                    } else {
                        xLoadingView.showContent();
                    }
                } else {
                    return;
                }
                break;
        }
        // Runs for each response that reaches this point, including the collect post (2) and the
        // share record (3), so the icon follows collectState after those successes too.
        switch (collectState) {
            case "0":
                ivRight.setImageResource(R.mipmap.icon_zan_white);
                break;
            case "1":
                ivRight.setImageResource(R.mipmap.icon_zan_red);
                break;
        }
        fresh();
    }

    @Override
    public void getDataFail(String msg, int type) {
        // Only a failed merchant load-more is undone. For example, if page 2 fails, page goes back
        // to 1, so the next load-more asks for page 2 again.
        if (type == 1 && page > 0) {
            page--;
        }
        fresh();
    }

    /**
     * Finishes both the refresh and the load-more, whichever is running. The null check covers
     * calls made before setView1 assigns refreshLayout.
     */
    public void fresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_search})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                addCollect();
                break;
            case R.id.iv_search:
                // productVideoBean is null until the first type-1 response; a share tap before
                // then does nothing.
                if (productVideoBean != null)
                    OpenShare(NetActivity.BaseUrl + "userAppHome/h5GetAttractionsMerchantList?attractionsId=" + attractionsId + "&page=0", productVideoBean.getAttractionsImg(), productVideoBean.getAttractionsName(), productVideoBean.getAttractionsDesc(), mshareListener);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 0, so a list extended by load-more shrinks
        // back to its first page.
        page = 0;
        getNet();
    }

    public void getNet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("attractionsId", attractionsId + "");
        map.put("userId", userId);
        mvpPresenter.get("/userAppHome/getAttractionsMerchantList?json", map, 1);
    }

    public String collectState = "0";

    @Override
    protected void initNet() {
    }

    /**
     * Runs only when toLogin() returns true. It flips collectState before sending: "0" becomes "1"
     * and the reverse. The request is posted with businessType "4" as request type 2.
     */
    public void addCollect() {
        if (toLogin()) {
            if (collectState.equals("0")) {
                collectState = "1";
            } else {
                collectState = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("businessType", "4");
            map.put("businessId", attractionsId + "");
            map.put("userId", userId);
            map.put("type", collectState);
            mvpPresenter.post("/userAppMyInformation/addCollect?json", map, 2);
        }
    }

    /**
     * onStart shows the loading indicator and every ending callback hides it; only onResult
     * records the share through sumitShare.
     */
    public UMShareListener mshareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            hideLoading();
            sumitShare();
            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
            Toast.makeText(mActivity, "失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
            Toast.makeText(mActivity, "取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Records a completed share as request type 3, with the key names written as here.
     */
    public void sumitShare() {
        Map<String, String> map = new HashMap<>();
        map.put("bussinessType", "4");
        map.put("bussinessId", attractionsId);
        map.put("userId", userId);
        mvpPresenter.post("/userapp/sharerecord/saveShareRecord", map, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress() returns true when the player handles the press itself, for
        // example by leaving fullscreen, and in that case the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground; the reload in onResume
        // calls setVideo again to set the player up once more.
        JZVideoPlayer.releaseAllVideos();
    }
}
