/*
 * Binds blocked-user rows to list items and puts native ads between some rows. For each row,
 * onBind creates a BlockItemViewModel, sends profile and unblock taps to onClick, and shows an ad
 * in some rows. Loaded ads are kept in adsHashMap, so a row that is bound again reuses its ad
 * instead of loading a new one.
 */
package com.veldetor.ui.block

import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.BlockUsers
import com.veldetor.databinding.ListitemBlockUserBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class BlockAdapter(layout: Int) : BaseBinderAdapter<BlockUsers, ListitemBlockUserBinding>(layout),
    BaseBinderAdapter.OnBind<BlockUsers, ListitemBlockUserBinding>,
    BaseDiffCallback.ItemCheckerInterface<BlockUsers> {

    /**
     * Registers this adapter as its own bind handler and diff item checker; without these the base
     * adapter has nothing to call.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }

    override fun onBind(
        binding: ListitemBlockUserBinding,
        position: Int,
        item: BlockUsers,
        vararg payloads: MutableList<Any>
    ) {
        val viewModel = BlockItemViewModel(position)
        viewModel.bind(item)
        binding.viewModel = viewModel
        binding.llProfile.setOnClickListener { onClick(it) }
        binding.tvUnBlock.setOnClickListener { onClick(it) }

        // Rows are recycled, so the ad slot is hidden and emptied first; otherwise an old ad could
        // stay in a row that should show none.
        val container = binding.flAdPlaceHolder
        container.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // Show an ad after every adsGap items, or after the last item of a short list
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            if (adsHashMap.get(position + 1) == null) {
                nativeAdsLoader.loadNativeAd(container, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(ad: Any, type: Int): Boolean {
                        // Caches the loaded ad under position + 1, the same key the lookup above
                        // uses, so the next bind of this row takes the populate path.
                        adsHashMap.put(position + 1, ad)
                        return true
                    }
                }, container.context.getString(R.string.facebook_ads_id_native_Block_User_List), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[position + 1], container, false)
            }
        }
    }

    /**
     * The diff treats two rows as the same item when their ids match, even if other fields differ.
     */
    override fun isItemSame(oldItem: BlockUsers, newItem: BlockUsers): Boolean {
        return oldItem.id == newItem.id
    }
}
