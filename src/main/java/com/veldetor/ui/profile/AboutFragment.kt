/*
 * Shows a user's profile details in a tab, and opens a map for their address. The host passes a
 * Profile in through setUserProfile. setData then fills the text views from it, and runs in three
 * cases: when the view is created while the tab is visible, when the tab becomes visible after
 * resume, or when setDataIfVisible is called from outside. A native ad is loaded into the
 * placeholder frame each time the view is created. Tapping the location icon passes the profile's
 * coordinates to MapActivity.
 */
package com.veldetor.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.veldetor.R
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.messages.ChatActivity
import com.veldetor.utils.NativeAdsLoader
import org.jetbrains.anko.startActivity

class AboutFragment : BaseFragment(), View.OnClickListener {


    /**
     * Set only by setUserProfile. setData checks isInitialized, so the views stay untouched until
     * a profile arrives.
     */
    private lateinit var profileData: Profile


    public fun setUserProfile(profile: Profile?) {
        // A null profile throws here, so callers must pass a loaded one.
        profileData = profile!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tab_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers a tab that is already showing when its view is built. setUserVisibleHint only
        // fills data once the fragment is resumed, so it would miss this case.
        if (userVisibleHint) {
            setData()
        }


        nativeAdsLoader.loadNativeAd(
            requireView().findViewById<FrameLayout>(R.id.flAdPlaceHolder),
            object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(adsObject: Any, adsType: Int): Boolean {
                    return true
                }
            }, getString(R.string.facebook_ads_id_native_Profile_About), true
        )
        requireView().findViewById<ImageView>(R.id.ivLocation).setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            Log.e("tag", "onResume++")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isResumed keeps setData from running before the view exists, since setData calls
        // requireView.
        if (isVisibleToUser && isResumed) {
            setData()
        }
    }


    fun setDataIfVisible() {
        if (isVisible) {
            setData()
        }

    }


    @SuppressLint("SetTextI18n")
    fun setData() {

        if (this::profileData.isInitialized) {

            requireView().findViewById<TextView>(R.id.tvUserName).text = profileData.username
            requireView().findViewById<TextView>(R.id.tvFullName).text = profileData.name
            requireView().findViewById<TextView>(R.id.tvMobile).text =
                profileData.country_code + " " + profileData.mobile
            requireView().findViewById<TextView>(R.id.tvGender).text = profileData.gender
            requireView().findViewById<TextView>(R.id.tvDOB).text = profileData.birthday
            requireView().findViewById<TextView>(R.id.tvAddress).text = profileData.address

            // An empty designation, city or country each shows "-" instead of a blank field.
            if (profileData.designation != "") {
                requireView().findViewById<TextView>(R.id.tvOccupation).text =
                    profileData.designation
            } else {
                requireView().findViewById<TextView>(R.id.tvOccupation).text = "-"
            }

            if (profileData.city != "") {
                requireView().findViewById<TextView>(R.id.tvCity).text = profileData.city
            } else {
                requireView().findViewById<TextView>(R.id.tvCity).text = "-"
            }
            if (profileData.country != "") {
                requireView().findViewById<TextView>(R.id.tvCountry).text = profileData.country
            } else {
                requireView().findViewById<TextView>(R.id.tvCountry).text = "-"
            }

            // The map icon shows only when there is an address; a null or empty one hides it, so
            // the location click can only be reached when an address is present.
            if (!profileData.address.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
            }
        }


    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llMessage -> {
                activity!!.startActivity<ChatActivity>()
            }
            R.id.ivLocation -> {
                activity!!.startActivity<MapActivity>(
                    "latitude" to profileData.latitude,
                    "longitude" to profileData.longitude
                )
            }
        }

    }


}
