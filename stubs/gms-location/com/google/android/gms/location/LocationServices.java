/*
 * Stand-in for play-services-location's LocationServices: there are no Google Play services on this
 * host, so the API's client connects at once (see StandInClient) and the fused provider answers from
 * Android's own LocationManager (see StandInFusedLocationApi), and so do the settings.
 */
package com.google.android.gms.location;

import com.google.android.gms.auth.api.StandInClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<Api.ApiOptions.NoOptions>("LocationServices.API", StandInClient.BUILDER,
                    new Api.ClientKey<StandInClient>());

    public static final FusedLocationProviderApi FusedLocationApi = new StandInFusedLocationApi();

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            return new Answered<LocationSettingsResult>(new LocationSettingsResult(
                    !StandInFusedLocationApi.manager(client).getProviders(true).isEmpty()));
        }
    };

    private LocationServices() {
    }
}
