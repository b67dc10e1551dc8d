/*
 * Shows a paged list of activity notifications with sticky headers and opens a post's detail
 * screen when a row is tapped. Setup in init runs only once the tab is visible: from onViewCreated
 * if it is already visible, or from setUserVisibleHint if it becomes visible while resumed. The
 * view model's notifications LiveData drives the list. Each page is tagged as today or earlier,
 * then either replaces or is appended to the adapter, while Pagination asks for more through
 * onLoadMore. Tapping an unseen row marks it seen in the adapter, the view model, the local store
 * and the stored unread count, then publishes a badge Bundle on RxBus.
 */
package com.veldetor.ui.notification.activities

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetor.R
import com.veldetor.data.network.model.Activities
import com.veldetor.data.network.model.NotificationCount
import com.veldetor.databinding.TabActivitiesBinding
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.StickyBaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.home.postdetail.PostDetailActivity
import com.veldetor.utils.AppConstant
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

class TabActivitiesFragment : BaseFragment(), View.OnClickListener, Pagination.OnLoadMore, StickyBaseBinderAdapter.OnItemViewClickListener {

    var pos: Int = 0
    var type: String = ""
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: TabActivitiesBinding

    private lateinit var pagination: Pagination

    private var errorSnackbar: Snackbar? = null
    /**
     * Whether this is initialized is the guard in setUserVisibleHint that keeps init from running
     * twice.
     */
    private lateinit var viewModel: TabActivitiesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_activities, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden tabs skip setup here and load nothing until setUserVisibleHint reports them
        // visible.
        if (userVisibleHint) init()

    }

    private fun init() {
        // The view model is scoped to this fragment, so it and its adapter can outlive the view
        // that shows them.
        viewModel = ViewModelProviders.of(this@TabActivitiesFragment, ViewModelFactory(somoDao)).get(TabActivitiesViewModel::class.java)


        // The decoration caches header views taken from the adapter, so the observer below clears
        // that cache whenever the data changes.
        val decoration = StickyRecyclerHeadersDecoration(viewModel.activitiesAdapter)

        binding.rvActivities.layoutManager = LinearLayoutManager(activity)
        viewModel.activitiesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                decoration.invalidateHeaders()
            }
        })
        binding.rvActivities.addItemDecoration(decoration)
        binding.rvActivities.adapter = viewModel.activitiesAdapter
        // The adapter lives in the view model and may still hold rows from an earlier view, so it
        // is emptied before paging starts.
        viewModel.activitiesAdapter.removeAll()
        // Pagination watches this RecyclerView and calls onLoadMore on this fragment, showing
        // aviPage while a page loads.
        pagination = Pagination(binding.rvActivities, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)
        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // A refresh restarts from cursor "0" with the flag true, whereas onLoadMore passes
            // false and the last item's id.
            viewModel.loadNotifications("0", true)
        }
        // A non-null message shows the error through sneakerError, and null takes the hide path.
        viewModel.errorMessage.observe(this@TabActivitiesFragment, android.arch.lifecycle.Observer { t ->
            if (t != null) showError(t!!) else hideError()
        })

        binding.viewModel = viewModel
        viewModel.activitiesAdapter.setOnItemViewClickListener(this)

        viewModel.getNotifications()?.observe(this@TabActivitiesFragment, object : Observer<List<Activities>> {
            override fun onChanged(list: List<Activities>?) {
                if (list != null) {
                    Log.e("tag", "size++" + list.size)


                    // Called first so the loading state clears for every non-null page, including
                    // empty ones.
                    pagination.setItemLoaded()
                    // The empty message is shown only when both the new page and the adapter are
                    // empty; an empty later page leaves the rows already shown visible and stops
                    // further loading.
                    if (list.isEmpty() && viewModel.activitiesAdapter.getItemCount() == 0) {
                        viewModel.emptyMsgVisibility.value = View.VISIBLE
                        viewModel.rvActivitiesVisibility.value = View.GONE
                    } else if (list.isEmpty()) {
                        pagination.setLoadMore(false)
                    } else if (!list.isEmpty() && !viewModel.activitiesAdapter.getAll().contains(list[0])) {

                        // This branch is reached only when the page's first item is not already in
                        // the adapter, so a page delivered again is not added twice.
                        viewModel.emptyMsgVisibility.value = View.GONE
                        viewModel.rvActivitiesVisibility.value = View.VISIBLE

                        pagination.setItemLoaded()
                        // A short page is taken as the last one: with a page size of 20, a page of
                        // 12 turns paging off.
                        if (list.size < LARGE_PAGE_ITEM_COUNT) {
                            pagination.setLoadMore(false)
                        }
                        // 0 marks today's activities, 1 earlier ones
                        for (i in 0..(list.size - 1)) {
                            // The items are changed in place before the list is handed to the
                            // adapter.
                            if (DateUtils.isToday(viewModel.milliseconds(list[i].created_at)))
                                list[i].activity_type = 0
                            else list[i].activity_type = 1
                        }

                        // If doRemoveAllData has no value yet, the page is dropped without being
                        // shown.
                        when (viewModel.doRemoveAllData.value) {
                            true -> {
                                viewModel.activitiesAdapter.updateListItems(list, true)
                                // Paging is switched back on half a second after a full replace
                                // when the page was full, so the list can settle before the scroll
                                // listener can fire another load.
                                Handler().postDelayed({

                                    pagination.setLoadMore(list.size >= LARGE_PAGE_ITEM_COUNT)
                                }, 500L)
                            }
                            // Later pages are appended after the rows already shown.
                            false -> viewModel.activitiesAdapter.appendAll(list)
                            null -> {}
                        }
                    }
                }

            }
        })
        viewModel.doSwipeRefresh?.observe(this@TabActivitiesFragment, android.arch.lifecycle.Observer { t ->
            if (t!!) {
                // Only a true value stops the spinner, and a false value leaves it as it is.
                binding.swipeRefresh.setRefreshing(false)

            }
        })

        viewModel.showLoader?.observe(this@TabActivitiesFragment, android.arch.lifecycle.Observer { t ->
            if (t!!) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })

    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun newInstance(): TabActivitiesFragment {
            val fragment = TabActivitiesFragment()
            val args = Bundle()
            // The arguments Bundle is attached empty.
            fragment.arguments = args
            return fragment
        }


    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Requiring isResumed keeps init from running before the view and binding exist, since the
        // hint can arrive earlier.
        if (isVisibleToUser && isResumed && !::viewModel.isInitialized) {
            init()
        }
    }

    private fun showError(@StringRes errorMessage: String) {
        // The `!!` throws if the fragment is not attached to an activity when an error arrives.
        sneakerError(activity!!, errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar!!.dismiss()
        }
    }

    override fun onLoadMore() {
        // Uses the last row's id as the cursor, or "0" when the adapter is empty.
        viewModel.loadNotifications(viewModel.activitiesAdapter.getLastItem()?.id
                ?: "0", false)

    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llActivities -> {
                // The tag is expected to hold the row's adapter position as an Int, and any other
                // value makes the cast throw.
                var position = v.tag as Int
                var item = viewModel.activitiesAdapter.getItem(position)
                // An ad is shown on every third post view
                showAds({
                    val intent = Intent(activity, PostDetailActivity::class.java)
                    intent.putExtra("postId", item.post_id.toString())
                    startActivity(intent)
                    if (!item.seen) {

                        // This runs only on the first open of an unseen item, so reopening a row
                        // changes no counts.
                        item.seen = true
                        viewModel.activitiesAdapter.update(position, item)
                        viewModel.markSeen(item.id)
                        somoDao.insertOrUpdateActivities(item)
                        var count = pref.getNotificationCount()
                        // A count of zero is left unchanged rather than decremented, and the
                        // request count is carried over unchanged.
                        if (count != null && count?.activity != 0) {
                            pref.setNotificationCount(NotificationCount(activity = count.activity - 1, request = count.request))
                        }
                        val bundle = Bundle()
                        bundle.putBoolean("setBadge", true)
                        // A copy of the Bundle with setBadge true is published on RxBus after the
                        // stored count has been updated.
                        RxBus.publish(Bundle(bundle))

                    }
                }, (++AppConstant.postView) % 3 == 0)
            }

        }
    }
}
