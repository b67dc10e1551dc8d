/*
 * Binds each followed-user row to a per-position item view model and routes the row's profile,
 * following and follow views to the adapter's shared onClick. It also places a native ad after
 * every adsGap-th row. The init block registers the adapter itself as the binder, the diff
 * checkers and the filter, so the base adapter calls back into these overrides. Loaded ads are
 * cached in adsHashMap under position + 1, so a row that is bound again reuses its ad instead of
 * loading a new one.
 */
package com.veldetor.ui.friends.following

import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.Following
import com.veldetor.databinding.ListitemFollowingBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class TabFollowingAdapter(layout: Int) : BaseBinderAdapter<Following, ListitemFollowingBinding>(layout, true), BaseBinderAdapter.OnBind<Following, ListitemFollowingBinding>, BaseDiffCallback.ItemCheckerInterface<Following>, BaseDiffCallback.ItemContentsCheckerInterface<Following>, BaseBinderAdapter.OnFilter<Following> {

    init {
        onBinding = this
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
        setOnFilter(this)
    }

    override fun onBind(binding: ListitemFollowingBinding, position: Int, item: Following, vararg payloads: MutableList<Any>) {
        val viewModel = FollowingItemViewModel(position)
        viewModel.bind(item)
        binding.viewModel = viewModel
        binding.llProfile.setOnClickListener { onClick(it) }
        binding.tvFollowing.setOnClickListener { onClick(it) }
        binding.tvFollow.setOnClickListener { onClick(it) }
        //ads
        binding.flAdPlaceHolder.visibility = View.GONE
        // The placeholder is hidden and emptied first because rows are recycled; without this, a
        // row could keep the ad view left by an earlier position.
        binding.flAdPlaceHolder.removeAllViews()
        // Example with adsGap 5: positions 4, 9 and 14 get an ad. A list shorter than the gap, say
        // 3 items, gets one ad after its last row at position 2.
        if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(ads: Any, adsType: Int): Boolean {
                        // Storing the ad here sends later binds of this position to the
                        // populateAds branch.
                        adsHashMap[position + 1] = ads
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Following_List), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1]!!, binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: Following, newItem: Following): Boolean {
        // Entries match by id alone; isItemContentsSame then compares only the block and follow
        // flags, so a change to any other field alone does not redraw the row.
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: Following, newItem: Following): Boolean {
        return oldItem.is_blocked == newItem.is_blocked && oldItem.is_following == newItem.is_following
    }

    override fun doAdd(item: Following, charText: String): Boolean {
        // Case-insensitive substring match on the name.
        return item.name.contains(charText, true)
    }
}
