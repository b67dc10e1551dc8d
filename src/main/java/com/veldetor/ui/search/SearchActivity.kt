/*
 * Searches users by the text typed in the toolbar and lets the viewer send, cancel, accept or
 * decline friend requests, or unfriend, from the result rows. Typing is debounced through a shared
 * Runnable that calls userMension, which sends the trimmed query and loads the decrypted JSON list
 * into searchAdapter. Row clicks go through onItemViewClick to confirmation dialogs and then to
 * per-action request methods; each request keeps a SearchFriend snapshot so a failed or rejected
 * call can put the row back with update. An RxBus subscription rewrites is_friend and is_blocked
 * on rows whose id matches a Bundle's userId. The pos field is shared by click handling and that
 * subscriber, and both run on the main thread.
 */
package com.veldetor.ui.search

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
import com.veldetor.data.network.model.SearchFriend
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
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_search.*
import kotlinx.android.synthetic.main.dialog_alert.*
import kotlinx.android.synthetic.main.dialog_request_respond.*

import org.jetbrains.anko.startActivity

class SearchActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    /**
     * Holds the SearchFriend rows; every pos lookup, update and the bus subscriber's id search
     * read this adapter.
     */
    private var searchAdapter = SearchAdapter(R.layout.listitem_search_item)

    /**
     * Assigned only in showRespondDialog; the decline branch of alertDialog uses it, and that
     * branch is reached only from the respond dialog, so it is set by then.
     */
    private lateinit var friendAction: FriendApiAction

    /**
     * One shared instance, so removeCallbacks in afterTextChanged can cancel the search posted for
     * the previous keystroke.
     */
    val run = Runnable { userMension() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // avi is a view from activity_search, so this must follow setContentView.
        loader = avi
        init()
        clickListeners()
    }

    private fun clickListeners() {
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        toolbar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
    }

    /**
     * Sets up the toolbar and list, then the text watcher and bus subscription, and ends with one
     * search using the field's current trimmed text.
     */
    private fun init() {

        toolbar.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        toolbar.findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        toolbar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
        rvSearch.layoutManager = LinearLayoutManager(mContext)
        rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemViewClickListener(this)
        toolbar.findViewById<EditText>(R.id.edSearch).hint = "Find Friends"
        toolbar.findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {

            // Search runs one second after the last change to the query
            override fun afterTextChanged(s: Editable) {
                // Typing "a" posts run for t+1000 ms; typing "b" at t+300 removes that post and
                // posts again for t+1300, so only one search is sent.
                handler.removeCallbacks(run)
                handler.postDelayed(run, 1000)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })


        // Keeps the friend and block state of listed users in sync with app-wide events
        mCompositeDisposable.add(
                RxBus.listen(Bundle::class.java).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe { bundle ->
                            val notifyType: String
                            // notification_type wins when both keys exist; a bundle with neither
                            // is ignored, and a key mapped to null makes the !! throw.
                            if (bundle.containsKey("notification_type")) {
                                notifyType = bundle.getString("notification_type")!!
                            } else if (bundle.containsKey("notify_type")) {
                                notifyType = bundle.getString("notify_type")!!
                            } else {
                                return@subscribe
                            }
                            // Block events are handled and returned inside this branch; the listed
                            // friend events fall through to the userId lookup below; any other
                            // type is dropped.
                            when (notifyType) {
                                "notify_block", "block_user", "notify_unblock" -> {
                                    // Also overwrites the shared pos field, the same one row
                                    // clicks set.
                                    pos = searchAdapter.all.indexOfFirst { (it as SearchFriend).id == bundle.getString("userId") }
                                    if (pos != -1) {
                                        val data = searchAdapter.getItem(pos) as SearchFriend
                                        // block_user sets is_blocked to 2, notify_block to 1 and
                                        // notify_unblock to 0.
                                        when (notifyType) {
                                            "block_user" -> {
                                                data.is_blocked = 2
                                            }
                                            "notify_unblock" -> {
                                                data.is_blocked = 0
                                            }
                                            "notify_block" -> {
                                                data.is_blocked = 1
                                            }
                                        }
                                        searchAdapter.update(pos, data)
                                    }
                                    return@subscribe
                                }
                                "notify_friend_request", "accept_friend_request", "friend", "notify_friend", "unfriend", "decline_friend_request", "notify_cancel_request", "notify_decline_request", "notify_unfriend" -> {
                                }
                                else -> return@subscribe
                            }
                            // Friend events without a userId key change nothing.
                            if (bundle.containsKey("userId")) {
                                val friendId = bundle.getString("userId")
                                pos = searchAdapter.all.indexOfFirst { (it as SearchFriend).id == friendId }

                                if (pos != -1) {

                                    val data = searchAdapter.getItem(pos) as SearchFriend
                                    // notify_friend_request sets 2, which onItemViewClick reads as
                                    // a request to cancel; accept_friend_request and notify_friend
                                    // set 1; friend sets 3; every remaining listed type resets to
                                    // 0.
                                    when (notifyType) {
                                        "notify_friend_request" -> {
                                            data.is_friend = 2
                                        }
                                        "accept_friend_request" -> {
                                            data.is_friend = 1
                                        }
                                        "friend" -> {
                                            data.is_friend = 3

                                        }
                                        "notify_friend" -> {
                                            data.is_friend = 1
                                        }
                                        "unfriend" -> {
                                            data.is_friend = 0
                                        }
                                        "decline_friend_request" -> {
                                            data.is_friend = 0
                                        }
                                        "notify_cancel_request" -> {
                                            data.is_friend = 0
                                        }
                                        "notify_decline_request" -> {
                                            data.is_friend = 0
                                        }
                                        "notify_unfriend" -> {
                                            data.is_friend = 0
                                        }
                                    }
                                    searchAdapter.update(pos, data)
                                }
                            }
                        })
        // Runs at start, before any typing, with whatever the field holds.
        userMension()
    }

    private fun userMension() {
        // Drops the previous search's subscription so its response cannot be handled after the new
        // one starts; any exception from disposing is swallowed so the new search still goes out.
        try {
            disposable.dispose()
        } catch (e: Exception) {

        }

        val param = HashMap<String, Any>()
        param[getString(R.string.param_query)] = toolbar.findViewById<EditText>(R.id.edSearch).text.toString().trim()
        // The !! throws if callApi yields null, since disposable is then assigned from that
        // result.
        disposable = callApi(requestInterface.usersMentions(headerMap, encrypt.encrypt(param)), true)?.subscribe({
            onGetUserMension(it)
        }, {
            onResponseFailure(it, true)
        })!!
    }

    private fun onGetUserMension(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true))
            return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // The decrypted data is parsed as a JSON array; the TypeToken supplies the generic list
        // type that Gson cannot read from the erased class.
        val userBlockList: ArrayList<SearchFriend> = gson!!.fromJson<ArrayList<SearchFriend>>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<SearchFriend>>() {}.type)
        // An empty result hides the list and shows llDataNotFound instead.
        if (userBlockList.size != 0) {
            rvSearch.visibility = View.VISIBLE
            llDataNotFound.visibility = View.GONE
            searchAdapter.addAll(userBlockList)
        } else {
            rvSearch.visibility = View.GONE
            llDataNotFound.visibility = View.VISIBLE
        }
    }

    /**
     * The id sent is read from the adapter at pos, while datas is the snapshot taken before the
     * action; it is written back on a false status or a failure.
     */
    private fun unFriendRequest(pos: Int, datas: SearchFriend) {
        val param = HashMap<String, Any>()
        param[getString(R.string.param_user_id)] = searchAdapter.getItem(pos).id
        callApi(requestInterface.unFriendrequest(headerMap, encrypt.encrypt(param)), false)?.subscribe({
            onUnFriendRequest(it, pos, datas)
        }, {
            onUnFriendRequestFail(it, false, datas, pos)
        })?.let { mCompositeDisposable.add(it) }
    }

    private fun onUnFriendRequestFail(it: Throwable, b: Boolean, datas: SearchFriend, pos: Int) {
        onResponseFailure(it, b)
        searchAdapter.update(pos, datas)
    }

    private fun onUnFriendRequest(resp: CommonResponse, pos: Int, datas: SearchFriend) {
        if (super.onStatusFalse(resp, false)) {
            searchAdapter.update(pos, datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // Only a successful response removes the user through friendDataBaseAction.
        friendDataBaseAction.unFriendUser(datas.id)
    }

    /**
     * Like unFriendRequest, this never changes the row itself; it only writes datas back at pos
     * when the call fails or the status is false.
     */
    private fun sendFriendRequest(pos: Int, datas: SearchFriend) {
        val param = HashMap<String, Any>()
        param[getString(R.string.param_user_id)] = searchAdapter.getItem(pos).id
        callApi(requestInterface.sendFriendrequest(headerMap, encrypt.encrypt(param)), false)?.subscribe({
            onAddFriendRequest(it, pos, datas)
        }, {
            onSendFriendRequestFail(it, false, datas, pos)
        })?.let { mCompositeDisposable.add(it) }
    }

    private fun onSendFriendRequestFail(it: Throwable, b: Boolean, datas: SearchFriend, pos: Int) {
        onResponseFailure(it, b)
        searchAdapter.update(pos, datas)
    }

    private fun onAddFriendRequest(resp: CommonResponse, pos: Int, datas: SearchFriend) {
        if (super.onStatusFalse(resp, false)) {
            searchAdapter.update(pos, datas)
            return
        }
        // Counts a successful request under the daily friend-request key in preferences.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

    /**
     * Same restore rule as the other friend actions: datas goes back at pos only when the call
     * fails or the status is false.
     */
    private fun cancelFriendRequest(pos: Int, datas: SearchFriend) {
        val param = HashMap<String, Any>()
        param[getString(R.string.param_user_id)] = searchAdapter.getItem(pos).id
        callApi(requestInterface.cancalFriendrequest(headerMap, encrypt.encrypt(param)), false)?.subscribe({
            onCancelFriendRequest(it, pos, datas)
        }, {
            onCancelFriendRequestFail(it, false, datas, pos)
        })?.let { mCompositeDisposable.add(it) }
    }

    private fun onCancelFriendRequestFail(it: Throwable, b: Boolean, datas: SearchFriend, pos: Int) {
        onResponseFailure(it, b)
        searchAdapter.update(pos, datas)
    }

    private fun onCancelFriendRequest(resp: CommonResponse, pos: Int, datas: SearchFriend) {
        if (super.onStatusFalse(resp, false)) {
            searchAdapter.update(pos, datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

    /**
     * Coming back to the screen reruns the search so rows show current states; an empty field
     * skips it.
     */
    override fun onResume() {
        super.onResume()
        if (toolbar.findViewById<EditText>(R.id.edSearch).text.isNotEmpty()) {
            userMension()
        }
    }

    /**
     * The !! throws for a null view; only the back icon does anything.
     */
    override fun onClick(v: View?): Unit = when (v!!.id) {
        R.id.ivBack -> {
            finish()
        }
        else -> {

        }
    }

    /**
     * Row index shared by row clicks and the bus subscriber.
     */
    var pos = 0
    override fun onItemViewClick(v: View) {

        when (v.id) {
            R.id.llProfile -> {

                // The clicked view's tag must be an Int row index, or the cast throws.
                pos = v.tag as Int
                // The profile opens when the ad flow finishes, whether or not an ad loaded, and
                // reads the row at pos at that moment.
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(isLoad: Boolean) {
                        startActivity<OtherProfileActivity>("userId" to (searchAdapter.getItem(pos) as SearchFriend).id, "isBlockUser" to (searchAdapter.getItem(pos) as SearchFriend).is_blocked.toString(), "userName" to (searchAdapter.getItem(pos) as SearchFriend).username)
                    }
                }, false)
            }
            R.id.tvFriend -> {
                pos = v.tag as Int
                alertDialog(pos, "notify_unfriend")

            }
            R.id.tvAddFriend -> {

                pos = v.tag as Int
                val search = searchAdapter.getItem(pos).clone()
                // The request starts and notifyData is called right away, without waiting for the
                // response.
                sendFriendRequest(pos, search)
                notifyData("notify_friend_request", search.id)
            }
            R.id.tvSendRequest -> {

                pos = v.tag as Int
                val search = searchAdapter.getItem(pos)
                // A value of 2 opens the cancel confirmation; any other value opens the accept or
                // decline dialog.
                if (search.is_friend == 2) {
                    alertDialog(pos, "notify_cancel_request")
                } else {
                    showRespondDialog(search, pos)
                }
            }

        }
    }

    /**
     * Each call builds a new FriendApiAction with its own lifecycle-bound observers; doRevert true
     * sets is_friend to 3 and redraws the row.
     */
    private fun showRespondDialog(datas: SearchFriend, pos: Int) {
        friendAction = FriendApiAction(this, mCompositeDisposable)
        friendAction.error.observe(this, Observer {
            it?.let {
                AppGlobal.alertDialog(this, it)
            }
        })
        friendAction.throwable.observe(this, Observer {
            it?.let {
                onResponseFailure(it)
            }
        })
        friendAction.doRevert.observe(this, Observer {
            it?.let {
                if (it) {
                    datas.is_friend = 3
                    searchAdapter.update(pos, datas)
                }
            }
        })
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_request_respond)
        dialog.setCanceledOnTouchOutside(true)
        // Calls notifyData with notify_friend before sending the accept with "1".
        dialog.tvConfirm.setOnClickListener {
            notifyData("notify_friend", datas.id)
            friendAction.processFriendRequest("1", datas.id)
            dialog.dismiss()
        }
        // Decline is not sent here; it goes through alertDialog, whose OK branch sends "0" through
        // this friendAction.
        dialog.tvCancelRequest.setOnClickListener {
            dialog.dismiss()
            alertDialog(pos, "notify_decline_request")
        }
        dialog.show()
    }

    /**
     * Only cancel and unfriend set a message here; for decline the layout's own text stays.
     */
    private fun alertDialog(pos: Int, type: String) {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        when (type) {
            "notify_cancel_request" -> {
                dialog.tvMessage.text = resources.getString(R.string.warning_cancel_friend_request)

            }
            "notify_unfriend" -> {
                dialog.tvMessage.text = resources.getString(R.string.warning_unfriend, searchAdapter.getItem(pos).name)
            }
        }

        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)
        dialog.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.tvOk.setOnClickListener {
            dialog.dismiss()
            // The clone is taken before any request so a failed call can restore the row's earlier
            // fields.
            val friendData = (searchAdapter.getItem(pos) as SearchFriend).clone()
            when (type) {
                "notify_cancel_request" -> {
                    cancelFriendRequest(pos, friendData)
                }
                "notify_decline_request" -> {
                    friendAction.processFriendRequest("0", friendData.id)
                }
                "notify_unfriend" -> {
                    unFriendRequest(pos, friendData)
                }
            }
            // Runs for all three types, right after the request is started.
            notifyData(type, friendData.id)
        }
        // A native ad is loaded into the dialog's frame before it is shown.
        val friendNativeAd = dialog.flNativeAd
        loadNativeAds(friendNativeAd)
        dialog.show()
    }
}
