/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps, see model.LatLng; no map tiles
 * here): keeps the camera target, the zoom and the markers, and writes them into the map view as
 * text.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<Marker>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private TextView view;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    GoogleMap() {
    }

    void attach(TextView view) {
        this.view = view;
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), refresh);
        markers.add(marker);
        show();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        show();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        text.append("Map ").append(target.latitude).append(", ").append(target.longitude)
                .append("  zoom ").append(zoom);
        for (Marker marker : markers) {
            text.append("\nMarker ").append(marker.getPosition().latitude).append(", ")
                    .append(marker.getPosition().longitude);
            if (marker.isInfoWindowShown()) {
                text.append(" (info shown)");
            }
        }
        view.setText(text);
    }
}
