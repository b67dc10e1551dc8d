/*
 * Shows friends passed in as JSON, lets the user search them by name, and leads to the gift
 * screen. Decoded users go both into arrayFriendList and into the adapter. The Send button
 * forwards every checked friend at once, and a row tap sends to that one friend. A profile tap
 * opens either the user's own profile or, after an ad, another user's. onCreate wires the search
 * box to the adapter's filter and registers this activity as both the view and the item click
 * listener.
 */
package com.veldetor.ui.home

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.User
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.profile.OtherProfileActivity
import com.veldetor.ui.profile.ProfileActivity

import java.util.ArrayList
import java.util.HashMap

import org.jetbrains.anko.internals.AnkoInternals

class SelectBirthDayFriendListActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {

    lateinit var profile: Profile

    /**
     * Created at construction with the friend row layout. onCreate gives it this activity as item
     * click listener before attaching it to the list.
     */
    var selectFriendAdapter: SelectBirthDayFriendAdapter =
        SelectBirthDayFriendAdapter(R.layout.listitem_selectfriend)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_list)

        setShimmerAnimation(findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container))
        profile = pref.userData

        val appBar: View = findViewById(R.id.appBar)
        appBar.findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
        appBar.findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        appBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        appBar.findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        // The toolbar's save button is relabelled Send and routed to onClick.
        appBar.findViewById<TextView>(R.id.tvSave).setText("Send")
        appBar.findViewById<TextView>(R.id.tvSave).setOnClickListener(this)

        selectFriendAdapter.setOnItemViewClickListener(this)
        findViewById<RecyclerView>(R.id.rvFriends).apply {
            layoutManager = LinearLayoutManager(this@SelectBirthDayFriendListActivity)
            adapter = selectFriendAdapter
        }

        appBar.findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke refilters with the whole current text through the adapter's
                // doAdd.
                selectFriendAdapter.filter(s.toString())
            }
        })

        // Without this extra nothing is loaded, and both the empty view and the list keep their
        // layout visibility.
        if (intent.hasExtra("extra_birthday_user_data")) {
            arrayFriendList = Gson().fromJson(intent.getStringExtra("extra_birthday_user_data"),
                object : TypeToken<ArrayList<User>>() {}.type)

            selectFriendAdapter.addAll(arrayFriendList!!)
            // An empty decoded list shows the no-data view instead of the list.
            if (arrayFriendList!!.size != 0) {
                findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvFriends).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvFriends).visibility = View.GONE
            }
        }
    }

    /**
     * Initialised to null at construction, which comes before onCreate, so the assignment made
     * there is not overwritten.
     */
    private var arrayFriendList: ArrayList<User>? = null

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> finish()
            // Send needs at least one checked friend; otherwise only a toast appears and nothing
            // launches.
            R.id.tvSave -> if (selectFriendAdapter.checkedArrayList.isEmpty()) {
                Toast.makeText(this, "Select at least one friend.", Toast.LENGTH_LONG).show()
            } else {
                // The checked list itself is passed as the extra, with isFromChat false.
                AnkoInternals.internalStartActivity(
                        this,
                        GiftsActivity::class.java,
                        arrayOf(
                                "isFromChat" to false,
                                "extra_user_list" to selectFriendAdapter.checkedArrayList
                        )
                )
            }
        }

    }

    override fun onItemViewClick(v: View) {
        when (v.id) {
            R.id.llSelectFriend -> {
                // The row position was stored in the tag by the adapter's onBind.
                val position = v.tag as Int
                // Launching needs a loaded list, a non-null user and a non-null user id; if any is
                // missing, the tap does nothing.
                if (arrayFriendList != null) {
                    val user = selectFriendAdapter.getItem(position)
                    if (user != null) {
                        val userId = user.userid
                        if (userId != null) {
                            // A null name or avatar becomes "", so getUserMap always receives
                            // non-null strings.
                            val username =
                                    if (user.name == null) "" else user.name
                            val userImage =
                                    if (user.avatar == null) "" else user.avatar
                            AnkoInternals.internalStartActivity(
                                this,
                                GiftsActivity::class.java,
                                arrayOf(
                                    "isFromChat" to false,
                                    "extra_user_data" to getUserMap(userId, username!!, userImage!!)
                                )
                            )
                        }
                    }
                }
            }
            R.id.llProfile -> {
                val modelItem = selectFriendAdapter.getItem(v.tag as Int)
                // The user's own id opens ProfileActivity directly. Any other user first sees an
                // ad, and the profile opens when the ad callback fires, whatever isFinish is.
                if (modelItem.userid != pref.userData.id) {
                    showAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isFinish: Boolean) {
                            AnkoInternals.internalStartActivity(
                                this@SelectBirthDayFriendListActivity,
                                OtherProfileActivity::class.java,
                                arrayOf(
                                    "userId" to modelItem.userid,
                                    "isBlockUser" to "0",
                                    "userName" to modelItem.username
                                )
                            )
                        }
                    }, false)
                } else {
                    AnkoInternals.internalStartActivity(this, ProfileActivity::class.java, arrayOf<Pair<String, Any?>>())
                }
            }
        }
    }

    /**
     * Builds the id, name and avatar map under string-resource keys, the same keys
     * GiftReplyClickListener uses for its chat map.
     */
    private fun getUserMap(userId: String, name: String, avatar: String): HashMap<String, String> {
        val userData = HashMap<String, String>()
        try {
            userData[getString(R.string.id)] = userId
            userData[getString(R.string.name)] = name
            userData[getString(R.string.avatar)] = avatar
        } catch (e: Exception) {
            // A failure here is only logged, and the map is returned with whatever entries were
            // added.
            Log.e("exception", e.message)
        }

        return userData
    }
}
