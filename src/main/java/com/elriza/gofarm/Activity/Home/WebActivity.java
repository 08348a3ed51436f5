package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elriza.gofarm.Activity.My.MyEvaluateActivitys;
import com.elriza.gofarm.Activity.My.MyInfoActivity;
import com.elriza.gofarm.Activity.My.NetActivity;
import com.elriza.gofarm.R;
import com.youth.xframe.common.XActivityStack;
import com.youth.xframe.utils.XAppUtils;

public class WebActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Found by id in initView rather than bound, and read by the page and chrome callbacks to show
     * progress.
     */
    ProgressBar myProgressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String img = getIntent().getStringExtra("img");
        // When no img extra is given, the right icon keeps whatever visibility the layout defines;
        // "1" shows the coin-record icon and any other value hides it.
        if (img != null) {
            if (img.equals("1")) {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.mipmap.coin_record);
            } else {
                ivRight.setVisibility(View.GONE);
            }
        }
        tvTitle.setText(title);

        ivRight.setOnClickListener(this);

        // Looks the view up again by the same id that ButterKnife binds, so the field refers to
        // the layout's web view either way.
        webView = (WebView) findViewById(R.id.webView);
        myProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On API 11 and above the web view is drawn in a software layer rather than with
            // hardware acceleration.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // 设置Web视图
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);                                                     //设置可支持JavaScript
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);                  // 设置单列布局
        webSettings.setLoadWithOverviewMode(true);                                                  //以概览模式加载页面
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);                                                     //启用DOM本地存储

        webSettings.setDatabaseEnabled(true);                 // 启用数据库存储
        webSettings.setAppCacheEnabled(true);                     // 启用应用缓存
        webSettings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath()); // 设置应用缓存路径
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);


        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);                                 //设置JS可以打开窗口
        // Below API 19 images are held back during load and switched back on in onPageFinished, so
        // text renders first on those versions.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);

        }



        // The clients are installed before loadUrl, so the very first page load already reports
        // progress and has its links intercepted.
        addEvent();
        webView.loadUrl(url);
    }

    private void addEvent() {
        webView.setWebViewClient(new WebViewClient() {
            //拦截页面内的支付、电话及objc://自定义链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean iswx = true;
                // Branches are tested in order with startsWith or contains and the first match
                // wins; a payment-scheme link is handed to any app that can view it.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (url.contains("https://wx.tenpay.com")) {
                    iswx = false;
                } else if (url.contains("objc://goCoinRecord")) {
//                	金币记录
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", NetActivity.BaseUrl + "coin_record.jsp?userId=" + userId).
                            putExtra("title", "金币记录").
                            putExtra("img", "1"));
                } else if (url.contains("objc://taskCenter")) {
//                	任务中心
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", NetActivity.BaseUrl + "task_center.jsp?userId=" + userId).
                            putExtra("title", "任务中心"));
                } else if (url.contains("objc://userInfoPage")) {
//                	用户信息
                    Intent intent = new Intent();
                    intent.setClass(mActivity, MyInfoActivity.class);
                    startActivityForResult(intent, 100);
                } else if (url.contains("objc://signPage")) {
//					每日签到
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", NetActivity.BaseUrl + "sign.jsp?userId=" + userId).
                            putExtra("title", "每日签到"));
                } else if (url.contains("objc://indexPage")) {
//					首页
                    XActivityStack.getInstance().finishOthersActivity(MainActivity2.class);
                    // Relies on the static MainActivity2.mainActivity still existing after other
                    // activities are finished.
                    MainActivity2.mainActivity.tabhost.setCurrentTab(0);
                } else if (url.contains("objc://goUseCoupon")) {
//					立即使用
                    XActivityStack.getInstance().finishOthersActivity(MainActivity2.class);
                    MainActivity2.mainActivity.tabhost.setCurrentTab(0);
                } else if (url.contains("objc://commentPage")) {
//					评论页
                    Intent intent = new Intent();
                    intent.setClass(mActivity, MyEvaluateActivitys.class);
                    startActivityForResult(intent, 100);
                } else if (url.contains("tel:")) {
//					拨打电话
                    String phone = url.substring(4, url.length());
                    XAppUtils.requestPhone(mActivity, phone);

                } else if (url.contains("objc://useCoupon?")) {
//					使用该优惠券
                    Intent intent = new Intent();

                    String couponId = url.substring(url.indexOf("couponId=") + "couponId=".length(), url.indexOf("&couponName"));
                    String couponName = url.substring(url.indexOf("couponName=") + "couponName=".length(), url.indexOf("&couponPrice"));
                    String couponPrice = url.substring(url.indexOf("couponPrice=") + "couponPrice=".length(), url.length());
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("couponName", couponName);
                    intent.putExtra("couponPrice", couponPrice);
                    // Result code 101 carries the chosen coupon back to whichever screen started
                    // this one for a result.
                    setResult(101, intent);
                    finish();
                } else if (url.contains("objc://goCouponInfo?")) {
//					优惠卷详情
                    String couponId = url.substring(url.indexOf("couponId=") + "couponId=".length(), url.length());
                    String urls = NetActivity.BaseUrl + "coupon_detail.jsp?userId=" + userId + "&couponId=" + couponId;
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", urls).
                            putExtra(
                                    "title", "优惠券详情"));
                } else {
                    // Any other URL is loaded in this same view and true is returned, so ordinary
                    // navigation stays inside the activity.
                    view.loadUrl(url);
                }
                return iswx;
            }

            //SSL证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the load fail rather than go on with a certificate the WebView
                // rejected.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始加载网页时显示进度条
                myProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //在结束加载网页时会回调
                myProgressBar.setVisibility(View.GONE);
                // The null check covers a callback arriving after onDestroy has cleared the field.
                if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is checked for null before use, as this callback can fire at any point
                // during a load.
                if (myProgressBar != null) {
                    myProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and closes the screen only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();//返回上一页面
        } else {
            finish();
        }
    }

    @OnClick(value = {R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //butterknife绑定方法
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }


    }

    @Override
    public void finish() {
        // Every view is removed from the window's decor view before finishing, so the page content
        // is off screen before the activity closes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // The two checks are independent and test the URL currently loaded: the
                // coin-record page opens the coin help page and the member-center page opens the
                // growth-value help page; any other page does nothing.
                if (webView.getUrl().contains("coin_record.jsp?userId=")) {
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", NetActivity.BaseUrl + "describe/coin_problem.jsp").
                            putExtra("title", "金币介绍"));
                }
                if (webView.getUrl().contains("member_center.jsp?userId=")) {
                    startActivity(new Intent(mActivity, WebActivity.class).
                            putExtra("url", NetActivity.BaseUrl + "describe/pullulate_problem.jsp").
                            putExtra("title", "成长值中心"));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Both MyInfoActivity and MyEvaluateActivitys are started with request code 100,
                // so returning from either reloads the current page.
                webView.reload();
                break;

        }
    }
}
