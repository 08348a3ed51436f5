// Replaces XFrame's XRegexUtils: mobile number and password checks, number masking.
package com.youth.xframe.utils;

public class XRegexUtils {
    public static boolean checkMobile(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** 6 to 16 letters, digits or underscores. */
    public static boolean checkPassword(String password) {
        return password.matches("\\w{6,16}");
    }

    /** 13812345678 becomes 138****5678. */
    public static String phoneNoHide(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
