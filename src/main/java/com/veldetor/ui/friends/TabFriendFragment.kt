/*
 * Shows one user's friend list in a tab. A view model loads the list page by page, and this
 * fragment binds the adapter, paging, swipe refresh, shimmer and errors to that view model's live
 * data. Setup runs once, from onViewCreated or from setUserVisibleHint, whichever first finds the
 * tab visible. setUserID has to be called before that, because setup copies the id into the view
 * model. Row clicks open profiles or confirmation dialogs that send friend requests and then pass
 * the action to notifyData. Bundles that arrive over RxBus update or remove the matching row by
 * user id.
 */
package com.veldetor.ui.friends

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
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.TabFriendsBinding
import com.veldetor.ui.FriendApiAction
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.FRIEND_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

/**
 * Implements Pagination.OnLoadMore for paging and BaseBinderAdapter.OnItemViewClickListener for
 * row clicks. Its View.OnClickListener method does nothing.
 */
class TabFriendFragment : BaseFragment(), Pagination.OnLoadMore, View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    companion object {
        /**
         * Attaches an empty argument Bundle. The visited user id is given through setUserID, not
         * through the arguments.
         */
        fun newInstance(): TabFriendFragment {
            val args = Bundle()
            val fragment = TabFriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in init. setUserVisibleHint checks isInitialized on it so that init never runs
     * twice, and reaching onLoadMore or update before init throws the lateinit access exception.
     */
    lateinit var viewModel: FriendsViewModel
    private lateinit var binding: TabFriendsBinding
    /**
     * Built in showRespondDialog. The decline branch of alertDialog uses it, and that branch is
     * reached only from the respond dialog, so the field is set by then.
     */
    private lateinit var friendAction: FriendApiAction
    private var friendsActivity: FriendsActivity? = null
    private lateinit var pagination: Pagination
    /**
     * Zero-based page index, sent to loadFriends as a string. A swipe refresh resets it to 0 and
     * each onLoadMore raises it by one.
     */
    var pageCount: Int = 0
    /**
     * Shared scratch index. Every click and every matching RxBus event overwrites it, and update()
     * writes to whichever row set it last.
     */
    var pos = 0
    private var errorSnackbar: Snackbar? = null
    /**
     * Id of the user whose friends are listed. When it equals pref.userData.id, unblock and
     * unfriend events remove rows instead of changing their state.
     */
    var userId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the framework attaches the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_friends, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title shows no count until the first page is applied.
        setFriendCount(0)
        // A tab that is not visible yet is left uninitialized here and is set up later by
        // setUserVisibleHint.
        if (userVisibleHint)
            init()
    }

    private fun init() {

        // ViewModelProviders scopes the view model to this fragment, so the factory built with
        // somoDao runs only when no FriendsViewModel is stored for it yet.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(somoDao)).get(FriendsViewModel::class.java)
        viewModel.setShimmer(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        binding.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh returns to page 0 and passes true as the second argument, while the
                // first load and onLoadMore pass false.
                pageCount = 0
                viewModel.loadFriends(pageCount.toString(), true)
            }
        })

        binding.rvFriends.layoutManager = LinearLayoutManager(activity)
        binding.rvFriends.adapter = viewModel.friendsAdapter
        viewModel.visitedUserId.value = getVisitedUserId()
        viewModel.loadFriends(pageCount.toString(), false)

        // Created after the adapter is attached, with this fragment as the OnLoadMore callback and
        // aviPage as its progress view.
        pagination = Pagination(binding.rvFriends, this)
        pagination.setPaginationListener()

        pagination.setProgressView(binding.aviPage)
        viewModel.errorMessage.observe(this, object : android.arch.lifecycle.Observer<String?> {
            // A null message hides the error, and any other message shows it.
            override fun onChanged(errorMessage: String?) = if (errorMessage != null) showError(errorMessage) else hideError()
        })
        binding.viewModel = viewModel
        viewModel.friendsAdapter.setOnItemViewClickListener(this)
        // If getFriends returns null, no list observer is registered and no page is ever shown.
        viewModel.getFriends()?.observe(this, object : android.arch.lifecycle.Observer<List<Friend>?> {
            override fun onChanged(list: List<Friend>?) {
                if (list != null) {
                    Log.e("tag", "size++" + list.size)
                    // The empty message shows only when the adapter also holds nothing, so an
                    // empty later page leaves the rows already loaded in place; an empty refresh
                    // page still replaces them.
                    if (list.isEmpty() && viewModel.friendsAdapter.itemCount == 0) {
                        viewModel.emptyMsgVisibility.value = View.VISIBLE
                        viewModel.rvFriendVisibility.value = View.GONE
                    } else if (viewModel.doRemoveAllData.value == true || (!list.isEmpty() && !viewModel.friendsAdapter.all.contains(list.get(0)))) {
                        viewModel.emptyMsgVisibility.value = if (list.isEmpty()) View.VISIBLE else View.GONE
                        viewModel.rvFriendVisibility.value = if (list.isEmpty()) View.GONE else View.VISIBLE
                        // Called for every page that is applied, before the check for a short
                        // page.
                        pagination.setItemLoaded()
                        // A page shorter than FRIEND_PAGE_ITEM_COUNT is treated as the last one
                        // and stops further load-more calls. If that constant were 10, a page of 7
                        // would turn paging off.
                        if (list.size < FRIEND_PAGE_ITEM_COUNT) {
                            pagination.setLoadMore(false)
                        }
                        // If doRemoveAllData holds null, the page is neither replaced nor
                        // appended, although visibility and the title are still updated.
                        viewModel.doRemoveAllData.value?.let {
                            if (it) {
                                viewModel.friendsAdapter.updateListItems(list, true)
                                // Paging is turned back on 500 ms after a replacement, since an
                                // earlier short page may have turned it off, but only when this
                                // page was full.
                                Handler().postDelayed({
                                    pagination.setLoadMore(list.size >= FRIEND_PAGE_ITEM_COUNT)
                                }, 500)
                            } else {
                                viewModel.friendsAdapter.appendAll(list)
                            }
                        }
                        // The title shows the adapter's total row count, not the size of this
                        // page.
                        setFriendCount(viewModel.friendsAdapter.itemCount)
                    }
                }

            }
        })
        viewModel.showLoader?.observe(this, object : android.arch.lifecycle.Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // showLoader must never hold null, because t!! throws on it.
                if (t!!) {
                    startAnimation(binding.shimmerViewContainer)
                } else {
                    stopAnimation(binding.shimmerViewContainer)
                }
            }
        })
        viewModel.doSwipeRefresh?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Only true stops the refresh spinner. False leaves the spinner as it is.
                if (t!!) {
                    binding.swipeRefresh.isRefreshing = false
                }

            }
        })
        // Keep the listed friends in sync with friend and block events broadcast over RxBus
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<Bundle> {
                    // The type is read from notification_type, or from notify_type when the first
                    // key is missing. A bundle with neither key gets an empty type and matches no
                    // branch.
                    override fun accept(bundle: Bundle?) {
                        var notificationType = ""
                        if (bundle!!.containsKey("notification_type")) {
                            notificationType = bundle!!.getString("notification_type")!!
                        } else if (bundle.containsKey("notify_type")) {
                            notificationType = bundle!!.getString("notify_type")!!
                        }
                        when (notificationType) {
                            "block_user", "notify_block", "notify_unblock" -> {
                                // Rows are matched by the id under the userId key. A user who is
                                // not in the loaded pages gives -1, and the event is ignored.
                                pos = viewModel.friendsAdapter.all.indexOfFirst { it.id == bundle!!.getString("userId") }
                                if (pos != -1) {
                                    // The row is cloned, so the changed is_blocked is set on a
                                    // copy that is then passed to update at the same index.
                                    val item = viewModel.friendsAdapter.getItem(pos).clone()
                                    when (notificationType) {
                                        "notify_block" -> {
                                            item.is_blocked = 1
                                            viewModel.friendsAdapter.update(pos, item)
                                        }
                                        "notify_unblock" -> {
                                            // On pref.userData.id's own list, an unblock removes
                                            // the row and returns from accept, which skips the
                                            // friend-state handling below.
                                            if (userId == pref.userData.id) {
                                                viewModel.friendsAdapter.remove(pos)
                                                setFriendCount(viewModel.friendsAdapter.itemCount)
                                                return
                                            }
                                            item.is_blocked = 0
                                            viewModel.friendsAdapter.update(pos, item)
                                        }
                                        "block_user" -> {
                                            item.is_blocked = 2
                                            viewModel.friendsAdapter.update(pos, item)
                                        }
                                    }
                                }
                            }
                        }
                        // The two type sets do not overlap, so a bundle is handled by at most one
                        // of the two when blocks.
                        when (notificationType) {
                            "notify_friend_request", "accept_friend_request", "notify_cancel_request", "notify_decline_request", "decline_friend_request", "notify_unfriend", "notify_friend", "friend", "unfriend" -> {
                                // Unlike the block branch, this branch checks that the userId key
                                // exists before it searches.
                                if (bundle!!.containsKey("userId")) {
                                    pos = viewModel.friendsAdapter.all.indexOfFirst { it.id == bundle!!.getString("userId") }
                                    if (pos != -1) {
                                        val item = viewModel.friendsAdapter.getItem(pos)
                                        when (notificationType) {
                                            "notify_friend_request" -> {
                                                item.is_friend = 2
                                                viewModel.friendsAdapter.update(pos, item)
                                            }
                                            "friend" -> {
                                                item.is_friend = 3
                                                viewModel.friendsAdapter.update(pos, item)
                                            }
                                            "accept_friend_request", "notify_friend" -> {
                                                item.is_friend = 1
                                                viewModel.friendsAdapter.update(pos, item)
                                            }
                                            "notify_cancel_request", "notify_decline_request", "decline_friend_request", "notify_unfriend", "unfriend" -> {
                                                // On pref.userData.id's own list the row is removed
                                                // instead of reset, but only while the network is
                                                // connected. Offline, the event returns early and
                                                // the row keeps its state. When the list becomes
                                                // empty, rvFriends is swapped for llNodataFound
                                                // directly on the binding.
                                                if (userId == pref.userData.id) {
                                                    if (AppGlobal.isNetworkConnected(mContext)) {
                                                        viewModel.friendsAdapter.remove(pos)
                                                        if (viewModel.friendsAdapter.all.isEmpty()) {
                                                            binding.rvFriends.visibility = View.GONE
                                                            binding.llNodataFound.visibility = View.VISIBLE
                                                        }
                                                        setFriendCount(viewModel.friendsAdapter.itemCount)
                                                    }
                                                    return
                                                }
                                                item.is_friend = 0
                                                viewModel.friendsAdapter.update(pos, item)
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }
                })
        )

    }

    private fun showError(@StringRes errorMessage: String) {
        // Errors are shown through sneakerError on the host activity, not through errorSnackbar.
        sneakerError(activity!!, errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar?.dismiss()
        }
    }

    fun setFriendCount(friendCount: Int?) {
        // Zero shows the plain allfriends title. Any other count is turned into a string and
        // formatted into allfriendscount.
        if (friendCount == 0) {
            binding.tvTitle.text = resources.getString(R.string.allfriends)
        } else {
            binding.tvTitle.text = resources.getString(R.string.allfriendscount, "" + friendCount)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Requires isResumed, so a hint that arrives before the view exists does nothing here, and
        // onViewCreated runs setup instead.
        if (isVisibleToUser && isResumed) {
            // Initialize the tab the first time it becomes visible
            if (!::viewModel.isInitialized)
                init()
        }
    }

    /**
     * Must be called before setup, since init copies userId into visitedUserId only once. Later
     * calls affect only the own-list checks in the RxBus handler.
     */
    public fun setUserID(id: String) {
        this.userId = id
    }

    private fun getVisitedUserId() = userId

    override fun onItemViewClick(view: View) {
        when (view.id) {
            R.id.llProfile -> {
                // Each clickable view carries its adapter position as an Int tag, and a missing or
                // non-Int tag makes the cast throw.
                pos = view.tag as Int
                val friend = viewModel.friendsAdapter.getItem(pos)
                // Tapping your own entry opens ProfileActivity at once. Other users go through
                // showAds first, and OtherProfileActivity opens when the ad finishes, whatever the
                // value of doRewarded.
                if (friend.id == pref.userData.id) {
                    activity!!.startActivity<ProfileActivity>()
                    return
                }
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(doRewarded: Boolean) {
                        activity!!.startActivity<OtherProfileActivity>("userId" to friend.id, "isBlockUser" to friend.is_blocked.toString(), "userName" to friend.username)
                    }
                }, false)

            }
            R.id.tvSendRequest -> {
                pos = view.tag as Int
                val item = viewModel.friendsAdapter.getItem(pos)
                // An is_friend of 2 opens the cancel confirmation. Any other value opens the
                // confirm or decline dialog.
                if (item.is_friend == 2) {
                    alertDialog(pos, "notify_cancel_request")
                } else {
                    showRespondDialog(item, pos)
                }
            }
            R.id.tvAddFriend -> {
                pos = view.tag as Int
                // The cloned row and its position go to sendFriendRequest, and
                // notify_friend_request is passed to notifyData in the same click, right after
                // that call returns.
                val friend = viewModel.friendsAdapter.getItem(pos).clone()
                viewModel.sendFriendRequest(friend.id, pos, friend)
                notifyData("notify_friend_request", friend.id)
            }
            R.id.tvFriend -> {
                pos = view.tag as Int
                alertDialog(pos, "notify_unfriend")
            }
        }
    }

    override fun onLoadMore() {
        // pageCount is raised before loading, so the first load-more asks for page 1 after the
        // initial page 0.
        pageCount++
        viewModel.loadFriends(pageCount.toString(), false)
    }


    fun update(data: Friend) {
        // Writes data at pos, the index last set by a click or an RxBus event, then calls
        // unFriendUser on friendDataBaseAction with the same id.
        viewModel.friendsAdapter.update(pos, data)
        friendDataBaseAction.unFriendUser(data.id)
    }


    /**
     * Each call builds a new FriendApiAction and registers three observers on it, with this
     * fragment as the lifecycle owner. Confirm sends processFriendRequest with 1, and decline
     * opens alertDialog, whose decline branch reuses this friendAction.
     */
    private fun showRespondDialog(friend: Friend, position: Int) {
        // Returns early when the fragment has no context, because FriendApiAction is built from
        // it.
        if (context == null)
            return
        friendAction = FriendApiAction(context!!, mCompositeDisposable)
        friendAction.error.observe(this, Observer {
            it?.let { sneakerError(activity!!, it) }
        })
        friendAction.throwable.observe(this, Observer {
            it?.let { onResponseFailure(it) }
        })
        // When doRevert is true, the friend is reset to state 3 at its own position.
        friendAction.doRevert.observe(this, Observer {
            if (it != null && it) {
                friend.is_friend = 3
                viewModel.friendsAdapter.update(position, friend)
            }
        })
        val dialog = Dialog(activity)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                notifyData("notify_friend", friend.id)
                friendAction.processFriendRequest("1", friend.id)
                dialog.dismiss()
            }
        })

        dialog.findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The respond dialog is dismissed first, then a second dialog asks the user to
                // confirm the decline.
                alertDialog(position, "notify_decline_request")
            }

        })
        dialog.show()
    }

    /**
     * Shared confirmation for decline, cancel and unfriend. The request string picks the message
     * and the call made on OK, and the same string is then passed to notifyData.
     */
    private fun alertDialog(position: Int, request: String) {
        val dialog = Dialog(activity)
        // The target id is captured now, while position still points at the row the user tapped.
        val targetId = viewModel.friendsAdapter.getItem(position).id
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        // An unrecognised request leaves tvMessage with the layout's own text.
        when (request) {
            "notify_decline_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_decline_friend_request)
            "notify_cancel_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_cancel_friend_request)
            "notify_unfriend" -> dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_unfriend, viewModel.friendsAdapter.getItem(position).name)
        }
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)

        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })
        // Ads are requested each time the dialog is built, whatever the user answers.
        loadNativeAds()
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                // The friend is looked up again by id when OK is pressed, since the list may have
                // changed while the dialog was open. The row is copied so the request works on its
                // own instance.
                val index = viewModel.friendsAdapter.all.indexOfFirst { item -> item.id == targetId }
                if (index != -1) {
                    val friend = viewModel.friendsAdapter.getItem(index).clone()
                    // Decline sends processFriendRequest with 0, the counterpart of the 1 sent on
                    // confirm. Cancel and unfriend go through the view model with the freshly
                    // found index.
                    when (request) {
                        "notify_decline_request" -> friendAction.processFriendRequest("0", friend.id)
                        "notify_cancel_request" -> viewModel.cancelFriendRequest(index, friend)
                        "notify_unfriend" -> {
                            viewModel.unFriendRequest(friend.id, index, friend)
                        }
                    }
                    // notifyData runs only when the friend was still in the list. If the row is
                    // gone, nothing is sent.
                    notifyData(request, friend.id)
                }
            }

        })

        dialog.show()
    }

    override fun onClick(v: View?) {

    }


}
