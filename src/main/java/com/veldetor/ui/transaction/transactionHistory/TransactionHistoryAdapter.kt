/*
 * Binds each transaction row to a new TransactionItemViewModel and puts a native ad under some
 * rows. Each loaded ad is cached by row number, so rebinding a row reuses the cached ad instead of
 * loading another. The init block registers this adapter as its own bind callback and as both diff
 * checkers: items are matched by id and count as unchanged while their status is equal.
 */
package com.veldetor.ui.transaction.transactionHistory

import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.databinding.ListitemTransactionhistoryBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class TransactionHistoryAdapter(layout: Int) :
        BaseBinderAdapter<TransactionHistory, ListitemTransactionhistoryBinding>(layout), BaseBinderAdapter.OnBind<TransactionHistory, ListitemTransactionhistoryBinding>, BaseDiffCallback.ItemCheckerInterface<TransactionHistory>, BaseDiffCallback.ItemContentsCheckerInterface<TransactionHistory> {
    override fun onBind(binding: ListitemTransactionhistoryBinding, position: Int, item: TransactionHistory, vararg payloads: MutableList<Any>) {
        val mViewModel = TransactionItemViewModel(position)
        mViewModel.bind(item)
        binding.viewModel = mViewModel
        // Rows are recycled, so the ad slot is cleared and hidden first; otherwise a row could
        // show another row's ad.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // An ad slot follows every adsGap items, or the last item of a list shorter than adsGap
        if ((position + 1) % adsGap == 0 || (listMain!!.size - 1 == position && listMain!!.size < adsGap)) {
            // The cache key is position + 1, the one-based row number.
            if (adsHashMap?.get(position + 1) == null) {
                nativeAdsLoader!!.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(ad: Any, adCount: Int): Boolean {
                        // The cache is filled only when the ad arrives, so a rebind before then
                        // starts another load.
                        adsHashMap!!.put(position + 1, ad)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Transaction_History), false)
            } else {
                nativeAdsLoader!!.populateAds(adsHashMap!!.get(position + 1), binding.flAdPlaceHolder, false)
            }
        }
    }

    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun isItemSame(oldItem: TransactionHistory, newItem: TransactionHistory): Boolean {
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: TransactionHistory, newItem: TransactionHistory): Boolean {
        // Only status is compared, so a change to any other field does not rebind the row through
        // the diff.
        return oldItem.status == newItem.status
    }

}
