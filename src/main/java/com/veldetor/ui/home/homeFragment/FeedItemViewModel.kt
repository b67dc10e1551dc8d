/*
 * Turns one Notifications record into LiveData values for a notification row. bind copies the
 * sender's name and username, picks a status text from the follow state and type, sets the seen
 * marker, and chooses which action buttons to show. Status texts are read through mContext,
 * inherited from BaseViewModel, so it must be set before bind runs. position is fixed per instance
 * and copied to pos on each bind.
 */
package com.veldetor.ui.home.homeFragment

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.Notifications
import com.veldetor.ui.base.BaseViewModel

class FeedItemViewModel(
    val position: Int
) : BaseViewModel() {
    var notifications: MutableLiveData<Notifications> = MutableLiveData()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    /**
     * bind only ever sets these five to View.VISIBLE and never resets them. Any not set stays
     * null, leaving the layout's default.
     */
    val acceptVisibility = MutableLiveData<Int>()
    val followBackVisibility = MutableLiveData<Int>()
    val followingVisibility = MutableLiveData<Int>()
    val requestedVisibility = MutableLiveData<Int>()
    val removeVisibility = MutableLiveData<Int>()
    val dataSeen = MutableLiveData<Int>()

    fun bind(notificationsData: Notifications) {
        pos.value = position

        notifications.value = notificationsData
        name.value = notificationsData.notification_by.nName
        username.value = notificationsData.notification_by.nUsername
        userPic.value =
            "http://media.example/user/gallery/1533984084_nature.jpeg"

        // nIs_following 0 picks the status by type, and an unknown type leaves status unchanged.
        // Any other value, for example 1 or 2, shows the isfollowingyou text.
        if (notificationsData.notification_by.nIs_following == 0) {
            when (notificationsData.type) {
                "follow" ->
                    status.value = mContext.getString(R.string.sentyoufollowrequest)
                "friend" ->
                    status.value = mContext.getString(R.string.sentyoufriendrequest)
                "accept_friend_request" ->
                    status.value = mContext.getString(R.string.acceptyourfriendrequest)
                "accept_follow_request" ->
                    status.value = mContext.getString(R.string.acceptyourfollowrequest)
            }
        } else {
            status.value = mContext.getString(R.string.isfollowingyou)
        }

        // Seen notifications hide the marker with GONE; unseen ones show it.
        if (notificationsData.seen) {
            dataSeen.value = View.GONE

        }else{
            dataSeen.value = View.VISIBLE
        }


        when (notificationsData.type) {
            "follow" -> {
                // With is_follower 2 and sender state 0 or 1, accept and remove are shown. With
                // is_follower 1, sender state 1 shows following, 0 shows follow back and 2 shows
                // requested. For example, is_follower 1 with nIs_following 0 shows only follow
                // back. Other combinations show no button.
                if (notificationsData.is_follower == 2 && (notificationsData.notification_by.nIs_following == 0 || notificationsData.notification_by.nIs_following == 1)) {
                    acceptVisibility.value = View.VISIBLE
                    removeVisibility.value = View.VISIBLE
                } else if (notificationsData.is_follower == 1 && notificationsData.notification_by.nIs_following == 1) {
                    followingVisibility.value = View.VISIBLE
                } else if (notificationsData.is_follower == 1 && notificationsData.notification_by.nIs_following == 0) {
                    followBackVisibility.value = View.VISIBLE
                } else if (notificationsData.is_follower == 1 && notificationsData.notification_by.nIs_following == 2) {
                    requestedVisibility.value = View.VISIBLE
                }
            }
            "friend" -> {
                // Friend notifications show accept and remove whatever the follow values are.
                acceptVisibility.value = View.VISIBLE
                removeVisibility.value = View.VISIBLE
            }
        }


    }


}
