/*
 * Turns one Post into LiveData values that a feed row can observe: text, counts as strings, flags
 * and View visibility ints. Nothing is filled until bind is called. position and userId are fixed
 * at construction, and userId is compared with the post owner to decide whether the menu shows.
 * bind can rewrite the post's tagged-user list, and the later tag and visibility checks read that
 * rewritten list. Some fields are set only in certain cases and otherwise keep whatever value they
 * already held.
 */
package com.veldetor.ui.home.homeFragment

import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.veldetor.R
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.User
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.DO_PERFORM_SHARE

open class PostViewModel(open val position: Int, open val userId: String) : BaseViewModel() {

    val post = MutableLiveData<Post>()
    val userName = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val createdAt = MutableLiveData<String>()
    val totalLikes = MutableLiveData<String>()
    val totalComments = MutableLiveData<String>()
    val totalShares = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    val uri = MutableLiveData<String>()
    val tagFriend = MutableLiveData<String>()
    val tagFriendAvatar = MutableLiveData<String>()
    val otherTagFriend = MutableLiveData<String>()
    val viewsCount = MutableLiveData<String>()
    val singleMediaPath = MutableLiveData<String>()
    val tagFriendCount = MutableLiveData<Int>()

    /**
     * Repeats the constructor position so layouts can read it as LiveData.
     */
    val pos = MutableLiveData<Int>()
    val isLiked = MutableLiveData<Boolean>()
    val isViewsVisible = MutableLiveData<Boolean>()
    val isSharedPost = MutableLiveData<Boolean>()
    val isYoutubeVideo = MutableLiveData<Boolean>()

    val youtubeVisibility = MutableLiveData<Int>()
    val playBtnVisibility = MutableLiveData<Int>()
    val photoVisibility = MutableLiveData<Int>()
    val mediaLayoutVisibility = MutableLiveData<Int>()
    val editLayoutVisibility = MutableLiveData<Int>()
    val locationVisibility = MutableLiveData<Int>()
    val menuVisibility = MutableLiveData<Int>()
    val otherTagVisibility = MutableLiveData<Int>()
    val otherTagLblVisibility = MutableLiveData<Int>()
    val mapYoutubeImageVisibility = MutableLiveData<Int>()
    val descVisibility = MutableLiveData<Int>()
    val multiMediaVisibility = MutableLiveData<Int>()
    val singleMediaVisibility = MutableLiveData<Int>()
    val commentVisibility = MutableLiveData<Int>()
    val shareVisibility = MutableLiveData<Int>()

    /**
     * The order of steps matters: the tagged list is rewritten before tagFriend, tagFriendCount
     * and the visibilities that depend on it are computed.
     */
    fun bind(postData: Post) {
        pos.value = position
        post.value = postData
        userName.value = postData.post_user.name
        AppLogger.e("tag", "desc" + description.value)
        createdAt.value = AppGlobal.getTime(postData.created_at)
        totalLikes.value = postData.total_likes.toString()
        totalComments.value = postData.total_comments.toString()
        totalShares.value = postData.total_shares.toString()
        uri.value = postData.post_user.avatar
        viewsCount.value = postData.views.toString()
        location.value = "${mContext.resources.getString(R.string.at)} ${postData.location}"
        isLiked.value = postData.didLiked
        // Show based on user selection
        isViewsVisible.value = if (postData.view_privacy == 0) true else false
        // The post counts as shared only if the sharer is not deleted (deletedAt "0") and is not
        // the author.
        isSharedPost.value = postData.didSharedPost && (postData.shared_user.deletedAt == "0" && postData.post_user.userid != postData.shared_user.sharedUserId)
        isYoutubeVideo.value = AppGlobal.isNotEmpty(postData.youtube_video_id)

        //      When we share the post it`s added in user tag list
        if (postData.didSharedPost && postData.post_user.userid != postData.shared_user.sharedUserId) {
            // The sharer replaces every tagged user, so tagFriendCount becomes 1. This check does
            // not look at deletedAt, and the Post object itself is changed, so a second bind sees
            // only the sharer.
            postData.users_tagged.clear()
            postData.users_tagged.add(0, User(postData.shared_user.sharedUserId, postData.shared_user.sharedUserName, postData.shared_user.sharedUserUserName, postData
                    .shared_user.sharedUserAvatar))
        }
        // With no tagged users, tagFriend and tagFriendAvatar keep their earlier values.
        if (postData.users_tagged.isNotEmpty()) {
            tagFriend.value = postData.users_tagged[0].name
            tagFriendAvatar.value = postData.users_tagged[0].avatar
        }
        tagFriendCount.value = postData.users_tagged.size
        // With 4 tagged users, the "others" string is formatted with 3. With one user or none,
        // otherTagFriend is left unchanged.
        if (tagFriendCount.value!! > 1) {
            otherTagFriend.value = mContext.getString(R.string.others, tagFriendCount.value!! - 1)
        }

        youtubeVisibility.value = if (AppGlobal.isNotEmpty(postData.youtube_video_id)) View.VISIBLE else View.GONE
        // The play button shows only for exactly one media item whose type is "video".
        playBtnVisibility.value = if (postData.post_media.size == 1 && postData.post_media[0].type
                == "video") View.VISIBLE else View.GONE
        // Sharing needs both the global DO_PERFORM_SHARE flag and can_share == 1.
        shareVisibility.value = if (DO_PERFORM_SHARE && postData.can_share == 1) View.VISIBLE else View.GONE
        // Plain photo mode requires no tagged users, at least one media item and an empty
        // location.
        photoVisibility.value = if (postData.users_tagged.size == 0 && postData.post_media.size != 0 && AppGlobal.isEmpty(postData.location))
            View .VISIBLE else View.GONE
        // Coordinates count only when both are present and both parse above zero. A value that is
        // present but does not parse is treated as not above zero.
        mediaLayoutVisibility.value = if (postData.post_media.size > 0 || AppGlobal.isNotEmpty(postData.youtube_video_id) ||
                ((AppGlobal.isNotEmpty(postData.latitude) && AppGlobal.isNotEmpty(postData.longitude)) && ((postData.latitude?.toDoubleOrNull() ?: 0.0) > 0) &&
                        ((postData.longitude?.toDoubleOrNull() ?: 0.0) > 0))) View.VISIBLE else View.GONE
        // Only null or exactly "" hides the location. A location made only of spaces still shows.
        locationVisibility.value = if (postData.location != null && postData.location != "") View.VISIBLE else View.GONE

        // didEdited is compared as the string "1".
        editLayoutVisibility.value = if (postData.didEdited == "1") View.VISIBLE else View.GONE
        multiMediaVisibility.value = if (postData.post_media.size > 1) View.VISIBLE else View.GONE
        // singleMediaPath is set only when there is exactly one media item, as a side effect of
        // choosing the visibility. In other cases it keeps its old value.
        singleMediaVisibility.value =
                if (postData.post_media.size == 1) {
                    singleMediaPath.value = postData.post_media[0].source_url
                    View.VISIBLE
                } else View.GONE
        // The menu is hidden only when the viewer owns the post and it is marked as shared.
        menuVisibility.value = if (userId == postData.user_id && postData.didSharedPost) View.GONE else View.VISIBLE
        //          If description is empty then gone
        descVisibility.value = if (postData.description != "") View.VISIBLE else View.GONE
        // The label shows for a shared post or when more than one user is tagged.
        otherTagLblVisibility.value = if (isSharedPost.value == true || (postData.users_tagged.isNotEmpty() && postData.users_tagged.size > 1)) View
                .VISIBLE else View.GONE
        otherTagVisibility.value = if (postData.users_tagged.isNotEmpty() && postData.users_tagged.size > 1) View.VISIBLE else View.GONE
        // A YouTube id alone makes this VISIBLE. Otherwise it needs no media, no YouTube id, and
        // both coordinates parsing above zero: "12.5" and "77.1" give VISIBLE. A coordinate like
        // "abc" parses to null, !! throws, and the catch returns GONE.
        mapYoutubeImageVisibility.value = try {
            if (AppGlobal.isNotEmpty(postData.youtube_video_id)) View.VISIBLE else if (postData.post_media.size == 0 &&
                    AppGlobal.isEmpty(postData.youtube_video_id) &&
                    (AppGlobal.isNotEmpty(postData.latitude) && AppGlobal.isNotEmpty(postData.longitude)) && (postData.latitude
                            ?.toDoubleOrNull()!! > 0) &&
                    (postData.longitude?.toDoubleOrNull()!! > 0)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            View.GONE
        }
    }
}
