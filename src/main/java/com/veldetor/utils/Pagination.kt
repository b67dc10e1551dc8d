package com.veldetor.utils

import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.wang.avi.AVLoadingIndicatorView

/**
 * Load-more on a RecyclerView with a LinearLayoutManager: when the list is scrolled to its last
 * item (or, with setUpSidePaginationListener, to its first), onLoadMore is called once and no
 * more until the page arrives (setItemLoaded), and never after setLoadMore(false). The optional
 * progressView shows while a page loads. With the item watcher, onWatchItem reports the items
 * scrolled into sight since the last report, [startPos, endPos).
 */
class Pagination(private val recyclerView: RecyclerView, private val onLoadMore: OnLoadMore) {

    @JvmField
    var progressView: AVLoadingIndicatorView? = null

    private var isLoading = false
    private var loadMore = true
    private var lastScrolledPos = 0
    /** Items before this position have come into sight, partly or whole, since the list was filled. */
    private var seenUntil = 0
    private var onWatchItem: OnWatchItem? = null

    fun setProgressView(progressView: AVLoadingIndicatorView?) {
        this.progressView = progressView
    }

    /** Asks for more when the list is scrolled down to its last item. */
    fun setPaginationListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) checkBottom()
            }
        })
    }

    /**
     * As setPaginationListener, and when scrolling stops while the fragment is shown to the user,
     * the newly seen items go to onWatchItem.
     */
    fun setPaginationListenerWithItemWatcher(fragment: Fragment) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                noteSeen()
                if (dy > 0) checkBottom()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && fragment.userVisibleHint)
                    watchItems()
            }
        })
    }

    /** Asks for more when the list is scrolled up to its first item (chat history). */
    fun setUpSidePaginationListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    if (layoutManager.findFirstVisibleItemPosition() == 0) loadNext()
                }
            }
        })
    }

    private fun checkBottom() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) loadNext()
    }

    private fun loadNext() {
        if (isLoading || !loadMore) return
        isLoading = true
        progressView?.visibility = View.VISIBLE
        progressView?.show()
        onLoadMore.onLoadMore()
    }

    private fun noteSeen() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        seenUntil = Math.max(seenUntil, layoutManager.findLastVisibleItemPosition() + 1)
    }

    /** Reports each item once: those that came into sight since the last report, a tall one too. */
    private fun watchItems() {
        val watcher = onWatchItem ?: return
        noteSeen()
        val startPos = lastScrolledPos
        val endPos = Math.min(seenUntil, recyclerView.layoutManager?.itemCount ?: 0)
        if (endPos > startPos) {
            lastScrolledPos = endPos
            watcher.onWatchItem(startPos, endPos)
        }
    }

    /** The page asked for has arrived: hides the progress view and allows the next request. */
    fun setItemLoaded() {
        isLoading = false
        progressView?.hide()
        progressView?.visibility = View.GONE
    }

    /** false once the last page has come, true again after a refresh. */
    fun setLoadMore(loadMore: Boolean) {
        this.loadMore = loadMore
    }

    /** Items before this position count as already watched (0 after the list is replaced). */
    fun setLastScrolledPos(lastScrolledPos: Int) {
        this.lastScrolledPos = lastScrolledPos
        this.seenUntil = lastScrolledPos
    }

    fun setOnWatchItem(onWatchItem: OnWatchItem) {
        this.onWatchItem = onWatchItem
    }

    interface OnLoadMore {
        fun onLoadMore()
    }

    interface OnWatchItem {
        fun onWatchItem(startPos: Int, endPos: Int)
    }
}
