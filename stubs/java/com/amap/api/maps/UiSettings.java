// Replaces com.amap.api.maps.UiSettings (AMap 3D map). Part of a STAND-IN: keeps the values.
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
