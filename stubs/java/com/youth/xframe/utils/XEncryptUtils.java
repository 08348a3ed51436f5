// Replaces XFrame's XEncryptUtils: MD5 as lowercase hex.
package com.youth.xframe.utils;

import com.youth.xframe.myokhttp.util.MD5Tool;

public class XEncryptUtils {
    public static String MD5(String text) {
        return MD5Tool.BaseMd5(text);
    }
}
