/*
 * Shows the users who viewed one post, identified by the "postId" intent extra, and lets the user
 * act on each row's friend state. `init` wires the search box, swipe refresh and an RxBus
 * listener, then starts the first load through `getViewsUsers`. The encrypted response is
 * decrypted into `PostViewUser` rows that feed `postViewsAdapter`. Row clicks route through
 * `onItemViewClick` to the confirmation dialogs and then to the unfriend, send-request or
 * cancel-request calls. Each request's result handler calls `update(pos, datas)` to put a row
 * state taken before the change back when the call fails or the server returns a false status.
 */
package com.veldetor.ui.home.postviews

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.PostViewUser
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.FriendApiAction
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_post_views.*
import org.jetbrains.anko.startActivity

/**
 * Handles toolbar clicks itself and receives row-view clicks from the adapter through
 * `OnItemViewClickListener`.
 */
class PostViewsActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {


    /**
     * Assigned only in `showRespondDialog`, and each call replaces it with a new instance. The
     * decline path in `alertDialog` can only be reached from that dialog, so it is set whenever
     * the decline branch uses it.
     */
    lateinit var friendAction: FriendApiAction
    /**
     * Holds the viewer rows, both as loaded and as filtered by the search text. Every position
     * used in this class is an index into this adapter.
     */
    private var postViewsAdapter = PostViewsAdapter(R.layout.listitem_search_item)
    /**
     * Stays empty unless the launching intent carries "postId", and is sent as the post id
     * parameter on every load.
     */
    var postId = ""
    /**
     * Shared and overwritten by both the RxBus handler and the row click handler. The request
     * callbacks rely on their own `pos` parameter, not this field.
     */
    var pos: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_views)

        init()
        clickListeners()

    }

    private fun clickListeners() {
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        toolbar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
    }

    /**
     * The RxBus subscription is registered before the first load. That way, friend or block events
     * that arrive while the list is loading are still received, though they match no row until
     * data has arrived.
     */
    private fun init() {

        tvHeaderTitle.text = resources.getString(R.string.allviewsusers)
        toolbar.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        toolbar.findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        toolbar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE

        setShimmerAnimation(shimmer_view_container)
        setSwipeRefresh(swipeRefresh)
        // A pull-to-refresh reloads without the shimmer. Only the first load from `init` shows it.
        swipeRefresh.setOnRefreshListener { getViewsUsers(false) }

        rvData.layoutManager = LinearLayoutManager(mContext)
        rvData.adapter = postViewsAdapter
        postViewsAdapter.setOnItemViewClickListener(this)


        toolbar.findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering happens on every keystroke, with the whole current text passed to the
                // adapter.
                postViewsAdapter.filter(s.toString())
            }
        })


        // Events are Bundles posted on the bus, and results are delivered on the main thread
        // because the handler changes adapter rows. The disposable goes into
        // `mCompositeDisposable` along with the API calls.
        mCompositeDisposable.add(
                RxBus.listen(Bundle::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            // "notification_type" wins when both keys are present. A Bundle with
                            // neither key gives an empty type, which matches no branch and changes
                            // nothing.
                            val type = when {
                                it.containsKey("notification_type") -> it.getString("notification_type")
                                it.containsKey("notify_type") -> it.getString("notify_type")
                                else -> ""
                            }
                            when (type) {
                                "notify_friend_request", "friend", "notify_friend", "notify_decline_request",
                                "notify_cancel_request", "accept_friend_request", "decline_friend_request", "unfriend", "notify_unfriend" -> {
                                    if (it.containsKey("userId")) {
                                        // Finds the row whose id equals the event's "userId". For
                                        // example, {notify_type: "accept_friend_request", userId:
                                        // "42"} with id "42" at index 3 gives pos 3, and that
                                        // row's `is_friend` becomes 1.
                                        pos = postViewsAdapter.getAll().indexOfFirst { key -> key.id == it.getString("userId") }
                                        if (pos != -1) {
                                            val data: PostViewUser = postViewsAdapter.getItem(pos)
                                            // Maps event types to `is_friend` values: a request
                                            // notification gives 2, "friend" gives 3, accept
                                            // events give 1, and decline, cancel and unfriend
                                            // events give 0. This branch edits the adapter's own
                                            // object in place before calling `update`.
                                            when (type) {
                                                "notify_friend_request" -> data.is_friend = 2
                                                "friend" -> data.is_friend = 3
                                                "notify_friend", "accept_friend_request" -> data.is_friend = 1
                                                "notify_decline_request", "unfriend", "notify_cancel_request", "decline_friend_request", "notify_unfriend" -> data.is_friend = 0
                                            }
                                            postViewsAdapter.update(pos, data)
                                        }
                                    }
                                }

                                "notify_block", "notify_unblock", "block_user" -> {
                                    // Unlike the friend branch, this branch does not check
                                    // `containsKey("userId")` before the lookup.
                                    pos = postViewsAdapter.getAll().indexOfFirst { key -> key.id == it.getString("userId") }
                                    if (pos != -1) {
                                        // Edits a clone, so the adapter's object changes only
                                        // through `update`. The block values are 1 for
                                        // "notify_block", 0 for "notify_unblock" and 2 for
                                        // "block_user".
                                        val data: PostViewUser = postViewsAdapter.getItem(pos).clone()
                                        when (type) {
                                            "notify_block" -> data.is_blocked = 1
                                            "notify_unblock" -> data.is_blocked = 0
                                            "block_user" -> data.is_blocked = 2
                                        }
                                        postViewsAdapter.update(pos, data)
                                    }
                                }
                            }
                        }
        )
        if (intent.hasExtra("postId"))
            postId = intent.getStringExtra("postId")
        // `postId` has to be read before this call, because the request body takes its value at
        // call time.
        getViewsUsers(true)
    }


    private fun getViewsUsers(doShowShimmer: Boolean) {
        val jsonRequest = HashMap<String, Any>()
        jsonRequest[getString(R.string.param_postId)] = postId
        // The request map is encrypted as a whole. `callApi` may return null, in which case
        // nothing is subscribed and no disposable is kept.
        val observable = callApi(requestInterface.getPostViews(headerMap, encrypt.encrypt(jsonRequest)), doShowShimmer)
        observable?.subscribe(
                Consumer { resp ->
                    onGetPostViews(resp, doShowShimmer)
                },
                Consumer { error ->
                    onResponseFailure(error, true)
                }
        )?.let {
            mCompositeDisposable.add(it)
        }
    }


    private fun onGetPostViews(resp: CommonResponse, doShowShimmer: Boolean) {
        // A false status ends processing here, and the list and no-data views stay as they were.
        if (super.onStatusFalse(resp, true)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // The decrypted payload must be a JSON array of `PostViewUser` objects. The unchecked cast
        // depends on the `TypeToken` producing an `ArrayList`.
        val data = gson!!.fromJson<Any>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<PostViewUser>>() {}.type) as ArrayList<PostViewUser>
        // An empty array hides the list and shows the no-data layout instead of adding nothing.
        if (data.size != 0) {
            rvData.visibility = View.VISIBLE
            llNodataFound.visibility = View.GONE
            postViewsAdapter.addAll(data)
        } else {
            rvData.visibility = View.GONE
            llNodataFound.visibility = View.VISIBLE
        }
    }

    /**
     * `datas` is the row as it was before the change, which is put back if the call fails. The
     * user id is read again from the adapter at `pos`.
     */
    private fun unFriendRequest(pos: Int, datas: PostViewUser) {
        val jsonRequest = HashMap<String, Any>()
        jsonRequest[getString(R.string.param_user_id)] = postViewsAdapter.getItem(pos).id
        val observable = callApi(requestInterface.unFriendrequest(headerMap, encrypt.encrypt(jsonRequest)), false)
        observable?.subscribe(
                Consumer { resp ->
                    onUnFriendRequest(resp, pos, datas)
                },
                Consumer { error ->
                    onUnFriendRequestFail(error, false, datas, pos)
                }
        )?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * Reports the error and writes `datas` back at `pos`, whatever the row shows now.
     */
    private fun onUnFriendRequestFail(error: Throwable, b: Boolean, datas: PostViewUser, pos: Int) {
        onResponseFailure(error, b)
        postViewsAdapter.update(pos, datas)
    }

    private fun onUnFriendRequest(resp: CommonResponse, pos: Int, datas: PostViewUser) {
        if (super.onStatusFalse(resp, false)) {
            postViewsAdapter.update(pos, datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // The local friend record is removed only after a successful response, and then
        // "notify_unfriend" is sent again for the confirmed state.
        friendDataBaseAction.unFriendUser(datas.id)
        notifyData("notify_unfriend", datas.id)
    }


    /**
     * Sent without a confirmation dialog. The caller calls `notifyData("notify_friend_request")`
     * right after this starts, without waiting for the reply.
     */
    private fun sendFriendRequest(pos: Int, datas: PostViewUser) {
        val jsonRequest = HashMap<String, Any>()
        jsonRequest[getString(R.string.param_user_id)] = postViewsAdapter.getItem(pos).id
        val observable = callApi(requestInterface.sendFriendrequest(headerMap, encrypt.encrypt(jsonRequest)), false)
        observable?.subscribe(
                Consumer { resp ->
                    onAddFriendRequest(resp, pos, datas)
                },
                Consumer { error ->
                    onSendFriendRequestFail(error, false, datas, pos)
                }
        )?.let {
            mCompositeDisposable.add(it)
        }
    }

    private fun onSendFriendRequestFail(error: Throwable, b: Boolean, datas: PostViewUser, pos: Int) {
        onResponseFailure(error, b)
        postViewsAdapter.update(pos, datas)
    }

    private fun onAddFriendRequest(resp: CommonResponse, pos: Int, datas: PostViewUser) {
        if (super.onStatusFalse(resp, false)) {
            postViewsAdapter.update(pos, datas)
            return
        }
        // Counts today's friend requests only when the server accepts the request.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

    /**
     * Reached only from the "notify_cancel_request" confirmation. A failure or a false status
     * restores the cloned row.
     */
    private fun cancelFriendRequest(pos: Int, datas: PostViewUser) {
        val jsonRequest = HashMap<String, Any>()
        jsonRequest[getString(R.string.param_user_id)] = postViewsAdapter.getItem(pos).id
        val observable = callApi(requestInterface.cancalFriendrequest(headerMap, encrypt.encrypt(jsonRequest)), false)
        observable?.subscribe(
                Consumer { resp ->
                    onCancelFriendRequest(resp, pos, datas)
                },
                Consumer { error ->
                    onCancelFriendRequestFail(error, false, datas, pos)
                }
        )?.let {
            mCompositeDisposable.add(it)
        }
    }

    private fun onCancelFriendRequestFail(error: Throwable, b: Boolean, datas: PostViewUser, pos: Int) {
        onResponseFailure(error, b)
        postViewsAdapter.update(pos, datas)
    }

    private fun onCancelFriendRequest(resp: CommonResponse, pos: Int, datas: PostViewUser) {
        if (super.onStatusFalse(resp, false)) {
            postViewsAdapter.update(pos, datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }


    /**
     * Only the back arrow is handled here. `v` is assumed non-null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    /**
     * Each clickable row view must carry its adapter position as an `Int` tag, otherwise the cast
     * throws.
     */
    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                pos = v.tag as Int
                val datas = postViewsAdapter.getItem(pos)
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(b: Boolean) {
                        // The profile opens only after the ad flow finishes. `is_blocked` is
                        // passed as a string.
                        startActivity<OtherProfileActivity>("userId" to datas.id, "isBlockUser" to datas.is_blocked.toString(), "userName" to datas.username)
                    }

                }, false)
            }
            R.id.tvAddFriend -> {
                pos = v.tag as Int
                val datas = postViewsAdapter.getItem(pos).clone()
                sendFriendRequest(pos, datas)
                // Notifies with the new request state as soon as the send has started, before the
                // server has answered.
                notifyData("notify_friend_request", datas.id)
            }
            R.id.tvFriend -> {
                pos = v.tag as Int
                // Unfriending always asks for confirmation first.
                alertDialog(pos, "notify_unfriend")
            }
            R.id.tvSendRequest -> {
                pos = v.tag as Int
                val datas = postViewsAdapter.getItem(pos)
                // A value of 2 matches the state set by "notify_friend_request", so the row offers
                // a cancel. Any other value opens the accept or decline dialog.
                if (datas.is_friend == 2) {
                    alertDialog(pos, "notify_cancel_request")
                } else {
                    showRespondDialog(datas, pos)
                }
            }
        }
    }


    private fun showRespondDialog(datas: PostViewUser, pos: Int) {
        // A new `FriendApiAction` is built for each dialog, and the observers are tied to this
        // activity's lifecycle.
        friendAction = FriendApiAction(this, mCompositeDisposable)
        friendAction.error.observe(this, Observer {
            if (it != null) {
                AppGlobal.alertDialog(this, it)
            }
        })
        friendAction.throwable.observe(this, Observer {
            if (it != null) {
                onResponseFailure(it)
            }
        })
        friendAction.doRevert.observe(this, Observer {
            if (it != null) {
                // A `true` revert sets the row back to 3 and edits `datas` in place.
                if (it) {
                    datas.is_friend = 3
                    postViewsAdapter.update(pos, datas)
                }
            }
        })
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Accepting notifies "notify_friend" first and then sends "1" to process the request.
            notifyData("notify_friend", datas.id)
            friendAction.processFriendRequest("1", datas.id)
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvCancelRequest).setOnClickListener {
            dialog.dismiss()
            // Declining goes through a confirmation, which sends "0" through the same
            // `friendAction`.
            alertDialog(pos, "notify_decline_request")
        }
        dialog.show()

    }


    private fun alertDialog(pos: Int, type: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        // Only "notify_unfriend" and "notify_cancel_request" set a message. For
        // "notify_decline_request", `tvMessage` keeps its layout text.
        when (type) {
            "notify_unfriend" -> dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_unfriend, postViewsAdapter.getItem(pos).name)
            "notify_cancel_request" -> dialog.findViewById<TextView>(R.id.tvMessage).text = resources.getString(R.string.warning_cancel_friend_request)
        }
        dialog.findViewById<TextView>(R.id.tvOk).text = resources.getString(R.string.yes)
        dialog.findViewById<TextView>(R.id.tvCancel).text = resources.getString(R.string.no)
        dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
            // The clone is taken when the user confirms and before `notifyData`, so it holds the
            // row state that a failed call will restore.
            val datas = postViewsAdapter.getItem(pos).clone()
            when (type) {
                "notify_decline_request" -> friendAction.processFriendRequest("0", datas.id)
                "notify_unfriend" -> unFriendRequest(pos, datas)
                "notify_cancel_request" -> cancelFriendRequest(pos, datas)
            }
            // Runs for every confirmed type, right after the matching request starts and without
            // waiting for its reply.
            notifyData(type, datas.id)
        }
        // A native ad is loaded into the dialog before it is shown.
        loadNativeAds(dialog.findViewById(R.id.flNativeAd))
        dialog.show()
    }


}
