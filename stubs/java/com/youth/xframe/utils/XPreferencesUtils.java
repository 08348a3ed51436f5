// Replaces XFrame's XPreferencesUtils: typed values in one SharedPreferences file of the application.
package com.youth.xframe.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class XPreferencesUtils {
    private static SharedPreferences sp;

    /** Call once from Application.onCreate before any get/put. */
    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("xframe_preferences", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }

    /** Returns the stored value with the type of defaultValue. */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        return sp.getString(key, (String) defaultValue);
    }
}
