/*
 * Turns one Followers record into LiveData fields for a list row: name, username, avatar, the
 * record itself and its position, plus three visibility flags. The fields stay empty until bind
 * runs, and bind decides which single follow button, if any, the row shows.
 */
package com.veldetor.ui.friends.followers

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.veldetor.data.network.model.Followers
import com.veldetor.ui.base.BaseViewModel

class FollowersItemViewModel(val position: Int) : BaseViewModel() {
    var followers: MutableLiveData<Followers> = MutableLiveData()
    val pos: MutableLiveData<Int> = MutableLiveData()
    val name: MutableLiveData<String> = MutableLiveData()
    val username: MutableLiveData<String> = MutableLiveData()
    val userPic: MutableLiveData<String> = MutableLiveData()

    val followVisibility: MutableLiveData<Int> = MutableLiveData()
    val followingVisibility: MutableLiveData<Int> = MutableLiveData()
    val requestedVisibility: MutableLiveData<Int> = MutableLiveData()

    fun bind(followersData: Followers) {
        this.pos.value = position
        this.followers.value = followersData
        this.name.value = followersData.name
        this.username.value = followersData.username
        this.userPic.value = followersData.avatar

        // show the button matching the follow state, only for other users who are not blocked and can be followed
        this.followVisibility.value = View.GONE
        this.followingVisibility.value = View.GONE
        this.requestedVisibility.value = View.GONE
        // A row whose id equals pref.userData.id never gets a button.
        if (followersData.id != pref.userData.id && followersData.is_blocked == 0 && followersData.can_follow == 1) {
            when (followersData.is_following) {
                0 -> {
                    this.followVisibility.value = View.VISIBLE
                }
                1 -> {
                    this.followingVisibility.value = View.VISIBLE
                }
                2 -> {
                    this.requestedVisibility.value = View.VISIBLE
                }
            }
        }
    }
}
