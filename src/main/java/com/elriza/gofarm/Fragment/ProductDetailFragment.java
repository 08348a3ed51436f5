/*
 * Loads a product's HTML description and renders it in a WebView. initView configures the WebView,
 * reads the product id from the arguments set by newInstance, and requests the detail through the
 * presenter. The success callback takes the HTML from the goodsInfoGoodsDetail object and loads it
 * as inline text/html. onDestroy detaches the WebView and destroys it.
 */
package com.elriza.gofarm.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProductDetailFragment extends MvpFragment<MainPresenter> implements MainView {

    private static ProductDetailFragment fragment = null;

    String goodsId;

    @BindView(R.id.webView)
    WebView webView;


    public static ProductDetailFragment newInstance(String Id) {
        fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", Id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void initView() {
        setWebView(webView);
        // goodsId is read before initNet because the request puts it into its parameters.
        goodsId = getArguments().getString("goodsId");
        initNet();
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void setWebView(WebView webView) {
        WebSettings settings = webView.getSettings();

        // JavaScript is enabled so that scripts inside the product HTML can run.
        settings.setJavaScriptEnabled(true);
        //不支持缩放
        settings.setSupportZoom(false);
        //单列布局，自适应屏幕
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN;
        settings.setLayoutAlgorithm(layoutAlgorithm);
        settings.setLoadWithOverviewMode(true);
        //设置内置的缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        // Uses a cached copy whenever one exists, even if it is stale, and only goes to the
        // network otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启AppCache，缓存放在应用缓存目录
        settings.setAppCacheEnabled(true);
        // Stores AppCache files under the app's own cache directory.
        settings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initNet() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        mvpPresenter.get("/userapp/goodsInfo/getGoodsInfoImageAndTextDetails?json", map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

        // If the response has no goodsInfoGoodsDetail object, the WebView keeps whatever it
        // already showed.
        JSONObject jsonObject = response.optJSONObject("goodsInfoGoodsDetail");
        if (jsonObject != null) {
            String goodsDetail = "";
            if (jsonObject.optString("goodsDetail") == null) {
                goodsDetail = "";
            } else {
                goodsDetail = jsonObject.optString("goodsDetail");
            }
            // With a null base URL the HTML is loaded as inline data under about:blank.
            webView.loadDataWithBaseURL(null, goodsDetail, "text/html", "UTF-8", null);
        }
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field keeps later code from reaching the destroyed WebView through it.
            webView = null;
        }
    }
}
