/*
 * Applies friend, follow, request, contact and block changes to the local database through somoDao
 * and keeps the friend count in preferences in step. Each method adds or removes rows keyed by a
 * user id or phone number. unFriendUser is the shared cleanup that blockUser and notifyBlockUser
 * build on.
 */
package com.veldetor.ui

import com.veldetor.SomoApp
import com.veldetor.data.network.model.Followers
import com.veldetor.data.network.model.Following
import com.veldetor.data.network.model.Friend
import com.veldetor.data.network.model.Sender

class FriendDataBaseAction {
    val pref by lazy { SomoApp.getInstance().appPreferencesHelper }
    val somoDao by lazy { SomoApp.getInstance().somoDao }

    /**==================== Friend Start ========================*/
    fun unFriendUser(userId: String) {
        somoDao.deleteRequestByUserId(userId)
        somoDao.deleteFriendByUserId(userId)
        somoDao.deleteFollowingByUserId(userId)
        somoDao.deleteFollowerByUserId(userId)
        pref.addRemoveFriendCount(-1)

        somoDao.deleteUser(pref.getUserData().id, userId)
        somoDao.deleteUserDiscussion(pref.getUserData().id, userId)
        somoDao.deleteOnlineUser(userId)
    }

    fun acceptFriend(userId: String, sender: Sender) {
        somoDao.deleteRequestByUserId(userId)
        // An accepted friend gets matching friend, follower and following rows built from the same
        // sender profile.
        somoDao.insertAllFriends(Friend(userId, sender.name, sender.username, sender.avatar, 1))
        somoDao.insertAllFollowers(Followers(userId, sender.name, sender.username, sender.avatar, 1, sender.is_private, 0, 1))
        somoDao.insertAllFollowing(Following(userId, sender.name, sender.username, sender.avatar, sender.is_private, 1, 0, 1))
        // Raises the friend count by one, matching the decrease in unFriendUser.
        pref.addRemoveFriendCount(1)
    }

    fun acceptFollow(userId: String, sender: Sender) {
        // Unlike acceptFriend, the fifth Followers value comes from somoDao.userFollowing(userId)
        // rather than a constant.
        somoDao.insertAllFollowers(Followers(userId, sender.name, sender.username, sender.avatar, somoDao.userFollowing(userId), sender.is_private, 0, 1))
    }

    fun friendUser(userId: String, sender: Sender) {
    }

    fun unFollowUser(userId: String?) {
        // A null id is ignored, here and in the other nullable variants below.
        if (userId != null) {
            somoDao.deleteFollowerByUserId(userId)
        }
    }

    fun deleteRequestById(userId: String?) {
        if (userId != null) {
            somoDao.deleteRequestByUserId(userId)
        }
    }

    fun deleteContact(phoneNo: String?) {
        if (phoneNo != null) {
            somoDao.deleteContactByPhoneNo(phoneNo)
        }
    }

    fun unFollowingUser(userId: String?) {
        if (userId != null) {
            somoDao.deleteFollowingByUserId(userId)
            somoDao.removePostOfUser(userId)

            // The follower row, if one exists, is saved again with is_following set to 0. If there
            // is none, nothing is written.
            somoDao.getFollowersById(userId)?.apply {
                is_following = 0
            }?.also {
                somoDao.insertAllFollowers(it)
            }

            somoDao.deleteRequestByUserId(userId)
        }
    }

    fun followUser(userId: String, sender: Sender) {
    }

    fun blockUser(userId: String) {
        // Blocking does everything unfriending does, then also removes the user's posts and news
        // feed items.
        unFriendUser(userId)
        somoDao.removePostOfUser(userId)
        somoDao.removeNewsFeedOfUser(userId)
    }

    fun notifyBlockUser(from: String, to: String) {
        // unFriendUser already deletes the chat rows using the stored user's id. These calls
        // repeat that with from as the owner id.
        unFriendUser(to)

        somoDao.deleteUser(from, to)
        somoDao.deleteUserDiscussion(from, to)
        somoDao.deleteOnlineUser(to)
    }

    /**==================== Friend End ========================*/
}
