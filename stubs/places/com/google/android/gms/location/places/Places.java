/*
 * Stand-in for com.google.android.gms.location.places.Places (Places, see Place): the geo-data API
 * that a real GoogleApiClient adds; its client connects at once and serves nothing.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.auth.api.StandInClient;
import com.google.android.gms.common.api.Api;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<Api.ApiOptions.NoOptions>("Places.GEO_DATA_API", StandInClient.BUILDER,
                    new Api.ClientKey<StandInClient>());

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
