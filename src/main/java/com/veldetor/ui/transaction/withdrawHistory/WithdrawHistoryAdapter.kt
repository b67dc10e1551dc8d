/*
 * Binds each withdrawal-history row and puts native ads into some rows. For each row it builds a
 * WithdrawItemViewModel, colors the status text by the status value, and may load an ad into the
 * row's placeholder. Loaded ads are cached by slot so that rebinding a row reuses its ad. For
 * diffing, rows count as the same item when their ids match, and their contents are compared by
 * status alone.
 */
package com.veldetor.ui.transaction.withdrawHistory

import android.content.res.ColorStateList
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.WithDrawalHistory
import com.veldetor.databinding.ListitemWithdrawhistoryBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class WithdrawHistoryAdapter(layoutId: Int) : BaseBinderAdapter<WithDrawalHistory, ListitemWithdrawhistoryBinding>(layoutId), BaseBinderAdapter.OnBind<WithDrawalHistory, ListitemWithdrawhistoryBinding>, BaseDiffCallback.ItemCheckerInterface<WithDrawalHistory>, BaseDiffCallback.ItemContentsCheckerInterface<WithDrawalHistory> {
    /**
     * Registers this adapter as the base adapter's binder and as both of its diff checkers.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun onBind(binding: ListitemWithdrawhistoryBinding, position: Int, item: WithDrawalHistory, vararg payloads: MutableList<Any>) {
        val viewModel = WithdrawItemViewModel(position)
        viewModel.bind(item)
        binding.viewModel = viewModel
        // The placeholder is hidden and emptied first because row views are reused, so an ad from
        // an earlier binding could otherwise remain.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()

        // Stores the view's original text colors in its tag on the first bind, so the else branch
        // can restore them on a reused view.
        if (binding.tvStatus.tag == null) binding.tvStatus.tag = binding.tvStatus.textColors
        // The status is matched in lowercase, so "Completed" and "completed" get the same color.
        when (item.status!!.toLowerCase()) {
            "success", "completed" ->
                binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorSuccess))
            "processing" ->
                binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorYellow))
            "reject" ->
                binding.tvStatus.setTextColor(mContext.resources.getColor(R.color.colorRed))
            else ->
                binding.tvStatus.setTextColor(binding.tvStatus.tag as ColorStateList)
        }

        // Ad slot after every adsGap items, or after the last item of a list shorter than adsGap
        val adsPosition: Int = position + 1
        // With adsGap 5, positions 4 and 9 (adsPosition 5 and 10) get ads. A 3-item list gets one
        // after position 2, because && binds tighter than ||.
        if (adsPosition % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {
            // Each slot is loaded once and cached under adsPosition, and later binds reuse the
            // cached ad.
            if (adsHashMap.get(adsPosition) == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(any: Any, adsType: Int): Boolean {
                        adsHashMap.put(adsPosition, any)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Transaction_History), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap[adsPosition], binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: WithDrawalHistory, newItem: WithDrawalHistory): Boolean =
            oldItem.id == newItem.id

    override fun isItemContentsSame(oldItem: WithDrawalHistory, newItem: WithDrawalHistory): Boolean {
        return oldItem.status == newItem.status
    }
}
