package com.veldetor.ui.home.hashtag

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommentLike
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Feed
import com.veldetor.data.network.model.FeedComment
import com.veldetor.data.network.model.FeedShare
import com.veldetor.data.network.model.Post
import com.veldetor.data.network.model.User
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.ui.home.homeFragment.PostAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT
import retrofit2.HttpException

class HashtagViewModel(private val somoDao: SomoDao) : BaseViewModel() {

    /**
     * Last page id passed to loadPosts; errorClickListener reuses it so a retry reloads the same
     * page.
     */
    private var lastItemId: String = "0"
    private var posts: MutableLiveData<List<Post>>? = MutableLiveData()

    lateinit var limitOverListener: LimitOverListener

    interface LimitOverListener {
        fun onLimitOver(type: String)
    }

    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    val postListAdapter: PostAdapter = PostAdapter(R.layout.listitem_feed, false)
    /**
     * Retries with the stored page id and without swipe refresh, so a first-page retry shows the
     * loader.
     */
    val errorClickListener = View.OnClickListener { loadPosts(lastItemId, false) }
    val showLoader: MutableLiveData<Boolean?> = MutableLiveData()
    var doRemoveAllData: MutableLiveData<Boolean?> = MutableLiveData()
    var commentsAdapter: ExpandableCommentsAdapter =
        ExpandableCommentsAdapter(SomoApp.instance as Context, ArrayList(), 0)

    var emptyMsgVisibility = MutableLiveData<Int>()
    var rvFeedVisibility = MutableLiveData<Int>()

    var hashTag: String=""

    fun getPosts(): LiveData<List<Post>>? {
        return posts
    }

    fun loadPosts(lastItemId: String, doSwipeRefresh: Boolean){
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        callGetDataApi(lastItemId)
    }

    /**
     * Get post data from local database according to last id and limit
     * @param lastItemId is page id, "0" loads the first page
     */
    private fun getLiveDataFromDB(
        lastItemId: String
    ): List<Post>
    {
        val feed: List<Post>
        // Same paging rule as the API path: "0" is the first page and may clear the list on a
        // swipe refresh.
        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            feed = somoDao.getFeed(SMALL_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            feed = somoDao.getFeedByPagination(lastItemId, SMALL_PAGE_ITEM_COUNT)
        }
        return feed
    }

    /**
     * Loads Data From Api using id
     * @param lastItemId is page id to be passed in api call to get related data
     */
    private fun callGetDataApi(lastItemId: String)
    {

        // Spinner only for a fresh first page; a swipe refresh shows its own indicator.
        // doSwipeRefresh must already hold a value here, since loadPosts sets it before calling
        // this method.
        if (lastItemId == "0" && !doSwipeRefresh?.value!!)
            showLoader.postValue(true)

        val map: HashMap<String, Any> = HashMap()
        // "0" asks the server for the first page; any other value is the id of the last post
        // already shown, so the next page starts after it.
        map["last_id"] = lastItemId
        map["hashtag"] = hashTag
        map["limit"] = SMALL_PAGE_ITEM_COUNT

        mCompositeDisposable.add(callApi(
            requestInterface.feeds(
                headerMap,
                encrypt.encrypt(map)
            )
            ,
            true
        )
            ?.subscribe(
                ::onGetFollowing,
                ::onRetrievePostListError
            )!!)
    }

    /**
     * Requested Data From api
     * @param resp is common response object
     */
    private fun onGetFollowing(resp: CommonResponse)
    {
        // A false status is handled by the base class, and nothing below runs, so the loader and
        // swipe state stay as they were.
        if (super.onStatusFalse(resp, true)) return
        val feedData =
            Gson().fromJson<Feed>(encrypt.decrypt(resp.data), Feed::class.java)

        // Only a first-page load may clear the list, and only when it came from a swipe refresh;
        // later pages are always appended.
        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
        } else {
            doRemoveAllData.postValue(false)
        }

        // Re-posts the current value so observers see the swipe-refresh flag again and can stop
        // the refresh indicator.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader.postValue(false)
        posts?.postValue(feedData.posts)
    }

    /**
     * If Requested Data From api Failed
     * @param it shows Failure error
     */
    private fun onRetrievePostListError(it: Throwable)
    {
        onResponseFailure(
            it
        )

        errorMessage.postValue(it.message)

        // Re-post only when a value exists, so the view can end a running refresh after a failure.
        if (doSwipeRefresh?.value != null) {
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        }
        AppLogger.e("HomeViewModel", it)
    }

    fun getBirthDayUser() {
        callApi(requestInterface.getBirthDayUser(headerMap), false)
            ?.subscribe(::onGetBirthDayUser, { onResponseFailure(it, false) })
            ?.let {
                mCompositeDisposable.add(it)
            }
    }

    private fun onGetBirthDayUser(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) return
        // A birthday list that cannot be parsed is dropped quietly; the feed still works without
        // it.
        try {
            val data: ArrayList<User> =
                Gson().fromJson(encrypt.decrypt(resp.data),
                    object : TypeToken<ArrayList<User>>() {}.type)
            AppLogger.e("getBirthDayUser", Gson().toJson(data))
            postListAdapter.addBirthDayUserList(data)
        } catch (e: Exception) {
        }
    }

    /**
     * Share Post API Call
     * @param position is Item Position of PostAdapter
     */
    fun sharePost(position: Int): MutableLiveData<Boolean?>
    {
        val isShared = MutableLiveData<Boolean?>()
        isShared.postValue(false)

        // Kept so the callback updates this exact object even if the adapter changes before the
        // response arrives.
        val shareItem = postListAdapter.getItem(position)
        val map: HashMap<String, Any> = HashMap()
        // Sharing a share re-shares the underlying post, unless the sharing user has been deleted
        // ("0" means not deleted), in which case the shared item's own id is used.
        if (postListAdapter.getItem(position).didSharedPost && postListAdapter.getItem(
                position
            ).shared_user.deletedAt == "0"
        ) {
            map["post_id"] = postListAdapter.getItem(position).shared_post.sId
            map["shared_post_id"] = postListAdapter.getItem(position).id
        } else {
            map["post_id"] = postListAdapter.getItem(position).id
        }

        callApi(
            requestInterface.shareFeed(
                headerMap,
                encrypt.encrypt(map)
            ), true
        )
            ?.subscribe(
                { onSharePost(it, position, shareItem, isShared) },
                { onSharePostFailure(it, true) })
            ?.let {
                mCompositeDisposable.add(
                    it
                )
            }

        return isShared
    }

    /**
     * Post Share into local Database
     * @param shareItem is post object on which user performs action
     * @param isShared is value to check api call status
     */
    private fun onSharePost(
        resp: CommonResponse,
        position: Int,
        shareItem: Post,
        isShared: MutableLiveData<Boolean?>
    )
    {
        if (super.onStatusFalse(resp, true)) return
        // Counted only after the server accepts the share, so failed shares do not add to today's
        // count.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_SHARE)
        val sharedFeed = Gson().fromJson<FeedShare>(
            encrypt.decrypt(
                resp.data
            ), FeedShare::class.java)

        // The new share is stored locally and shown at the top of the list right away, before any
        // reload.
        somoDao.insertAllPost(sharedFeed.post)
        postListAdapter.addItemAtFirst(sharedFeed.post)
        shareItem.didShared = true
        shareItem.total_shares = sharedFeed.share_count
        isShared.postValue(true)

        AppLogger.e(
            "json++ =>",
            encrypt.decrypt(resp.data)
        )

        // The original post's id goes along as userId, so subscribers can find the item whose
        // share count changed.
        notifyPostData(
            "notify_share",
            sharedFeed.post,
            shareItem.id
        )
    }

    /**
     * Share Post Failure
     * @param throwable shows failure error
     */
    private fun onSharePostFailure(throwable: Throwable, isDialogReq: Boolean)
    {
        // HTTP 422 means the daily share limit is reached; it goes to the listener instead of the
        // generic error. If no listener is set, the error is silently ignored.
        if (throwable is HttpException && throwable.code() == 422) {

            if (this::limitOverListener.isInitialized) {
                limitOverListener.onLimitOver("share")
            }
        } else {
            onResponseFailure(throwable, isDialogReq)
        }
    }

    /**
     * Like Post API Call
     * @param position is Item Position of PostAdapter
     * @param oldData is post object of the item on which user performs action
     */
    fun likePost(
        position: Int,
        oldData: Post
    )
    {
        // The UI has already applied the like optimistically; oldData is the state before it, used
        // to roll back.
        val map: HashMap<String, Any> = HashMap()
        map["post_id"] = postListAdapter.getItem(position).id
        callApi(requestInterface.likeFeed(headerMap, encrypt.encrypt(map)))
            ?.subscribe(
                { onLikePost(it, position, oldData) },
                { onLikePostFail(it, position, oldData) }
            )
            ?.let {
                mCompositeDisposable.add(
                    it
                )
            }
    }

    /**
     * Like Post Into local Database
     * @param position is Item Position of PostAdapter
     * @param oldData is post object of the item on which user performs action
     */
    private fun onLikePost(
        resp: CommonResponse,
        position: Int,
        oldData: Post
    )
    {
        // If the server rejects the like, the adapter item is restored to oldData.
        if (super.onStatusFalse(resp)) {
            notifyLikes(position, oldData)
            return
        }

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_LIKE)
        // On success the adapter item already holds the liked state, so that item is what gets
        // stored.
        somoDao.insertAllPost(postListAdapter.getItem(position))

        AppLogger.e(
            "json++ =>",
            encrypt.decrypt(resp.data)
        )

        notifyData(
            "notify_like",
            oldData.id
        )
    }

    /**
     * Like Post Failure
     * @param throwable shows failure error
     * @param position is Item Position of PostAdapter
     * @param oldData is post object of the item on which user performs action
     */
    private fun onLikePostFail(
        throwable: Throwable,
        position: Int,
        oldData: Post
    )
    {
        // Any failure rolls back both the adapter and the database to the pre-like state.
        notifyLikes(position, oldData)
        somoDao.insertAllPost(oldData)

        // HTTP 422 means the daily like limit is reached and goes to the listener instead of the
        // generic error handler.
        if (throwable is HttpException && throwable.code() == 422) {

            // Callback to Show limit over message to user
            if (this::limitOverListener.isInitialized) {
                limitOverListener.onLimitOver("like")
            }
        } else {
            onResponseFailure(throwable)
        }
    }

    /**
     * Notify like on particular object
     * @param position is Item Position of PostAdapter
     * @param post is post object of the item on which user performs action
     */
    fun notifyLikes(
        position: Int,
        post: Post
    )
    {
        postListAdapter.update(position, post)
    }

    /**
     * Comment Post API Call
     * @param position is Item Position of PostAdapter
     * @param comment comment description string
     * @param parentPosition position of parent comment perform action
     * @param commentId id of parent comment
     */
    fun commentPost(
        position: Int,
        comment: String,
        parentPosition: Int,
        vararg commentId: String
    ): MutableLiveData<Boolean?>
    {
        // Starts false so observers wait; it turns true only once the comment has been added to
        // the adapter.
        val isCommented = MutableLiveData<Boolean?>()
        isCommented.postValue(false)
        val map: HashMap<String, Any?> = HashMap()
        map["post_id"] = postListAdapter.getItem(position).id
        map["description"] = comment

        // A reply passes the parent comment id; with no id given this is a top-level comment.
        if (commentId.isNotEmpty()) {
            map["comment_id"] = commentId[0]
        }

        mCompositeDisposable.add(
            callApi(requestInterface.commentFeed(headerMap, encrypt.encrypt(map)))
                ?.subscribe(
                    {
                        onCommentPost(
                            it,
                            position,
                            comment,
                            isCommented,
                            commentId.isNotEmpty(),
                            parentPosition
                        )
                    },
                    { onCommentFailure(it, true) }
                )!!
        )


        return isCommented
    }

    /**
     * Add the posted comment or reply to the comments adapter
     * @param position is Item Position of PostAdapter
     * @param comment comment description string
     *
     */
    private fun onCommentPost(
        resp: CommonResponse,
        position: Int,
        comment: String,
        isCommented: MutableLiveData<Boolean?>,
        isCommentReply: Boolean,
        parentPosition: Int
    )
    {

        if (super.onStatusFalse(resp)) return

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_COMMENT)
        // Increments two task counters: the daily comment key and a separate "Comment" key.
        pref.addTaskCount("Comment")

        val commentResponse = Gson().fromJson<FeedComment>(
            encrypt.decrypt(
                resp.data
            ), FeedComment::class.java)

        val currentUser = pref.userData
        if (!isCommentReply) {
            val temp = postListAdapter.getItem(position)
            // Only top-level comments raise the post's comment count; replies leave it unchanged.
            temp.total_comments = temp.total_comments + 1

            postListAdapter.update(position, temp)
            notifyPostData(
                "notify_comments",
                temp
            )

            // Built locally from the returned id and the current user, so the comment shows up
            // without refetching; "0" fills the same field as in the reply below.
            commentsAdapter.addWholeItem(
                Comments(
                    commentResponse.comment_id,
                    postListAdapter.getItem(position).id,
                    comment,
                    currentUser.id,
                    "0",
                    currentUser.avatar,
                    currentUser.name,
                    AppGlobal.getCurrentTimeInUTC(),
                    ArrayList(),
                    ArrayList()
                )
            )
        } else {
            commentsAdapter.addChildItem(
                parentPosition,
                CommentReply(
                    commentResponse.comment_id,
                    postListAdapter.getItem(position).id,
                    comment,
                    currentUser.id,
                    "0",
                    currentUser.avatar,
                    currentUser.name,
                    AppGlobal.getCurrentTimeInUTC(),
                    ArrayList()
                )
            )
        }
        isCommented.postValue(true)
    }

    /**
     * Comment Post Failure
     * @param throwable shows failure error
     *
     */
    private fun onCommentFailure(throwable: Throwable, b: Boolean)
    {
        // HTTP 422 means the daily comment limit is reached; the b flag is passed on only to the
        // generic failure handler.
        if (throwable is HttpException && throwable.code() == 422) {


            // Callback to Show limit over message to user
            if (this::limitOverListener.isInitialized) {
                limitOverListener.onLimitOver("comment")
            }
        } else {
            onResponseFailure(throwable, b)
        }
    }

    /**
     * Delete Post from the list and server
     * @param position is Item Position of PostAdapter
     *
     */
    fun deletePost(position: Int)
    {
        // The item is read before it is removed, so the post sent and deleted is the one at position.
        val post = postListAdapter.getItem(position)
        postListAdapter.remove(position)
        val map: HashMap<String, Any?> = HashMap()
        map["post_id"] = post.id

        mCompositeDisposable.add(
            callApi(
                requestInterface.deletePost(
                    headerMap,
                    encrypt.encrypt(map)
                )
            )?.subscribe(
                { onDeletePost(it, post) },
                { onResponseFailure(it, true) }
            )!!
        )
    }

    /**
     * Deleted Post From local Database
     * @param post is the deleted post
     *
     */
    private fun onDeletePost(resp: CommonResponse, post: Post)
    {
        if (super.onStatusFalseNoMsg(resp)) return
        somoDao.deletePost(post)
    }

    /**
     * Like a comment on server and update the comments adapter
     * @param position is position of the comment in the comments adapter
     * @param comment is the comment object on which user performs action
     *
     */
    fun likeOnComment(
        position: Int,
        comment: Comments
    )
    {
        val map: HashMap<String, Any?> = HashMap()
        map["comment_id"] = comment.id

        callApi(
            requestInterface.likeComment(
                headerMap,
                encrypt.encrypt(map)
            )
        )
            ?.subscribe(
                ::onLikeOnComment,
                ::onResponseFailure
            )
            ?.let {
                mCompositeDisposable.add(
                    it
                )
            }

        // The like is added locally at once, whatever the server replies; a failed call does not
        // remove it.
        comment.comment_likes.add(
            CommentLike(
                pref.userData.id,
                pref.userData.name
            )
        )
        commentsAdapter.updateParent(position, comment)
    }

    /**
     * Like on comment api successful
     * @param resp is common object to get response from server
     *
     */
    private fun onLikeOnComment(resp: CommonResponse)
    {
        if (super.onStatusFalse(resp)) return

        AppLogger.e(
            "json++ =>",
            encrypt.decrypt(resp.data)
        )
    }

    /**
     * handle like on comment reply api call
     * @param parentPosition position of the parent comment
     * @param childPosition position of the reply inside the parent comment
     * @param commentReply is the reply object on which user performs action
     *
     */
    fun likeOnCommentReply(
        parentPosition: Int,
        childPosition: Int,
        commentReply: CommentReply
    )
    {
        val map: HashMap<String, Any?> = HashMap()
        map["comment_id"] = commentReply.id

        callApi(
            requestInterface.likeComment(
                headerMap,
                encrypt.encrypt(map)
            )
        )
            ?.subscribe(
                ::onLikeOnComment,
                ::onResponseFailure
            )
            ?.let {
                mCompositeDisposable.add(
                    it
                )
            }

        // Same optimistic update as likeOnComment, but for a reply inside its parent comment.
        commentReply.comment_likes.add(
            CommentLike(
                pref.userData.id,
                pref.userData.name
            )
        )
        commentsAdapter.updateChild(
            parentPosition,
            childPosition,
            commentReply
        )
    }

    /**
     * Call Api for views count post
     * @param ids is list of ids joined using sign ","
     */
    fun viewPost(ids: String)
    {
        val map: HashMap<String, Any?> = HashMap()
        // ids is one string of post ids joined by ",", e.g. "12,15,19", so views are reported in a
        // single call.
        map["post_ids"] = ids
        callApi(
            requestInterface.viewsPost(
                headerMap,
                encrypt.encrypt(map)
            )
            , true
        )
            ?.subscribe({ onViewsPost(it) },
                { onResponseFailure(it, true) })
            ?.let {
                mCompositeDisposable.add(it)
            }
    }

    /**
     * If post view api Successful
     * @param resp is common object to get response from server
     */
    private fun onViewsPost(resp: CommonResponse)
    {
        if (super.onStatusFalse(resp, true)) return

        AppLogger.e(
            "json++ =>",
            encrypt.decrypt(resp.data)
        )
    }

    /**
     * push notify to other view to update from any subscribers
     * @param type is a view type like share, LIke, Comment
     * @param post is a post object
     */
    fun notifyPostData(
        type: String,
        post: Post,
        vararg userId: String
    )
    {
        val mHomeScreenBundle = Bundle()

        // The optional id is stored as "userId"; the post is stored under type as its key, e.g.
        // "notify_share".
        if (userId.isNotEmpty()) {
            mHomeScreenBundle.putString(
                "userId",
                userId[0]
            )
        }
        mHomeScreenBundle.putSerializable(
            type,
            post
        )
        // A copy of the bundle is published, so subscribers never get the instance built here.
        RxBus.publish(
            Bundle(
                mHomeScreenBundle
            )
        )
    }
}
