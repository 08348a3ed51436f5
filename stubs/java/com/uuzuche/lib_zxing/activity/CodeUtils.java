// Replaces com.uuzuche.lib_zxing.activity.CodeUtils (QR scanner helpers). Part of a STAND-IN: there is no camera here.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** Would switch the camera's torch; with no camera there is no light to switch. */
    public static void isLightEnable(boolean isEnable) {
    }
}
