/*
 * Binds rows of online users, each showing an avatar and a name, and can place a native ad below a
 * row. The adapter registers itself with its base class as both the row binder and the item
 * comparer, so the base class calls back into onBind and isItemSame. Loaded ads are cached by row
 * key so that binding the same row again reuses them.
 */
package com.veldetor.ui.messages

import android.app.Activity
import android.view.View
import com.veldetor.R
import com.veldetor.databinding.ListitemOnlineFriendMessageBinding
import com.veldetor.entities.OnlineUser
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class MessageOnlineFriendsAdapter(layout: Int) :
    BaseBinderAdapter<OnlineUser, ListitemOnlineFriendMessageBinding>(layout),
    BaseBinderAdapter.OnBind<OnlineUser, ListitemOnlineFriendMessageBinding>,
    BaseDiffCallback.ItemCheckerInterface<OnlineUser> {

    lateinit var activity: Activity

    init {
        // Both registrations run at construction, so the callbacks are in place before any row is
        // bound.
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    override fun onBind(
        binding: ListitemOnlineFriendMessageBinding,
        position: Int,
        item: OnlineUser,
        vararg payloads: MutableList<Any>
    ) {

        AppGlobal.displayProfileImage(item.avatar, binding.ivProfile)
        binding.tvName.text = item.name

        binding.llMessage.setOnClickListener(this::onClick)
        // The tag carries the row's position to the shared click handler.
        binding.llMessage.tag = position

        // Native ad after every adsGap-th row, or after the last row of a list shorter than adsGap
        binding.flAdPlaceHolder.visibility = View.GONE
        // Rows are recycled, so a leftover ad is hidden and removed before the rule below decides
        // again.
        binding.flAdPlaceHolder.removeAllViews()
        // With adsGap 5, positions 4 and 9 qualify. A three-row list qualifies only at position 2.
        if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            // The key is position + 1. A cache miss loads a new ad, and a hit reuses the ad
            // already stored.
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder,
                    object : NativeAdsLoader.OnAdsLoaded {
                        override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                            // The loaded ad is stored under the same key, so the next bind of this
                            // row takes the populateAds branch.
                            adsHashMap.put(position + 1, o)
                            return true
                        }
                    },
                    binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_New_Msg_Online_List),
                    false)

            } else {
                nativeAdsLoader.populateAds(adsHashMap.get(position + 1), binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: OnlineUser, newItem: OnlineUser): Boolean {
        // Rows count as the same when they show the same user.
        return oldItem.userId == newItem.userId
    }

}
