/*
 * Binds each friend row to a fresh FriendsItemViewModel, sends clicks on four of its views to the
 * inherited onClick, and fills some rows with a native ad. The class registers itself with its
 * base adapter as binder, item checker and filter.
 */
package com.veldetor.ui.friends

import android.support.annotation.LayoutRes
import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.ListitemFriendsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

import kotlin.text.contains

class TabFriendsAdapter(@LayoutRes layoutId: Int) :
    BaseBinderAdapter<Friend, ListitemFriendsBinding>(layoutId, true), BaseBinderAdapter.OnBind<Friend, ListitemFriendsBinding>,
    BaseDiffCallback.ItemCheckerInterface<Friend>, BaseBinderAdapter.OnFilter<Friend> {

    init {
        this.setOnBinding(this)
        this.setItemCheckerInterface(this)
        this.setOnFilter(this)
    }

    override fun onBind(binding: ListitemFriendsBinding, position: Int, item: Friend, vararg payloads: MutableList<Any>) {
        var model = FriendsItemViewModel(position)
        model.bind(item)
        binding.viewModel = model
        binding.tvFriend.setOnClickListener { onClick(it) }
        binding.tvAddFriend.setOnClickListener { onClick(it) }
        binding.tvSendRequest.setOnClickListener { onClick(it) }
        binding.llProfile.setOnClickListener { onClick(it) }
        // ads implementation
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // An ad follows every adsGap-th row, or the last row of a list shorter than one gap: with
        // a gap of 5, positions 4 and 9 qualify, and a three-item list gets one at position 2.
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            // Ads are cached under the one-based position, so rebinding a row reuses its ad
            // instead of loading another.
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(adObject: Any, adType: Int): Boolean {
                        adsHashMap[position + 1] = adObject
                        return true
                    }

                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Friends_List), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
            }
        }

    }

    override fun isItemSame(oldItem: Friend, newItem: Friend): Boolean {
        // Block and friend flags count toward identity, so a changed friend state makes a
        // different item.
        return oldItem.id == newItem.id && oldItem.is_blocked == newItem.is_blocked && oldItem.is_friend == newItem.is_friend
    }

    override fun doAdd(item: Friend, charText: String): Boolean {
        // Keeps friends whose name holds the query, ignoring case.
        return item.name.contains(charText, ignoreCase = true)
    }
}
