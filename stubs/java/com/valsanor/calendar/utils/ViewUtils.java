// Replaces com.valsanor.calendar.utils.ViewUtils (calendar module).
package com.valsanor.calendar.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ViewUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getStateBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
