/*
 * Holds one friend row's display state as LiveData. bind copies the friend's name, username,
 * avatar and the row position, then shows at most one of three action views chosen by is_friend: 0
 * add friend, 2 send request, 1 friend.
 */
package com.veldetor.ui.messages

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.veldetor.data.network.model.Friend
import com.veldetor.ui.base.BaseViewModel

class MessageFriendsItemViewModel(val position: Int) : BaseViewModel() {

    var following: MutableLiveData<Friend> = MutableLiveData()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()
    val addFriendVisibility = MutableLiveData<Int>()
    val sendRequestVisibility = MutableLiveData<Int>()
    val friendVisibility = MutableLiveData<Int>()
    val userId = MutableLiveData<String>()

    fun bind(friendData: Friend) {

        pos.value = position
        following.value = friendData
        name.value = friendData.name
        username.value = friendData.username
        userPic.value = friendData.avatar
        // All three start hidden, so for the current user, a blocked friend, or an is_friend value
        // outside 0 to 2, none is shown.
        addFriendVisibility.value = View.GONE
        sendRequestVisibility.value = View.GONE
        friendVisibility.value = View.GONE

        if (friendData.id != pref.getUserData().id
                && friendData.is_blocked == 0) {

            when (friendData.is_friend) {
                0 -> addFriendVisibility.value = View.VISIBLE
                2 -> sendRequestVisibility.value = View.VISIBLE
                1 -> friendVisibility.value = View.VISIBLE
            }
        }

    }



}
