// Replaces com.amap.api.maps.model.Marker (AMap 3D map). Part of a STAND-IN: the map redraws its info window on change.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final Runnable onInfoWindowChange;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onInfoWindowChange) {
        this.options = options;
        this.onInfoWindowChange = onInfoWindowChange;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onInfoWindowChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onInfoWindowChange.run();
    }
}
