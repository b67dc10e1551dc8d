/*
 * Binds activity notifications into a list with sticky headers, grouping rows by activity type and
 * adding native ads at fixed intervals. The adapter registers itself with its base class as the
 * binder and the diff checker, so the base class drives onBind, onBindHeader and the item
 * comparisons. Each row gets a new ActivitiesItemViewModel. Loaded ads are cached in the base
 * class's map, so rebinding a row reuses its ad.
 */
package com.veldetor.ui.notification.activities

import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Activities
import com.veldetor.databinding.ListitemActivitiesBinding
import com.veldetor.databinding.ListitemHeaderBinding
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.ui.base.StickyBaseBinderAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

class ActivitiesAdapter(layout: Int, layout_header: Int) :
    StickyBaseBinderAdapter<Activities, ListitemActivitiesBinding, ListitemHeaderBinding>(
        layout,
        layout_header
    ), StickyBaseBinderAdapter.OnBind<Activities, ListitemActivitiesBinding, ListitemHeaderBinding>,
    BaseDiffCallback.ItemCheckerInterface<Activities>,
    BaseDiffCallback.ItemContentsCheckerInterface<Activities> {

    /**
     * Reassigned on every onBind, so it only holds the view model of the most recently bound row.
     */
    lateinit var viewModel: ActivitiesItemViewModel
    private val adsGap = 6

    /**
     * Without these registrations the base class would not call back into this adapter for binding
     * or diffing.
     */
    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun onBindHeader(
        binding: ListitemHeaderBinding,
        position: Int,
        item: Activities
    ) {
        // The header text is the activity type turned into a string.
        binding.setVariable(8, item.activity_type.toString())
        binding.executePendingBindings()
    }

    /**
     * Rows with the same activity_type get the same header id, so they share one sticky header.
     */
    override fun setHeaderId(item: Activities): Long {
        return item.activity_type.toLong()
    }

    override fun onBind(
        binding: ListitemActivitiesBinding,
        position: Int,
        item: Activities,
        vararg payloads: MutableList<Any>
    ) {
        // A new view model is built per bind with that row's position.
        viewModel = ActivitiesItemViewModel(position)
        viewModel.bind(item)
        binding.viewModel = viewModel

        binding.llActivities.setOnClickListener {
            onClick(it!!)
        }
        // The placeholder is cleared on every bind so a row that does not qualify for an ad shows
        // no leftover ad view.
        binding.flAdPlaceHolder.visibility = View.GONE
        binding.flAdPlaceHolder.removeAllViews()
        // A native ad goes after every adsGap-th item, or after the last item of a list shorter than adsGap
        if ((position + 1) % adsGap == 0 || (listMain.size - 1 == position && listMain.size < adsGap)) {
            // For example, position 5 qualifies because 6 % 6 == 0, and in a 4-item list position
            // 3 qualifies as the last row. Ads are cached under position + 1.
            if (adsHashMap.get(position + 1) == null) {
                nativeAdsLoader.loadNativeAd(binding.flAdPlaceHolder, object :
                    NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(response: Any, adsType: Int): Boolean {
                        adsHashMap.put(position + 1, response)
                        return true
                    }
                }, binding.flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Notification_list), false)
            } else {
                nativeAdsLoader.populateAds(
                    adsHashMap.get(position + 1),
                    binding.flAdPlaceHolder,
                    false
                )
            }
        }
    }

    /**
     * Same id means the same item.
     */
    override fun isItemSame(oldItem: Activities, newItem: Activities): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents count as unchanged when the formatted times match, so a change only in seen or
     * description is treated as no change.
     */
    override fun isItemContentsSame(oldItem: Activities, newItem: Activities): Boolean {
        return AppGlobal.getTime(oldItem.created_at) == AppGlobal.getTime(newItem.created_at)
    }
}
