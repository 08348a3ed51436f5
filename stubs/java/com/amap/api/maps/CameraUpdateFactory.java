// Replaces com.amap.api.maps.CameraUpdateFactory (AMap 3D map). Part of a STAND-IN.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
