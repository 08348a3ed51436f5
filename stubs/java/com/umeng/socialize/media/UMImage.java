// Replaces com.umeng.socialize.media.UMImage (Umeng share image). Part of a STAND-IN: only holds the image.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private int resId;
    private String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
