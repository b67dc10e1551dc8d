/*
 * Part of the stand-in for Google Maps (see model.LatLng): the view a map fragment shows, and the
 * delivery of its map on the main looper.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class MapViews {

    private MapViews() {
    }

    static TextView create(Context context, GoogleMap map) {
        TextView view = new TextView(context);
        view.setBackgroundColor(Color.rgb(0xc8, 0xe6, 0xc9));
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        map.attach(view);
        return view;
    }

    static void deliver(final GoogleMap map, final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
