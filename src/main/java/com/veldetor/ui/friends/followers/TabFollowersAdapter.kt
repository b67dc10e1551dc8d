/*
 * Binds each follower row to a fresh FollowersItemViewModel, sends clicks on the profile, follow
 * and following views to the inherited onClick, and puts a native ad into some rows. Registering
 * itself as binder, both diff checkers and filter lets the base adapter call back here, with
 * identity and contents compared separately.
 */
package com.veldetor.ui.friends.followers

import android.support.annotation.LayoutRes
import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Followers
import com.veldetor.databinding.ListitemFollowersBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

import kotlin.text.contains

class TabFollowersAdapter(@LayoutRes layoutId: Int) : BaseBinderAdapter<Followers, ListitemFollowersBinding>(layoutId, true),
    BaseBinderAdapter.OnBind<Followers, ListitemFollowersBinding>,
    BaseDiffCallback.ItemCheckerInterface<Followers>, BaseDiffCallback.ItemContentsCheckerInterface<Followers>,
    BaseBinderAdapter.OnFilter<Followers> {

    init {
        this.setOnBinding(this)
        this.setItemCheckerInterface(this)
        this.setItemContentsCheckerInterface(this)
        this.setOnFilter(this)
    }

    override fun onBind(binding: ListitemFollowersBinding, position: Int, item: Followers, vararg payloads: MutableList<Any>) {
        val model = FollowersItemViewModel(position)
        // bind common data
        model.bind(item)
        binding.viewModel = model
        binding.llProfile.setOnClickListener { onClick(it) }
        binding.tvFollow.setOnClickListener { onClick(it) }
        binding.tvFollowing.setOnClickListener { onClick(it) }
        // ads implementation
        binding.flAdPlaceHolder.visibility = View.GONE
        // Hiding and emptying the placeholder first clears any ad left from an earlier binding of
        // this row.
        binding.flAdPlaceHolder.removeAllViews()
        // Same rule as the friends list: every adsGap-th row, or the last row when the list is
        // shorter than one gap.
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            if (adsHashMap[position + 1] == null) {
                // On load the ad is stored under position + 1, the key checked above, so later
                // binds of this row go to populateAds.
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(adObject: Any, adType: Int): Boolean {
                        adsHashMap[position + 1] = adObject
                        return true
                    }

                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_My_Followers_List), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: Followers, newItem: Followers): Boolean {
        // Id alone decides identity; a follower whose flags change stays the same item with new
        // contents.
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: Followers, newItem: Followers): Boolean {
        return oldItem.is_blocked == newItem.is_blocked && oldItem.is_following == newItem.is_following
    }

    override fun doAdd(item: Followers, charText: String): Boolean {
        // Keeps followers whose name holds the query, ignoring case.
        return item.name.contains(charText, ignoreCase = true)
    }
}
