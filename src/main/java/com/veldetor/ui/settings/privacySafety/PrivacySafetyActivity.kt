/*
 * Loads the privacy options from the server, fills a list where each row holds a spinner, and
 * saves a setting whenever a spinner selection changes. The response data is decrypted with
 * encrypt and parsed by Gson into PrivacySafetyData rows, which are handed to
 * PrivacySafetyAdapter. The adapter reports spinner changes back here through onItemSelected, and
 * each change is sent as a one-entry encrypted map. Request disposables are kept in
 * mCompositeDisposable.
 */
package com.veldetor.ui.settings.privacySafety

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.PrivacySafetyData
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import kotlinx.android.synthetic.main.activity_privacy_safety.*

class PrivacySafetyActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    // The adapter gets this activity as its OnItemSelectedListener, so every row's spinner calls
    // back into onItemSelected below.
    private val privacySafetyAdapter = PrivacySafetyAdapter(R.layout.listitem_privacysafety, this)
    private var privacySafetyData = ArrayList<PrivacySafetyData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_safety)
        init()
        // avi becomes the loader before the first request, which is made with the loader flag set
        // to true.
        loader = avi
        callPrivacySettingAPI()

        nativeAdsLoader.loadNativeAd(flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }
        }, getString(R.string.facebook_ads_id_native_Privacy_Safety), true)
    }

    private fun init() {
        toolbar.findViewById<TextView>(R.id.tvTitle).text= resources.getString(R.string.privacyandsafety)
        rvPrivacySafety.layoutManager = LinearLayoutManager(applicationContext)
        rvPrivacySafety.adapter = privacySafetyAdapter
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    private fun callPrivacySettingAPI() {
        // Without a connection no request is made, and the list stays empty.
        if (AppGlobal.isNetworkConnected(this)) {
            val publicWorkServices = callApi(requestInterface.privacySettings(headerMap), true)?.subscribe(
                { onPrivacySetting(it, true) },
                { onResponseFailure(it, true) })
            publicWorkServices?.let { mCompositeDisposable.add(it) }
        }
    }

    private fun onPrivacySetting(resp: CommonResponse, isShowLoader: Boolean) {
        // When onStatusFalse returns true, the data is neither parsed nor shown.
        if (super.onStatusFalse(resp, isShowLoader))
            return

        AppLogger.e("PrivacySafety", encrypt.decrypt(resp.data))

        // An anonymous TypeToken subclass keeps the generic type ArrayList<PrivacySafetyData> at
        // runtime, which Gson needs in order to build typed elements instead of maps.
        val listType = object : TypeToken<ArrayList<PrivacySafetyData>>() {

        }.type

        privacySafetyData = Gson().fromJson(encrypt.decrypt(resp.data), listType)
        privacySafetyAdapter.addAll(privacySafetyData)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()
        }
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {

        p0?.let {
            when (it.id) {
                R.id.svPrivacy -> {
                    // The spinner's tag holds the row position set in PrivacySafetyAdapter.onBind,
                    // and position is the chosen option. For example, tag 2 with position 1 saves
                    // row 2's type with the key of its second option.
                    val pos = it.tag as Int
                    savePrivacySettings(privacySafetyAdapter.getItem(pos).type,
                        privacySafetyAdapter.getItem(pos).options[position].key)
                }
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    // Sends one setting as a single-entry map, with the row type as key and the option key as
    // value, encrypted before posting. Unlike the initial load, callApi gets no loader flag here.
    fun savePrivacySettings(key: String, value: String) {

        val map = HashMap<String, String>()
        map[key] = value
        val publicWorkServices =
            callApi(requestInterface.savePrivacySettings(headerMap, encrypt.encrypt(map)))?.subscribe(
                { onSavePrivacySettings(it) },
                { onResponseFailure(it) })
        publicWorkServices?.let { mCompositeDisposable.add(it) }

    }

    // A failing status stops here. On success the reply is only logged and the list is left
    // unchanged.
    private fun onSavePrivacySettings(resp: CommonResponse) {
        if (super.onStatusFalse(resp))
            return

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }
}
