/*
 * Binds each ViewedProfile to a row through a fresh ViewedProfileItemViewModel, sends taps on the
 * row's action views to onClick, and may place a native ad under the row. Loaded ads are cached in
 * adsHashMap by their 1-based slot, so rebinding a row reuses its ad instead of loading a new one.
 */
package com.veldetor.ui.viewedProfile

import android.view.View
import android.widget.FrameLayout

import com.veldetor.R
import com.veldetor.data.network.model.ViewedProfile
import com.veldetor.databinding.ListitemViewedProfileBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class ViewedProfileAdapter(layout: Int) : BaseBinderAdapter<ViewedProfile, ListitemViewedProfileBinding>(layout),
        BaseBinderAdapter.OnBind<ViewedProfile, ListitemViewedProfileBinding>,
        BaseDiffCallback.ItemCheckerInterface<ViewedProfile>,
        BaseDiffCallback.ItemContentsCheckerInterface<ViewedProfile> {
    /**
     * Registers this adapter as its own bind callback and diff checkers, so the base adapter calls
     * the overrides below.
     */
    init {
        onBinding = this
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun onBind(binding: ListitemViewedProfileBinding, position: Int, item: ViewedProfile, vararg payloads: MutableList<Any>) {
        val vm = ViewedProfileItemViewModel(position)
        vm.bind(item)
        binding.viewModel = vm

        binding.tvFriend.setOnClickListener { onClick(it) }
        binding.tvAddFriend.setOnClickListener { onClick(it) }
        binding.tvSendRequest.setOnClickListener { onClick(it) }
        binding.llProfile.setOnClickListener { onClick(it) }

        // Rows are recycled, so the placeholder is cleared and hidden first; otherwise a row could
        // show the ad of the row it was last bound to.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // If adsGap were 5, position 4 would give slot 5 and get an ad, while position 5 would
        // give slot 6 and get none.
        val placePosition = position + 1
        // Ad after every adsGap items, or after the last item when the list is shorter than the gap
        if (placePosition % adsGap == 0 || (listMain.size - 1 == position) && listMain.size < adsGap) {
            if (adsHashMap[placePosition] == null)
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(nativeAd: Any, platform: Int): Boolean {
                        // This uses the same key as placePosition, so the next bind of this slot
                        // takes the populateAds branch.
                        adsHashMap[position + 1] = nativeAd
                        return true
                    }
                }, binding.flAdPlaceHolder.getContext().getString(R.string.facebook_ads_id_native_Who_Views_My_Profile), false)
            else
                nativeAdsLoader.populateAds(adsHashMap[placePosition], binding.flAdPlaceHolder, false)
        }
    }

    override fun isItemSame(oldItem: ViewedProfile, newItem: ViewedProfile): Boolean {
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: ViewedProfile, newItem: ViewedProfile): Boolean {
        // Only a change in friendship status redraws a row, so an edit to the name or avatar alone
        // does not.
        return oldItem.is_friend == newItem.is_friend;
    }

}
