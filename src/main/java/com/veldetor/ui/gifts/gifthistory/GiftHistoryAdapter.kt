/*
 * Binds each gift history row: every bind builds a fresh GiftHistoryItemViewModel from the item,
 * attaches it to the row binding and forwards receiver taps to onClick. On qualifying positions it
 * also fills the row's ad placeholder. A native ad is loaded once per position, cached in
 * adsHashMap under position + 1, and reused from the cache on later binds. The init block
 * registers this class as both the bind handler and the item comparer for the base adapter.
 */
package com.veldetor.ui.gifts.gifthistory

import android.view.View
import android.widget.FrameLayout
import com.veldetor.R
import com.veldetor.data.network.model.GiftHistory
import com.veldetor.databinding.ListitemGiftHistoryBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class GiftHistoryAdapter(layoutId: Int) :
    BaseBinderAdapter<GiftHistory, ListitemGiftHistoryBinding>(layoutId), BaseBinderAdapter.OnBind<GiftHistory, ListitemGiftHistoryBinding>,
    BaseDiffCallback.ItemCheckerInterface<GiftHistory> {


    override fun isItemSame(oldItem: GiftHistory, newItem: GiftHistory) = oldItem.id == newItem.id


    override fun onBind(binding: ListitemGiftHistoryBinding, position: Int, item: GiftHistory, vararg payloads: MutableList<Any>) {
        val giftHistory = GiftHistoryItemViewModel(position)
        giftHistory.bind(item)
        binding.viewModel = giftHistory

        binding.llReceiver.setOnClickListener { this.onClick(it) }


        // The placeholder is hidden and emptied first on every bind, so an ad left in this binding
        // from an earlier bind is not shown on a row that gets no ad.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // Show an ad after every adsGap items, or after the last item when the list is shorter than adsGap
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {

            // With adsGap 5, positions 4 and 9 use keys 5 and 10; the load callback stores the ad
            // under that key so the next bind of the row goes to populateAds instead of loading
            // again.
            if (adsHashMap.get(position + 1) == null) {
                nativeAdsLoader.loadNativeAd(
                    binding.flAdPlaceHolder,
                    object : NativeAdsLoader.OnAdsLoaded {
                        override fun onAdsLoaded(nativeAd: Any, adsType: Int): Boolean {
                            adsHashMap.put(position + 1, nativeAd)
                            return true
                        }
                    },

                    binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Gift_History),
                    false
                )
            } else {
                nativeAdsLoader.populateAds(adsHashMap.get(position + 1), binding.flAdPlaceHolder, false)
            }

        }
    }


    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }


}
