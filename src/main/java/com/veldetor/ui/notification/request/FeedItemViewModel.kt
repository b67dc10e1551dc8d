/*
 * Turns one Notifications record into LiveData fields for a single request-list row: the sender's
 * name, username and avatar, a status text and visibility values for five action views. Nothing is
 * filled in until bind runs. Bind first sets every action view to its default, then picks the
 * status text from the notification type and the two follow codes, then shows the actions that
 * match that type and those codes.
 */
package com.veldetor.ui.notification.request

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.Notifications
import com.veldetor.ui.base.BaseViewModel

class FeedItemViewModel(val position: Int) : BaseViewModel() {
    var notifications = MutableLiveData<Notifications>()
    val pos = MutableLiveData<Int>()
    val name = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val userPic = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val acceptVisibility = MutableLiveData<Int>()
    val followBackVisibility = MutableLiveData<Int>()
    val followingVisibility = MutableLiveData<Int>()
    val requestedVisibility = MutableLiveData<Int>()
    val removeVisibility = MutableLiveData<Int>()

    fun bind(notificationData: Notifications) {
        pos.value = position
        notifications.value = notificationData
        name.value = notificationData.notification_by.nName
        username.value = notificationData.notification_by.nUsername
        userPic.value = notificationData.notification_by.nAvatar

        // Each bind starts with the actions hidden. Remove uses INVISIBLE rather than GONE, so it
        // still takes up its space in the layout.
        acceptVisibility.value = View.GONE
        followBackVisibility.value = View.GONE
        followingVisibility.value = View.GONE
        requestedVisibility.value = View.GONE
        removeVisibility.value = View.INVISIBLE
        // This check runs before the per-type texts. For "follow" or "accept_follow_request" with
        // both codes equal to 1, the mutual-follow text replaces the type's own text.
        if ((notificationData.type.equals("follow") || notificationData.type.equals("accept_follow_request")) && notificationData.notification_by.nIs_following == 1 && notificationData.is_follower == 1) {
            status.value = mContext.getString(R.string.isfollowingyou)
        } else {
            // Any type not listed here leaves status unset, because status is not reset above.
            when (notificationData.type) {
                "follow" -> {
                    status.value = mContext.getString(R.string.sentyoufollowrequest)
                }
                "friend" -> {
                    status.value = mContext.getString(R.string.sentyoufriendrequest)
                }
                "accept_friend_request" -> {
                    status.value = mContext.getString(R.string.acceptyourfriendrequest)
                }
                "accept_follow_request" -> {
                    status.value = mContext.getString(R.string.acceptyourfollowrequest)
                }
            }
        }
        when (notificationData.type) {
            "follow" -> {
                // For example, is_follower 2 with nIs_following 0, 1 or 2 shows accept and remove.
                // Any other nIs_following value falls through to the branches below, which all
                // need is_follower 1, so no action is shown.
                if (notificationData.is_follower == 2 && (notificationData.notification_by.nIs_following == 0 || notificationData.notification_by.nIs_following == 1 || notificationData.notification_by.nIs_following == 2)) {
                    acceptVisibility.value = View.VISIBLE
                    removeVisibility.value = View.VISIBLE
                } else if (notificationData.is_follower == 1 && notificationData.notification_by.nIs_following == 1) {
                    followingVisibility.value = View.VISIBLE
                } else if (notificationData.is_follower == 1 && notificationData.notification_by.nIs_following == 0) {
                    followBackVisibility.value = View.VISIBLE
                } else if (notificationData.is_follower == 1 && notificationData.notification_by.nIs_following == 2) {
                    requestedVisibility.value = View.VISIBLE
                }
            }
            "friend" -> {
                // Friend requests always show accept and remove, whatever the follow codes are.
                // Types other than "follow" and "friend" keep every action at its default.
                acceptVisibility.value = View.VISIBLE
                removeVisibility.value = View.VISIBLE
            }
        }
    }
}
