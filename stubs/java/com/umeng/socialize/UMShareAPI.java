// Replaces com.umeng.socialize.UMShareAPI. STAND-IN for Umeng third-party sign-in (WeChat, QQ): no
// platform can be reached here, so no one is ever signed in and no token is made up.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Always fails; Umeng's starts the platform sign-in.
        listener.onError(platform, 0, new UnsupportedOperationException("此处无法使用" + platform.toSnsPlatform().mShowWord + "登录"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
