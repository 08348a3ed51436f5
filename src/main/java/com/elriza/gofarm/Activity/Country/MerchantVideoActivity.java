/*
 * Shows one merchant's page: a media banner that can start with a video, a two-page pager of
 * details and comments, and like, share, call and pay actions. Every onResume requests the
 * merchant (tag 1), and getDataSuccess parses it into bean, rebuilds the banner, builds the pager
 * once, and updates the comment count and the like icon. Liking flips collectState locally and
 * posts it (tag 2). A finished share posts a record (tag 3), and that record's success reloads the
 * merchant. The last argument of each presenter call is the type that getDataSuccess switches on.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.mylhyl.circledialog.CircleDialog;
import com.elriza.gofarm.Activity.Home.PayInputActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.Fragment.MerchantCommentFragment;
import com.elriza.gofarm.Fragment.MerchantDetailFragment;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.utils.GlideImageLoader;
import com.elriza.gofarm.view.VideoBanner;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.Activity.PhotoActivity;
import com.youth.xframe.adapter.FragmentViewPagerAdapter;
import com.youth.xframe.utils.GsonUtil;
import com.youth.xframe.utils.XAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MerchantVideoActivity  extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.banner)
    VideoBanner banner;
    /**
     * Read from the "merchantId" intent extra in initView and sent with every request and with the
     * share link.
     */
    String merchantId;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page titles for the pager; after each load the second title is overwritten on screen with
     * the live comment count.
     */
    String[] tabTitle = {"商品详情", "评价(0)"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int page = 0;
    /**
     * Banner sources, shared by setBanner and its click listener; the list object is never
     * replaced, so the listener always reads the latest contents.
     */
    final List<String> images = new ArrayList<String>();
    String videoUrl = "";
    /**
     * Stays true until the first successful load builds the pager, and stops initViewPager from
     * appending the same two fragments again on later reloads.
     */
    boolean first = true;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_video;
    }

    @Override
    public void initView() {
        merchantId = getIntent().getStringExtra("merchantId");
        tvTitle.setText("");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_zan_white);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_share_w);


    }

    /**
     * Share callbacks: the loading indicator shown at start is hidden in each of the three
     * outcomes, and only a successful share records itself through sumitShare.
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
     * Null until the first tag-1 response arrives; the share button checks for this before using
     * it.
     */
    MerchantBean bean;

    public void setVideo() {

    }

    /**
     * Must run after bean is set, because the detail page is created from it. It must also run
     * before the comment title is touched, because getTitleView(1) needs the tabs that
     * setViewPager creates. An offscreen limit of 4 keeps both pages alive while swiping.
     */
    public void initViewPager() {
        fragments.add(MerchantDetailFragment.newInstance(bean));
        fragments.add(MerchantCommentFragment.newInstance("" + merchantId));

        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitle)));
        tabLayout.setViewPager(viewpager);
    }

    //数据加载成功
    public String collectState = "0";

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        switch (type) {
            case 1:
                // The merchant arrives as a JSON string under the "attractionsList" key.
                bean = GsonUtil.GsonToBean(response.optString("attractionsList"), MerchantBean.class);

                collectState = bean.getCollectState();
                setVideo();
                setBanner();
                if (first) {
                    initViewPager();
                    first = false;
                }
                // For example, a merchant with 12 comments shows its second tab as "评价(12)".
                tabLayout.getTitleView(1).setText("评价(" + bean.getCommNum() + ")");
                break;
            case 3:
                getNet();
                break;
        }

        // Runs for every success type, so after an addCollect post (tag 2, which has no case
        // above) the icon shows the locally flipped state.
        switch (collectState) {
            case "0":
                ivRight.setImageResource(R.mipmap.icon_zan_white);
                break;
            case "1":
                ivRight.setImageResource(R.mipmap.icon_zan_red);
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    //填充数据
    public void setBanner() {
        // Cleared first because every reload calls this again; without the clear, entries would
        // accumulate.
        images.clear();
        videoUrl = bean.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            images.add(videoUrl);
        }
        // The carousel field is a "|"-separated list, so "a.jpg|b.jpg" adds two entries after the
        // optional video.
        String[] imgs = bean.getCarouselImg().split("\\|");
        for (int i = 0; i < imgs.length; i++) {
            images.add(imgs[i]);
        }
        //设置图片集合
        banner.isAutoPlay(false);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setVideoUrl(bean.getHomeImg());

        banner.setImages(images);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Pauses the current video whenever the banner's scroll state changes, so playback
                // stops when the user swipes away.
                JZVideoPlayer.goOnPlayOnPause();
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Copied so the viewer gets its own list, and removing the video entry does not
                // touch the banner's images.
                List<String> imgSet = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    imgSet.add(images.get(i));
                }
                // When the first entry contains ".mp4", it is dropped and the position is shifted
                // down by one. For example, with [video, a, b, c], tapping banner position 2 opens
                // image b at index 1 of [a, b, c].
                if (images.get(0).contains(".mp4")) {
                    imgSet.remove(0);
                    mActivity.startActivity(new Intent(mActivity, PhotoActivity.class).putStringArrayListExtra("imgUrl", (ArrayList<String>) imgSet).putExtra("position", position - 1));
                } else {
                    mActivity.startActivity(new Intent(mActivity, PhotoActivity.class).putStringArrayListExtra("imgUrl", (ArrayList<String>) imgSet).putExtra("position", position));

                }
            }
        });
        banner.start();
    }

    @OnClick({R.id.iv_back, R.id.kefu, R.id.maidan, R.id.iv_right, R.id.iv_search})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_right:
                addCollect();
                break;
            case R.id.iv_search:
                // Ignores taps made before the merchant has loaded.
                if (bean == null) {
                    break;
                }
                OpenShare(NetActivity.BaseUrl + "userAppMerchant/h5getMerchantInfoByMerchantId?merchantId=" + merchantId, bean.getHomeImg(),
                        bean.getMerchantName(), bean.getMerchantName(), mshareListener);

                break;
            case R.id.kefu:
                String phone = "400-0000-000";
                new CircleDialog.Builder(mActivity)
                        .setText("是否拨打客服热线？" + "\n" + phone)
                        .setNegative("取消", null)
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                XAppUtils.requestPhone(mActivity, phone);
                            }
                        })
                        .show();
                break;
            case R.id.maidan:
                // Opens the payment screen only when toLogin passes, passing the id and the loaded
                // merchant's name.
                if (toLogin()) {
                    Intent intent = new Intent(mActivity, PayInputActivity.class);
                    startActivity(
                            intent.putExtra("merchantId", merchantId)
                                    .putExtra("merchantName", bean.getMerchantName())
                    );
                }

                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
    }

    /**
     * Loads the merchant with tag 1; it is also called after a recorded share, so the page shows
     * fresh data.
     */
    public void getNet() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("merchantId", "" + merchantId);
        map.put("userId", userId);
        mvpPresenter.get("/userAppMerchant/getMerchantInfoByMerchantId?json", map, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNet();
    }

    public void addCollect() {
        if (toLogin()) {
            // The state is flipped before posting, so the value sent is the new state: "0" becomes
            // "1", and anything else becomes "0".
            if (collectState.equals("0")) {
                collectState = "1";
            } else {
                collectState = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("businessType", "5");
            map.put("businessId", "" + merchantId);
            map.put("userId", userId);
            map.put("type", collectState);
            mvpPresenter.post("/userAppMyInformation/addCollect?json", map, 2);
        }
    }


    public void sumitShare() {

        Map<String, String> map = new HashMap<>();
        map.put("bussinessType", "5");
        map.put("bussinessId", merchantId);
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
        // Lets the video player consume the back press first, for example to leave full screen,
        // before the activity closes.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen is paused, so no video keeps playing once the
        // screen is no longer in front.
        JZVideoPlayer.releaseAllVideos();
    }



}
