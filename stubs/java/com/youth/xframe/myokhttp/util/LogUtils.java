// Replaces XFrame's LogUtils: logging through android.util.Log.
package com.youth.xframe.myokhttp.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "XFrame";

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
