/*
 * Shows one merchant's details from a MerchantBean passed in the arguments: picture, name, address
 * and description, and below them one full-width image for each entry of the business image
 * string, stacked in the bottom layout. Tapping the address row opens MapActivity with the
 * merchant's coordinates and address. The WebView gets an empty page and settings for JavaScript,
 * storage and caching. This fragment makes no network request, and its presenter callbacks are
 * empty.
 */
package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elriza.gofarm.Activity.Home.MapActivity;
import com.elriza.gofarm.Bean.MerchantBean;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MerchantDetailFragment extends MvpFragment<MainPresenter> implements MainView {

    /**
     * Set by newInstance to the instance it last built; each call overwrites it.
     */
    static MerchantDetailFragment fragment = null;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.merchant_img)
    ImageView merchantImg;
    @BindView(R.id.merchant_name)
    TextView merchantName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.merchant_detail)
    TextView merchantDetail;

    Unbinder unbinder;

    MerchantBean merchantBean;

    /**
     * 经度（getLongitude）、纬度（getLatitude）
     */
    String longitude;
    String latitude;
    String addressTitle;


    /**
     * The bean is stored as a Serializable under the key "bean", which initView reads back.
     */
    public static MerchantDetailFragment newInstance(MerchantBean bean) {
        fragment = new MerchantDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_detail;
    }

    @Override
    public void initView() {
        // Every later step in this method reads from this bean, and so does the address click.
        merchantBean = (MerchantBean) getArguments().getSerializable("bean");
        XImageLoader.loadRoundView(mActivity, merchantBean.getHomeImg(), merchantImg);
        merchantName.setText(merchantBean.getMerchantName());
        address.setText(merchantBean.getMerchantAddress());
        merchantDetail.setText("商家介绍:" + merchantBean.getMerchantDescription());


        List<String> netImages = new ArrayList<>();
        // The image field holds several URLs joined by a vertical bar; the bar is escaped because
        // split takes a regular expression.
        String[] imgs = merchantBean.getBusinessImg().split("\\|");
        for (int i = 0; i < imgs.length; i++) {
            // Integer division gives a 7:4 width-to-height ratio. On a screen 1080 pixels wide,
            // 1080 / 7 = 154 and 154 * 4 = 616 pixels. The value is the same on every pass of the
            // loop.
            int height = XDensityUtils.getScreenWidth() / 7 * 4;
            //加载图片
            ImageView img = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            img.setLayoutParams(layoutParams);
            XImageLoader.load(mActivity, imgs[i], img);
            // Images are appended after whatever the layout already holds, in the order the URLs
            // appear.
            llBottom.addView(img);
        }

        // Loads an empty HTML document with no base URL before the settings below are applied.
        webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
        setWebView(webView);
    }

    @OnClick({R.id.rl_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                // The values are read from the bean at click time and copied into fields, then
                // passed on as extras.
                longitude = merchantBean.getLongitude();
                latitude = merchantBean.getLatitude();
                addressTitle = merchantBean.getMerchantAddress();
                // MapActivity receives three string extras under the keys longitude, latitude and
                // address.
                Intent intent = new Intent(mActivity, MapActivity.class);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                intent.putExtra("address", addressTitle);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void getDataSuccess(JSONObject response, int type) {

    }

    @Override
    public void getDataFail(String msg, int type) {
    }


    /**
     * Applies settings to the given WebView; initView calls it right after loading the empty page.
     */
    public void setWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 关闭缩放
        webSettings.setSupportZoom(false);
        // SINGLE_COLUMN asks the view to lay its content out to fit the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale, and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAppCacheEnabled(true);
        // The app cache lives in the app's private cache directory.
        webSettings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The bound view fields are usable from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
