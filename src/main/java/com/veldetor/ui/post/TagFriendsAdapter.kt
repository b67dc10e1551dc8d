/*
 * Binds one tag-friend row per TagFriend, showing its checked state, name and avatar, and may
 * attach a native ad below it. The checkbox and the row layout both carry the row position as
 * their tag and share one click listener, so the listener can tell which friend was tapped. Loaded
 * ads are cached in adsHashMap by 1-based item index, so later binds of the same slot reuse the
 * cached ad.
 */
package com.veldetor.ui.post

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.TagFriend
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class TagFriendsAdapter(layout: Int, val clickListener: View.OnClickListener) : BaseAdapter<TagFriend>(layout), BaseAdapter.OnBind<TagFriend> {
    init {
        setOnBinding(this)
    }

    override fun onBind(view: View, position: Int, data: TagFriend) {

        view.findViewById<CheckBox>(R.id.cbTagFriend).isChecked = data.isSelected
        // The listener reads this tag to map a click back to the list position.
        view.findViewById<CheckBox>(R.id.cbTagFriend).tag = position
        view.findViewById<CheckBox>(R.id.cbTagFriend).setOnClickListener(clickListener)

        view.findViewById<LinearLayout>(R.id.llTagFriendLinear).tag = position
        view.findViewById<LinearLayout>(R.id.llTagFriendLinear).setOnClickListener(clickListener)

        view.findViewById<TextView>(R.id.tvFriendName).text = data.name
        val avatar = data.avatar
        AppGlobal.displayProfileImage(avatar, view.findViewById<RoundedImageView>(R.id.ivFriend))
        // Reset first, because a recycled view may still hold an ad from another row.
        view.findViewById<FrameLayout>(R.id.flAdPlaceHolder).visibility = View.GONE
        view.findViewById<FrameLayout>(R.id.flAdPlaceHolder).removeAllViews()
        // One-based index; for example, with adsGap 5, position 4 gives index 5, which is an ad
        // slot.
        val index = position + 1
        // An ad slot follows every adsGap-th item, or the last item when the list is shorter than adsGap
        if (((index % adsGap == 0) || ((getList().size - 1 == position) && (getList().size < adsGap)))) {
            if (adsHashMap[index] == null) {
                nativeAdsLoader.loadNativeAd(
                    view.findViewById<FrameLayout>(R.id.flAdPlaceHolder), object : NativeAdsLoader.OnAdsLoaded {
                        override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                            // Cached under position + 1, which is the same key that is looked up
                            // as index above.
                            adsHashMap.put(position + 1, o)
                            return true
                        }
                    }, view.findViewById<FrameLayout>(R.id.flAdPlaceHolder).context.getString(R.string.facebook_ads_id_native_Tag_Friend_List), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[index], view.findViewById<FrameLayout>(R.id.flAdPlaceHolder), false)
            }
        }
    }
}
