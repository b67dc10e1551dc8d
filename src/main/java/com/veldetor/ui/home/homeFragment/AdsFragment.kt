/*
 * Shows a native ad as this fragment's view. It creates an empty FrameLayout, asks the inherited
 * nativeAdsLoader to load the ad into it using the ad id from a string resource, and returns the
 * layout.
 */
package com.veldetor.ui.home.homeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veldetor.R
import com.veldetor.ui.base.BaseFragment
import com.veldetor.utils.NativeAdsLoader

class AdsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FrameLayout(context)
        nativeAdsLoader.loadNativeAd(view, object : NativeAdsLoader.OnAdsLoaded {
            // Returns true for every loaded ad. The loaded object and adsType are ignored.
            override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                return true
            }

        }, getString(R.string.facebook_ads_id_native_Daily_Reward_app_list), false)

        return view
    }

}
