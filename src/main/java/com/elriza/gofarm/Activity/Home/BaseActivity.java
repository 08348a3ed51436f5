/*
 * Supplies the common activity lifecycle. onCreate registers the activity and reads the login
 * state before building the view, and subclasses supply getLayoutId and initView. onDestroy undoes
 * the registration. userId is a cached copy of the stored preference, read again on create, on
 * resume and on each toLogin call.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elriza.gofarm.Activity.My.LoginCodeActivity;
import com.elriza.gofarm.Activity.My.LoginThirdActivity;
import com.elriza.gofarm.Activity.My.RegisterThirdActivity;
import com.elriza.gofarm.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.xframe.base.ICallback;
import com.youth.xframe.cache.XCache;
import com.youth.xframe.common.XActivityStack;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;

/**
 * Base for activities: sets the layout from getLayoutId(), binds ButterKnife views, then runs
 * initView. Keeps the activity in XActivityStack and userId in step with preferences, and offers
 * share, login and loading helpers like BaseFragment.
 */
public abstract class BaseActivity extends AppCompatActivity implements ICallback {
    public AppCompatActivity mActivity;
    public Context mContext;
    public XCache mCache;
    public String userId;

    //友盟分享
    public ShareAction mShareAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        mCache = XCache.get(this);
        XActivityStack.getInstance().addActivity(this);
        // Read before initView so subclasses can use userId during setup; an empty string means no
        // one is logged in.
        userId = (String) XPreferencesUtils.get("userId", "");
        // setContentView must come before ButterKnife.bind, and binding before initView, because
        // initView uses the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so a login or logout made on another screen is seen on
        // return.
        userId = (String) XPreferencesUtils.get("userId", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        XActivityStack.getInstance().finishActivity(this);
    }

    /**
     * Returns true only when both a user id and an account are stored. With no user id it opens
     * LoginActivity with isLogin true and returns false. With a user id but no account it shows a
     * toast asking the user to bind a phone number and returns false. It also refreshes the userId
     * field, so callers can use that field right after.
     */
    public boolean toLogin() {
        userId = (String) XPreferencesUtils.get("userId", "");
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(mActivity, LoginActivity.class).putExtra("isLogin", true));
            return false;
        } else if (TextUtils.isEmpty((String) XPreferencesUtils.get("account", ""))) {
            T.showShort(mActivity, "请绑定手机号");
            return false;
        }
        return true;
    }

    /**
     * Closes every screen of the login flow once the user is logged in.
     */
    public void finishLogin() {
        XActivityStack.getInstance().finishActivity(LoginActivity.class);
        XActivityStack.getInstance().finishActivity(RegisterActivity.class);
        XActivityStack.getInstance().finishActivity(LoginCodeActivity.class);
        XActivityStack.getInstance().finishActivity(LoginThirdActivity.class);
        XActivityStack.getInstance().finishActivity(RegisterThirdActivity.class);
    }

    /**
     * Same as BaseFragment's share: the board is built on each call, with that call's url, image,
     * title, detail and listener.
     */
    public void OpenShare(final String url, final String img, final String title, final String detail, final UMShareListener umShareListener) {
        // This first item, with its fixed title, description and thumbnail, is only what the board
        // carries; the real content is built per platform in the click callback below.
        UMWeb web = new UMWeb(url);
        web.setTitle("来自分享面板标题");//标题
        web.setDescription("来自分享面板内容");//描述
        web.setThumb(new UMImage(mActivity, R.mipmap.cp_ic_search));  //缩略图
        mShareAction = new ShareAction(mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The chosen platform gets a fresh item with the caller's url, title,
                        // detail and image, sent through a new ShareAction with the same listener.
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setDescription(detail);//描述
                        web.setThumb(new UMImage(mActivity, img));  //缩略图
                        new ShareAction(mActivity).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(umShareListener)//回调监听器
                                .share();
                    }
                });
        // setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置状态栏颜色需要此flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.umeng_blue));
        }
        // The board opens last, after the status bar has been coloured.
        mShareAction.open();
    }

    /**
     * Shows a cancelable, horizontal loading dialog with a translucent black background and an
     * empty message.
     */
    public void showLoading() {
        XLoadingDialog.with(this)
                .setCanceled(true)
                .setOrientation(LinearLayout.HORIZONTAL)
                .setBackgroundColor(Color.parseColor("#aa000000"))
                .setMessageColor(Color.WHITE)
                .setMessage("")
                .show();
    }

    public void hideLoading() {
        XLoadingDialog.with(this).dismiss();
    }
}
