// Replaces com.amap.api.maps.CameraUpdate (AMap 3D map). Part of a STAND-IN.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
