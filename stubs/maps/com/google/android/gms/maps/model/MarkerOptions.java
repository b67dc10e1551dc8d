/*
 * Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps, see model.LatLng):
 * where a marker goes.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
