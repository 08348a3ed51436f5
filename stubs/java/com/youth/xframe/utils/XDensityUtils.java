// Replaces XFrame's XDensityUtils: dp conversion and screen width from the system display metrics.
package com.youth.xframe.utils;

import android.content.res.Resources;

public class XDensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
