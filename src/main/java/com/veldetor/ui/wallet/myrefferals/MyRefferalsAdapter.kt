/*
 * Shows referral rows in a list and places native ads among them. The constructor registers this
 * adapter as the base adapter's bind, item-identity and filter callbacks, so the base class calls
 * onBind for each row, isItemSame when diffing and doAdd when filtering. onBind gives each row a
 * fresh item view model and handles the row's ad slot, caching ad responses by position + 1.
 */
package com.veldetor.ui.wallet.myrefferals

import android.support.annotation.LayoutRes
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.MyRefferals
import com.veldetor.databinding.ListitemMyrefferalsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class MyRefferalsAdapter(@LayoutRes layoutId: Int) : BaseBinderAdapter<MyRefferals, ListitemMyrefferalsBinding>(layoutId, true),
    BaseBinderAdapter.OnBind<MyRefferals, ListitemMyrefferalsBinding>,
    BaseDiffCallback.ItemCheckerInterface<MyRefferals>,
    BaseBinderAdapter.OnFilter<MyRefferals> {

    init {
        onBinding = this
        setItemCheckerInterface(this)
        setOnFilter(this)
    }

    override fun onBind(binding: ListitemMyrefferalsBinding, position: Int, item: MyRefferals, vararg payloads: MutableList<Any>) {
        val viewModel = MyRefferalsItemViewModel(position)
        viewModel.bind(item)
        binding.viewModel = viewModel

        binding.llProfile.setOnClickListener {
            onClick(it)
        }

        // Rows are recycled, so the ad slot is hidden and emptied first; otherwise an earlier
        // row's ad could stay on this one.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // && binds before ||: with an adsGap of 5, positions 4, 9 and 14 get an ad, and a 3-item
        // list gets one after position 2 only.
        if ((position + 1) % adsGap == 0 || position == listMain.size - 1 && listMain.size < adsGap) {
            // The first bind of a slot requests an ad and caches it; later binds redraw the cached
            // response.
            if (adsHashMap.get(position + 1) == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(response: Any, adsType: Int): Boolean {
                        adsHashMap.put(position + 1, response)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_My_Followers_List), false)
            } else {
                val ads = adsHashMap.get(position + 1)
                nativeAdsLoader.populateAds(ads!!, binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: MyRefferals, newItem: MyRefferals): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Case-insensitive substring match on name; an empty filter text matches every item.
     */
    override fun doAdd(item: MyRefferals, charText: String): Boolean {
        return item.name.contains(charText, true)
    }


}
