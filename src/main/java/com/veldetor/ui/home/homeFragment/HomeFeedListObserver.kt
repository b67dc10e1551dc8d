package com.veldetor.ui.home.homeFragment

import android.arch.lifecycle.Observer
import android.os.Handler
import android.view.View
import com.veldetor.data.network.model.Post
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT

/**
 * Feeds each loaded page of posts into the adapter, choosing replace or append by doRemoveAllData.
 */
internal class HomeFeedListObserver<T>(private val liveData: HomeFragmentLiveData) :
    Observer<List<Post>> {
    override fun onChanged(t: List<Post>?) {
        if (t != null) {
            // Marks the page load finished even when nothing is shown, so pagination can request
            // again.
            liveData.pagination.setItemLoaded()
            // Empty message only when this page and the adapter are both empty; an empty page
            // after earlier pages keeps the list shown and stops further loading.
            if (t.isNullOrEmpty() && liveData.viewModel.postListAdapter.itemCount == 0) {
                liveData.viewModel.emptyMsgVisibility.value = View.VISIBLE
                liveData.viewModel.rvFeedVisibility.value = View.GONE
            } else if (t.isNullOrEmpty()) {
                liveData.pagination.setLoadMore(false)
            } else if (!t.isNullOrEmpty() && !liveData.viewModel.postListAdapter.all.contains(
                    t[0]
                )
            )
            {
                liveData.viewModel.emptyMsgVisibility.value = View.GONE
                liveData.viewModel.rvFeedVisibility.value = View.VISIBLE
                // A page shorter than SMALL_PAGE_ITEM_COUNT is taken as the last one, so further
                // loading stops.
                if (t.size < SMALL_PAGE_ITEM_COUNT) {
                    liveData.pagination.setLoadMore(false)
                }
                when (liveData.viewModel.doRemoveAllData.value) {

                    true -> {
                        // Replaces the whole list, so the scroll position is reset to the top.
                        liveData.viewModel.postListAdapter.updateListItems(t, true)
                        liveData.pagination.setLastScrolledPos(0)
                        liveData.refreshFirstId =
                            liveData.viewModel.postListAdapter.firstItem!!
                                .id

                        // Posts above the previously seen first id are new; for example, with it
                        // at index 3, ids at 0..2 are recorded. If it is absent the index is 0 and
                        // nothing is added.
                        if (liveData.refreshFirstId != liveData.lastUpdatedId) {
                            // Remember the ids of the posts that came in above the last seen one
                            val refreshIndex = liveData.viewModel.postListAdapter.all.firstOrNull {
                                it.id == liveData.lastUpdatedId
                            }?.run {
                                liveData.viewModel.postListAdapter.all.indexOf(this)
                            } ?: 0
                            for (i in 0 until refreshIndex) {
                                liveData.arRefreshIds.add(
                                    liveData.viewModel.postListAdapter.all[i].id
                                )
                            }
                        }
                        // Load-more is re-enabled only after 500 ms, giving the replaced list time
                        // to settle before scrolling triggers another page, and only when the page
                        // was full.
                        Handler().postDelayed({
                            liveData.pagination.setLoadMore(t.size >= SMALL_PAGE_ITEM_COUNT)
                        }, 500)
                    }
                    false -> {
                        // Appending keeps the current first item, whose id becomes lastUpdatedId
                        // for the next refresh comparison.
                        liveData.viewModel.postListAdapter.appendAll(t)
                        liveData.lastUpdatedId =
                            liveData.viewModel.postListAdapter.firstItem!!.id
                    }
                    null -> {}
                }
            }
        }
    }
}
