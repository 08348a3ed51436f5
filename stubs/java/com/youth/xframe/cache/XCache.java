// Replaces XFrame's XCache: a small persistent string cache (one SharedPreferences file).
package com.youth.xframe.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class XCache {
    private final SharedPreferences sp;

    private XCache(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("xframe_cache", Context.MODE_PRIVATE);
    }

    public static XCache get(Context context) {
        return new XCache(context);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored text, or null if none. */
    public String getAsString(String key) {
        return sp.getString(key, null);
    }
}
