/*
 * Shows the user's block list in a paged RecyclerView and lets them unblock entries. The activity
 * binds a BlockUserViewModel to the layout and observes its LiveData for errors, loader state,
 * refresh completion and each loaded page, which it feeds into the view model's adapter.
 * Pagination calls onLoadMore, which asks for the page after the adapter's last item id, while
 * doRemoveAllData decides whether a page replaces or extends the list. Unblocking goes through a
 * confirmation dialog that deletes the entry locally and, when online, removes the row and asks
 * the view model to unblock it.
 */
package com.veldetor.ui.block

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.BlockUsers
import com.veldetor.databinding.ActivityBlockUsersBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import kotlinx.android.synthetic.main.dialog_alert.*

class BlockUsersActivity : BaseActivity(), Pagination.OnLoadMore,
    BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {
    private lateinit var binding: ActivityBlockUsersBinding
    private lateinit var viewModel: BlockUserViewModel
    private var errorSnackbar: Snackbar? = null
    private lateinit var pagination: Pagination
    // Adapter position of the row whose unblock button was last tapped, read from that view's tag.
    var pos: Int = 0
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_users)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text =
            resources.getString(R.string.block_list)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        init()
    }

    private fun init() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory(getSomoDao()))
            .get(BlockUserViewModel::class.java)
        setShimmerAnimation(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        // A pull-to-refresh restarts from id "0" with the flag set, while the first load below
        // passes false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadBlockUsers("0",true) }
        binding.rvBlockUsers.layoutManager = LinearLayoutManager(this)
        binding.rvBlockUsers.adapter = viewModel.blockAdapter
        viewModel.loadBlockUsers("0",false)
        // Pagination is attached after the first request, and it drives later requests through
        // onLoadMore.
        pagination = Pagination(binding.rvBlockUsers, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) showError(it) else hideError()
        })
        binding.viewModel = viewModel
        viewModel.blockAdapter.setOnItemViewClickListener(this)
        viewModel.getBlockUsers()?.observe(this, Observer {
            it?.apply {
                Log.e("tag","size++"+it.size)
                pagination.setItemLoaded()
                // The empty message appears only when the adapter is also empty, so an empty page
                // after earlier pages leaves the list shown and stops further loading.
                if (it.isEmpty() && viewModel.blockAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvBlockUsersVisibility.value = View.GONE
                } else if (it.isEmpty()) {
                    pagination.setLoadMore(false)
                } else if (!it.isEmpty() && !viewModel.blockAdapter.all.contains(it[0])) {
                    viewModel.emptyMsgVisibility.value = View.GONE
                    viewModel.rvBlockUsersVisibility.value = View.VISIBLE
                    pagination.setItemLoaded()
                    // A page with fewer than LARGE_PAGE_ITEM_COUNT items is taken as the last one,
                    // so paging stops.
                    if (it.size < LARGE_PAGE_ITEM_COUNT)
                        pagination.setLoadMore(false)
                    // When doRemoveAllData is null, the page is neither shown nor appended.
                    viewModel.doRemoveAllData.value?.apply {
                        if (this) {
                            viewModel.blockAdapter.updateListItems(it, true)
                            // re-enable paging once the refreshed list has been laid out, if the page was full
                            Handler().postDelayed({ pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT) }, 500)
                        } else
                            viewModel.blockAdapter.appendAll(it)
                    }

                }
            }
        })
        viewModel.showLoader?.observe(this, Observer {
            // A null value here throws, because of the !!.
            if (it!!) startAnimation(binding.shimmerViewContainer) else stopAnimation(binding.shimmerViewContainer)
        })
        viewModel.doSwipeRefresh?.observe(this, Observer {
            // Only a true value stops the refresh spinner, and false leaves it running.
            if (it!!) binding.swipeRefresh.isRefreshing = false
        })
    }

    private fun showError(@StringRes errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)

    }

    private fun hideError() {
        errorSnackbar?.dismiss()
    }

    // Row clicks from the adapter arrive here, and a tap on unblock while offline does nothing.
    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvUnBlock -> {
                if (AppGlobal.isNetworkConnected(this)) {
                    pos = v.tag as Int
                    unBlockAlertDialog(pos)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivBack) {
            finish()
        }
    }

    override fun onLoadMore() {
        // The paging cursor is the id of the last loaded item, or "0" when the adapter is empty,
        // which matches the first load.
        val id = if (viewModel.blockAdapter.lastItem == null)
            "0"
        else
            (viewModel.blockAdapter.lastItem as BlockUsers).id
        viewModel.loadBlockUsers(id,false)

    }

    private fun unBlockAlertDialog(position: Int) {
        val dialog = Dialog(this)
        // requestFeature has to run before setContentView, or the window rejects it.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.tvMessage.text = resources.getString(
            R.string.warning_unblock,
            viewModel.blockAdapter.getItem(position).name
        )
        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)
        dialog.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.tvOk.setOnClickListener {
            dialog.dismiss()
            // The item is read again by the position saved when the dialog opened, so it assumes
            // the list has not shifted in the meantime.
            val item = viewModel.blockAdapter.getItem(position)
            // The local delete always runs, but the row removal, unBlockUser and the notification
            // only run when a network is available.
            getSomoDao().deleteBlockUser(item)
            if (AppGlobal.isNetworkConnected(this)) {
                viewModel.blockAdapter.remove(position)
                viewModel.unBlockUser(item.id)
                // After the last row is removed, the list is hidden and the no-data view is shown
                // directly, without the view model's visibility values.
                if (viewModel.blockAdapter.all.isEmpty()) {
                    binding.rvBlockUsers.visibility = View.GONE
                    binding.llNodataFound.visibility = View.VISIBLE
                }
                notifyData("notify_unblock",item.id)
            }
        }
        loadNativeAds(dialog.flNativeAd)
        dialog.show()
    }
}
