/*
 * Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (Places, see
 * ..places.Place): the place search screen. Its intent goes to a screen that is not here (Google's
 * own UI); getPlace reads the place that screen hands back in its result intent, as extras
 * "address" (String), "latitude" and "longitude" (double), and is null when the result has none.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;

    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";

    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra("address")) return null;
        final String address = intent.getStringExtra("address");
        final LatLng latLng = new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }

    public static class IntentBuilder {

        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_AUTOCOMPLETE).setPackage("com.google.android.gms").putExtra("mode", mode);
        }
    }
}
