package com.veldetor.ui.notification.request

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetor.R
import com.veldetor.data.network.model.NotificationBy
import com.veldetor.data.network.model.Notifications
import com.veldetor.databinding.TabFriendRequestsBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import org.jetbrains.anko.startActivity

/**
 * The friend and follow requests page of the notifications screen: the list pages in from the
 * server (cached in the database) as it scrolls, and each row answers its request: accept or
 * remove a friend or follow request, follow back, or open the sender's profile.
 */
class TabRequestsFragment : BaseFragment(), Pagination.OnLoadMore, BaseBinderAdapter.OnItemViewClickListener {

    private lateinit var binding: TabFriendRequestsBinding

    private lateinit var pagination: Pagination

    private lateinit var viewModel: TabRequestsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_friend_requests, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs at once only if the tab is already visible; otherwise setUserVisibleHint runs
        // it the first time the tab is shown.
        if (userVisibleHint) init()
    }

    private fun init() {
        viewModel = ViewModelProviders.of(this@TabRequestsFragment, ViewModelFactory(somoDao)).get(TabRequestsViewModel::class.java)

        binding.rvRequests.layoutManager = LinearLayoutManager(activity)
        binding.rvRequests.adapter = viewModel.friendRequestAdapter
        pagination = Pagination(binding.rvRequests, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)
        setSwipeRefresh(binding.swipeRefreshLayout)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull to refresh reloads from "0" with true, so the next page replaces the list.
            viewModel.loadNotifications("0", true)
        }
        viewModel.errorMessage.observe(this@TabRequestsFragment, Observer { t ->
            if (t != null) sneakerError(activity!!, t)
        })

        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        viewModel.friendRequestAdapter.setOnItemViewClickListener(this)

        viewModel.notifications?.observe(this@TabRequestsFragment, Observer { list ->
            if (list != null) {
                Log.e("tag", "size++" + list.size)
                pagination.setItemLoaded()
                // The empty message shows only when both the page and the list are empty; an
                // empty later page leaves the rows shown and stops further loading.
                if (list.isEmpty() && viewModel.friendRequestAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvNotificationRequestVisibility.value = View.GONE
                } else if (list.isNotEmpty() && !viewModel.friendRequestAdapter.listMain.contains(list[0])) {
                    viewModel.emptyMsgVisibility.value = View.GONE
                    viewModel.rvNotificationRequestVisibility.value = View.VISIBLE
                    // A page shorter than LARGE_PAGE_ITEM_COUNT is the last one.
                    if (list.size < LARGE_PAGE_ITEM_COUNT) pagination.setLoadMore(false)
                    when (viewModel.doRemoveAllData.value) {
                        true -> {
                            viewModel.friendRequestAdapter.updateListItems(list, true)
                            // Paging comes back on after the replaced list has settled, if the page was full.
                            Handler().postDelayed({ pagination.setLoadMore(list.size >= LARGE_PAGE_ITEM_COUNT) }, 500L)
                        }
                        else -> viewModel.friendRequestAdapter.appendAll(list)
                    }
                } else if (list.isEmpty()) {
                    pagination.setLoadMore(false)
                }
            }
        })
        viewModel.doSwipeRefresh?.observe(this@TabRequestsFragment, Observer { t ->
            if (t == true) binding.swipeRefreshLayout.isRefreshing = false
        })
        viewModel.showLoader?.observe(this@TabRequestsFragment, Observer { t ->
            if (t == true) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isInitialized check keeps init from running twice.
        if (isVisibleToUser && isResumed && !::viewModel.isInitialized) init()
    }

    /**
     * Asks for the page after the last loaded request, or from "0" when the list is empty.
     */
    override fun onLoadMore() {
        viewModel.loadNotifications(viewModel.friendRequestAdapter.lastItem?.id ?: "0", false)
    }

    override fun onItemViewClick(v: View) {
        val position = v.tag as? Int ?: return
        val item = viewModel.friendRequestAdapter.getItem(position)
        when (v.id) {
            R.id.tvAccept -> {
                if (item.type == "friend") {
                    // An answered friend request leaves the list.
                    viewModel.processFriendRequest(viewModel.confirm, item)
                    removeRequest(position, item)
                } else {
                    // The follower is now accepted: the row offers to follow back (or shows the
                    // follow); on failure the view model puts the old row back.
                    val accepted = copyOf(item, item.notification_by.nIs_following)
                    accepted.is_follower = 1
                    viewModel.friendRequestAdapter.update(position, accepted)
                    somoDao.insertOrUpdateRequest(accepted)
                    viewModel.processFollowRequest(position, item, viewModel.confirm)
                }
            }
            R.id.ivRemove -> {
                if (item.type == "friend") viewModel.processFriendRequest(viewModel.decline, item)
                else viewModel.processFollowRequest(position, item, viewModel.decline)
                removeRequest(position, item)
            }
            R.id.tvFollowBack -> {
                // A private account gets a follow request (2), others are followed at once (1).
                val followed = copyOf(item, if (item.notification_by.nIs_private == 1) 2 else 1)
                viewModel.friendRequestAdapter.update(position, followed)
                somoDao.insertOrUpdateRequest(followed)
                viewModel.followBackRequest(position, item)
            }
            R.id.llFriendRequest -> activity!!.startActivity<OtherProfileActivity>(
                    "userId" to item.notification_by.nUid, "isBlockUser" to "0", "userName" to item.notification_by.nUsername)
        }
    }

    private fun removeRequest(position: Int, item: Notifications) {
        viewModel.friendRequestAdapter.remove(position)
        somoDao.deleteRequest(item)
        if (viewModel.friendRequestAdapter.itemCount == 0) {
            viewModel.emptyMsgVisibility.value = View.VISIBLE
            viewModel.rvNotificationRequestVisibility.value = View.GONE
        }
    }

    /** A copy of the row with its own sender, so the original stays as it was for a rollback. */
    private fun copyOf(item: Notifications, isFollowing: Int): Notifications {
        val by = item.notification_by
        val copy = item.clone()
        copy.notification_by = NotificationBy(by.nUid, by.nTid, by.nName, by.nAvatar, by.nUsername, by.nIs_private, isFollowing)
        return copy
    }
}
