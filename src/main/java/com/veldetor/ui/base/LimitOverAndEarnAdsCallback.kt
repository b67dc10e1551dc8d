/*
 * Runs the stored function when an ad finishes, whether or not it was shown.
 */
package com.veldetor.ui.base

class LimitOverAndEarnAdsCallback internal constructor(
    private val function: () -> Unit
) : Ads.OnFinishAds {
    override fun onFinishAds(isAdsShown: Boolean) = function()
}
