package com.elriza.gofarm.Activity.Nph;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.R;
import com.elriza.gofarm.mvp.dao.MvpActivity;
import com.elriza.gofarm.mvp.main.MainPresenter;
import com.elriza.gofarm.mvp.main.MainView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NPHInfoWebActivity extends MvpActivity<MainPresenter> implements MainView, Handler.Callback {

    private final String mPageName = "NPHInfoWebActivity";
    private WebView myWebView;
    private Button btnAddShopCart;
    private Button btnAdd;
    private Button btnMinus;
    private ProgressBar bar;
    private ImageView nph_info_shopcart;
    private RelativeLayout rl_nph_Info_shopcart;
    private TextView productPurchaseQuantity;
    private LinearLayout ll_nph_info_num;
    /**
     * Written by every URL the client intercepts and read when progress reaches 100, so the last
     * intercepted link decides cart visibility.
     */
    private boolean soldOut = false;
    private String proId;
    /**
     * Filled only by a share link; both stay empty until one arrives.
     */
    private String proName = "";
    private String productCoverImage = "";
    private LinearLayout ll_nphInfo_addWebView;


    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_nph_info);

        myWebView = (WebView) findViewById(R.id.webView_nph_info);
        rl_nph_Info_shopcart = (RelativeLayout) findViewById(R.id.rl_nph_Info_shopcart);
        btnAddShopCart = (Button) findViewById(R.id.nph_info_addShopCart);
        nph_info_shopcart = (ImageView) findViewById(R.id.nph_info_shopcart);

        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnMinus = (Button) findViewById(R.id.btnMinus);
        productPurchaseQuantity = (TextView) findViewById(R.id.productPurchaseQuantity);
        ll_nph_info_num = (LinearLayout) findViewById(R.id.ll_nph_info_num);

        bar = (ProgressBar) findViewById(R.id.nph_info_progressBar);
        // The cart controls start visible and are hidden only once the page reports sold out.
        rl_nph_Info_shopcart.setVisibility(View.VISIBLE);
        nph_info_shopcart.setVisibility(View.VISIBLE);

        WebSettings settings = myWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        // The app cache lives under the app's own cache directory.
        settings.setAppCachePath(myWebView.getContext().getCacheDir().getAbsolutePath());
        // If the extra is missing, `proId` is null and string concatenation puts the text "null"
        // in the id parameter.
        proId = getIntent().getStringExtra("proId");

        myWebView.loadUrl(NetActivity.BaseUrl + "agriculturalProducts/getAgriculturalProductsDetail?id=" + proId);
        getProductNum(proId);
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("nph详情", url + "啊啊啊啊啊啊");
                if (url.equals("objc://actionBack")) {
                    Intent intent = new Intent();
                    // `getInt` yields 0 when a position extra is absent; the quantity is taken
                    // from the displayed text, not from a request.
                    intent.putExtra("storePosition", getIntent().getExtras().getInt("storePosition"));
                    intent.putExtra("proPosition", getIntent().getExtras().getInt("proPosition"));
                    intent.putExtra("proNum", productPurchaseQuantity.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (url.contains("objc://actionShare")) {
                    String[] arrLabel = url.trim().split("[=&]");
                    //传递数据
                    try {
                        // UTF-8 is always supported by Java, so this catch is not reached in
                        // practice.
                        proName = URLDecoder.decode(arrLabel[3], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    productCoverImage = arrLabel[1];
                }
                //判断页面是否已下架
                if (url.contains("objc://actionSoldOut")) {
                    rl_nph_Info_shopcart.setVisibility(View.GONE);
                    nph_info_shopcart.setVisibility(View.GONE);
                    soldOut = true;
                } else {
                    soldOut = false;
                }
                return true;
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("newProgress", "newProgress");
                // At 100% the bar is hidden and cart visibility follows `soldOut`. Below 100% the
                // bar is re-shown if a previous load hid it, so a reload shows progress again.
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                    Log.e("newProgress", "100");
                    if (soldOut) {
                        rl_nph_Info_shopcart.setVisibility(View.GONE);
                        nph_info_shopcart.setVisibility(View.GONE);
                    } else {
                        rl_nph_Info_shopcart.setVisibility(View.VISIBLE);
                        nph_info_shopcart.setVisibility(View.VISIBLE);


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

        nph_info_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //购物车加1
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addShopCart(proId);
            }
        });

        //购物车减1
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delShopCart(proId);
            }
        });

        btnAddShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }


    //    添加商品
    private void addShopCart(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("userId", userId);
        params.put("state", "1");
        mvpPresenter.get("", params, 1);
    }

    //    减少商品
    private void delShopCart(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("userId", userId);
        params.put("state", "0");
        mvpPresenter.get("", params, 2);
    }

    //    获取商品数量
    private void getProductNum(String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("userId", userId);
        mvpPresenter.get("", params, 3);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Stops loading, drops the WebView's child views, destroys it and clears the field, so later
     * code must not use `myWebView`.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        myWebView.setVisibility(View.GONE);
        if (myWebView != null) {

            myWebView.stopLoading();
            myWebView.removeAllViews();
            myWebView.destroy();
            myWebView = null;

        }
        System.gc();

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void getDataSuccess(JSONObject response, int type) {
    }

    @Override
    public void getDataFail(String msg, int type) {

    }

    /**
     * Returns the same layout that `onCreate` sets directly.
     */
    @Override
    public int getLayoutId() {
        return R.layout.webview_nph_info;
    }

    @Override
    public void initView() {

    }
}
