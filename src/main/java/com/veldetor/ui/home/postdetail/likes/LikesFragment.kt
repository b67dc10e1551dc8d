/*
 * Shows the users who liked one post as a paged list, and lets the viewer open their profiles and
 * change friend status with them. init() runs once, either when the view is created while visible
 * or later when the tab turns visible. It wires swipe refresh, Pagination and an RxBus listener,
 * then fetches the first page with last id "0". Each reply is decrypted and parsed in onGetLikes,
 * and setAdapter appends the rows and decides whether more pages exist. Row clicks go through
 * onItemViewClick into the friend API calls, and each failure writes a cloned copy of the row
 * back. The field pos is shared by click handlers, the RxBus handler and the public update().
 */
package com.veldetor.ui.home.postdetail.likes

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Likes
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
import org.jetbrains.anko.support.v4.startActivity
import android.widget.TextView

/**
 * Pagination.OnLoadMore makes this fragment the target of onLoadMore when the list scrolls toward
 * its end, and OnItemViewClickListener routes row button taps to onItemViewClick.
 */
class LikesFragment : BaseFragment(), Pagination.OnLoadMore, BaseBinderAdapter.OnItemViewClickListener {
    private var likesAdapter: LikesAdapter = LikesAdapter(R.layout.listitem_likes)
    private lateinit var binding: TabLikesBinding
    private var lastItemId = 0
    private var postId = ""
    /**
     * Holds the row index most recently touched, overwritten by every click and matching RxBus
     * event; update() writes to whatever row it names at that moment.
     */
    var pos: Int = 0

    private lateinit var pagination: Pagination
    /**
     * Assigned only in showRespondDialog; the decline branch of alertDialog relies on it, and that
     * dialog type is only opened from the respond dialog.
     */
    lateinit var friendAction: FriendApiAction

    companion object {
        /**
         * The arguments bundle stays empty; the post id is supplied afterwards through setPostID.
         */
        fun newInstance(): LikesFragment {
            val fragment = LikesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        // Inflated without attaching to the container; init() later reads every view through this
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_likes, container, false)
        view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is already visible it sets up at once; otherwise setUserVisibleHint
        // calls init once the tab is shown.
        if (userVisibleHint) {
            init()
        }
    }
    private fun init() {
        binding.tvNoDataFound.text = resources.getString(R.string.no_likes_found)
        setShimmerAnimation(binding.shimmerViewContainer)

        setSwipeRefresh(binding.swipeRefresh)
        // A pull reloads from page one without the full loader; onGetLikes clears the refreshing
        // indicator on every reply.
        binding.swipeRefresh.setOnRefreshListener { getLikes(lastItemId = "0", isShowLoader = false) }

        binding.rvFriends.layoutManager = LinearLayoutManager(activity)
        binding.rvFriends.adapter = likesAdapter
        getLikes(lastItemId = "0", isShowLoader = true)


        // Pagination watches rvFriends, shows aviPage while a page loads and calls onLoadMore for
        // the next one.
        pagination = Pagination(binding.rvFriends, this)
        pagination.setPaginationListener()
        pagination.setProgressView(binding.aviPage)
        likesAdapter.setOnItemViewClickListener(this)

        // Keep friend and block states of the listed users in sync with events from elsewhere in the app
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                val action: String = if (bundle.containsKey("notification_type")) bundle.getString("notification_type") else if (bundle.containsKey("notify_type")) bundle.getString("notify_type") else ""
                // The action comes from notification_type first, then notify_type; with neither
                // key it is "", which matches no branch and is ignored.
                when (action) {
                    "notify_friend_request", "friend", "notify_decline_request", "unfriend", "notify_friend",
                    "accept_friend_request", "notify_cancel_request", "decline_friend_request", "notify_unfriend" -> {
                        if (bundle.containsKey("userId")) {
                            // Rows are matched by user id; -1 means that user is not in this likes
                            // list and nothing changes.
                            pos = likesAdapter.getAll().indexOfFirst { likes -> likes.id == bundle.getString("userId") }
                            if (pos != -1) {
                                val user = likesAdapter.getItem(pos)
                                // The friend request actions set is_friend to 2, accept and
                                // notify_friend set 1, "friend" sets 3, and every decline, cancel
                                // or unfriend sets 0; this branch edits the stored item in place
                                // before update.
                                when (action) {
                                    "notify_friend_request" -> user.is_friend = 2
                                    "friend" -> user.is_friend = 3
                                    "notify_decline_request" -> user.is_friend = 0
                                    "unfriend" -> user.is_friend = 0
                                    "notify_friend" -> user.is_friend = 1
                                    "accept_friend_request" -> user.is_friend = 1
                                    "notify_cancel_request" -> user.is_friend = 0
                                    "decline_friend_request" -> user.is_friend = 0
                                    "notify_unfriend" -> user.is_friend = 0
                                }
                                likesAdapter.update(pos, user)
                            }
                        }
                    }
                    "notify_unblock", "block_user", "notify_block" -> {
                        // Unlike the friend branch there is no userId check; a missing key gives
                        // null, which matches only a row whose id is null.
                        pos = likesAdapter.getAll().indexOfFirst { likes -> likes.id == bundle.getString("userId") }
                        if (pos != -1) {
                            // The block branch edits a clone, so the stored item changes only
                            // through update.
                            val user = likesAdapter.getItem(pos).clone()
                            when (action) {
                                "notify_block" -> user.is_blocked = 1
                                "block_user" -> user.is_blocked = 2
                                "notify_unblock" -> user.is_blocked = 0
                            }
                            likesAdapter.update(pos, user)
                        }
                    }
                }
            })
    }

    /**
     * Puts the given user at the top of the list without touching pagination state.
     */
    fun setLikeUser(userItem: Likes) {
        likesAdapter.addItemAtFirst(userItem)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs init only when the tab turns visible after it is resumed and it has not been set up
        // yet. The check keeps a second visit from re-subscribing to RxBus and refetching page
        // one.
        if (isVisibleToUser && isResumed) {
            if (!::pagination.isInitialized)
                init()
        }
    }

    /**
     * Every later getLikes sends this id as post_id; until it is called the id is "".
     */
    fun setPostID(postId: String) {
        this.postId = postId
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                // The adapter puts the row position in the view tag; a tag that is not an Int
                // makes this cast throw.
                pos = v.tag as Int
                val datas = likesAdapter.getItem(pos)
                // Tapping one's own row opens ProfileActivity; any other user is opened after an
                // ad.
                if (datas!!.id == pref.getUserData().id) {
                    startActivity<ProfileActivity>()
                } else {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(status: Boolean) {
                            // Block state travels as a string, so OtherProfileActivity receives
                            // the is_blocked number in text form.
                            startActivity<OtherProfileActivity>("userId" to datas.id, "isBlockUser" to datas.is_blocked.toString(), "userName" to datas.username)
                        }
                    }, false)
                }
            }
            R.id.tvAddFriend -> {
                pos = v.tag as Int
                // The clone keeps the row as it was before notifyData is broadcast; both failure
                // paths write this copy back at pos.
                val datas = likesAdapter.getItem(pos).clone()
                sendFriendRequest(datas.id, pos, datas)
                notifyData("notify_friend_request", datas.id)
            }
            R.id.tvFriend->{
                pos = v.tag as Int
                alertDialog(pos, "notify_unfriend")
            }
            R.id.tvSendRequest -> {
                pos = v.tag as Int
                val datas = likesAdapter.getItem(pos)!!
                // A row with is_friend 2 offers cancel confirmation; any other value opens the
                // accept or decline dialog.
                if (datas.is_friend == 2) {
                    alertDialog(pos, "notify_cancel_request")
                } else {
                    showRespondDialog(datas, pos)
                }
            }
        }
    }


    private fun showRespondDialog(datas: Likes, pos: Int) {
        if (context == null) return
        // A fresh FriendApiAction per dialog, with its three LiveData outputs observed for this
        // fragment's lifecycle.
        friendAction = FriendApiAction(context!!, mCompositeDisposable)
        friendAction.error.observe(this, Observer {
            if (it != null) {
                sneakerError(activity!!, it)
            }
        })
        friendAction.throwable.observe(this, Observer {
            if (it != null) {
                onResponseFailure(it)
            }
        })
        // doRevert true forces the row to is_friend 3 and redraws it at the position captured when
        // the dialog opened.
        friendAction.doRevert.observe(this, Observer {
            if (it != null) {
                if (it) {
                    datas.is_friend = 3
                    likesAdapter.update(pos, datas)
                }
            }
        })
        val dialog = Dialog(activity)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Confirm broadcasts notify_friend before processFriendRequest("1") starts, so the row
            // reads as friends while the request runs.
            notifyData("notify_friend", datas.id)
            friendAction.processFriendRequest("1", datas.id)
            dialog.dismiss()
        }
        // Decline is not sent straight away; it goes through the alertDialog confirmation, which
        // uses the friendAction set above.
        dialog.findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener {
            dialog.dismiss()
            alertDialog(pos, "notify_decline_request")
        }
        dialog.show()
    }

    override fun onLoadMore() {
        // The last row's like_id is the paging cursor; with an empty list it falls back to "0",
        // which reloads page one.
        val lastItemId = likesAdapter.getLastItem()?.like_id ?: "0"
        getLikes(lastItemId, isShowLoader = false)
    }

    private fun getLikes(lastItemId: String, isShowLoader: Boolean) {
        val map = HashMap<String, Any>()
        map["post_id"] = postId
        map["last_id"] = lastItemId
        // post_id, last_id and limit are encrypted together into one request body; the disposable
        // is kept only when callApi returns a stream.
        map["limit"] = LARGE_PAGE_ITEM_COUNT

        callApi(requestInterface.getPostLikes(headerMap, encrypt.encrypt(map)), isShowLoader)?.subscribe(Consumer { resp -> onGetLikes(resp, isShowLoader, lastItemId) }, Consumer { throwable -> onResponseFailure(throwable, isShowLoader) })?.let { mCompositeDisposable.add(it) }
    }

    private fun onGetLikes(resp: CommonResponse, isShowLoader: Boolean, lastItemId: String) {
        binding.swipeRefresh.isRefreshing = false
        // A reply that onStatusFalse rejects stops here, after the refresh indicator has been
        // cleared.
        if (onStatusFalse(resp, isShowLoader)) return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

        // The payload is decrypted again and parsed as a JSON array of Likes, for example two
        // objects giving a two-row list.
        val arLikes = Gson().fromJson<ArrayList<Likes>>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Likes>>() {

        }.type) as ArrayList<Likes>

        // Only a first-page reply clears the old rows and turns load-more back on, so a refresh
        // starts from a clean list.
        if (lastItemId == "0") {
            likesAdapter.removeAll()
            pagination.setLoadMore(true)
        }
        setAdapter(arLikes, lastItemId)

    }

    private fun unFriendRequest(s: String, pos: Int, datas: Likes) {
        val map = HashMap<String, Any>()
        map["user_id"] = s
        mCompositeDisposable.add(callApi(requestInterface.unFriendrequest(headerMap, encrypt.encrypt(map)))?.subscribe(Consumer { resp -> onUnFriendRequest(resp, pos, datas) }, Consumer { throwable -> onUnFriendRequestFail(throwable, false, datas, pos) })!!)
    }

    /**
     * Logs the failure and puts the pre-request copy back at pos.
     */
    private fun onUnFriendRequestFail(throwable: Throwable, b: Boolean, datas: Likes, pos: Int) {
        onResponseFailure(throwable, b)
        likesAdapter.update(pos, datas)
    }

    private fun onUnFriendRequest(resp: CommonResponse, pos: Int, datas: Likes) {
        if (onStatusFalse(resp)) {
            likesAdapter.update(pos, datas)
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // After success the local friend store drops the user and notify_unfriend is broadcast so
        // listeners update.
        friendDataBaseAction.unFriendUser(datas.id)
        notifyData("notify_unfriend", datas.id)
    }

    private fun sendFriendRequest(s: String, pos: Int, datas: Likes) {
        val map = HashMap<String, Any>()
        map["user_id"] = s
        mCompositeDisposable.add(callApi(requestInterface.sendFriendrequest(headerMap, encrypt.encrypt(map)))?.subscribe(Consumer { resp -> onAddFriendRequest(resp, pos, datas) }, Consumer { throwable -> onSendFriendRequestFail(throwable, false, datas, pos) })!!)
    }

    private fun onSendFriendRequestFail(throwable: Throwable, b: Boolean, datas: Likes, pos: Int) {
        onResponseFailure(throwable, b)
        likesAdapter.update(pos, datas)
    }

    private fun onAddFriendRequest(resp: CommonResponse, pos: Int, datas: Likes) {
        // On a failed status the row is put back and the method returns without counting the
        // request.
        if (onStatusFalse(resp)) {
            likesAdapter.update(pos, datas)
            return
        }
        // Each accepted request adds to today's friend-request count in preferences.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

    }

    private fun cancelFriendRequest(pos: Int, datas: Likes) {
        val map = HashMap<String, Any>()
        map["user_id"] = datas.id
        mCompositeDisposable.add(callApi(requestInterface.cancalFriendrequest(headerMap, encrypt.encrypt(map)))?.subscribe(Consumer { resp -> onCancelFriendRequest(resp, pos, datas) }, Consumer { throwable -> onCancelFriendRequestFail(throwable, false, datas, pos) })!!)
    }

    private fun onCancelFriendRequestFail(throwable: Throwable, b: Boolean, datas: Likes, pos: Int) {
        onResponseFailure(throwable, b)
        likesAdapter.update(pos, datas)
    }

    private fun onCancelFriendRequest(resp: CommonResponse, pos: Int, datas: Likes) {
        if (onStatusFalse(resp)) {
            likesAdapter.update(pos, datas)
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }


    /**
     * Writes data at the shared pos, so it targets the row last clicked or matched by RxBus.
     */
    fun update(data: Likes) {
        likesAdapter.update(pos, data)
    }

    private fun setAdapter(arLikes: ArrayList<Likes>, lastItemId: String) {
        // An empty first page shows the no-data view; an empty later page leaves the list and
        // load-more state as they were.
        if (arLikes.isEmpty()) {
            if (lastItemId == "0") {
                binding.llNodataFound.visibility = View.VISIBLE
                binding.rvFriends.visibility = View.GONE
            }
        } else {
            binding.llNodataFound.visibility = View.GONE
            binding.rvFriends.visibility = View.VISIBLE
            pagination.setItemLoaded()
            // A page shorter than the limit ends paging; were the limit 20, a reply of 12 rows
            // would be treated as the last page.
            if(arLikes.size < LARGE_PAGE_ITEM_COUNT) {
                pagination.setLoadMore(false)
            }
            likesAdapter.appendAll(arLikes)
        }
    }

    /**
     * Shows a yes/no confirmation whose message depends on type; only "Yes" sends the matching
     * request.
     */
    private fun alertDialog(pos: Int, type: String) {
        val dialog = Dialog(activity)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        when(type){
            "notify_unfriend" ->{
                // The unfriend warning names the user from the row at pos when the dialog opens.
                dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_unfriend, likesAdapter.getItem(pos).name)
            }
            "notify_cancel_request" ->{
                dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_cancel_friend_request)
            }
            "notify_decline_request" -> {
                dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_decline_friend_request)
            }
        }
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog.dismiss()
        }

        // Native ads load each time a confirmation dialog is built, before it is shown.
        loadNativeAds()
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            // The row is read and cloned when "Yes" is tapped, so the copy that failure restores
            // is taken at that moment.
            val data = likesAdapter.getItem(pos).clone()
            when (type) {
                "notify_unfriend" -> {
                    unFriendRequest(data.id, pos, data)
                }
                "notify_cancel_request" -> {
                    cancelFriendRequest(pos, data)
                }
                "notify_decline_request" -> {
                    friendAction.processFriendRequest("0", data.id)
                }
            }
            // The type is broadcast right after the request starts, whatever its outcome; failure
            // handlers later put the row back.
            notifyData(type, data.id)
        }
        dialog.show()
    }
}
