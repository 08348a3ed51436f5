/*
 * Base for the app's fragments. It inflates the layout from getLayoutId and binds its views with
 * ButterKnife. Once the activity exists it calls initData, reads the stored userId and then calls
 * initView, so subclasses can use mActivity and userId inside initView. userId is read again on
 * resume and in toLogin, which gates actions on a logged-in user with a bound account. It also
 * builds and opens a social share board, shows and hides a loading dialog, parses JSON lists of
 * Bean, and releases ButterKnife bindings when the view goes and subscriptions when the fragment
 * is destroyed.
 */
package com.elriza.gofarm.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elriza.gofarm.Activity.Home.LoginActivity;
import com.elriza.gofarm.Bean.Bean;
import com.elriza.gofarm.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.xframe.base.ICallback;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.widget.XLoadingDialog;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment implements ICallback {
    /**
     * Null until onActivityCreated runs; the share and login helpers use it, so they must not be
     * called earlier.
     */
    public FragmentActivity mActivity;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Empty string when no "userId" is stored; refreshed in onActivityCreated, onResume and
     * toLogin.
     */
    public String userId;
    private Unbinder unbinder; // ButterKnife

    //友盟分享
    public ShareAction mShareAction;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View view;
        // A positive layout id is inflated without attaching it to the container; otherwise the
        // default Fragment view from super is used.
        if(getLayoutId()>0){
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            view =  super.onCreateView(inflater,container,savedInstanceState);
        }
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned first so initData and initView can already use mActivity.
        mActivity = getActivity();

        initData(savedInstanceState);
        // Read after initData and before initView, so initView and any request it starts carry the
        // current user id.
        userId = (String) XPreferencesUtils.get("userId", "");

        initView();
    }
    public  void initData(Bundle bundle){
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read so a login done in another screen is seen when this fragment comes back to the
        // front.
        userId = (String) XPreferencesUtils.get("userId", "");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the share board, tints the status bar on API 21 and above, then opens the board.
     */
    public void OpenShare(String url, String img, String title, String detail,UMShareListener umShareListener) {
        // Share must run first, since mShareAction is only assigned there.
        Share(url,img, title, detail,umShareListener);
        // Window.setStatusBarColor exists only from API 21.
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = mActivity.getWindow();
            //设置状态栏颜色需要此flag
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.umeng_blue));
        }
        mShareAction.open();
    }
    /**
     * Builds the ShareAction anew on each call, so the board shares this call's url, image, title,
     * detail and listener.
     */
    public void Share(String url, String img, String title, String detail, UMShareListener umShareListener) {

        // The board's own media uses fixed text and a bundled thumbnail; the caller's title,
        // detail and image are used only in the click callback below.
        UMWeb web = new UMWeb(url);
        web.setTitle("来自分享面板标题");//标题
        web.setDescription("来自分享面板内容");//描述
        UMImage thumb = new UMImage(mActivity,R.mipmap.cp_ic_search);
        web.setThumb(thumb);  //缩略图
        mShareAction = new ShareAction(mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(umShareListener)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Each platform tap builds a fresh UMWeb and ShareAction with the caller's
                        // values and shares straight to the tapped platform.
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setDescription(detail);//描述
                        UMImage image = new UMImage(mActivity, img);
                        web.setThumb(image);  //缩略图
                        new ShareAction(mActivity).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(umShareListener)//回调监听器
                                .share();
                    }

                });
    }
    public List GsonList(String  string){
        // The TypeToken subclass keeps the List<Bean> element type at runtime, which erasure would
        // otherwise lose, so Gson builds Bean objects rather than maps.
        List<Bean> list=new Gson().fromJson(string, new TypeToken<List<Bean>>(){}.getType());
        return list;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases subscriptions when the fragment itself is destroyed, not just its view.
        onUnsubscribe();
    }

    /**
     * Returns true only when both userId and "account" are stored and non-empty. With no userId it
     * opens LoginActivity with isLogin set to true; with a userId but no account it shows a short
     * toast instead; both of these cases return false.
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
    public void onUnsubscribe() {
        // 取消注册，以避免内存泄露
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
    public void showLoading() {
        // Same dialog with an empty message.
        showLoading("");
    }
    public void showLoading(String message) {
        XLoadingDialog.with(getActivity())
                .setCanceled(true)
                //加载框的方向
                .setOrientation(LinearLayout.HORIZONTAL)
                // 设置提示框背景
                .setBackgroundColor(Color.parseColor("#aa000000"))// 提示框的背景颜色
                // 设置文字颜色
                .setMessageColor(Color.WHITE)
                .setMessage(message)
                .show();
    }
    public void hideLoading() {
        XLoadingDialog.with(getActivity()).dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, hence the null check.
        if (unbinder != null) unbinder.unbind();
    }
}
