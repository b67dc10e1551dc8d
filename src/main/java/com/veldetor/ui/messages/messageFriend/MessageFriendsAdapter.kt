/*
 * Binds each Friend row to the list layout and places native ads between rows. In init the adapter
 * registers itself as the base adapter's bind, item-identity and filter callbacks, so
 * BaseBinderAdapter calls back into the overrides here. Each ad is cached by its row position plus
 * one, so a row that binds again reuses the loaded ad and no new request is made.
 */
package com.veldetor.ui.messages.messageFriend

import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.ListIemMessageFriendsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class MessageFriendsAdapter(layout: Int) :
    BaseBinderAdapter<Friend, ListIemMessageFriendsBinding>(layout, true),
    BaseBinderAdapter.OnBind<Friend, ListIemMessageFriendsBinding>,
    BaseDiffCallback.ItemCheckerInterface<Friend>, BaseBinderAdapter.OnFilter<Friend> {

    /**
     * Registration happens in init so the callbacks are in place before any row is bound.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setOnFilter(this)

    }

    override fun onBind(
        binding: ListIemMessageFriendsBinding, position: Int, item: Friend, vararg payloads: MutableList<Any>
    ) {
        // A new item view model is created on every bind and carries the row's position.
        val itemMessageFriendsViewModel = MessageFriendsItemViewModel(position)
        itemMessageFriendsViewModel.bind(item)
        binding.viewModel=itemMessageFriendsViewModel
        binding.llProfile.setOnClickListener(View.OnClickListener { v ->
            onClick(v)
        })

        // Row views are recycled, so the ad slot is hidden and emptied first; otherwise a row
        // could keep an ad from another position.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // An ad follows every adsGap-th item, or the last item of a list shorter than adsGap
        if (((position + 1) % adsGap == 0) || (listMain.size - 1 == position && listMain.size < adsGap)) {
            // The first bind of an ad row requests an ad and caches it once onAdsLoaded fires, and
            // later binds take it from the cache; if adsGap is 5, rows 4 and 9 use keys 5 and 10.
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {

                    override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                        adsHashMap.put(position + 1, o)
                        return true
                    }


                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_New_Msg_List), false)

            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
            }
        }
    }

    /**
     * DiffUtil treats two friends as the same row when their ids match.
     */
    override fun isItemSame(oldItem: Friend, newItem: Friend): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A friend stays in the filtered list when its name contains the typed text, ignoring case.
     */
    override fun doAdd(item: Friend, charText: String): Boolean {
        return item.name.contains(charText, ignoreCase = true)
    }
}
