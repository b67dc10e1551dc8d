/*
 * Binds ApplicationModel rows to ListitemApplicationBinding and acts as its own binder and diff
 * checker. For each row, onBind builds a fresh ApplicationListItemViewModel, tags the complete
 * button with the item and sends its clicks to onClick. When showAd is on, some rows also get a
 * native ad, cached in adsHashMap after its first load. Rows match by id in isItemSame.
 */
package com.veldetor.ui.applicationDownload

import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.databinding.ListitemApplicationBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class ApplicationListAdapter(layout: Int, vararg showAds: Boolean) : BaseBinderAdapter<ApplicationModel, ListitemApplicationBinding>(layout),
        BaseBinderAdapter.OnBind<ApplicationModel, ListitemApplicationBinding>,
        BaseDiffCallback.ItemCheckerInterface<ApplicationModel>, BaseDiffCallback.ItemContentsCheckerInterface<ApplicationModel> {

    /**
     * Defaults to false, so no row shows an ad until it is set to true.
     */
    var showAd: Boolean = false

    /**
     * Registering this instance lets the base adapter call back into onBind and the two diff
     * checks here, so it has to run at construction.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun onBind(binding: ListitemApplicationBinding, position: Int, item: ApplicationModel, vararg payloads: MutableList<Any>) {

        // A new item view model is made on every bind, holding this position.
        val applicationListItemViewModel = ApplicationListItemViewModel(position)
        applicationListItemViewModel.bind(item)
        binding.viewModel = applicationListItemViewModel
        // The item rides on the button as its tag, so the view passed to onClick carries the row's
        // data.
        binding.tvCompleteIt.tag = item
        binding.tvCompleteIt.setOnClickListener { v -> onClick(v) }

        if (showAd) {
            // The slot is hidden and emptied on every bind, so a reused row does not keep an ad it
            // showed before.
            binding.flAdPlaceHolder.visibility = View.GONE
            binding.flAdPlaceHolder.removeAllViews()
            // An ad goes after every adsGap-th item, or after the last item when the list is shorter than the gap
            if (((position + 1) % adsGap == 0) || (listMain.size - 1 == position && listMain.size < adsGap)) {
                // Ads are cached by position + 1. With adsGap 5, position 4 uses key 5: the first
                // bind loads and stores it, and later binds refill it from the cache.
                if (adsHashMap[position + 1] == null) {
                    nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                        override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                            adsHashMap[position + 1] = o
                            return true
                        }
                    }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Daily_Reward_app_list), false)
                } else {
                    nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
                }
            }
        }

    }

    override fun isItemSame(oldItem: ApplicationModel, newItem: ApplicationModel): Boolean {
        // Two rows are the same entry when their ids match, even if other fields differ.
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: ApplicationModel, newItem: ApplicationModel): Boolean {
        // Any change in the item's contents, including title, image, coin or description,
        // triggers a content rebind.
        return oldItem == newItem && oldItem.description == newItem.description
    }
}
