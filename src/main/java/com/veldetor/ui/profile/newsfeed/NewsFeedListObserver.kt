package com.veldetor.ui.profile.newsfeed

import android.arch.lifecycle.Observer
import android.os.Handler
import android.view.View

import com.veldetor.data.network.model.Post
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT

/**
 * Applies each emitted page of posts to the feed adapter and toggles the empty message, feed list
 * and pagination.
 */
class NewsFeedListObserver(private val fragment: NewsFeedFragment) : Observer<List<Post>> {
    override fun onChanged(t: List<Post>?) {
        t?.let {
            fragment.pagination.setItemLoaded()
            // Empty message only when the page is empty and the adapter already holds nothing; an
            // empty later page only stops further loading.
            if (it.isEmpty() && fragment.viewModel.newsFeedAdapter.itemCount == 0) {
                fragment.viewModel.emptyMsgVisibility.value = View.VISIBLE
                fragment.viewModel.rvFeedVisibility.value = View.GONE
            } else if (it.isEmpty()) {
                fragment.pagination.setLoadMore(false)
            } else if (fragment.viewModel.newsFeedAdapter.all.contains(it[0])) {
                // nothing new to show
            } else {
                fragment.viewModel.emptyMsgVisibility.value = View.GONE
                fragment.viewModel.rvFeedVisibility.value = View.VISIBLE
                // A page shorter than SMALL_PAGE_ITEM_COUNT is taken as the last one, so further
                // loading stops.
                if (it.size < SMALL_PAGE_ITEM_COUNT) {
                    fragment.pagination.setLoadMore(false)
                }

                // A null doRemoveAllData drops the page entirely, neither replacing nor appending.
                fragment.viewModel.doRemoveAllData.value?.let { removeData ->
                    if (removeData) {
                        fragment.viewModel.newsFeedAdapter.updateListItems(it, true)
                        // Load-more is re-enabled only after 500 ms, once the replaced list has
                        // been applied, and only when the page was full.
                        Handler().postDelayed({
                            fragment.pagination.setLoadMore(it.size >= SMALL_PAGE_ITEM_COUNT)
                        }, 500)
                    } else {
                        fragment.viewModel.newsFeedAdapter.appendAll(it)
                    }
                }
            }
        }
    }
}
