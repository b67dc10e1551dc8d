/*
 * Shows a paged list of transactions: the activity connects a RecyclerView to the view model's
 * adapter, observes the view model's LiveData for errors, loader state, refresh completion and
 * each loaded page, and asks the view model for more. A refresh requests from id "0" with true as
 * the second argument, and load-more requests from the adapter's last item id with false. Each
 * page that arrives either replaces the adapter contents or is appended, depending on the view
 * model's doRemoveAllData value. A page shorter than LARGE_PAGE_ITEM_COUNT turns load-more off.
 */
package com.veldetor.ui.transaction.transactionHistory

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.veldetor.R
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.databinding.TabTransactionHistoryBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

class TransactionHistoryActivity : BaseActivity(), View.OnClickListener, Pagination.OnLoadMore {
    private lateinit var viewModel: TransactionViewModel
    var pos: Int = 0
    private lateinit var pagination: Pagination
    private var errorSnackbar: Snackbar? = null
    private lateinit var binding: TabTransactionHistoryBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before init and clickListeners run, because both look up
        // views in it.
        binding = DataBindingUtil.setContentView<TabTransactionHistoryBinding>(this, R.layout.tab_transaction_history)
        init()
        clickListeners()
    }

    private fun clickListeners() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }


    private fun init() {
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.transactionhistory)
        // The model is scoped to this activity, so its adapter and LiveData survive configuration
        // changes; the factory supplies the DAO.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(getSomoDao())).get(TransactionViewModel::class.java)
        binding.rvTransactionhistory.layoutManager = LinearLayoutManager(this)
        binding.rvTransactionhistory.adapter = viewModel.transactionHistoryAdapter
        setShimmerAnimation(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            // Pulling down asks for the list again from id "0".
            override fun onRefresh() {
                viewModel.loadTransactions("0", true)
            }
        })
        // Pagination watches this RecyclerView and calls onLoadMore here; aviPage is the progress
        // view handed to it.
        pagination = Pagination(binding.rvTransactionhistory, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        viewModel.errorMessage.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                // A null message hides the error, and any other value opens an alert dialog.
                if (s != null) showError(s) else hideError()
            }
        })
        binding.viewModel = viewModel
        // Because transactions is nullable, no observer is attached when it is null.
        viewModel.getTransactions()?.observe(this, Observer<List<TransactionHistory>> {
            if (it != null) {
                pagination.setItemLoaded()
                Log.e("tag", "size++" + it.size)
                // The empty state is shown only when the new page and the adapter are both empty,
                // so an empty final page keeps earlier rows visible and stops further loading.
                if (it.isEmpty() && viewModel.transactionHistoryAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility!!.value = View.VISIBLE
                    viewModel.rvTransactionVisibility!!.value = View.GONE
                } else {
                    if (it.isEmpty()) pagination.setLoadMore(false)
                    // A page whose first item is already in the adapter is skipped, so a value
                    // delivered again to a new observer, such as after rotation, is not appended
                    // twice.
                    if (!it.isEmpty() && !viewModel.transactionHistoryAdapter.all.contains(it[0])
                    ) {
                        viewModel.emptyMsgVisibility!!.value = View.GONE
                        viewModel.rvTransactionVisibility!!.value = View.VISIBLE
                        pagination.setItemLoaded()
                        // A short page is taken to be the last one, so scrolling stops asking for
                        // more.
                        if (it.size < LARGE_PAGE_ITEM_COUNT) {
                            pagination.setLoadMore(false)
                        }
                        // A refresh replaces the whole list; otherwise the new page is appended
                        viewModel.doRemoveAllData.value?.let { doRemoveAllData ->
                            if (doRemoveAllData) {
                                viewModel.transactionHistoryAdapter.updateListItems(it, true)
                                // After a full replace, load-more comes back on after 500 ms when
                                // the page was full, so a refreshed list can page again even if an
                                // earlier short page turned it off.
                                Handler().postDelayed({
                                    pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT)
                                }, 500)
                            } else
                                viewModel.transactionHistoryAdapter.appendAll(it)
                        }

                    }
                }
            }
        })

        viewModel.showLoader?.observe(this, Observer<Boolean> {
            // A null value here throws, because of the non-null assertion.
            if (it!!) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })

        viewModel.doSwipeRefresh?.observe(this, Observer<Boolean> {
            // Only true stops the refresh spinner, and false leaves it as it is.
            if (it!!) binding.swipeRefresh.isRefreshing = false

        })
    }


    private fun showError(@StringRes errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)
    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow uses this listener.
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }


    override fun onLoadMore() {
        // The next page starts after the last shown item; with an empty adapter or a null id it
        // falls back to "0" but passes false, unlike a refresh.
        val lastItem = viewModel.transactionHistoryAdapter.getLastItem()
        val id: String = lastItem?.id ?: "0"
        viewModel.loadTransactions(id, false)

    }

}
