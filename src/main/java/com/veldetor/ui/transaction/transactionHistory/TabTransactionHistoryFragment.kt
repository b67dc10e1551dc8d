package com.veldetor.ui.transaction.transactionHistory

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
import com.veldetor.databinding.TabTransactionHistoryBinding
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

class TabTransactionHistoryFragment : BaseFragment(), Pagination.OnLoadMore {

    private var errorSnackbar: Snackbar? = null
    private lateinit var viewModel: TransactionViewModel
    var pos: Int = 0
    private lateinit var pagination: Pagination
    private lateinit var binding: TabTransactionHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_transaction_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (userVisibleHint) //fragment is visible then load data
            init()
    }

    private fun init() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(getSomoDao())).get(TransactionViewModel::class.java)

        binding.rvTransactionhistory.layoutManager = LinearLayoutManager(activity)
        binding.rvTransactionhistory.adapter = viewModel.transactionHistoryAdapter
        setShimmerAnimation(binding.shimmerViewContainer)

        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener {
            // Passing true here asks for the list to be replaced rather than appended.
            viewModel.loadTransactions("0",true)
        }

        pagination = Pagination(binding.rvTransactionhistory, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        viewModel.errorMessage.observe(this, Observer { errorMsg -> if (errorMsg != null) showError(errorMsg) else hideError() })
        binding.viewModel = viewModel

        viewModel.getTransactions()?.observe(this, Observer {
            it?.apply {
                pagination.setItemLoaded()
                Log.e("tag", "size++" + this.size)
                // The empty view shows only when the batch and the adapter are both empty; an
                // empty later page keeps the loaded rows visible and stops further loading.
                if (this.isEmpty() && viewModel.transactionHistoryAdapter.itemCount==0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvTransactionVisibility.value = View.GONE
                } else if (this.isEmpty()) {
                    pagination.setLoadMore(false)
                } else if (this.isNotEmpty()) {
                    // A non-empty batch whose first item is already in the adapter is dropped, so
                    // a repeated emission of the same page is not added twice.
                    if (!viewModel.transactionHistoryAdapter.all.contains(this[0])) {
                        viewModel.emptyMsgVisibility.value = View.GONE
                        viewModel.rvTransactionVisibility.value = View.VISIBLE
                        pagination.setItemLoaded()
                        // A page shorter than LARGE_PAGE_ITEM_COUNT is taken as the last one and
                        // stops further paging.
                        if (this.size < LARGE_PAGE_ITEM_COUNT) pagination.setLoadMore(false)
                        // With doRemoveAllData null, nothing is written to the adapter, though the
                        // views are already switched to the list.
                        viewModel.doRemoveAllData.value?.let { removeAll ->
                            if (removeAll) {
                                viewModel.transactionHistoryAdapter.updateListItems(this, true)
                                // Load-more is switched back on 500 ms after a refresh replaces
                                // the list, and only when the page was full, so the scroll position
                                // left from the old list does not trigger a page load at once.
                                Handler().postDelayed({
                                    pagination.setLoadMore(this.size >= LARGE_PAGE_ITEM_COUNT)
                                }, 500L)
                            } else viewModel.transactionHistoryAdapter.appendAll(this)
                        }
                    }
                }
            }

        })

        viewModel.showLoader?.observe(this, Observer {
            if (it!!) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })

        viewModel.doSwipeRefresh?.observe(this, Observer {
            if (it!!) {
                binding.swipeRefresh.isRefreshing = false
            }
        })

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isResumed keeps this from running before onViewCreated, where binding is not yet set.
        if (isVisibleToUser && isResumed) {
            if (::viewModel.isInitialized) {
                // Reload is skipped only when init already ran and the pending request count is
                // zero; otherwise the list is reloaded without running init again.
                if (pref.notificationCount?.request == 0)//already loaded and no pending request count, skip reload
                    return
                viewModel.loadTransactions("0", true)
                return
            }
            init()  // So that when fragment get visible , it will get the updated data
        }
    }

    private fun showError(@StringRes errorMessage: String?) {
        AppGlobal.alertDialog(activity, errorMessage!!)
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    override fun onLoadMore() {
        // Without a last item, paging starts from "0", the same id the swipe refresh uses.
        var lastModifiedId = "0"
        viewModel.transactionHistoryAdapter.lastItem?.id?.let { lastModifiedId = it }
        viewModel.loadTransactions(lastModifiedId, false)  // load transaction list
    }

}
