/*
 * Shows one product, identified by the goodsId intent extra, as four tabbed fragment pages, with
 * title-bar buttons for back, collect and share. Product data arrives over EventBus as a
 * ProductBean, which fills the share image, title and text and sets collectState. A String
 * "product" event jumps to the review tab. Tapping collect flips collectState and posts it to the
 * server, and every successful presenter response redraws the collect icon from collectState. Both
 * the back arrow and the system back button return collectState to the caller with result code
 * 101.
 */
package com.elriza.gofarm.Activity.Country;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.Bean.ProductBean;
import com.elriza.gofarm.Constant;
import com.elriza.gofarm.Fragment.ProductCommentFragment;
import com.elriza.gofarm.Fragment.ProductDetailFragment;
import com.elriza.gofarm.Fragment.ProductFragment;
import com.elriza.gofarm.Fragment.ProductRelevantFragment;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.xframe.adapter.FragmentViewPagerAdapter;
import com.youth.xframe.widget.loadingview.XLoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//商品
public class ProductActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xloading_view)
    XLoadingView xLoadingView;


    /**
     * strings and fragments run in parallel: the title at index i labels the fragment at index i,
     * so both lists must be appended in the same order.
     */
    List<String> strings = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * img, title and detail stay null until a ProductBean event arrives, so a share tap before
     * then passes null for all three to OpenShare.
     */
    String goodsId, img, title, detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    public void initView() {
        xLoadingView.showContent();
        goodsId = getIntent().getStringExtra("goodsId");
        tvTitle.setText("商品信息");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_collect);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.icon_share);
        initViewPager();
    }


    private void initViewPager() {
        strings.add("商品介绍");
        strings.add("图文详情");
        strings.add("商品评价");
        strings.add("相关专题");

        fragments.add(ProductFragment.newInstance(goodsId));
        fragments.add(ProductDetailFragment.newInstance(goodsId));
        fragments.add(ProductCommentFragment.newInstance(goodsId));
        fragments.add(ProductRelevantFragment.newInstance(goodsId));

        // With four pages, a limit of 4 keeps every other page attached, so switching tabs never
        // rebuilds a fragment.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(new FragmentViewPagerAdapter(
                getSupportFragmentManager(),
                fragments, strings));
        // One tab is created per adapter page, and each tab's text comes from the adapter's
        // titles, which here are the strings list.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_search})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Finish();
                break;
            case R.id.iv_right:
                addCollect();
                break;
            case R.id.iv_search:
                // When no city code is set, the share link falls back to the fixed code 420100;
                // otherwise Constant.CityCode is used as is.
                String cityCode = Constant.CityCode.isEmpty()
                        ? "420100" : Constant.CityCode;
                // The shared link is the web page for this goodsId, and mshareListener receives
                // the outcome.
                OpenShare(NetActivity.BaseUrl + "userapp/goodsInfo/h5GoodsInfo?goodsId=" + goodsId + "&cityCode=" + cityCode, img, title, detail, mshareListener);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Finish();
    }

    /**
     * Puts collectState into the result intent under "collectState" with code 101, so the opening
     * screen can see whether the product ended collected or not; both the back arrow and system
     * back come through here.
     */
    public void Finish() {
        Intent intent = new Intent();
        intent.putExtra("collectState", collectState);
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The registration lasts from onCreate until onDestroy, so events posted while the screen
        // is paused still reach both helloEventBus handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    ProductBean productBean;

    //收到 "product" 消息时切换到商品评价页
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(String message) {
        // Index 2 is the third tab, "商品评价", because tabs follow the order in which initViewPager
        // fills strings.
        if (message.equals("product")) {
            tabLayout.getTabAt(2).select();
        }
    }

    //接受商品实体类数据
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(ProductBean productBean) {
        if (productBean != null) {
            this.productBean = productBean;
            collectState = productBean.getGoods().getCollectState();
            img = productBean.getGoods().getGoodsHomeImg();
            title = productBean.getGoods().getGoodsName();
            detail = productBean.getGoods().getGoodsSubtitle();
            // A collectState other than "0" or "1" matches neither case and leaves the current
            // icon unchanged.
            switch (collectState) {
                case "0":
                    ivRight.setImageResource(R.mipmap.icon_collect);
                    break;
                case "1":
                    ivRight.setImageResource(R.mipmap.icon_collect_true);
                    break;
            }
        }
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
        // Every response type, including the collect post (2) and the share record (3), takes the
        // default branch, so any success redraws the icon from collectState.
        switch (type) {
            default:
                switch (collectState) {
                    case "0":
                        ivRight.setImageResource(R.mipmap.icon_collect);
                        break;
                    case "1":
                        ivRight.setImageResource(R.mipmap.icon_collect_true);
                        break;
                }
                break;
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {
    }

    public String collectState = "0";

    /**
     * Runs only when toLogin() returns true. collectState flips before the request is sent: for
     * example, "0" becomes "1" and "type"="1" is posted as request type 2. The icon changes only
     * when getDataSuccess runs.
     */
    public void addCollect() {
        if (toLogin()) {
            if (collectState.equals("0")) {
                collectState = "1";
            } else {
                collectState = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("businessType", "1");
            map.put("businessId", goodsId);
            map.put("userId", userId);
            map.put("type", collectState);
            mvpPresenter.post("/userAppMyInformation/addCollect?json", map, 2);
        }
    }

    /**
     * Of the four callbacks, only onResult records the share on the server through sumitShare; the
     * others only log and show a toast.
     */
    public UMShareListener mshareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("shareonStart", share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            sumitShare();
            Toast.makeText(mActivity, "成功了", Toast.LENGTH_LONG).show();
            Log.e("shareonResult", share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("shareononError", share_media.toString());
            Toast.makeText(mActivity, "失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("shareononCancel", share_media.toString());
            Toast.makeText(mActivity, "取消", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Records a completed share as request type 3. Its keys are spelled "bussinessType" and
     * "bussinessId", which differ from addCollect's key names.
     */
    public void sumitShare() {
        Map<String, String> map = new HashMap<>();
        map.put("bussinessType", "1");
        map.put("bussinessId", goodsId);
        map.put("userId", userId);
        mvpPresenter.post("/userapp/sharerecord/saveShareRecord", map, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwards every activity result to UMShareAPI, so the share SDK receives results
        // that come back from share targets.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
