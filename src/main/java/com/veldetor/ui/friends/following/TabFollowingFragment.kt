/*
 * Shows a paged list of the accounts a user follows inside a tab, and keeps its title, rows and
 * empty state in step with server pages and with follow, unfollow and block events. Setup runs
 * once, from onViewCreated or setUserVisibleHint, whichever first finds the tab visible, and wires
 * the view model's adapter, LiveData and a Pagination scroll helper to the layout. Pages are
 * requested with the id of the last loaded row as cursor, "0" for the first page or a refresh.
 * Each delivered list is appended to the adapter or replaces it, depending on doRemoveAllData.
 * Bundles on RxBus are matched to a row by user id and change or remove it, while row clicks open
 * profiles or send follow and unfollow requests; both paths write the shared pos field.
 */
package com.veldetor.ui.friends.following

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.veldetor.R
import com.veldetor.data.network.model.Following
import com.veldetor.databinding.TabFollowingBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.friends.FriendsActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dialog_alert.*

import org.jetbrains.anko.startActivity

/*
* <h1>TabFollowingFragment</h1>
* TabFollowingFragment is stand for to manage the section of following fragment
* */

class TabFollowingFragment : BaseFragment(), Pagination.OnLoadMore, BaseBinderAdapter.OnItemViewClickListener {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; the visited user id is not read
         * from arguments but set afterwards through setUserID.
         */
        fun newInstance(): TabFollowingFragment {
            val fragment = TabFollowingFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set in onCreateView, so it is ready before onViewCreated calls setFollowingCount.
     */
    private lateinit var binding: TabFollowingBinding
    private var errorSnackbar: Snackbar? = null
    /**
     * Created only in init; onLoadMore and the page observer rely on init having run first.
     */
    private lateinit var pagination: Pagination
    /**
     * Checked with isInitialized in setUserVisibleHint so init, and with it every observer and bus
     * subscription, is set up at most once.
     */
    lateinit var viewModel: FollowingViewModel
    private var friendsActivity: FriendsActivity? = null

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_following, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero makes the title show the plain label before any page has arrived.
        setFollowingCount(0)
        // When the tab is not yet visible, setup is left to setUserVisibleHint.
        if (userVisibleHint) {
            init()
        }
    }

    private fun init() {
        // The view model is scoped to this fragment and built by a factory that is given the DAO.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(getSomoDao())).get(FollowingViewModel::class.java)
        viewModel.setShimmer(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        // A refresh restarts from cursor "0" and passes true, unlike the first load and load-more,
        // which pass false; the page observer replaces the rows only while doRemoveAllData is
        // true.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadFollowing("0", true) }
        binding.rvFollowing.layoutManager = LinearLayoutManager(activity)
        binding.rvFollowing.adapter = viewModel.followingAdapter
        // The visited user id is stored on the view model before the first request is made.
        viewModel.visitedUserId.value = getVisitedUserId()
        viewModel.loadFollowing("0", false)
        // The scroll listener is attached after the first request, and onLoadMore then supplies
        // later cursors.
        pagination = Pagination(binding.rvFollowing, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)
        viewModel.followingAdapter.setOnItemViewClickListener(this)

        // A null message hides the error; any other value is shown.
        viewModel.errorMessage.observe(this, Observer {
            when {
                it != null -> showError(it)
                else -> hideError()
            }
        })
        binding.viewModel = viewModel
        viewModel.getFollowing()?.observe(this, Observer {
            it?.let {
                Log.e("tag", "size++" + it.size)
                // Called before the checks below, so the page progress state is cleared even when
                // the page is skipped.
                pagination.setItemLoaded()
                // An empty page only shows the empty message when the adapter is also empty; an
                // empty later page leaves the existing rows shown and stops further loading, while
                // an empty refresh page replaces them.
                if (it.isEmpty() && viewModel.followingAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvFollowingVisibility.value = View.GONE
                } else if (viewModel.doRemoveAllData.value == true || !it.isEmpty()) {
                    // A page whose first item is already in the adapter is treated as delivered
                    // before and skipped, so a repeated LiveData emission does not append
                    // duplicates; a refresh page is always applied.
                    if (viewModel.doRemoveAllData.value == true || !viewModel.followingAdapter.all.contains(it[0])) {
                        // Example: a refresh that returns an empty list shows the empty message
                        // and hides the list, even though rows were shown before.
                        viewModel.emptyMsgVisibility.value = if (it.isEmpty()) View.VISIBLE else View.GONE
                        viewModel.rvFollowingVisibility.value = if (it.isEmpty()) View.GONE else View.VISIBLE
                        pagination.setItemLoaded()
                        // A page shorter than LARGE_PAGE_ITEM_COUNT is taken as the last page, so
                        // no further pages are requested.
                        if (it.size < LARGE_PAGE_ITEM_COUNT) pagination.setLoadMore(false)

                        // When doRemoveAllData is null, let skips both branches, so the page is
                        // neither appended nor applied, though visibility and the title are still
                        // set.
                        viewModel.doRemoveAllData.value?.let { doRemoveAllData ->
                            when (doRemoveAllData) {
                                true -> {
                                    viewModel.followingAdapter.updateListItems(it, true)
                                    // Load-more is re-enabled 500 ms after a full replace, not at
                                    // once, so the scroll listener does not fire on the list while
                                    // it is being reset, and only when the page was full.
                                    Handler().postDelayed({
                                        pagination.setLoadMore(it.size >= LARGE_PAGE_ITEM_COUNT)
                                    }, 500)
                                }
                                else -> {
                                    viewModel.followingAdapter.appendAll(it)
                                }
                            }
                        }
                        // The title follows the adapter size, for example 25 rows gives the
                        // followingcount string filled with "25".
                        setFollowingCount(viewModel.followingAdapter.itemCount)
                    }
                } else {
                    // An empty page while rows are already shown means the list is complete, so
                    // load-more stops.
                    pagination.setLoadMore(false)
                }
            }
        })
        viewModel.showLoader?.observe(this, Observer {
            when {
                // True starts the shimmer placeholder and false stops it.
                it!! -> startAnimation(binding.shimmerViewContainer)
                else -> stopAnimation(binding.shimmerViewContainer)
            }
        })

        viewModel.doSwipeRefresh?.observe(this, Observer {
            if (it!!) {
                // Only true ends the swipe spinner; false leaves it as it is.
                binding.swipeRefresh.isRefreshing = false
            }
        })

        // Bundles are received off the main thread and handled on it; the subscription is held in
        // mCompositeDisposable, so it is released along with that container.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { bundle ->
            var type = ""
            // notification_type wins over notify_type; a bundle with neither leaves the type empty
            // and is ignored by the else branch below.
            when {
                bundle.containsKey("notification_type") -> type = bundle.getString("notification_type")
                bundle.containsKey("notify_type") -> type = bundle.getString("notify_type")
            }
            when (type) {
                "unfriend" -> when {
                    // pos becomes the index of the row whose id matches, or -1 when no row
                    // matches; a bundle without userId is ignored.
                    bundle.containsKey("userId") ->
                        pos = viewModel.followingAdapter.all.indexOfFirst { it.id == bundle.getString("userId") }
                    else -> return@subscribe
                }
                "notify_follow" -> when {
                    bundle.containsKey("userId") ->
                        pos = viewModel.followingAdapter.all.indexOfFirst { it.id == bundle.getString("userId") }
                    else -> return@subscribe
                }

                "notify_unfollow" -> when {
                    bundle.containsKey("userId") ->
                        pos = viewModel.followingAdapter.all.indexOfFirst { it.id == bundle.getString("userId") }
                    else -> return@subscribe
                }

                "block_user", "notify_block", "notify_unblock" -> {
                    // Unlike the cases above, the block types do not check for the userId key
                    // before searching.
                    pos = viewModel.followingAdapter.all.indexOfFirst { it.id == bundle.getString("userId") }
                }
                else -> return@subscribe
            }
            when {
                // A user who is not in the list (-1) changes nothing.
                pos != -1 -> {
                    val item = viewModel.followingAdapter.getItem(pos!!)
                    when (type) {
                        "unfriend", "notify_follow", "notify_unfollow" -> {
                            when (type) {
                                "unfriend" -> {
                                    viewModel.followingAdapter.remove(pos!!)
                                    setFollowingCount(viewModel.followingAdapter.itemCount)
                                }
                                "notify_follow" -> {
                                    // A public account (0) becomes followed (1) and a private one
                                    // (1) becomes requested (2); any other value leaves
                                    // is_following unchanged.
                                    when (item.is_private) {
                                        0 -> {
                                            item.is_following = 1
                                        }
                                        1 -> {
                                            item.is_following = 2
                                        }
                                    }
                                    viewModel.followingAdapter.update(pos!!, item)
                                    // The changed row is saved through the DAO as well as redrawn
                                    // in the adapter.
                                    getSomoDao().insertOrUpdateFollowing(item)
                                }
                                "notify_unfollow" -> {
                                    // userId is the visited user; when it equals the signed-in
                                    // user's id this is the user's own following list, so the row
                                    // is removed, and only while the network is connected. In
                                    // another user's list the row stays and shows is_following 0.
                                    if (userId == getPref().getUserData().id) {
                                        if (AppGlobal.isNetworkConnected(mContext)) {
                                            viewModel.followingAdapter.remove(pos!!)
                                            if (viewModel.followingAdapter.all.isEmpty()) {
                                                // These views are toggled directly here rather than
                                                // through emptyMsgVisibility and
                                                // rvFollowingVisibility.
                                                binding.rvFollowing.visibility = View.GONE
                                                binding.llNodataFound.visibility = View.VISIBLE
                                            }
                                            setFollowingCount(viewModel.followingAdapter.itemCount)
                                        }
                                    } else {
                                        item.is_following = 0
                                        viewModel.followingAdapter.update(pos!!, item)
                                        getSomoDao().insertOrUpdateFollowing(item)
                                    }
                                }
                            }
                        }
                        "block_user", "notify_block", "notify_unblock" -> {
                            // Block changes are applied to a clone that replaces the row, and
                            // unlike follow changes they are not written through the DAO.
                            val blockUse = viewModel.followingAdapter.getItem(pos!!).clone()
                            when (type) {
                                "block_user" -> {
                                    // Block by the signed-in user sets 2, a block notification
                                    // sets 1, and an unblock notification in another user's list
                                    // sets 0.
                                    blockUse.is_blocked = 2
                                    viewModel.followingAdapter.update(pos!!, blockUse)
                                }
                                "notify_block" -> {
                                    blockUse.is_blocked = 1
                                    viewModel.followingAdapter.update(pos!!, blockUse)
                                }
                                "notify_unblock" -> {
                                    // In the signed-in user's own list an unblocked user's row is
                                    // removed instead of updated.
                                    if (userId == getPref().getUserData().id) {
                                        viewModel.followingAdapter.remove(pos!!)
                                        setFollowingCount(viewModel.followingAdapter.itemCount)
                                    } else {
                                        blockUse.is_blocked = 0
                                        viewModel.followingAdapter.update(pos!!, blockUse)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Runs setup the first time the tab becomes visible after the fragment is resumed.
        if (isVisibleToUser && isResumed) {
            if (!this::viewModel.isInitialized) init()
        }
    }

    fun setFollowingCount(followingCount: Int?) {
        when {
            // Any value other than 0, null included, is formatted through toString, so 12 gives
            // "12" and null gives "null".
            followingCount != 0 -> binding.tvTitle.text = resources.getString(R.string.followingcount, followingCount.toString())
            else -> binding.tvTitle.text = resources.getString(R.string.following)
        }
    }

    private fun getVisitedUserId(): String? {
        return userId
    }

    /**
     * Empty until setUserID is called, which has to happen before setup for the first request to
     * use the right user.
     */
    var userId: String = ""
    fun setUserID(userId: String) {
        this.userId = userId
    }

    private fun showError(@StringRes errorMessage: String) {
        // Uses activity!!, so this must only run while the fragment is attached.
        sneakerError(activity!!, errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar?.dismiss()
        }
    }

    /**
     * Shared by the click handler and the bus handler, which both overwrite it.
     */
    var pos: Int = 0
    override fun onItemViewClick(view: View) {
        when (view.id) {
            R.id.tvFollow -> {
                // The row position is read from the clicked view's tag, which must hold an Int.
                pos = view.tag as Int
                val data = viewModel.followingAdapter.getItem(pos).clone()
                // The last argument is 1 for follow here and 0 in the unfollow dialog; a clone of
                // the row is passed, not the row itself.
                viewModel.followRequest(pos, data, 1)
                notifyData("notify_follow", data.id)
            }
            R.id.unfollow, R.id.tvFollowing -> {
                pos = view.tag as Int
                unFollowAlertDialog(pos)
            }
            R.id.llProfile -> {
                pos = view.tag as Int
                val data = viewModel.followingAdapter.getItem(pos)
                when (data.id) {
                    // Tapping the signed-in user's own row opens their profile directly; any other
                    // row opens OtherProfileActivity once the ad flow finishes, whether or not an
                    // ad was shown.
                    getPref().getUserData().id -> {
                        activity!!.startActivity<ProfileActivity>()
                    }
                    else -> {
                        showAds(object : Ads.OnFinishAds {
                            override fun onFinishAds(isAdsDisplyed: Boolean) {
                                activity!!.startActivity<OtherProfileActivity>("userId" to data.id, "isBlockUser" to data.is_blocked.toString(), "userName" to data.username)
                            }
                        }, false)
                    }
                }

            }
        }
    }

    override fun onLoadMore() {
        // The cursor is the last row's id, or "0" when the list is empty; for example, a last row
        // with id "812" leads to loadFollowing("812", false).
        val id: String = when {
            viewModel.followingAdapter.lastItem == null -> "0"
            else -> {
                val following = viewModel.followingAdapter.lastItem!! as Following
                following.id
            }
        }
        viewModel.loadFollowing(id, false)
    }

    private fun unFollowAlertDialog(pos: Int) {

        val customDialog = Dialog(activity)
        val window = customDialog.window!!
        // requestFeature has to come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the dialog layout's own shape show through.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.setContentView(R.layout.dialog_alert)
        customDialog.setCanceledOnTouchOutside(true)
        // The item at pos is read when the dialog is built; on OK it is looked up again by id,
        // since the list may have changed meanwhile.
        val targetId = viewModel.followingAdapter.getItem(pos).id
        customDialog.tvMessage.text = resources.getString(R.string.warning_unfollow, viewModel.followingAdapter.getItem(pos).name)
        customDialog.tvOk.text = resources.getString(R.string.yes)
        customDialog.tvCancel.text = resources.getString(R.string.no)
        loadNativeAds()

        customDialog.tvCancel.setOnClickListener {
            customDialog.dismiss()
        }

        customDialog.tvOk.setOnClickListener {
            customDialog.dismiss()
            val index = viewModel.followingAdapter.all.indexOfFirst { item -> item.id == targetId }
            // When the user was removed from the list while the dialog was open, no request is
            // sent.
            if (index != -1) {
                val data = viewModel.followingAdapter.getItem(index).clone()
                viewModel.followRequest(index, data, 0)
                notifyData("notify_unfollow", data.id)
            }
        }
        customDialog.show()

    }

}
