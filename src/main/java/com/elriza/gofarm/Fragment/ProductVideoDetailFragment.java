/*
 * Shows an HTML description, passed in at creation, inside a WebView and makes no network requests
 * of its own. newInstance puts the text in the arguments under attractionsDesc; initView sets up
 * the WebView and then loads that text. The presenter callbacks and initNet are empty, so the
 * presenter never feeds this screen.
 */
package com.elriza.gofarm.Fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpFragment;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;

import org.json.JSONObject;

public class ProductVideoDetailFragment extends MvpFragment<MainPresenter> implements MainView {
    @BindView(R.id.webView)
    WebView webView;
    private static ProductVideoDetailFragment fragment = null;
    String attractionsDesc = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    /**
     * The key written here must match the one read in initView.
     */
    public static ProductVideoDetailFragment newInstance(String attractionsDesc) {
        fragment = new ProductVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("attractionsDesc", attractionsDesc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // All settings are applied before loadDataWithBaseURL, so the first render already uses
        // them.
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);//页面缩放至屏幕大小

        mWebSettings.setBuiltInZoomControls(true);//设置启用或禁用缩放
        //=========以下是启用缓存相关设置==========
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired, and goes to
        // the network only when nothing is cached.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        //=========以上是启用缓存相关设置==========

        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JS的弹窗
        attractionsDesc = getArguments().getString("attractionsDesc");
        // With a null base URL the WebView falls back to about:blank, so relative links inside the
        // HTML have no page to resolve against.
        webView.loadDataWithBaseURL(null, attractionsDesc, "text/html", "UTF-8", null);
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {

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
}
