// Replaces XFrame's XDateUtils: conversions between date strings, Dates and milliseconds.
package com.youth.xframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XDateUtils {
    public static long string2Millis(String time) {
        return string2Millis(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** -1 when the text does not match the pattern. */
    public static long string2Millis(String time, String pattern) {
        Date date = string2Date(time, pattern);
        return date == null ? -1 : date.getTime();
    }

    public static Date string2Date(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
