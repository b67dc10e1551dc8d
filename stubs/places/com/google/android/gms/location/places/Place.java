/*
 * Stand-in for com.google.android.gms.location.places.Place (the old Places API of
 * play-services-places, which the Play services line retired; no place service here): a place
 * with its position and address.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getAddress();
}
