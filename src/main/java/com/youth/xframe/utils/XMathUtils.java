/*
 * Formats numbers as text with one or two decimals through DecimalFormat. Its default HALF_EVEN
 * rounding turns 2.25 into "2.2", and the default locale sets the decimal separator.
 */
package com.youth.xframe.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

// 数学处理类
public class XMathUtils {
    /**
     * 数学处理方法
     */
    public static String getOne(String db) {
        // Null or empty text becomes 0, giving "0.0". Other non-numeric text, including the word
        // null, makes parseDouble throw NumberFormatException.
        double mydb = Double.parseDouble(TextUtils.isEmpty(db) ? "0" : db);
        return getOne(mydb);
    }

    public static String getOne(Double db) {
        DecimalFormat myformat = new DecimalFormat("0.0"); 
        String distance = myformat.format(db);
        return distance;
    }

    public static String getTwo(Double db) {
        DecimalFormat myformat = new DecimalFormat("0.00");
        String distance = myformat.format(db);
        return distance;
    }

    public static String getTwo(String db) {
        String two;
        // Unlike getOne, the literal text null is also read as zero here.
        if (TextUtils.isEmpty(db) || db.equals("null")) {
            two = "0.00";
        } else {
            final double mydb = Double.parseDouble(db);
            two = getTwo(mydb);
        }
        return two;
    }
}
