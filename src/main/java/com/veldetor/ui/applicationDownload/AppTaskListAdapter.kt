/*
 * Binds AppTask rows into a data-bound task list and inserts native ads at a fixed interval. The
 * init block registers the adapter itself as the bind callback and as both diff checkers of
 * BaseBinderAdapter, so the base class drives onBind, isItemSame and isItemContentsSame. Loaded
 * ads are cached per 1-based row number and reused on later binds.
 */
package com.veldetor.ui.applicationDownload

import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.AppTask
import com.veldetor.databinding.ListItemTaskBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseDiffCallback
import com.veldetor.utils.NativeAdsLoader

class AppTaskListAdapter(layout: Int) : BaseBinderAdapter<AppTask
        , ListItemTaskBinding>(layout), BaseBinderAdapter.OnBind<AppTask, ListItemTaskBinding>,
        BaseDiffCallback.ItemCheckerInterface<AppTask>, BaseDiffCallback.ItemContentsCheckerInterface<AppTask> {


    init {
        setOnBinding(this)
        setItemCheckerInterface(this)
        setItemContentsCheckerInterface(this)
    }

    override fun onBind(binding: ListItemTaskBinding, position: Int, item: AppTask, vararg payloads: MutableList<Any>) {

        AppTaskListItemViewModel(position).bind(item)

        binding.run {

            title = item.title
            // Row numbers shown to the user are 1-based.
            pos = position + 1
            status = item.is_active


            //Set parameter and click listener for item view
            tvCompleteIt.run {
                setTag(R.id.tvCompleteIt, item)
                setOnClickListener {
                    // Clicks on inactive tasks (is_active == 0) are ignored, and the item reaches
                    // the handler through the view tag keyed by R.id.tvCompleteIt.
                    if (item.is_active != 0)
                        onClick(it)
                }
            }


            //hide and clear the ad placeholder
            flAdPlaceHolder.visibility = View.GONE
            // Rows are recycled, so any ad left from an earlier binding is cleared before deciding
            // whether this row gets one.
            flAdPlaceHolder.removeAllViews()

            //Ads
            if ((position + 1) % adsGap == 0 || listMain.size - 1 == position && listMain.size < adsGap) {

                // On the first bind the ad is loaded and the callback caches it under position +
                // 1. Later binds of that row repopulate the placeholder from the cache.
                if (adsHashMap[position + 1] == null) {
                    nativeAdsLoader.loadNativeAd(
                            flAdPlaceHolder,
                            object : NativeAdsLoader.OnAdsLoaded {
                                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                                    adsHashMap.put(position + 1, o)
                                    return true
                                }
                            }, flAdPlaceHolder.context.getString(R.string.facebook_ads_id_native_Daily_Reward_task_list), false
                    )


                } else {
                    nativeAdsLoader.populateAds(
                            adsHashMap[position + 1],
                            flAdPlaceHolder,
                            false
                    )
                }

            }

        }
    }

    override fun isItemSame(oldItem: AppTask, newItem: AppTask): Boolean {
        return oldItem.id == newItem.id
    }

    override fun isItemContentsSame(oldItem: AppTask, newItem: AppTask): Boolean {
        // Only is_active is compared, so two tasks with the same id and is_active count as having
        // the same contents.
        return oldItem.is_active == newItem.is_active
    }

}
