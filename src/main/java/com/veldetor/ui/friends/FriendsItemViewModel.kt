/*
 * Turns one Friend record into observable fields for a list row. bind copies the record's display
 * data into LiveData, then shows at most one of three relationship controls. All three start
 * hidden, so the signed-in user's own row or a blocked user shows none.
 */
package com.veldetor.ui.friends

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.veldetor.data.network.model.Friend
import com.veldetor.ui.base.BaseViewModel

class FriendsItemViewModel(val position: Int) : BaseViewModel() {

    var following = MutableLiveData<Friend>()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()
    val addFriendVisibility = MutableLiveData<Int>()
    val sendRequestVisibility = MutableLiveData<Int>()
    val friendVisibility = MutableLiveData<Int>()
    val userId = MutableLiveData<String>()
    val isFriend = MutableLiveData<String>()

    fun bind(friendData: Friend) {
        pos.value = position
        following.value = friendData
        name.value = friendData.name
        username.value = friendData.username
        userPic.value = friendData.avatar
        // Resetting all three first means a row bound again never keeps a control from its earlier
        // record. Any is_friend outside 0 to 3 leaves every control hidden.
        addFriendVisibility.value = View.GONE
        sendRequestVisibility.value = View.GONE
        friendVisibility.value = View.GONE
        isFriend.value = friendData.is_friend.toString()

        if (friendData.id != pref.userData.id) {
            if (friendData.is_blocked == 0) {
                /* 0 = no_request
                   1 = accepted
                   2 = pending
                   3 = ignored*/
                when (friendData.is_friend) {
                    0 -> {
                        addFriendVisibility.value = View.VISIBLE
                    }
                    1 -> {

                        friendVisibility.value = View.VISIBLE
                    }
                    // Pending (2) and ignored (3) both show the same sent-request control. For
                    // example, is_friend 3 sets only sendRequestVisibility.
                    2 -> {

                        sendRequestVisibility.value = View.VISIBLE
                    }
                    3 -> {
                        sendRequestVisibility.value = View.VISIBLE
                    }
                }
            }
        }
    }

}
