/*
 * Stand-in for the fused location provider (see LocationServices): the device's last known fix is
 * delivered at once, then the fixes of every enabled LocationManager provider, until the request's
 * number of updates is reached or the updates are removed. Results come on the client's looper.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

final class StandInFusedLocationApi implements FusedLocationProviderApi {

    private final Map<LocationListener, android.location.LocationListener> active = new HashMap<>();

    @Override
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, final LocationRequest request,
            final LocationListener listener) {
        final LocationManager manager = manager(client);
        final android.location.LocationListener forward = new android.location.LocationListener() {
            int delivered;

            @Override
            public void onLocationChanged(Location location) {
                if (active.get(listener) != this) return;
                if (++delivered >= request.numUpdates) {
                    active.remove(listener);
                    manager.removeUpdates(this);
                }
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        active.put(listener, forward);
        Looper looper = client.getLooper();
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement, forward, looper);
        }
        final Location last = getLastLocation(client);
        if (last != null) {
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    forward.onLocationChanged(last);
                }
            });
        }
        return new Answered<Status>(new Status(CommonStatusCodes.SUCCESS));
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = active.remove(listener);
        if (forward != null) manager(client).removeUpdates(forward);
        return new Answered<Status>(new Status(CommonStatusCodes.SUCCESS));
    }

    static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
