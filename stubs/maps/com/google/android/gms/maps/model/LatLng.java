/*
 * Stand-in for com.google.android.gms.maps.model.LatLng (Google Maps Android API; the served
 * play-services-maps that has SupportMapFragment for the support library is gone, 17+ is androidx):
 * a point in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
