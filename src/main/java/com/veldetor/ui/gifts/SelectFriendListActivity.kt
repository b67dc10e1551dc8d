/*
 * Lets the user pick a gift recipient and hands that friend back to the screen that opened it.
 * onCreate loads the stored profile, wires the search box, back button and adapter, then requests
 * friends. Each edit to the search box reschedules the request one second later. Replies are
 * decrypted, parsed into Friend objects and given to the adapter. Row taps arrive in
 * onItemViewClick.
 */
package com.veldetor.ui.gifts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Friend
import com.veldetor.data.network.model.Profile
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity
import com.veldetor.utils.AppLogger

import kotlinx.android.synthetic.main.activity_friend_list.*

import org.jetbrains.anko.startActivity

import java.util.ArrayList
import java.util.HashMap

/**
 * Select friend list activity.
 */
class SelectFriendListActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    lateinit var profile: Profile
    private var arrayFriendList: ArrayList<Friend>? = null
    private var friendId = "0"
    var selectFriendAdapter = SelectFriendAdapter(R.layout.listitem_selectfriend)
    var pos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_list)
        setShimmerAnimation(shimmer_view_container)
        // profile must be set before getFriendsAPI runs, because the request reads profile.id.
        profile = pref.userData
        appBar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
        appBar.findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        appBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        selectFriendAdapter.setOnItemViewClickListener(this)
        rvFriends.layoutManager = LinearLayoutManager(this)
        rvFriends.adapter = selectFriendAdapter
        appBar.findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Debounce the search: reload the list one second after typing stops
                handler.removeCallbacks(run)
                handler.postDelayed(run, 1000)
            }
        })
        getFriendsAPI()
    }

    /**
     * This is one shared Runnable, so removeCallbacks in the text watcher can cancel a pending
     * search. A fresh lambda each time could not be removed.
     */
    val run = Runnable {
        getFriendsAPI()
    }

    /**
     * Get friend list for sending gifts.
     */
    private fun getFriendsAPI() {
        try {
            // Any exception thrown while disposing is swallowed, so the new request is still sent.
            disposable.dispose()
        } catch (e: Exception) {
        }
        val hashMap = HashMap<String, Any?>()
        hashMap[resources.getString(R.string.param_user_id)] = profile.id
        // The search text is trimmed, so input of only whitespace becomes an empty query.
        hashMap[getString(R.string.param_query)] = appBar.findViewById<EditText>(R.id.edSearch).text.toString().trim()

        // The request map is encrypted before sending. Success goes to onGetFriends and errors go
        // to onResponseFailure. The subscription is added to mCompositeDisposable.
        callApi(requestInterface.getFriends(headerMap, encrypt.encrypt(hashMap)), true)
            ?.subscribe({ onGetFriends(it) }, { onResponseFailure(it, true) })
            ?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Get response of friend list.
     * @param resp Response
     */
    private fun onGetFriends(resp: CommonResponse) {
        if (onStatusFalse(resp, true)) return

        AppLogger.e("FriendList_json++ =>", encrypt.decrypt(resp.data))

        // resp.data is decrypted again here and parsed as a JSON array of Friend. A null gson
        // throws NullPointerException.
        arrayFriendList = gson!!.fromJson(
            encrypt.decrypt(resp.data),
            object : TypeToken<ArrayList<Friend>>() {}.type
        ) as ArrayList<Friend>

        selectFriendAdapter.addAll(arrayFriendList!!)
        // An empty result hides the list and shows llNodataFound, and any result reverses that, so
        // every reply resets this state.
        if (arrayFriendList!!.size == 0) {
            llNodataFound.visibility = View.VISIBLE
            rvFriends.visibility = View.GONE
        } else {
            llNodataFound.visibility = View.GONE
            rvFriends.visibility = View.VISIBLE
        }
    }

    /**
     * Handles clicks on views.
     * @param v View
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()
        }
    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llProfile -> {
                // The tag must hold an Int position, otherwise the cast throws ClassCastException.
                pos = v.tag as Int
                val friend = selectFriendAdapter.getItem(pos)
                // Tapping your own entry opens ProfileActivity directly and shows no ad.
                if (friend.id == pref.userData.id) {
                    startActivity<ProfileActivity>()
                } else {
                    // For anyone else an ad runs first, and the profile opens once it ends,
                    // whatever Boolean comes back.
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(b: Boolean) {
                            startActivity<OtherProfileActivity>("userId" to friend.id, "isBlockUser" to "${friend.is_blocked}", "userName" to friend.username)
                        }
                    }, false)
                }
            }

            R.id.llSelectFriend -> {
                // SelectFriendAdapter stores the Friend itself in this tag, so no position lookup
                // is needed.
                var friend = v.tag as Friend

                val intent = Intent()
                intent.putExtra(GiftsDetailActivity.EXTRA_FRIENDID, friend.id)
                intent.putExtra(GiftsDetailActivity.EXTRA_FRIENDNAME, friend.name)
                intent.putExtra(GiftsDetailActivity.EXTRA_FRIEND_AVATAR, friend.avatar)
                // The caller gets the id, name and avatar under GiftsDetailActivity's keys with
                // RESULT_OK, and finish returns control to it.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
