/*
 * Binds each contact to an invites row and inserts native ads at a fixed spacing. Each loaded ad
 * is cached by its 1-based row number, so a recycled row shows the same ad without loading it
 * again. The adapter registers itself as its own bind callback and supplies the item identity
 * check used for diffing.
 */
package com.veldetor.ui.invites

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.veldetor.R
import com.veldetor.data.network.model.ContactInfo
import com.veldetor.databinding.ListitemInvitesBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class InvitesAdapter(layId: Int) :
        BaseBinderAdapter<ContactInfo, ListitemInvitesBinding>(layId),
        BaseBinderAdapter.OnBind<ContactInfo, ListitemInvitesBinding>,
        BaseDiffCallback.ItemCheckerInterface<ContactInfo> {
    init {
        setOnBinding(this)
    }



    override fun onBind(
            binding: ListitemInvitesBinding,
            position: Int,
            item: ContactInfo,
            vararg payloads: MutableList<Any>
    ) {
        binding.viewModel = InvitesItemViewModel(position).apply { bind(item) }


        binding.tvInvite.setOnClickListener { onClick(it) }
        Glide.with(mContext).load(Uri.parse(item.image)).into(binding.ivProfile)
        // Rows are recycled, so the ad slot is hidden and emptied before deciding whether this row
        // carries an ad.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        val currentPosition = position + 1
        // Because && binds tighter than ||, a row gets an ad when its 1-based number is a multiple
        // of adsGap, or when it is the last row of a list shorter than adsGap. With adsGap 5,
        // positions 4 and 9 qualify, and a three-item list puts one ad at position 2.
        if ((currentPosition % adsGap == 0) || listMain.size - 1 == position && listMain.size < adsGap) {
            if (adsHashMap[currentPosition] == null)
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(ad: Any, adType: Int): Boolean {
                        adsHashMap.put(position + 1, ad)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Invite_List), false)
            else {
                nativeAdsLoader.populateAds(adsHashMap[currentPosition], binding.flAdPlaceHolder, false)
            }
        }
    }

    /**
     * Two rows count as the same item when their iId values match.
     */
    override fun isItemSame(oldItem: ContactInfo, newItem: ContactInfo): Boolean {
        return oldItem.iId == newItem.iId
    }
}
