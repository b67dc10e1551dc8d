/*
 * Binds MonthlyDaily leaderboard rows and inserts native ads into a placeholder under some of
 * them. The adapter registers itself as its own bind callback. Each loaded ad is cached in
 * adsHashMap under position + 1, so a row that is bound again reuses the cached ad instead of
 * loading a new one.
 */
package com.veldetor.ui.leaderboard

import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.MonthlyDaily
import com.veldetor.databinding.ListitemLeaderboardGlobalBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.NativeAdsLoader

class LeaderBoardAdapter(layout: Int) :
        BaseBinderAdapter<MonthlyDaily, ListitemLeaderboardGlobalBinding>(layout),
        BaseBinderAdapter.OnBind<MonthlyDaily, ListitemLeaderboardGlobalBinding> {

    init {
        // Hands row binding to onBind below through the base adapter's OnBind callback.
        setOnBinding(this)
    }

    override fun onBind(
        binding: ListitemLeaderboardGlobalBinding,
        position: Int,
        item: MonthlyDaily,
        vararg payloads: MutableList<Any>
    ) {

        binding.monthlyDaily = item
        binding.pos = position
        binding.llProfile.setOnClickListener {
            onClick(it)
        }

        // Rows are recycled, so the placeholder is hidden and emptied first. Otherwise an ad view
        // from an earlier position would stay on a row that should have none.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // Show an ad after every adsGap items, or after the last item of a list shorter than adsGap
        if (((position + 1) % adsGap == 0) || (((listMain.size - 1) == position) && (listMain.size < adsGap))) {

            // With an adsGap of 5, positions 4, 9 and 14 qualify and use cache keys 5, 10 and 15.
            // A 3-item list instead gets one ad, at position 2.
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder,
                    object : NativeAdsLoader.OnAdsLoaded {
                        override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                            // Stores the ad under the same key checked above, so the next bind of
                            // this position takes the populateAds branch.
                            adsHashMap.put(position + 1, o)
                            return true
                        }
                    }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Leader_Daily), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
            }
        }
    }
}
