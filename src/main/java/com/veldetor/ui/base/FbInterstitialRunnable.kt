/*
 * Shows the Facebook interstitial held by the given Ads when run.
 */
package com.veldetor.ui.base

class FbInterstitialRunnable(private val ads: Ads) : Runnable {
    override fun run() {
        ads.fbInterstitialAd?.show()
    }
}
