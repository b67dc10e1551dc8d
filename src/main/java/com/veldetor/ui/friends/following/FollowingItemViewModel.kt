/*
 * Turns one Following record into observable row state: bind copies its name, username and avatar
 * into LiveData fields and shows at most one of three follow-state buttons.
 */
package com.veldetor.ui.friends.following

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.veldetor.data.network.model.Following
import com.veldetor.ui.base.BaseViewModel

/**
 * position is fixed when the object is built and is copied into pos again on every bind.
 */
class FollowingItemViewModel(val position: Int) : BaseViewModel() {

    var following = MutableLiveData<Following>()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()
    val followVisibility = MutableLiveData<Int>()
    val followingVisibility = MutableLiveData<Int>()
    val requestedVisibility = MutableLiveData<Int>()

    fun bind(followingData: Following) {
        pos.value = position
        following.value = followingData
        name.value = followingData.name
        username.value = followingData.username
        userPic.value = followingData.avatar
        // All three start hidden, so binding a new record never keeps the last record's button.
        followVisibility.value = View.GONE
        followingVisibility.value = View.GONE
        requestedVisibility.value = View.GONE
        // The user's own entry and any blocked entry show no button at all.
        if (followingData.id != pref.userData.id && followingData.is_blocked == 0) {
            // 0: not following, 1: following, 2: follow request pending
            when (followingData.is_following) {
                0 -> {
                    // A can_follow other than 1, or an is_following outside 0 to 2, leaves every
                    // button hidden.
                    if (followingData.can_follow == 1) {
                        followVisibility.value = View.VISIBLE
                    }
                }
                1 -> {
                    followingVisibility.value = View.VISIBLE
                }
                2 -> {
                    requestedVisibility.value = View.VISIBLE
                }
            }
        }
    }
}
