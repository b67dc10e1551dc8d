/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps, see model.LatLng): a
 * support-library fragment that shows a map view and hands out its map.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return MapViews.create(inflater.getContext(), map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        MapViews.deliver(map, callback);
    }
}
