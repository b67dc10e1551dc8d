/*
 * Shows the signed-in user's profile and a list of online friends read from the local database,
 * and keeps that list current as XMPP presence changes arrive on the app's event bus. Each
 * presence event sends a friends request to the server. On success the local friends table is
 * replaced, roster presence is refreshed and the list is reloaded from the database. Bus
 * registration lasts from onCreate to onDestroy, while the list view and adapter exist only from
 * onViewCreated on.
 */
package com.veldetor.ui.messages

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.TabMessageOnlineFriendBinding
import com.veldetor.entities.OnlineUser
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.squareup.otto.Subscribe

import java.util.ArrayList
import java.util.HashMap

import org.jivesoftware.smack.packet.Presence

class TabMessageOnlineFriendFragment : BaseFragment(), BaseBinderAdapter.OnItemViewClickListener {

    companion object {
        fun newInstance(text: String): TabMessageOnlineFriendFragment {
            val f = TabMessageOnlineFriendFragment()
            val b = Bundle()
            f.arguments = b
            return f
        }
    }


    lateinit var binding: TabMessageOnlineFriendBinding

    private var isRegistered = false

    private lateinit var messageAdapter: MessageOnlineFriendsAdapter

    lateinit var userData: HashMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; while registered, Otto calls presence() for
        // each posted Presence.
        SomoApp.instance.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<TabMessageOnlineFriendBinding>(inflater, R.layout.tab_message_online_friend, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //profile pic
        AppGlobal.displayProfileImage(pref.userData.avatar, binding.ivProfilePic)

        // set profile name
        binding.tvName.text = pref.userData.name

        // recycler view
        messageAdapter = MessageOnlineFriendsAdapter(R.layout.listitem_online_friend_message)
        binding.rvOnlineFriends.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvOnlineFriends.adapter = messageAdapter
        messageAdapter.setOnItemViewClickListener(this)

        // The first load reads only the database; no network call happens until a presence event
        // arrives.
        getOnlineUsers()

    }

    /**
     * Reads every stored online user and shows either the list or the empty-state view. The first
     * non-empty load goes through appendAll on an empty adapter, later loads through
     * updateListItems. Needs binding and messageAdapter, so it must run only after onViewCreated.
     */
    private fun getOnlineUsers() {

        val onlineUsers = somoDao.getAllOnlineUsers()
        if (onlineUsers.isNotEmpty()) {
            binding.rvOnlineFriends.visibility = View.VISIBLE
            binding.llNodataFound.visibility = View.GONE
            if(messageAdapter.itemCount!=0) {
                messageAdapter.updateListItems(onlineUsers, true)
            } else {
                messageAdapter.appendAll(onlineUsers)
            }
        } else {
            binding.rvOnlineFriends.visibility = View.GONE
            binding.llNodataFound.visibility = View.VISIBLE
        }

    }

    @Subscribe
    fun presence(presence: Presence) {
        // Otto delivers on the posting thread, so the work moves to the UI thread; if the fragment
        // is detached, activity is null and the event is dropped.
        activity?.runOnUiThread {
            // The user id is the part of the sender address before "@", so "42@server/res" gives
            // "42"; available maps to 1, anything else to 0.
            getFriends(if (presence.isAvailable) 1 else 0, presence.from.split("@")[0])
        }
    }

    private fun setOnlineUser(status: Int, userId: String) {

        if (userId != pref.userData.id) {
            val friendUser = somoDao.getOnlineUserFromFriend(userId)
            friendUser?.let {
                somoDao.insertOrUpdateOnlineUsers(OnlineUser(it.id, it.name, it.avatar, status))
            }
            getOnlineUsers()
        }

    }

    /**
     * Any status other than 1 shows the offline text; activity!! throws if the fragment is not
     * attached.
     */
    fun setUserStatus(status: Int) {
        if (status == 1) {
            binding.tvStatus.text = activity!!.resources.getString(R.string.online)
        } else {
            binding.tvStatus.text = activity!!.resources.getString(R.string.offline)
        }
    }

    /**
     * Sends only the signed-in user's id, encrypted, with the shared header map; the subscription
     * is held in mCompositeDisposable.
     */
    private fun getFriends(status: Int, userId: String) {
        val jsonObject = HashMap<String, String>()
        jsonObject["user_id"] = pref.userData.id

        mCompositeDisposable.add(
                callApi(requestInterface.getFriends(headerMap, encrypt.encrypt(jsonObject)), true)
                        ?.subscribe({ resp -> onGetFriends(resp, status, userId) }) { e -> onResponseFailure(e, true) }!!)
    }

    private fun onGetFriends(resp: CommonResponse, status: Int, userId: String) {
        // Stops here when the base class reports a false status for the response.
        if (super.onStatusFalse(resp, true))
            return

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))

        // The payload is decrypted, then parsed as a list of Friend.
        val list = Gson().fromJson<Any>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Friend>>() {}.type) as ArrayList<Friend>
        // Clearing the table before inserting makes it mirror the server's list, so friends
        // removed on the server also disappear locally.
        somoDao.nukeFriendsTable()
        somoDao.insertAllFriends(*list.toTypedArray())

        // Each friend is stored with the presence the roster holds now, not the one that asked for
        // this refresh, so an answer that comes back late can't undo a newer presence.
        xmpp.getOnlineUser()
        getOnlineUsers()
    }

    override fun onItemViewClick(v: View) {
        if (v.id == R.id.llMessage) {
            // The clicked view's tag holds its adapter position, which indexes messageAdapter.all.
            val i = v.tag as Int
            val user = messageAdapter.all[i] as OnlineUser
            openChat(user.userId, user.name, user.avatar)
        }
    }

    override fun onDestroy() {
        // Unregistering here ends presence delivery to this fragment.
        SomoApp.instance.bus.unregister(this)
        super.onDestroy()

    }
}
