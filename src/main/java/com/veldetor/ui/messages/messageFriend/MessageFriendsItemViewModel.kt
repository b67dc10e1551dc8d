/*
 * Exposes one friend row as LiveData fields for data binding. The adapter creates it with the row
 * position and calls bind, which copies that position, the Friend itself, its name, username and
 * avatar into the fields the layout reads.
 */
package com.veldetor.ui.messages.messageFriend

import android.arch.lifecycle.MutableLiveData

import com.veldetor.data.network.model.Friend
import com.veldetor.ui.base.BaseViewModel

class MessageFriendsItemViewModel(val position: Int) : BaseViewModel() {
    var following = MutableLiveData<Friend>()
    val pos =  MutableLiveData<Int>()
    val name =  MutableLiveData<String>()
    val username =  MutableLiveData<String>()
    val userPic =  MutableLiveData<String>()
    val userId = MutableLiveData<String>()


    fun bind(friendData: Friend) {
        pos.value = position
        this.following.value = friendData
        name.value = friendData.name
        username.value = friendData.username
        userPic.value = friendData.avatar

    }

}
