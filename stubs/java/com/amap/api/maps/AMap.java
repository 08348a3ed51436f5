// Replaces com.amap.api.maps.AMap. STAND-IN for the AMap 3D map controller: keeps the settings, camera
// target and markers, shows the info window from the adapter and calls the listeners on taps.
package com.amap.api.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private LatLng target;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
        mapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapClickListener != null) {
                    // The listener gets the last camera target, or null before any moveCamera,
                    // where AMap passes the tapped point.
                    mapClickListener.onMapClick(target);
                }
            }
        });
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only stored in this stub; AMap itself turns its location layer on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        // Only the target is kept; zoom and animation are dropped and nothing on screen moves,
        // unlike AMap.
        target = update.target;
    }

    /** The marker's icon sits in the middle of the panel; a tap calls the marker listener. */
    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                renderInfoWindow();
            }
        });
        markers.add(marker);
        ImageView icon = new ImageView(mapView.getContext());
        icon.setImageBitmap(options.getIcon().getBitmap());
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        // Every icon sits in the centre of the panel whatever the marker's position, where AMap
        // draws it at its LatLng.
        mapView.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return marker;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        renderInfoWindow();
    }

    private void renderInfoWindow() {
        mapView.removeView(infoWindow);
        infoWindow = null;
        if (infoWindowAdapter == null) {
            return;
        }
        for (final Marker marker : markers) {
            if (marker.isInfoWindowShown()) {
                // Only getInfoWindow is asked; AMap falls back to getInfoContents in its default
                // frame when that returns null, which this stub does not.
                infoWindow = infoWindowAdapter.getInfoWindow(marker);
                infoWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoWindowClickListener != null) {
                            infoWindowClickListener.onInfoWindowClick(marker);
                        }
                    }
                });
                mapView.addView(infoWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
                return;
            }
        }
    }
}
