/*
 * Stand-in for com.google.android.gms.maps.model.Marker (Google Maps, see model.LatLng): a marker
 * on the map, whose info window can be shown.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final Runnable onChange;
    private boolean infoWindowShown;

    public Marker(LatLng position, Runnable onChange) {
        this.position = position;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
