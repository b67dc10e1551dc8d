/*
 * After a rewarded ad, runs the listener's function and then resets the task count for the
 * listener's type.
 */
package com.veldetor.ui.base

class LimitOverAndEarnRewardCallback internal constructor(
    private val clickListener: LimitOverAndEarnRewardClickListener
) : Ads.OnFinishAds {
    override fun onFinishAds(isAdsShown: Boolean) {
        // If the ad was not shown, nothing happens: neither the function runs nor the count
        // resets.
        if (isAdsShown) {
            clickListener.function()
            clickListener.activity.pref.resetTaskCount(clickListener.type)
        }
    }
}
