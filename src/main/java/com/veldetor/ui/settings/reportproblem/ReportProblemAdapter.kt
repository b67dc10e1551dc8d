/*
 * Binds report problems into list rows and mixes native ads between them. Each bind builds a new
 * ReportItemViewModel for the row and resets the ad slot. When the position qualifies for an ad,
 * it either loads a new ad or reuses one cached in adsHashMap. Registering itself in init supplies
 * both the bind logic and the item-identity check.
 */
package com.veldetor.ui.settings.reportproblem

import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.databinding.ListitemProblemReportBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class ReportProblemAdapter(layout: Int) :
    BaseBinderAdapter<ReportProblem, ListitemProblemReportBinding>(layout), BaseBinderAdapter.OnBind<ReportProblem, ListitemProblemReportBinding>, BaseDiffCallback.ItemCheckerInterface<ReportProblem> {


    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
    }


    override fun onBind(binding: ListitemProblemReportBinding, position: Int, item: ReportProblem, vararg payloads: MutableList<Any>) {
        var model: ReportItemViewModel? = ReportItemViewModel(position)
        model?.bind(item)
        binding.viewModel = model
        binding.llReport.setOnClickListener { view -> onClick(view) }
        // The slot is hidden and emptied first so a recycled row does not keep an ad from its
        // previous position.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // An ad slot follows every adsGap items, or the last item when the list is shorter than the gap
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            // Ads are cached under position + 1. With an adsGap of 5, position 4 uses key 5, and
            // rebinding that row repopulates the stored ad instead of loading again.
            if (adsHashMap.get(position + 1) == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                        // The ad is stored only when the loader reports it loaded, so a rebind
                        // before then starts another load.
                        adsHashMap.put(position + 1, o)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Admin_Reply), false)
            } else {
                nativeAdsLoader.populateAds(adsHashMap.get(position + 1), binding.flAdPlaceHolder, false)
            }
        }
    }

    override fun isItemSame(oldItem: ReportProblem, newItem: ReportProblem): Boolean {
        // Identity is by problem_id alone, so an edited problem with the same id counts as the
        // same item.
        return oldItem.problem_id == newItem.problem_id
    }
}
