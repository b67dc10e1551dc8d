/*
 * Holds one row's display state as LiveData for data binding. bind copies the profile's fields and
 * decides which of the three friendship actions is shown, if any.
 */
package com.veldetor.ui.viewedProfile

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.veldetor.data.network.model.ViewedProfile
import com.veldetor.ui.base.BaseViewModel

class ViewedProfileItemViewModel(val position: Int) : BaseViewModel() {
    var following: MutableLiveData<ViewedProfile> = MutableLiveData()
    val pos: MutableLiveData<Int> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val username: MutableLiveData<String> = MutableLiveData()
    val userPic: MutableLiveData<String> = MutableLiveData()
    val addFriendVisibility: MutableLiveData<Int> = MutableLiveData()
    val sendRequestVisibility: MutableLiveData<Int> = MutableLiveData()
    val friendVisibility: MutableLiveData<Int> = MutableLiveData()
    val userId: MutableLiveData<String> = MutableLiveData()

    fun bind(viewedProfileData: ViewedProfile) {
        pos.value = position
        following.value = viewedProfileData
        name.value = viewedProfileData.name
        username.value = viewedProfileData.username
        userPic.value = viewedProfileData.avatar
        // All three actions start hidden, so at most one ends up visible.
        addFriendVisibility.value = View.GONE
        sendRequestVisibility.value = View.GONE
        friendVisibility.value = View.GONE
        // No action is offered on the user's own profile or on a blocked one.
        if (viewedProfileData.id != pref.getUserData().id && viewedProfileData.is_blocked == 0)
            // An is_friend of 0 shows add friend, 1 shows friend and 2 shows send request. Any
            // other value leaves all three hidden.
            when (viewedProfileData.is_friend) {
                0 -> addFriendVisibility.value = View.VISIBLE
                1 -> friendVisibility.value = View.VISIBLE
                2 -> sendRequestVisibility.value = View.VISIBLE
            }
    }
}
