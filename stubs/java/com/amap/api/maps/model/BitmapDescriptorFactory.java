// Replaces com.amap.api.maps.model.BitmapDescriptorFactory (AMap 3D map). Part of a STAND-IN.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
