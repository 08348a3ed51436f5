/*
 * Splash screen that waits about one second on a background thread, then compares the installed
 * versionCode with a version kept in mCache. A newer install goes to the guide screen, an equal
 * version goes to the advert screen, and a lower one shows an update toast and stays here.
 */
package com.elriza.gofarm.Activity.Home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elriza.gofarm.R;
import com.umeng.analytics.MobclickAgent;
import com.youth.xframe.utils.T;
import com.youth.xframe.utils.XPreferencesUtils;

public class WelcomeActivity extends BaseActivity {
    PackageInfo info;
    int currentVersion;
    int lastVersion;
    String VERSION_KEY = "version";

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        MobclickAgent.enableEncrypt(true);
        try {
            info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        currentVersion = info.versionCode;// 当前应用的版本号
        XPreferencesUtils.put(VERSION_KEY, currentVersion + "");
        // The comparison reads mCache; with no entry there lastVersion is 0, so any install with a
        // versionCode above 0 takes the guide branch.
        if (mCache.getAsString(VERSION_KEY) != null) {
            lastVersion = Integer.parseInt(mCache.getAsString(VERSION_KEY));
        } else {
            lastVersion = 0;
        }
        // Sleeping on a worker thread keeps the splash visible without blocking the UI thread; the
        // toast below has to be posted back to the UI thread with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (currentVersion > lastVersion) {//当前应用版本大于上一次应用版本（初次安装或更新后），进入引导页面
                    // The new version is cached before leaving, e.g. cached 3 and installed 4 goes
                    // to the guide and stores 4, so the next launch finds them equal and goes to
                    // the advert.
                    mCache.put(VERSION_KEY, currentVersion + "");
                    startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                    finish();
                } else if (currentVersion == lastVersion) {
                    startActivity(new Intent(WelcomeActivity.this, AdvertActivity.class));
                    finish();
                } else {
                    // Reached only when the cached version is newer; this screen stays open.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort(WelcomeActivity.this, "当前版本过低，请及时更新");
                        }
                    });
                }
            }
        }).start();
    }
}
