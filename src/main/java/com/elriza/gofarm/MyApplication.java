package com.elriza.gofarm;

import android.app.Application;
import android.text.TextUtils;

import com.elriza.gofarm.Activity.My.NetActivity;
import com.youth.xframe.myokhttp.URL;
import com.youth.xframe.utils.XPreferencesUtils;

/**
 * Sets up the preferences store, then points both request paths (MainPresenter and MyOkHttp) at
 * the server and signing key that NetActivity last saved under "url" and "sing".
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must run before the reads below, which all use the preferences store.
        XPreferencesUtils.init(this);
        String url = (String) XPreferencesUtils.get("url", "");
        // An empty saved value keeps the built-in default.
        if (!TextUtils.isEmpty(url)) {
            NetActivity.BaseUrl = url;
        }
        String sing = (String) XPreferencesUtils.get("sing", "");
        if (!TextUtils.isEmpty(sing)) {
            NetActivity.BaseSing_Info = sing;
        }
        // Copied after the override so MyOkHttp uses the same server; a later change to BaseUrl is
        // not copied.
        URL.BASE_URL = NetActivity.BaseUrl;
    }
}
