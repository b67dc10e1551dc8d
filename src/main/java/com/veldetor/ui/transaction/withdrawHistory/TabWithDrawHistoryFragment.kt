/*
 * Shows a paged withdraw history list backed by WithdrawHistoryViewModel. Setup happens in init(),
 * which runs when the view is created while the tab is visible, or later when the tab becomes
 * visible while resumed. Swipe refresh requests offset "0" and replaces the list. Scrolling near
 * the end calls onLoadMore, which requests items after the last item's id. The transactions
 * observer then shows the empty message, stops paging, replaces the list or appends to it, and
 * every observer is removed before it is re-added, so repeat init() calls do not stack callbacks.
 */
package com.veldetor.ui.transaction.withdrawHistory

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.veldetor.R
import com.veldetor.databinding.TabWithdrawHistoryBinding
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

class TabWithDrawHistoryFragment : BaseFragment(), Pagination.OnLoadMore {

    private lateinit var viewModel: WithdrawHistoryViewModel
    var pos: Int = 0
    private lateinit var binding: TabWithdrawHistoryBinding

    private var errorSnackbar: Snackbar? = null
    private lateinit var pagination: Pagination

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.tab_withdraw_history, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a visible tab sets up here; hidden tabs wait for setUserVisibleHint.
        if (userVisibleHint) {
            init()
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isResumed means onViewCreated has already run, so binding is set before init() touches
        // it.
        if (isVisibleToUser && isResumed) {
            // Skip re-initialising when already set up and there are no pending requests
            if (::viewModel.isInitialized && pref.getNotificationCount()?.request == 0) {
                return
            } else {
                // Also reached when the notification count is null, because null == 0 is false, so
                // a missing count always reinitialises.
                init()
            }
        }

    }

    /**
     * Can run many times; ViewModelProviders keeps one view model per fragment, so the same
     * instance and its adapter are reused each time.
     */
    private fun init() {

        val factory = ViewModelFactory(somoDao)

        viewModel = ViewModelProviders.of(this, factory).get(WithdrawHistoryViewModel::class.java!!)

        binding.rvTransactionhistory.layoutManager = LinearLayoutManager(activity)

        binding.rvTransactionhistory.adapter = this!!.viewModel!!.transactionHistoryAdapter!!

        setShimmerAnimation(binding.shimmerViewContainer)

        setSwipeRefresh(binding.swipeRefresh)

        binding.swipeRefresh.setOnRefreshListener {

            // Offset "0" with true asks for the first page, and the observer then replaces the
            // adapter contents.
            viewModel?.loadTransactions("0", true)

        }

        // Pagination calls onLoadMore when the list nears its end; init() can run again, so this
        // replaces the earlier instance and its scroll listener.
        binding.rvTransactionhistory.clearOnScrollListeners()
        pagination = Pagination(binding.rvTransactionhistory, this)

        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        // Removing first keeps a single observer when init() repeats; otherwise every error would
        // open several dialogs.
        viewModel.errorMessage.removeObservers(this)
        viewModel.errorMessage.observe(this, Observer { _errorMessage ->

            if (_errorMessage != null)
                showError(_errorMessage)
            else hideError()

        })

        binding.viewModel = viewModel

        viewModel.transactions?.removeObservers(this)
        viewModel!!.transactions?.observe(this, Observer {

                // A null list is ignored entirely, and setItemLoaded still runs for every non-null
                // list, including empty ones.
                it?.let { transaList ->
                    pagination.setItemLoaded()

                    Log.e("tag", "size++" + transaList.size)

                    // Empty result with an empty adapter means there is no history at all, so the
                    // list is swapped for the empty message.
                    if (transaList.isEmpty() && viewModel!!.transactionHistoryAdapter!!.itemCount == 0) {
                        viewModel?.emptyMsgVisibility?.value = View.VISIBLE
                        viewModel?.rvTransactionVisibility?.value = View.GONE
                    } else if (transaList.isEmpty()) {
                        // Empty page after earlier items means the end was reached, so paging
                        // stops.
                        pagination.setLoadMore(false)
                    } else if (!transaList.isEmpty() && !viewModel!!.transactionHistoryAdapter!!.all.contains(
                            transaList.get(0)
                        )
                    ) {

                        // A page whose first item is already in the adapter is skipped, so a
                        // redelivered list is not added twice.
                        viewModel?.emptyMsgVisibility?.value = View.GONE

                        viewModel?.rvTransactionVisibility?.value = View.VISIBLE

                        pagination.setItemLoaded()

                        // A short page is the last one. For example, with a limit of 20, a page of
                        // 12 items disables further loads.
                        if (transaList.size < LARGE_PAGE_ITEM_COUNT) {

                            pagination.setLoadMore(false)

                        }

                        // If doRemoveAllData holds null, neither branch runs and the page is
                        // dropped.
                        viewModel?.doRemoveAllData?.value?.let { isRemoveAll ->
                            if (isRemoveAll) {

                                viewModel.transactionHistoryAdapter?.updateListItems(
                                    transaList,
                                    true
                                )

                                // After a full replace, paging is re-enabled after 500 ms when the
                                // page was full, so the refreshed list is not immediately paged again.
                                Handler().postDelayed({ pagination.setLoadMore(transaList.size >= LARGE_PAGE_ITEM_COUNT) }, 500)

                            } else {

                                // Paged loads add to the end of the existing items.
                                viewModel.transactionHistoryAdapter?.appendAll(transaList)

                            }
                        }


                    }
                }

            })

        viewModel.showLoader?.removeObservers(this)
        viewModel.showLoader?.observe(this, Observer {
            if (it!!)
                startAnimation(binding.shimmerViewContainer)
            else
                stopAnimation(binding.shimmerViewContainer)
        })

        viewModel.doSwipeRefresh?.removeObservers(this)
        viewModel.doSwipeRefresh?.observe(this, Observer {
            if (it!!) {
                // Only a true value stops the refresh spinner; false leaves it as it is.
                binding.swipeRefresh.setRefreshing(false)

            }
        })


    }

    private fun showError(@StringRes errorMessage: String) {

        AppGlobal.alertDialog(activity, errorMessage)
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }


    override fun onLoadMore() {

        // lastItem is null when the adapter is empty, and the "0" fallback then makes this request
        // the same as a fresh load.
        val lastItemId = viewModel?.transactionHistoryAdapter?.lastItem

        // Passing false makes the observer append the result rather than replace the list.
        viewModel?.loadTransactions(lastItemId?.id?: "0", false)

    }


}
