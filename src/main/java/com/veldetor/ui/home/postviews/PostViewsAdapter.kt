/*
 * Shows the users who viewed a post as a filterable list, with a friend action and an occasional
 * native ad on each row. Each bind fills the row's profile fields and shows at most one friend
 * button, based on the viewer's relation to the current user. Every clickable view carries the row
 * position as its tag, and its clicks go to the base adapter's onClick. Loaded ads are cached in
 * adsHashMap, keyed by the position after the row, so a rebound row reuses its ad instead of
 * loading it again.
 */
package com.veldetor.ui.home.postviews

import android.view.View
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.PostViewUser
import com.veldetor.databinding.ListitemSearchItemBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class PostViewsAdapter(layout: Int) : BaseBinderAdapter<PostViewUser, ListitemSearchItemBinding>(layout, true), BaseBinderAdapter.OnBind<PostViewUser, ListitemSearchItemBinding>, BaseBinderAdapter.OnFilter<PostViewUser> {

    init {
        // The adapter registers itself as both binder and filter, so the base class calls onBind
        // and doAdd on this same object.
        setOnBinding(this)
        setOnFilter(this)
    }

    override fun onBind(binding: ListitemSearchItemBinding, position: Int, item: PostViewUser, vararg payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        binding.tvMutual.text = item.username
        AppGlobal.displayProfileImage(item.avatar, binding.ivProfile)
        // All three friend buttons are hidden first because rows are recycled, and a reused row
        // may still show the previous user's button.
        binding.tvAddFriend.visibility = View.GONE
        binding.tvSendRequest.visibility = View.GONE
        binding.tvFriend.visibility = View.GONE
        // No friend action appears on the current user's own row or on a blocked user's row, and
        // an is_friend value outside 0 to 3 also leaves every button hidden.
        if (item.id != pref.userData.id && item.is_blocked == 0)
            when (item.is_friend) {
                0 -> binding.tvAddFriend.visibility = View.VISIBLE
                1 -> binding.tvFriend.visibility = View.VISIBLE
                2 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    binding.tvSendRequest.text = SomoApp.getInstance().getString(R.string.sendrequests)
                }
                3 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    binding.tvSendRequest.text = SomoApp.getInstance().getString(R.string.respond)
                }
            }
        binding.tvFriend.setOnClickListener { onClick(it) }
        // The position tag lets the shared onClick handler find which item was tapped.
        binding.tvFriend.tag = position
        binding.tvAddFriend.setOnClickListener { onClick(it) }
        binding.tvAddFriend.tag = position
        binding.tvSendRequest.setOnClickListener { onClick(it) }
        binding.tvSendRequest.tag = position
        binding.llProfile.setOnClickListener { onClick(it) }
        binding.llProfile.tag = position
        var nextPosition: Int = position + 1

        // The ad slot is emptied on every bind, so a recycled row never keeps an ad that belongs
        // to another position.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // Native ad after every adsGap items, or after the last item of a list shorter than adsGap
        if (nextPosition % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            // For example, with adsGap 5, the row at position 4 gives nextPosition 5 and shows an
            // ad. A list of 3 rows with adsGap 5 shows its ad after position 2.
            if (adsHashMap[nextPosition] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(obj: Any, adsType: Int): Boolean {
                        // position + 1 equals nextPosition, so the loaded ad is stored under the
                        // same key that the lookup above reads.
                        adsHashMap[position + 1] = obj
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Post_Viewer), false)
            } else {
                var nativeAd = adsHashMap[nextPosition]
                nativeAdsLoader.populateAds(nativeAd!!, binding.flAdPlaceHolder, false)
            }
        }
    }

    /**
     * The filter keeps an item when its name contains the typed text, ignoring case.
     */
    override fun doAdd(item: PostViewUser, charText: String): Boolean {
        return item.name.contains(charText, true)
    }
}
