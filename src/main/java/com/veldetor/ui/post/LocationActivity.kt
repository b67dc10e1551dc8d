/*
 * Lets the user pick a place and hands it back to the caller. Typing more than two characters into
 * the search field fetches autocomplete predictions over HTTP and shows them in a card list.
 * Tapping a row resolves that prediction's coordinates through the Places geo data API and returns
 * them. At start a location permission is requested; once it is granted a single location fix is
 * taken and the map fragment loads asynchronously, after which a second fix places a marker and
 * centres the map. The activity is the click listener for both the toolbar back button and every
 * list row, which the adapter tags with its position.
 */
package com.veldetor.ui.post

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView

import com.facebook.ads.AdView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.veldetor.R
import com.veldetor.data.network.model.PlacesResponse
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.PermissionUtils

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

class LocationActivity : BaseActivity(), View.OnClickListener,
        PermissionUtils.OnPermissionResponse, OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    companion object {
        /**
         * Client id passed to enableAutoManage, which ties the GoogleApiClient connection to this
         * activity's lifecycle.
         */
        private const val GOOGLE_API_CLIENT_ID = 0
    }

    private var mMap: GoogleMap? = null
    private var provider: LocationGooglePlayServicesProvider? = null
    /**
     * Overwritten by each location fix and stays 0.0 until the first fix arrives.
     */
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    /**
     * Built with this activity as its click listener, so row taps arrive in onClick under
     * R.id.llLocation.
     */
    private var locationAdapter = LocationAdapter(R.layout.raw_location, this)
    private var mGoogleApiClient: GoogleApiClient? = null
    private lateinit var adView: AdView
    private var isSelectingPlace = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_location)
        init()
        cliclListeners()
    }

    private fun init() {
        // The client carries only the Places geo data API, which getPlaceById in onClick uses.
        // Auto-manage connects and disconnects it with the activity and routes failures to
        // onConnectionFailed.
        mGoogleApiClient = GoogleApiClient
                .Builder(this)
                .addApi(Places.GEO_DATA_API)
                .enableAutoManage(this, GOOGLE_API_CLIENT_ID, this)
                .addConnectionCallbacks(this)
                .build()

        findViewById<RecyclerView>(R.id.rvLocations).layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvLocations).adapter = locationAdapter

        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.location)


        // This is the view's own dropdown threshold. The predictions shown here go to the separate
        // card list, which the watcher below drives.
        findViewById<AutoCompleteTextView>(R.id.tvSearch).threshold = 2

        permissionUtils = PermissionUtils(this)
        // The map is only loaded after this permission is granted. The result returns through
        // onRequestPermissionsResult.
        permissionUtils!!.requestPermissions(PermissionUtils.REQUEST_LOCATION_PERMISSION,
                PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION)
        findViewById<AutoCompleteTextView>(R.id.tvSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A query needs at least three characters: "ab" hides the close icon and the
                // result card, while "abc" shows the icon and sends a request. Every further
                // keystroke sends another request.
                if (s.length > 2) {
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    if (!isSelectingPlace) {
                        getPlaces()
                    }
                } else {
                    findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                    findViewById<CardView>(R.id.cvLocations).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun cliclListeners() {
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    private fun getPlaces() {
        // Without a connection no request is made and an alert is shown instead.
        if (AppGlobal.isNetworkConnected(this)) {
            // the search text is encoded so it cannot alter the query parameters
            disposable = requestInterface.getPlaces("https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" +
                    URLEncoder.encode(findViewById<AutoCompleteTextView>(R.id.tvSearch).text.toString(), "UTF-8") +
                    "&components=country:IN&sensor=false&key=YOUR_API_KEY").observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onResponseSuccess, this::onResponseFailure)
        } else {
            AppGlobal.alertDialog(this, resources.getString(R.string.msg_no_internet))
        }
    }

    /**
     * Receives the parsed reply on the main thread and ignores anything that is not a
     * PlacesResponse.
     */
    private fun onResponseSuccess(response: Any) {
        Log.e("tag", "success")
        when (response) {
            is PlacesResponse -> {
                Log.e("tag", "url++" + response.predictions.firstOrNull()?.description)

                // Only an "OK" status is acted on, and any other status leaves the card as it was.
                // An OK reply with no predictions hides the card.
                if (response.status == "OK") {
                    if (response.predictions.size != 0) {
                        findViewById<CardView>(R.id.cvLocations).visibility = View.VISIBLE
                        locationAdapter.addAll(response.predictions)

                    } else {
                        findViewById<CardView>(R.id.cvLocations).visibility = View.GONE
                    }

                }

            }
        }
    }

    /**
     * Errors are only logged, and the list keeps its previous contents.
     */
    private fun onResponseFailure(error: Throwable) {
        Log.e("tag", "failure")
    }


    /**
     * Runs once the fragment loaded by initilizeMap is ready. A fresh one-shot fix is requested,
     * and only when it arrives is the map stored, a marker placed at the fix and the camera
     * animated to it at zoom 17.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        provider = LocationGooglePlayServicesProvider()
        // Makes the provider check the device location settings before fixing.
        provider!!.setCheckLocationSettings(true)
        val smartLocation = SmartLocation.Builder(this).logging(true).build()
        smartLocation.location(provider)
                .oneFix()
                .start { location ->
                    latitude = location.getLatitude()
                    longitude = location.getLongitude()

                    mMap = googleMap
                    val latLng = LatLng(latitude, longitude)

                    mMap!!.addMarker(MarkerOptions().position(latLng)).showInfoWindow()
                    mMap!!.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(
                                    latLng, 17f))

                }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.llLocation -> {
                // This is the row's adapter position, which LocationAdapter.onBind stores as the
                // tag.
                val pos = view.tag as Int
                findViewById<CardView>(R.id.cvLocations).visibility = View.GONE

                // Setting the text fires the watcher above, which sends no prediction request
                // while the selected description is being written.
                isSelectingPlace = true
                findViewById<AutoCompleteTextView>(R.id.tvSearch).setText(locationAdapter.getItem(pos).description)
                isSelectingPlace = false
                // Resolves the place id to coordinates asynchronously. The activity finishes only
                // inside the callback, on success.
                Places.GeoDataApi
                        .getPlaceById(mGoogleApiClient!!, locationAdapter.getItem(pos).place_id)
                        .setResultCallback { places ->
                            if (places.getStatus().isSuccess && places.getCount() > 0) {
                                val myPlace = places.get(0)
                                // The caller receives lat and lng as strings and the description
                                // under "location", with RESULT_OK.
                                val intent = Intent()
                                intent.putExtra("lat", myPlace.latLng.latitude.toString())
                                intent.putExtra("lng", myPlace.latLng.longitude.toString())
                                intent.putExtra("location", locationAdapter.getItem(pos).description)
                                setResult(RESULT_OK,intent)
                                finish()
                            } else {
                                Log.e("Tag", "Place not found")
                            }
                            // Releases the place buffer on both the success and the failure path.
                            places.release()
                        }

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets PermissionUtils dispatch to onPermissionGranted or onPermissionDenied.
        permissionUtils!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // Only the location request code starts the location flow.
        if (requestCode == PermissionUtils.REQUEST_CODE_LOCATION_PERMISSION) {
            provider = LocationGooglePlayServicesProvider()
            provider!!.setCheckLocationSettings(true)
            val smartLocation = SmartLocation.Builder(this).logging(true).build()
            // This fix only records latitude and longitude. The separate fix in onMapReady centres
            // the map.
            smartLocation.location(provider)
                    .oneFix()
                    .start { location ->
                        latitude = location.getLatitude()
                        longitude = location.getLongitude()
                    }
            // Any failure while loading the map, such as a missing fragment or one of another
            // type, is printed and swallowed, leaving the map empty.
            try {
                initilizeMap()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initilizeMap() {
        // Looks the fragment up in the framework fragment manager. getMapAsync then calls
        // onMapReady on this activity.
        val mapFragment = fragmentManager.findFragmentById(R.id.map) as MapFragment
        mapFragment.getMapAsync(this)

    }

    /**
     * Nothing happens on denial, so no fix is taken and the map is never loaded.
     */
    override fun onPermissionDenied(requestCode: Int) {

    }

    /**
     * This callback is registered on the client in init but takes no action, as do the suspension
     * and failure callbacks below.
     */
    override fun onConnected(p0: Bundle?) {
    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }
}
