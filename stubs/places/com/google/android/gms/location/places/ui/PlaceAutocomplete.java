/*
 * Stand-in for com.google.android.gms.location.places.ui.PlaceAutocomplete (Places, see
 * ..places.Place): the place search screen. Its intent goes to a screen that is not here, and a
 * result read from it holds no place (null).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;

    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";

    public static Place getPlace(Context context, Intent intent) {
        return null;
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
