/*
 * Shows the users who shared one post as a paged list, with profile links and friend actions on
 * each row. init builds the list, loads the first page and subscribes to Bundle events on RxBus,
 * which rewrite the is_friend or is_blocked value of the matching row. Friend actions confirm
 * through a dialog, call the API with encrypted parameters, and on failure put the row back from
 * the clone() taken before the action. The mutable field pos carries the row position between
 * click handlers, dialogs and update.
 */
package com.veldetor.ui.home.postdetail.shares

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Shares
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.databinding.TabLikesBinding
import com.veldetor.ui.FriendApiAction
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivity

class SharesFragment : BaseFragment(), Pagination.OnLoadMore, BaseBinderAdapter.OnItemViewClickListener {
    companion object {
        /**
         * The arguments Bundle is empty, so setPostID must be called before the first load;
         * otherwise getShares sends an empty post_id.
         */
        fun newInstance(): SharesFragment {
            val args = Bundle()
            val fragment = SharesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var pagination: Pagination
    private lateinit var binding: TabLikesBinding
    private lateinit var friendAction: FriendApiAction

    private var postId: String = ""

    /**
     * Tracks whether init has run for the current view, so init is not run twice by onViewCreated
     * and setUserVisibleHint.
     */
    private var isInitialised = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_likes, container, false)
        // Reset on every new view, so a re-created view runs init again and rebinds its adapter,
        // pagination and RxBus subscription.
        isInitialised = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until the fragment is visible; a hidden fragment is initialised later from
        // setUserVisibleHint.
        if (userVisibleHint) {
            init()
        }
    }

    private fun init() {
        isInitialised = true

        binding.tvNoDataFound.text = resources.getString(R.string.no_shares_found)

        setShimmerAnimation(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)

        // Pull-to-refresh asks for the first page again ("0"), which onGetShares treats as a
        // replace, with no full-screen loader.
        binding.swipeRefresh.setOnRefreshListener { getShares("0", false) }
        binding.rvFriends.layoutManager = LinearLayoutManager(activity)
        binding.rvFriends.adapter = sharesAdapter

        getShares("0", true)

        // Pagination is created after the first getShares call, but the response is handled later
        // on the main thread, so pagination is set by the time onGetShares uses it.
        pagination = Pagination(binding.rvFriends, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)

        sharesAdapter.setOnItemViewClickListener(this)

        // Keeps the friend and block state of listed users in sync with events from other screens
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe {

                // Either key may hold the event type; without one of them the type is "" and
                // matches no branch, so the event is ignored.
                val type: String = if (it.containsKey("notification_type"))
                    it.getString("notification_type")
                else if (it.containsKey("notify_type"))
                    it.getString("notify_type")
                else
                    ""


                when (type) {
                    "notify_friend_request", "friend", "notify_decline_request",
                    "unfriend", "notify_friend", "accept_friend_request", "notify_cancel_request", "decline_friend_request", "notify_unfriend" -> {
                        if (it.containsKey("userId")) {
                            // Matches a row by user id and stores the index in the shared pos
                            // field; -1 means that user is not in this list.
                            pos = sharesAdapter.getAll().indexOfFirst { data ->
                                data.id == it.getString(
                                    "userId"
                                )
                            }

                            if (pos != -1) {
                                // Here the adapter's own item is changed in place before update,
                                // unlike the block branch, which edits the value from clone().
                                var data: Shares = sharesAdapter.getItem(pos)

                                when (type) {
                                    "unfriend" -> data.is_friend = 0
                                    "friend" -> data.is_friend = 3
                                    "accept_friend_request" -> data.is_friend = 1
                                    "decline_friend_request" -> data.is_friend = 0
                                    "notify_friend" -> data.is_friend = 1
                                    "notify_unfriend" -> data.is_friend = 0
                                    "notify_friend_request" -> data.is_friend = 2
                                    "notify_cancel_request" -> data.is_friend = 0
                                    "notify_decline_request" -> data.is_friend = 0
                                }
                                sharesAdapter.update(pos, data)
                            }
                        }

                    }


                    "notify_block", "block_user", "notify_unblock" -> {
                        pos = sharesAdapter.getAll().indexOfFirst { data ->
                            data.id == it.getString(
                                "userId"
                            )
                        }

                        if (pos != -1) {
                            var data: Shares = sharesAdapter.getItem(pos).clone()

                            when (type) {
                                "notify_block" -> data.is_blocked = 1
                                "block_user" -> data.is_blocked = 2
                                "notify_unblock" -> data.is_blocked = 0
                            }
                            sharesAdapter.update(pos, data)
                        }

                    }
                }
            })

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Runs init only for a resumed fragment with an empty list that was not yet
            // initialised.
            if (isResumed && sharesAdapter.itemCount == 0 && !isInitialised) {
                init()
            }
        }
    }

    fun setShareUser(shares: Shares) {
        // A share arriving while the tab is hidden is not added; it appears only when the list is
        // loaded from the server.
        if (userVisibleHint) {
            sharesAdapter.addItemAtFirst(shares)
            binding.llNodataFound.visibility = View.GONE
            binding.rvFriends.visibility = View.VISIBLE
        }
    }

    fun setPostID(postId: String) {
        this.postId = postId
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                // The clicked view's tag is cast to Int and used as the adapter position, so every
                // clickable row view needs an Int tag.
                pos = v.tag as Int
                var datas: Shares = sharesAdapter.getItem(pos)
                when {
                    // The signed-in user's own row opens ProfileActivity; any other row opens
                    // OtherProfileActivity only in the callback after showAds, passing is_blocked
                    // as a string.
                    datas.id == pref.getUserData().id -> activity!!.startActivity<ProfileActivity>()
                    else -> showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            activity!!.startActivity<OtherProfileActivity>(
                                "userId" to datas.id,
                                "isBlockUser" to datas.is_blocked.toString(), "userName" to datas.username
                            )
                        }
                    }, false)
                }
            }

            R.id.tvFriend -> {
                pos = v.tag as Int
                alertDialog(pos, "notify_unfriend")
            }

            R.id.tvSendRequest -> {
                pos = v.tag as Int
                val data = sharesAdapter.getItem(pos)
                if (data.is_friend == 2)
                    alertDialog(pos, "notify_cancel_request")
                else
                    showRespondDialog(data, pos)
            }

            R.id.tvAddFriend -> {
                pos = v.tag as Int
                // The value from clone() is what the failure handlers pass back to update,
                // restoring the row as it was before the click.
                val data = sharesAdapter.getItem(pos).clone()
                sendFriendRequest(data.id, pos, data)
                // notifyData is called right away, before the request's response arrives.
                notifyData("notify_friend_request", data.id)
            }
        }
    }

    private fun showRespondDialog(datas: Shares, pos: Int) {
        if (context == null) return

        // A new FriendApiAction is made on each call, and its observers follow this fragment's
        // lifecycle. alertDialog's decline branch also uses friendAction; it is reached only from
        // this dialog, so the field is set by then.
        friendAction =
            FriendApiAction(context!!, mCompositeDisposable)
        friendAction.error.observe(this,
            Observer<String> {
                if (it != null)
                    sneakerError(activity!!, it)
            })

        friendAction.throwable.observe(this, Observer<Throwable?> {

            if (it != null)
                onResponseFailure(it)
        })

        friendAction.doRevert.observe(this, Observer<Boolean> {
            // When the action signals a revert, the row goes back to is_friend 3. This changes the
            // datas object that was passed in and then writes it back to the adapter.
            if (it != null && it) {
                datas.is_friend = 3
                sharesAdapter.update(pos, datas)
            }
        })

        val dialog = Dialog(activity!!)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

            notifyData("notify_friend", datas.id)

            // "1" confirms the request here, and alertDialog's decline branch sends "0" for the
            // same call.
            friendAction.processFriendRequest("1", datas.id)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener {
            dialog.dismiss()
            alertDialog(pos, "notify_decline_request")
        }
        dialog.show()
    }

    override fun onLoadMore() {
        // The last row's share_id is the cursor for the next page. An empty list gives "0", which
        // reloads the first page.
        val lastId = sharesAdapter.getLastItem()?.share_id ?: "0"
        getShares(lastId, false)
    }

    private fun getShares(lastItemId: String, isShowLoader: Boolean) {

        val param = HashMap<String, Any>()
        param["post_id"] = postId
        param["last_id"] = lastItemId
        param["limit"] = LARGE_PAGE_ITEM_COUNT

        // callApi may return null, and then no request is subscribed; the safe calls skip
        // subscribe and the disposable add.
        callApi(encrypt.encrypt(param).let {
            requestInterface.getPostShares(
                headerMap, it
            )
        }, isShowLoader
        )?.subscribe(Consumer {
            onGetShares(it, isShowLoader, lastItemId)
        }, Consumer {
            onResponseFailure(it, isShowLoader)
        })?.let {
            mCompositeDisposable.add(it)
        }
    }

    private fun onGetShares(resp: CommonResponse, isShowLoader: Boolean, lastItemId: String) {
        // Stops the refresh spinner before the status check, so it also stops when the server
        // reports a false status.
        binding.swipeRefresh.isRefreshing = false
        if (onStatusFalse(resp, isShowLoader))
            return

        var json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        // The data is decrypted a second time for parsing; the decrypted value logged above is not
        // reused.
        val arLikes = Gson().fromJson<ArrayList<Shares>>(
            encrypt.decrypt(resp.data),
            object : TypeToken<ArrayList<Shares>>() {}.type
        ) as ArrayList<Shares>

        // A first page or refresh replaces the list instead of adding to it, and re-enables
        // load-more that an earlier short page turned off.
        if (lastItemId == "0") {
            sharesAdapter.removeAll()
            pagination.setLoadMore(true)
        }

        setAdapter(arLikes, lastItemId)
    }

    private fun setAdapter(arLikes: ArrayList<Shares>, lastItemId: String) {
        when {
            // An empty later page changes nothing, so rows already shown stay visible; only an
            // empty first page shows the no-data view.
            arLikes.isEmpty() -> if (lastItemId == "0") {
                binding.llNodataFound.visibility = View.VISIBLE
                binding.rvFriends.visibility = View.GONE
            }
            else -> {
                binding.llNodataFound.visibility = View.GONE
                binding.rvFriends.visibility = View.VISIBLE

                pagination.setItemLoaded()
                // A short page ends paging. For example, 7 rows against a limit of 20 turn
                // load-more off until a first-page load turns it back on.
                if (arLikes.size < LARGE_PAGE_ITEM_COUNT) {
                    pagination.setLoadMore(false)
                }
                sharesAdapter.appendAll(arLikes)
            }
        }
    }

    private fun unFriendRequest(pos: Int, datas: Shares) {
        val param = HashMap<String, Any>()
        param["user_id"] = datas.id

        callApi(encrypt.encrypt(param).let {
            requestInterface.unFriendrequest(
                headerMap, it
            )
        })?.subscribe(Consumer {
            onUnFriendRequest(it, pos, datas)
        }, Consumer {
            onUnFriendRequestFail(it, false, datas, pos)
        })?.let {
            // Unlike getShares, a null from callApi here ends in a NullPointerException instead of
            // being skipped.
            mCompositeDisposable.add(it)
        } ?: throw NullPointerException()
    }

    private fun onUnFriendRequestFail(it: Throwable, b: Boolean, datas: Shares, pos: Int) {
        onResponseFailure(it, b)
        // Puts back the value that alertDialog took from clone() before the request.
        sharesAdapter.update(pos, datas)
    }

    private fun onUnFriendRequest(resp: CommonResponse, pos: Int, datas: Shares) {
        // A false status also restores the row from the value taken before the action.
        if (onStatusFalse(resp)) {
            sharesAdapter.update(pos, datas)
            return
        }

        var json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        // Only a successful response updates the local friend store and sends the second
        // notify_unfriend.
        friendDataBaseAction.unFriendUser(datas.id)

        notifyData("notify_unfriend", datas.id)
    }

    private fun sendFriendRequest(userId: String, pos: Int, datas: Shares) {

        val param = HashMap<String, Any>()
        param["user_id"] = userId

        callApi(encrypt.encrypt(param).let {
            requestInterface.sendFriendrequest(
                headerMap, it
            )
        })?.subscribe(Consumer {
            onAddFriendRequest(it, pos, datas)
        }, Consumer {
            onSendFriendRequestFail(it, false, datas, pos)
        })?.let {
            mCompositeDisposable.add(it)
        } ?: throw NullPointerException()
    }

    private fun onSendFriendRequestFail(it: Throwable, b: Boolean, datas: Shares, pos: Int) {
        onResponseFailure(it, b)
        // The same rollback as on a false status in onAddFriendRequest, using the value from
        // clone() taken in onItemViewClick.
        sharesAdapter.update(pos, datas)
    }

    private fun onAddFriendRequest(resp: CommonResponse, pos: Int, datas: Shares) {
        // Returns early, so the task counter below is increased only when the status is true.
        if (onStatusFalse(resp)) {
            sharesAdapter.update(pos, datas)
            return
        }

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)

        var json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    private fun cancelFriendRequest(pos: Int, datas: Shares) {
        val param = HashMap<String, Any>()
        param["user_id"] = datas.id

        callApi(encrypt.encrypt(param).let {
            requestInterface.cancalFriendrequest(
                headerMap, it
            )
        })?.subscribe(Consumer {
            onCancelFriendRequest(it, pos, datas)
        }, Consumer {
            onCancelFriendRequestFail(it, false, datas, pos)
        })?.let {
            mCompositeDisposable.add(it)
        } ?: throw NullPointerException()
    }

    private fun onCancelFriendRequestFail(it: Throwable, b: Boolean, datas: Shares, pos: Int) {
        onResponseFailure(it, b)
        sharesAdapter.update(pos, datas)
    }

    private fun onCancelFriendRequest(resp: CommonResponse, pos: Int, datas: Shares) {
        if (onStatusFalse(resp)) {
            // On a false status the row is restored; on success only the decrypted response is
            // logged.
            sharesAdapter.update(pos, datas)
            return
        }

        var json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

    }

    fun update(data: Shares) {
        // Writes to the position in the shared pos field, which the last click or RxBus event set.
        // A caller must rely on that position still being the row it means.
        sharesAdapter.update(pos, data)
    }

    private fun alertDialog(pos: Int, type: String) {

        val dialog = Dialog(activity!!)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        // Any other type leaves the dialog's default message text in place.
        when (type) {
            "notify_unfriend" ->
                dialog.findViewById<TextView>(R.id.tvMessage).text =
                    resources.getString(
                        R.string.warning_unfriend,
                        sharesAdapter.getItem(pos).name
                    )

            "notify_cancel_request" ->
                dialog.findViewById<TextView>(R.id.tvMessage).text =
                    resources.getString(R.string.warning_cancel_friend_request)

            "notify_decline_request" ->
                dialog.findViewById<TextView>(R.id.tvMessage).text =
                    resources.getString(R.string.warning_decline_friend_request)
        }

        dialog.findViewById<TextView>(R.id.tvOk).text =
            resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text =
            resources.getString(R.string.no)


        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }

        // loadNativeAds runs each time an alert is built, even if the user then cancels.
        loadNativeAds()

        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            // The row is read at confirm time, by the pos passed in, not when the dialog was
            // built.
            var data: Shares = sharesAdapter.getItem(pos).clone()

            when (type) {
                "notify_cancel_request" -> cancelFriendRequest(pos, data)
                "notify_decline_request" -> friendAction.processFriendRequest("0", data.id)
                "notify_unfriend" -> unFriendRequest(pos, data)
            }

            // notifyData is sent for every confirmed type, whether or not the request succeeds.
            // For a decline no failure rollback is wired here.
            notifyData(type, data.id)
        }
        dialog.show()
    }

    /**
     * Shared by click handlers, RxBus events and update, so any of them can overwrite it before a
     * pending dialog or update uses it.
     */
    var pos: Int = 0

    /**
     * Built when the fragment is constructed, so it outlives view re-creation while init binds it
     * to each new RecyclerView.
     */
    private var sharesAdapter = SharesAdapter(R.layout.listitem_likes)
}
