// Replaces com.amap.api.maps.model.LatLng (AMap 3D map). Part of a STAND-IN.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
