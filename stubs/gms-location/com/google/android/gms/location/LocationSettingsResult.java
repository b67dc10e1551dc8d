/*
 * Stand-in for play-services-location's LocationSettingsResult (see LocationServices): the settings
 * suffice when the device has an enabled location provider; else they can't be changed from here.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {

    static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private final Status status;

    LocationSettingsResult(boolean enabled) {
        status = new Status(enabled ? CommonStatusCodes.SUCCESS : SETTINGS_CHANGE_UNAVAILABLE);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
