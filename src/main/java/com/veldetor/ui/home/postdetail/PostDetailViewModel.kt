/*
 * Maps one Post onto the LiveData fields a post detail screen binds to. These are display text
 * (author, relative time, counts, location, tagged friends) and View visibility flags for media,
 * tags, menu, comments and share. bind copies the values and derives every flag, and calls
 * setLikes for the like count and like state. For a shared post, bind first replaces the post's
 * own users_tagged list with the sharing user, so every tag-related field computed afterwards
 * reflects that sharer. It reads mContext and pref, which come from BaseViewModel.
 */
package com.veldetor.ui.home.postdetail

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.veldetor.R
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.User
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.DO_PERFORM_SHARE
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppGlobal.Companion.getTime
import com.veldetor.utils.AppGlobal.Companion.isEmpty
import com.veldetor.utils.AppGlobal.Companion.isNotEmpty

/**
 * Viewmodel holding the post details shown on the detail page.
 * @property somoDao: Local db manager
 */
class PostDetailViewModel(private val somoDao: SomoDao) : BaseViewModel() {

    /**
     * Last item id of current dataset.
     */
    private var lastItemId: Int = 0
    private var posts: MutableLiveData<List<Post>> = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    val showLoader = MutableLiveData<Boolean>()
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()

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
    val singleMediaPath = MutableLiveData<String>()
    val tagFriendCount = MutableLiveData<Int>()
    val pos = MutableLiveData<Int>()
    val isLiked = MutableLiveData<Boolean>()

    val isSharedPost = MutableLiveData<Boolean>()
    val isYoutubeVideo = MutableLiveData<Boolean>()
    val youtubeVisibility = MutableLiveData<Int>()
    val playBtnVisibility = MutableLiveData<Int>()
    val photoVisibility = MutableLiveData<Int>()
    val mediaVisibility = MutableLiveData<Int>()
    val multiMediaVisibility = MutableLiveData<Int>()
    val singleMediaVisibility = MutableLiveData<Int>()
    val locationVisibility = MutableLiveData<Int>()
    val menuVisibility = MutableLiveData<Int>()
    val otherTagVisibility = MutableLiveData<Int>()
    val otherTagLblVisibility = MutableLiveData<Int>()
    val mapYoutubeImageVisibility = MutableLiveData<Int>()
    val descVisibility = MutableLiveData<Int>()
    val viewPagerVisibility = MutableLiveData<Int>()
    val commentVisibility = MutableLiveData<Int>()
    val shareVisibility = MutableLiveData<Int>()

    /**
     * Bind post detail on binding variables.
     * @param postData: post
     */
    fun bind(postData: Post) {
        post.value = postData
        userName.value = postData.post_user.name
        description.value = postData.description
        createdAt.value = getTime(postData.created_at)
        totalComments.value = postData.total_comments.toString()
        totalShares.value = postData.total_shares.toString()
        uri.value = postData.post_user.avatar
        // The localized "at" prefix and a space are added even when location is empty;
        // locationVisibility below hides the row in that case.
        location.value = mContext.resources.getString(R.string.at) + " " + postData.location
        setLikes(postData)

        // The shared-post look applies only when didSharedPost is set and the shared user's
        // deletedAt differs from "0".
        isSharedPost.value = postData.didSharedPost && postData.shared_user.deletedAt != "0"
        isYoutubeVideo.value = isNotEmpty(postData.youtube_video_id)

        // This mutates the passed Post itself: any tagged users are dropped and the sharing user
        // becomes the single entry. As a result, tagFriend and its avatar show the sharer, and
        // tagFriendCount becomes 1 for every shared post.
        if (postData.didSharedPost) {
            postData.users_tagged.clear()
            val user = postData.shared_user
            postData.users_tagged.add(
                0,
                User(
                    user.sharedUserId,
                    user.sharedUserName,
                    user.sharedUserUserName,
                    user.sharedUserAvatar
                )
            )
        }

        youtubeVisibility.value = if (isNotEmpty(postData.youtube_video_id)) View.VISIBLE else View.GONE
        // The play button is shown only for exactly one media item whose type is "video"; two
        // videos give GONE.
        playBtnVisibility.value = if (postData.post_media.size == 1 && postData.post_media[0].type == "video") View.VISIBLE else View.GONE
        commentVisibility.value = if (postData.can_comment == 1) View.VISIBLE else View.GONE
        // Share needs both the DO_PERFORM_SHARE setting and the post's can_share equal to 1.
        shareVisibility.value = if (DO_PERFORM_SHARE && postData.can_share == 1) View.VISIBLE else View.GONE


        if (postData.users_tagged.isNotEmpty())
            tagFriend.value = postData.users_tagged[0].name

        // With no tagged users, tagFriend and tagFriendAvatar are not cleared, so they keep
        // whatever an earlier bind set.
        if (postData.users_tagged.isNotEmpty()) {
            tagFriend.value = postData.users_tagged[0].name
            tagFriendAvatar.value = postData.users_tagged[0].avatar
        }
        tagFriendCount.value = postData.users_tagged.size
        // With 3 tagged users the count is 3 and R.string.others is formatted with 2. With 0 or 1,
        // otherTagFriend keeps its previous value.
        if (tagFriendCount.value!! > 1) {
            otherTagFriend.value = mContext.getString(R.string.others, tagFriendCount.value!! - 1)
        }
        // The photo element is visible only when nobody is tagged, at least one media item exists
        // and the location is empty.
        photoVisibility.value = if (postData.users_tagged.size == 0 && postData.post_media.size != 0 && AppGlobal.isEmpty(postData.location)) View.VISIBLE else View.GONE
        // The media area is shown for any media, any YouTube id, or coordinates that are both
        // non-empty and parse to positive numbers. A latitude of "-33.8" or an unparsable "abc"
        // (treated as 0.0) fails the check, so coordinates alone keep it GONE.
        mediaVisibility.value = if (((postData.post_media.size > 0) || isNotEmpty(postData.youtube_video_id) || (isNotEmpty(postData.latitude) && isNotEmpty(postData.longitude) && ((postData.latitude?.toDoubleOrNull() ?: 0.0) > 0) && ((postData.longitude?.toDoubleOrNull() ?: 0.0) > 0)))) View.VISIBLE else View.GONE
        multiMediaVisibility.value = if (postData.post_media.size > 1) View.VISIBLE else View.GONE
        // singleMediaPath is assigned only in this one-item branch, so with several items it keeps
        // an older value.
        singleMediaVisibility.value = if (postData.post_media.size == 1) {
            singleMediaPath.value = postData.post_media[0].source_url
            (View.VISIBLE)
        } else (View.GONE)

        locationVisibility.value = if (postData.location != "") View.VISIBLE else View.GONE
        viewPagerVisibility.value = if (postData.post_media.size > 0) View.VISIBLE else View.GONE


        // The menu is hidden only when the signed-in user in pref owns the post and it is a shared
        // post.
        menuVisibility.value = if (pref.userData.id == postData.user_id && postData.didSharedPost) {
            (View.GONE)
        } else {
            (View.VISIBLE)
        }
        descVisibility.value = if (postData.description != "") View.VISIBLE else View.GONE

        // The label is visible for every shared post or whenever more than one user is tagged. A
        // shared post has one tagged entry, so the label shows while otherTagVisibility stays
        // GONE.
        otherTagLblVisibility.value = if (!postData.didSharedPost && (postData.users_tagged.isEmpty() || postData.users_tagged.size <= 1)) View.GONE else View.VISIBLE
        otherTagVisibility.value = if (postData.users_tagged.isNotEmpty() && postData.users_tagged.size > 1) View.VISIBLE else View.GONE


        // A YouTube id always wins here. Otherwise the map image needs no media and both
        // coordinates positive. A coordinate that does not parse makes the !! throw, and the catch
        // turns that into GONE.
        mapYoutubeImageVisibility.value = try {
            if (isNotEmpty(postData.youtube_video_id)) {
                View.VISIBLE
            } else if (postData.post_media.size == 0 && isEmpty(postData.youtube_video_id) && isNotEmpty(
                    postData.latitude
                ) && isNotEmpty(postData.longitude) && (postData.latitude?.toDoubleOrNull()!! > 0) && (postData.longitude?.toDoubleOrNull()!! > 0)
            ) {
                (View.VISIBLE)
            } else {
                (View.GONE)
            }
        } catch (e: Exception) {
            (View.GONE)
        }
    }

    /**
     * Update like status of current post.
     * @param postData: post
     */
    private fun setLikes(postData: Post) {
        // This is private and called only from bind, so the like fields are set on every bind.
        totalLikes.value = postData.total_likes.toString()
        isLiked.value = postData.didLiked
    }
}
