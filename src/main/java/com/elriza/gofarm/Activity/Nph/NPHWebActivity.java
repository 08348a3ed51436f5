package com.elriza.gofarm.Activity.Nph;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;
import com.elriza.gofarm.view.AddShopAnimation;
import com.youth.xframe.utils.XDensityUtils;

import org.json.JSONObject;

public class NPHWebActivity extends MvpActivity<MainPresenter> implements MainView, Handler.Callback {
    private WebView myWebView;
    private WebSettings settings;
    private ImageView ivBack;
    private ImageView nph_shopcart;
    private ImageView nph_refresh;
    private TextView shopCartNum;
    private ProgressBar bar;
    private RelativeLayout rl_nph_shopcart;
    private final String mPageName = "NPHWebActivity";
    private boolean noContent = false;
    private String url;
    private LinearLayout mll;
    private ImageView buyImg;
    /**
     * Filled in pixels from the add-to-cart link and used as the start point of the fly-to-cart
     * animation.
     */
    private int[] start_location = new int[2];// 一个整型数组，用来存储按钮的在屏幕的X、Y坐标

    @Override
    public int getLayoutId() {
        return R.layout.webview_nph;
    }

    /**
     * Finds the views, configures the WebView, loads the start page, requests the cart count and
     * then installs the listeners.
     */
    @Override
    public void initView() {
        myWebView = (WebView) findViewById(R.id.webView);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bar = (ProgressBar) findViewById(R.id.myProgressBar);
        nph_refresh = (ImageView) findViewById(R.id.nph_refresh);
        nph_shopcart = (ImageView) findViewById(R.id.nph_shopcart);
        shopCartNum = (TextView) findViewById(R.id.nph_shopCat_num);
        rl_nph_shopcart = (RelativeLayout) findViewById(R.id.rl_nph_shopcart);


        settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(myWebView.getContext().getCacheDir().getAbsolutePath());

        // Lets page scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许页面内弹窗
        url = "https://www.baidu.com/";
        nph_refresh.setVisibility(View.VISIBLE);
        myWebView.loadUrl(url);
        getShopCartNum();

        addEvent();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initNet() {

    }

    private void addEvent() {
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the load, so a page with a certificate error is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("nph", url + "啊啊啊啊");
                if (url.contains("objc://addShoppingCart?productId=")) {
                    String[] arrLabel = url.trim().split("[=&]");
                    Log.e("fdfd", arrLabel[1] + "," + arrLabel[3] + "," + arrLabel[5]);
                    start_location[0] = XDensityUtils.dp2px(Integer.parseInt(arrLabel[3]));
                    start_location[1] = XDensityUtils.dp2px(Integer.parseInt(arrLabel[5]) + 60);
                    addShopCart(arrLabel[1]);  //加入购物车的商品id
                } else if (url.contains("objc://goProductDetail?id=")) {
                    String[] arrLabel = url.trim().split("[=]");
                    Intent intent = new Intent(NPHWebActivity.this, NPHInfoWebActivity.class);
                    intent.putExtra("proId", arrLabel[1]);
                    startActivityForResult(intent, 0);
                }
                // Checked apart from the chain above, so every intercepted link resets
                // `noContent`, and the badge reappears only at the next 100% progress.
                if (url.contains("objc://actionNoContent")) {
                    rl_nph_shopcart.setVisibility(View.GONE);
                    noContent = true;
                } else {
                    noContent = false;
                }
                return url.startsWith("objc://");
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("newProgress", "newProgress");
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                    Log.e("newProgress", "100");
                    if (noContent) {
                        rl_nph_shopcart.setVisibility(View.GONE);
                    } else {
                        rl_nph_shopcart.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e("newProgress", "0-99");
                    if (View.GONE == bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    bar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        nph_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myWebView.reload();
            }
        });

        nph_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void addShopCart(String productId) {
    }

    private void addShopCartSuccess() {
        // The badge text must parse as an integer: "3" becomes "4", while empty or non-numeric
        // text throws NumberFormatException.
        shopCartNum.setText((Integer.parseInt(shopCartNum.getText().toString().trim()) + 1) + "");
        buyImg = new ImageView(this);
        buyImg.setImageResource(R.mipmap.dot_theme);
        // Animates from `start_location`, so the add-to-cart link must have set the point first;
        // otherwise it starts at (0, 0).
        AddShopAnimation.setAnim(this, buyImg, start_location, nph_shopcart);// 开始执行动画
    }

    private void getShopCartNum() {
    }

    private void getShopCartNumSuccess(JsonObject json) {
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before `destroy`, and `super.onDestroy` runs
        // last.
        myWebView.setVisibility(View.GONE);
        if (myWebView != null) {
            myWebView.stopLoading();
            ((ViewGroup) myWebView.getParent()).removeView(myWebView);
            myWebView.destroy();
            myWebView = null;
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 re-requests the cart count; returning false leaves the message unmarked as
        // handled.
        if (msg.what == 1) {
            getShopCartNum();
        }
        return false;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
    }

    @Override
    public void getDataFail(String msg, int type) {

    }
}
