/*
 * Forwards the ad result flag, shown or not, to the wrapped function.
 */
package com.veldetor.ui.base

class OnFinishAdCallback(val function: (Boolean) -> Unit):Ads.OnFinishAds{
    override fun onFinishAds(isAdsShown: Boolean) =  function(isAdsShown)
}
