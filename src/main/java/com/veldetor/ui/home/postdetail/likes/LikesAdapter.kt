/*
 * Binds each row of a post's likes list: name, username and avatar, one friend-status action
 * picked from is_friend, and a native ad slot at fixed intervals. The adapter registers itself as
 * its own bind callback, so every row passes through onBind. Loaded ads are cached by slot, so
 * rebinding a row reuses its ad instead of loading again.
 */
package com.veldetor.ui.home.postdetail.likes

import android.view.View
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.Likes
import com.veldetor.databinding.ListitemLikesBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class LikesAdapter(res: Int) : BaseBinderAdapter<Likes, ListitemLikesBinding>(res), BaseBinderAdapter.OnBind<Likes, ListitemLikesBinding> {

    init {
        // Runs at construction so the base adapter sends every row bind to onBind below.
        setOnBinding(this)
    }

    override fun onBind(binding: ListitemLikesBinding, position: Int, item: Likes, vararg payloads: MutableList<Any>) {
        binding.pos = position
        binding.tvName.text = item.name
        binding.tvUserName.text = item.username
        val profileUrl = item.avatar
        AppGlobal.displayProfileImage(profileUrl, binding.ivProfile)

        // Rows are reused, so all three actions are hidden first; otherwise an action from a
        // previous row would stay visible. An is_friend value outside 0 to 3 leaves all three
        // hidden.
        binding.tvAddFriend.visibility = View.GONE
        binding.tvSendRequest.visibility = View.GONE
        binding.tvFriend.visibility = View.GONE
        // Friend actions are shown only for other, non-blocked users
        if (item.id!=pref.userData.id && item.is_blocked == 0) {
            when (item.is_friend) {
                0 -> binding.tvAddFriend.visibility = View.VISIBLE
                1 -> binding.tvFriend.visibility = View.VISIBLE
                2 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    // Codes 2 and 3 share one view and differ only in label. The safe call means
                    // the label becomes null if the app instance is null.
                    binding.tvSendRequest.text = SomoApp.instance?.getString(R.string.sendrequests)
                }
                3 -> {
                    binding.tvSendRequest.visibility = View.VISIBLE
                    binding.tvSendRequest.text = SomoApp.instance?.getString(R.string.respond)
                }
            }
        }
        // All four views send taps to the same onClick handler.
        binding.tvFriend.setOnClickListener(::onClick)
        binding.tvAddFriend.setOnClickListener(::onClick)
        binding.tvSendRequest.setOnClickListener(::onClick)
        binding.llProfile.setOnClickListener(::onClick)
        // The slot is cleared on every bind so a reused row never shows another row's ad.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // An ad goes after every adsGap items, or after the last item of a list shorter than adsGap
        if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            // Ads are keyed by position + 1, so the first bind of a slot loads an ad and later
            // binds repopulate the cached one.
            if (adsHashMap[position + 1] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(any: Any, adsType: Int): Boolean {
                        // Caches the loaded ad under this slot so the next bind takes the
                        // populateAds branch.
                        adsHashMap.put((position + 1), any)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Post_Details_Likes), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], binding.flAdPlaceHolder, false)
            }
        }

    }

}
