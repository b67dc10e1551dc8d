/*
 * Binds one SearchFriend row: the name, the avatar, and a mutual-friends label. Its action views
 * and profile area all call the adapter's onClick, and each view's tag holds the row position.
 * Native ads are placed between rows. An ad loads the first time a qualifying row binds. It is
 * cached in adsHashMap under its 1-based position, so later binds of that row reuse it.
 */
package com.veldetor.ui.search

import android.view.View

import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.SearchFriend
import com.veldetor.databinding.ListitemSearchItemBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class SearchAdapter(layout: Int) : BaseBinderAdapter<SearchFriend, ListitemSearchItemBinding>(layout),
        BaseBinderAdapter.OnBind<SearchFriend, ListitemSearchItemBinding> {

    init {
        // Points the base adapter's onBinding at this instance, so onBind below is the callback
        // used for each row.
        onBinding = this
    }

    override fun onBind(binding: ListitemSearchItemBinding, position: Int, item: SearchFriend, vararg payloads: MutableList<Any>) {
        binding.tvName.text = item.name
        AppGlobal.displayProfileImage(item.avatar, binding.ivProfile)

        // A zero total hides the label rather than showing a count of 0.
        if (item.mutual_friends.total==0)
            binding.tvMutual.visibility=View.GONE
        else{
            binding.tvMutual.visibility=View.VISIBLE
            binding.tvMutual.text = item.mutual_friends.total.toString() + " " + SomoApp.getInstance().getString(R.string.mutualfriends)
        }

        binding.tvAddFriend.visibility = View.GONE
        binding.tvSendRequest.visibility = View.GONE
        binding.tvFriend.visibility = View.GONE
        // The row's friend state picks its button (0 add, 1 friends, 2 or 3 a pending request), as SearchActivity's clicks expect.
        if (item.is_blocked == 0)
            when (item.is_friend) {
                0 -> binding.tvAddFriend.visibility = View.VISIBLE
                1 -> binding.tvFriend.visibility = View.VISIBLE
                else -> binding.tvSendRequest.visibility = View.VISIBLE
            }

        binding.tvFriend.setOnClickListener { onClick(it) }
        // The position tag lets the shared onClick tell which row was tapped.
        binding.tvFriend.tag = position
        binding.tvAddFriend.setOnClickListener { onClick(it) }
        binding.tvAddFriend.tag = position
        binding.tvSendRequest.setOnClickListener { onClick(it) }
        binding.tvSendRequest.tag = position


        binding.llProfile.setOnClickListener { onClick(it) }
        binding.llProfile.tag = position


        // Rows are recycled, so any ad left from an earlier position is cleared first.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // Place a native ad after every adsGap items, or after the last item of a short list
        val pos = position + 1
        // With adsGap 5, position 4 gives pos 5 and shows an ad. In a 3-item list, position 2 is
        // the last item and 3 < 5, so it shows one too.
        if (pos % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            if (adsHashMap[pos] == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(ad: Any, adsType: Int): Boolean {
                        adsHashMap.put(position + 1, ad)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Search_People), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[pos],binding.flAdPlaceHolder,false);
            }
        }
    }
}
