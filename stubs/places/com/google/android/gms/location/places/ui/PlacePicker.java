/*
 * Stand-in for com.google.android.gms.location.places.ui.PlacePicker (Places, see ..places.Place):
 * the place picker screen. Its intent goes to a screen that is not here, and a result read from it
 * holds no place (null).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;

public class PlacePicker {

    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    public static Place getPlace(Context context, Intent intent) {
        return null;
    }

    public static class IntentBuilder {

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).setPackage("com.google.android.gms");
        }
    }
}
