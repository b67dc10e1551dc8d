/*
 * Binds friend and follow request notifications into list rows and registers itself as the bind
 * callback and as both diff checkers of its base adapter. Each row gets a new FeedItemViewModel,
 * and taps on four of the row's views are all passed to the adapter's one onClick. Diffing treats
 * items with the same id as the same item, and treats their contents as equal when both follow
 * codes match. Native ads go into a placeholder at set intervals, cached in adsHashMap so that a
 * rebound row reuses an ad already loaded.
 */
package com.veldetor.ui.notification.request

import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Notifications
import com.veldetor.databinding.ListitemFriendRequestBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class FriendRequestAdapter(layout: Int) : BaseBinderAdapter<Notifications, ListitemFriendRequestBinding>(layout), BaseBinderAdapter.OnBind<Notifications, ListitemFriendRequestBinding>, BaseDiffCallback.ItemCheckerInterface<Notifications>, BaseDiffCallback.ItemContentsCheckerInterface<Notifications> {

    /**
     * This registration happens at construction, so the callbacks are in place before the first
     * bind or diff.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun isItemContentsSame(oldItem: Notifications, newItem: Notifications): Boolean {

        // Only the two follow codes are compared, so a change in any other field is not treated as
        // a content change.
        return oldItem.is_follower == newItem.is_follower && oldItem.notification_by.nIs_following == newItem.notification_by.nIs_following

    }

    override fun onBind(binding: ListitemFriendRequestBinding, position: Int, item: Notifications, vararg payloads: MutableList<Any>) {
        // A fresh view model is made on every bind, so no state carries over from a recycled row.
        val feedItemViewModel = FeedItemViewModel(position)
        feedItemViewModel.bind(item)
        binding.viewModel = feedItemViewModel


        // All four listeners call the same handler, which must tell them apart by the view it
        // receives.
        binding.tvAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@FriendRequestAdapter.onClick(v)
            }

        })
        binding.ivRemove.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@FriendRequestAdapter.onClick(v)
            }

        })
        binding.tvFollowBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@FriendRequestAdapter.onClick(view)
            }

        })
        binding.llFriendRequest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@FriendRequestAdapter.onClick(view)
            }

        })


        val FBNativeHolder = binding.flAdPlaceHolder
        // A recycled row may still hold another position's ad, so the placeholder is hidden and
        // emptied first.
        FBNativeHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // Show an ad after every adsGap items, or after the last item when the list is shorter than the gap
        if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            // With adsGap 5, positions 4 and 9 take ads, cached under keys 5 and 10. With a list
            // of 3 items, only position 2 (key 3) takes one.
            if (adsHashMap.get(position + 1) == null)
                nativeAdsLoader.loadNativeAd(FBNativeHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(adsObj: Any, adsType: Int): Boolean {
                        adsHashMap.put(position + 1, adsObj)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Friend_Req_List), false)
            else
                nativeAdsLoader.populateAds(
                        adsHashMap.get(position + 1), FBNativeHolder, false
                )
        }
    }

    /**
     * Identity is the id alone, while isItemContentsSame decides whether the row must be rebound.
     */
    override fun isItemSame(oldItem: Notifications, newItem: Notifications): Boolean {
        return oldItem.id == newItem.id
    }


}
