/*
 * Shows a paged list of referred users in a RecyclerView whose adapter and data live in
 * MyRefferalsViewModel. init wires the view model, swipe refresh, pagination and LiveData
 * observers. Each batch the view model emits either replaces the list or is appended to it, and
 * pagination asks for the next page using the last item's id as a cursor. An RxBus subscription
 * updates the block state of a listed user when block events arrive. Tapping a row opens either
 * the user's own profile or another user's profile.
 */
package com.veldetor.ui.wallet.myrefferals

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.MyRefferals
import com.veldetor.databinding.ActivityMyrefferalsBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

class MyRefferalsActivity : BaseActivity(),
        Pagination.OnLoadMore,
        BaseBinderAdapter.OnItemViewClickListener, View.OnClickListener {
    private lateinit var binding: ActivityMyrefferalsBinding
    private lateinit var viewModel: MyRefferalsViewModel
    private var errorSnackbar: Snackbar? = null
    var userId = ""
    var pos = 0
    private lateinit var pagination: Pagination

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init runs, because init reads its views and assigns it the
        // view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myrefferals)
        init()
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text = resources.getText(R.string.myrefferals)
    }

    private fun init() {
        val factory = ViewModelFactory(getSomoDao())
        viewModel = ViewModelProviders.of(this,
                factory).get(MyRefferalsViewModel::class.java)

        viewModel.setShimmer(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        // A pull to refresh restarts from cursor "0" and passes true, while the first load and
        // paged loads pass false.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadRefferals("0", true) }
        binding.rvFriends.layoutManager = LinearLayoutManager(this)
        binding.rvFriends.adapter = viewModel.getMyRefferalsAdapter()
        // Pushes the current userId, which is still empty unless setUserID ran before this point.
        viewModel.visitedUserId.setValue(visitedUserId)

        viewModel.loadRefferals("0", false)
        // Pagination calls this activity's onLoadMore for every page after the first.
        pagination = Pagination(binding.rvFriends, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        viewModel.errorMessage.observe(this, android.arch.lifecycle.Observer { s ->
            if (s != null) {
                showError(s)
            } else {
                hideError()
            }
        })
        binding.viewModel = viewModel
        viewModel.getMyRefferalsAdapter().setOnItemViewClickListener(this)
        viewModel.getFollowers()?.observe(this, android.arch.lifecycle.Observer {
            it?.let {
                Log.e("tag", "size++" + it.size)
                // setItemLoaded runs for every emission, including an empty one, so a page request
                // is never left pending.
                pagination.setItemLoaded()
                when {
                    // An empty batch shows the empty message only when the adapter holds nothing,
                    // so an empty later page leaves the existing rows visible and stops loading.
                    it.isEmpty() && viewModel.getMyRefferalsAdapter().itemCount == 0 -> {
                        viewModel.getEmptyMsgVisibility().value = View.VISIBLE
                        viewModel.getRvFollowersVisibility().value = View.GONE
                    }
                    it.isEmpty() -> pagination.setLoadMore(false)
                    // A batch whose first item is already listed is ignored, so a repeated
                    // emission of the same page does not duplicate rows.
                    it.isNotEmpty() && !viewModel.getMyRefferalsAdapter().all.contains(it[0]) -> {
                        viewModel.getEmptyMsgVisibility().value = View.GONE
                        viewModel.getRvFollowersVisibility().value = View.VISIBLE
                        pagination.setItemLoaded()
                        // A batch shorter than LARGE_PAGE_ITEM_COUNT is treated as the last page,
                        // and further loading stops.
                        if (it.size < LARGE_PAGE_ITEM_COUNT.toInt())
                            pagination.setLoadMore(false)

                        // If the remove-all flag has no value, the batch is neither shown nor
                        // appended.
                        viewModel.getDoRemoveAllData().value?.let { doRemovedAllData ->
                            if (doRemovedAllData) {
                                viewModel.getMyRefferalsAdapter().updateListItems(it, true)
                                // After a full replace, load-more is switched back on 500 ms
                                // later, only when the batch was full.
                                Handler().postDelayed({
                                    pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT.toInt())
                                }, 500)
                            } else viewModel.getMyRefferalsAdapter().appendAll(it)
                        }
                    }
                }
            }
        })
        // Keeps the block state of listed users in sync with block/unblock events
        mCompositeDisposable.add(
                RxBus.listen(Bundle::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // The event type may come under either key. A bundle with neither key
                            // yields "", which matches no branch.
                            val type = when {
                                it.containsKey("notification_type") -> it.getString("notification_type")
                                it.containsKey("notify_type") -> it.getString("notify_type")
                                else -> ""
                            }
                            when (type) {
                                "block_user","notify_unblock", "notify_block" -> {
                                    // Rows are matched on the event's userId extra. pos is a
                                    // shared field that onItemViewClick also writes.
                                    pos = viewModel.getMyRefferalsAdapter().all.indexOfFirst { item -> item.id == it.getString("userId") }
                                    if (pos != -1) {
                                        // A copy is edited and handed to update, rather than
                                        // changing the listed instance in place.
                                        val item = viewModel.getMyRefferalsAdapter().getItem(pos).clone()
                                        when (type) {
                                            "notify_block" -> {
                                                // is_blocked becomes 1 for notify_block, 2 for
                                                // block_user and 0 for notify_unblock.
                                                item.is_blocked =1
                                                viewModel.getMyRefferalsAdapter().update(pos, item)
                                            }
                                            "block_user" -> {
                                                item.is_blocked =2
                                                viewModel.getMyRefferalsAdapter().update(pos, item)
                                            }
                                            "notify_unblock" -> {
                                                // On unblock, if the screen's userId is the
                                                // signed-in user's id, the row is removed instead of
                                                // updated.
                                                if (userId == pref.getUserData().id) {
                                                    viewModel.getMyRefferalsAdapter().remove(pos)
                                                } else {
                                                    item.is_blocked =0
                                                    viewModel.getMyRefferalsAdapter().update(pos, item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })

        viewModel.getShowLoader()?.observe(this@MyRefferalsActivity, android.arch.lifecycle.Observer {
            // A null value here throws, because of the non-null assertion.
            if (it!!)
                startAnimation(binding.shimmerViewContainer)
            else
                stopAnimation(binding.shimmerViewContainer)
        })

        viewModel.getDoSwipeRefresh()?.observe(this, android.arch.lifecycle.Observer {
            // Only a true value stops the refresh spinner; false leaves it unchanged.
            if (it!!) binding.swipeRefresh.isRefreshing = false
        })
    }

    private fun showError(@StringRes errorMessage: String) {
        sneakerError(this,errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar!!.dismiss()
        }
    }

    fun setUserID(userId: String) {
        this.userId = userId
    }

    private val visitedUserId: String
        get() = userId

    override fun onItemViewClick(v: View) {
        if (v.id == R.id.llProfile) {
            // Each row's tag holds its adapter position, which is used to fetch the clicked item.
            pos = v.tag as Int
            val followers = viewModel.getMyRefferalsAdapter().getItem(pos)
            when (followers.id) {
                // The signed-in user's own row opens ProfileActivity with no extras. Other rows
                // pass the id, the block state as a string, and the username.
                pref.getUserData().id -> startActivity<ProfileActivity>()
                else -> {
                    startActivity<OtherProfileActivity>("userId" to followers.id,"isBlockUser" to followers.is_blocked.toString(),"userName" to followers.username)
                }
            }
        }
    }

    override fun onLoadMore() {
        // The cursor is the last listed item's id, or "0" when the adapter is empty, which matches
        // the first load.
        val lastItemId =
                if (viewModel.getMyRefferalsAdapter().getLastItem() == null) {
                    "0"
                } else {
                    viewModel.getMyRefferalsAdapter().getLastItem()!!.id
                }
        viewModel.loadRefferals(lastItemId, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The toolbar's back arrow closes the screen.
            R.id.ivBack -> finish()
        }
    }
}
