// Replaces XFrame's XFormatTimeUtils: a time as a span before now (刚刚, 5分钟前 ...).
package com.youth.xframe.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XFormatTimeUtils {
    private static final long MINUTE = 60000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    public static String getTimeSpanByNow1(long millis) {
        long span = System.currentTimeMillis() - millis;
        if (span < MINUTE) return "刚刚";
        if (span < HOUR) return span / MINUTE + "分钟前";
        if (span < DAY) return span / HOUR + "小时前";
        if (span < 30 * DAY) return span / DAY + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
