/*
 * Static blank checks. isEmpty recognises null, strings, arrays, collections, maps and Android
 * sparse containers, and isSpace treats whitespace-only strings as blank.
 */
package com.youth.xframe.utils;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 集合及其它工具类Uitls
 **/

public class XEmptyUtils {

    /**
     * Throwing here stops instantiation even through reflection.
     */
    private XEmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断值是否为空
     */
    public static boolean isEmpty(Object object) {
        // Checks run in order and the first match returns true; a non-empty value, or an object of
        // any other type, falls through to false. A string holding one space has length 1, so it
        // is not empty here, though isSpace reports it blank.
        if (object == null)
            return true;
        if (object instanceof String && object.toString().length() == 0)
            return true;
        if (object.getClass().isArray() && Array.getLength(object) == 0)
            return true;
        if (object instanceof Collection && ((Collection) object).isEmpty())
            return true;
        if (object instanceof Map && ((Map) object).isEmpty())
            return true;
        if (object instanceof SparseArray && ((SparseArray) object).size() == 0)
            return true;
        if (object instanceof SparseBooleanArray && ((SparseBooleanArray) object).size() == 0)
            return true;
        if (object instanceof SparseIntArray && ((SparseIntArray) object).size() == 0)
            return true;
        // SparseLongArray exists only from API 18, so the version test comes first and keeps older
        // devices from touching the class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && object instanceof SparseLongArray && ((SparseLongArray) object).size() == 0)
            return true;
        return false;
    }

    /**
     * @param str 待验证字符串
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isSpace(String str) {
        return (str == null || str.trim().length() == 0);
    }
}
