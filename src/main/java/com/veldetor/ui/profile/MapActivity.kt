/*
 * Shows a single location on a Google map. onCreate reads latitude and longitude as strings from
 * the launching intent and asks the map fragment for its map. Once onMapReady runs, those strings
 * are parsed and the camera is centred on a marker there. The back icon in the app bar closes the
 * screen.
 */
package com.veldetor.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.veldetor.R
import com.veldetor.ui.base.BaseActivity

class MapActivity : BaseActivity(), OnMapReadyCallback,View.OnClickListener {
    private var mMap: GoogleMap? = null
    /**
     * These stay empty when the intent lacks the extra, which makes onMapReady skip the marker.
     */
    var latitude = ""
    var longitude = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        findViewById<View>(R.id.appBar).findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.location)
        findViewById<View>(R.id.appBar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        if (intent.hasExtra("latitude")) {
            latitude = intent.getStringExtra("latitude")!!
        }
        if (intent.hasExtra("longitude")) {
            longitude = intent.getStringExtra("longitude")!!
        }
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady, so the coordinates are read before this call.
        mapFragment.getMapAsync(this)
    }

    /**
     * Manipulates the map once available.
     * Enables the zoom controls and, when coordinates were passed in,
     * adds a marker there and moves the camera to it.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        mMap?.uiSettings?.isZoomControlsEnabled = true
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            val current = LatLng(latitude.toDouble(), longitude.toDouble())
            mMap?.addMarker(MarkerOptions().position(current))
            // The camera jumps to the point first, then animates to zoom level 10 around it.
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(current))
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(10f))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack-> {
                finish()
            }
        }

    }
}
