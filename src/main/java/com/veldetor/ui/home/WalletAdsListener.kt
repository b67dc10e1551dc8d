/*
 * Once ads finish, opens a new WalletFragment through the navigation listener's activity, whatever
 * flag onFinishAds receives.
 */
package com.veldetor.ui.home

import android.support.v4.app.Fragment

import com.veldetor.ui.base.Ads
import com.veldetor.ui.wallet.WalletFragment

internal class WalletAdsListener(private val navListener: HomeNavListener) : Ads.OnFinishAds {
    override fun onFinishAds(b: Boolean) {
        navListener.homeActivity.showFragments(WalletFragment.newInstance() as Fragment)
    }
}
