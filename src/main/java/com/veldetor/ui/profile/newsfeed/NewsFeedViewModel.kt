/*
 * A ViewModel for one visited user's post feed, paged by the last post id. The feed is read from
 * the local DAO and, when the device is online, first fetched from the encrypted feeds API and
 * stored. Pages reach the UI through newsFeed, along with doRemoveAllData, showLoader and
 * doSwipeRefresh. The same object handles likes, comments, replies, deletions and shares. These
 * work against newsFeedAdapter and commentsAdapter. Requests are encrypted with encrypt and sent
 * with headerMap. An HTTP 422 reply to a like, comment or share goes to limitOverListener instead
 * of the usual failure handling.
 */
package com.veldetor.ui.profile.newsfeed

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommentLike
import com.veldetor.data.network.model.CommentReply
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.FeedComment
import com.veldetor.data.network.model.FeedShare
import com.veldetor.data.network.model.NewsFeed
import com.veldetor.data.network.model.NewsFeedResp
import com.veldetor.data.network.model.Post
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.ui.home.homeFragment.PostAdapter
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsFeedViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    /**
     * The id "0" means the first page. The last requested id is kept so the error click listener
     * can retry that same page.
     */
    private var lastItemId = "0"
    private var newsFeedData: MutableLiveData<List<Post>>? = MutableLiveData()
    /**
     * Holds whether the current load came from a swipe. loadPosts sets it before anything reads it
     * with the non-null assertion.
     */
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    val newsFeedAdapter = PostAdapter(R.layout.listitem_feed, false)
    lateinit var limitOverListener: LimitOverListener

    /**
     * A retry reloads the remembered page and always counts as a non-swipe load.
     */
    val errorClickListener = View.OnClickListener {
        loadPosts(lastItemId, false)
    }
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvFeedVisibility: MutableLiveData<Int> = MutableLiveData()
    val showLoader: MutableLiveData<Boolean> = MutableLiveData()
    val visitedUserId = MutableLiveData<String>()

    /**
     * Tells the observer whether to clear the list before showing the posted page. It is true only
     * when the first page ("0") loads during a swipe refresh, and false for every later page.
     */
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    var commentsAdapter = ExpandableCommentsAdapter(SomoApp.getInstance(), arrayListOf(), 0)

    /**
     * Receives "like", "comment" or "share" when the server answers 422. Since the field is
     * lateinit, every call site checks isInitialized first.
     */
    interface LimitOverListener {
        fun onLimitOver(type: String)
    }

    val newsFeed: LiveData<List<Post>>?
        get() = newsFeedData

    /**
     * visitedUserId must hold a value before this runs. The DAO calls assert it non-null, and a
     * null value surfaces through onRetrievePostListError rather than a page.
     */
    fun loadPosts(lastItemId: String, doSwipeRefresh: Boolean) {

        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        // The chain runs the DAO and network work on the io scheduler and delivers the list on the
        // main thread. doOnSubscribe may show the loader, and doOnTerminate always hides it, on
        // success or error.
        val disposable = Observable.fromCallable { getLiveDataFromDB(lastItemId) }
            .concatMap {
                if (lastItemId == "0" && !doSwipeRefresh) {
                    Observable.just(somoDao.getNewsFeed(SMALL_PAGE_ITEM_COUNT, visitedUserId.value!!))
                }
                // When online, the API path stores the fetched posts and then re-reads the page
                // from the DAO. When offline, the page comes from the DAO alone.
                if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext)) {
                    callGetDataApi(lastItemId)
                } else {
                    getDataFromDB(lastItemId);
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart(lastItemId) }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                {
                    newsFeedData?.postValue(it)
                },
                { onRetrievePostListError(it) }
            )
        subscription = disposable

    }

    private fun getDataFromDB(lastItemId: String): Observable<List<Post>> = Observable.just(getLiveDataFromDB(lastItemId))


    /**
     * Picks the query by page id and also posts the clear-list flag. For example, "0" during a
     * swipe posts true and returns the newest SMALL_PAGE_ITEM_COUNT posts. An id such as "57"
     * posts false and returns the page after that post.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<Post> {
        return if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value);
            somoDao.getNewsFeed(SMALL_PAGE_ITEM_COUNT, visitedUserId.value!!)
        } else {
            doRemoveAllData.postValue(false);
            somoDao.getNewsFeedsByPagination(
                lastItemId,
                SMALL_PAGE_ITEM_COUNT, visitedUserId.value!!
            )
        }
    }

    /**
     * Sends last_id, user_id and limit encrypted, then decrypts the response data into a
     * NewsFeedResp. The returned list is the DAO page after the insert, not the raw API list, so
     * what is shown follows the local store's query.
     */
    private fun callGetDataApi(lastItemId: String): Observable<List<Post>> {
        val mapForLastId: HashMap<String, Any?> = hashMapOf()
        mapForLastId["last_id"] = lastItemId
        mapForLastId["user_id"] = visitedUserId.value.toString()
        mapForLastId["limit"] = SMALL_PAGE_ITEM_COUNT
        return requestInterface.feeds(headerMap, encrypt.encrypt(mapForLastId))
            .concatMap { apiPostList ->
                val gson = Gson()
                val json = encrypt.decrypt(apiPostList.data)
                val data = gson.fromJson(json, NewsFeedResp::class.java)
                // Writes every fetched post before the page query runs, so the re-read below
                // includes them.
                somoDao.insertAllNewsFeed(*data.posts.toTypedArray())
                if (lastItemId == "0") {
                    doRemoveAllData.postValue(doSwipeRefresh?.value);
                    Observable.just(somoDao.getNewsFeed(SMALL_PAGE_ITEM_COUNT, visitedUserId.value!!))
                } else {
                    doRemoveAllData.postValue(false);
                    Observable.just(
                        somoDao.getNewsFeedsByPagination(
                        lastItemId, SMALL_PAGE_ITEM_COUNT, visitedUserId.value!!
                    ))
                }
            }
    }

    private fun onRetrievePostListStart(lastItemId: String) {
        // The full-screen loader appears only for a first page that is not a swipe, because a
        // swipe has its own refresh indicator.
        if (lastItemId == "0" && !doSwipeRefresh?.value!!) showLoader.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the unchanged swipe flag so observers hear again that this load has finished.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader.postValue(false)
    }

    /**
     * Hands the error to the base failure handler, exposes its message and logs it. The swipe flag
     * is re-posted only when the load was a swipe.
     */
    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)

        errorMessage.postValue(it.message)
        AppLogger.e(
            "HomeViewModel",
            it
        )
        if (doSwipeRefresh?.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)

    }



    /**
     * The post id is read from the adapter at position. datas is kept only so a failed or rejected
     * like can put that item back through notifyLikes.
     */
    fun likePost(position: Int, datas: Post) {

        val map: HashMap<String, Any?> = hashMapOf()
        map["post_id"] = newsFeedAdapter.getItem(position).id

        val d =
            callApi(requestInterface.likeFeed(headerMap, encrypt.encrypt(map)))?.subscribe(
                {
                    onLikePost(it, position, datas)
                },
                {
                    onLikePostFail(it, position, datas)
                }
            )
        d?.let { mCompositeDisposable.add(it) }
    }

    private fun onLikePost(
        resp: CommonResponse,
        position: Int,
        newsFeed: Post
    ) {
        // A false status restores the item passed in, so nothing is counted or stored.
        if (onStatusFalse(resp)) {
            notifyLikes(position, newsFeed)
            return
        }
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_LIKE)

        // The like count is raised in place on the adapter item and the new total is written to
        // the DAO. For example, 4 likes become 5 in both.
        somoDao.likeNewsFeed(newsFeedAdapter.getItem(position).id, newsFeedAdapter.getItem(position).apply {
            total_likes += 1
        }.total_likes);

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    private fun onLikePostFail(it: Throwable?, position: Int, newsFeed: Post) {
        // Restores the item on every failure. Only a 422 counts as reaching the like limit; any
        // other error goes to the base handler.
        notifyLikes(position, newsFeed)
        if (it is retrofit2.HttpException && it.code() == 422) {
            if (::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("like")
        } else
            onResponseFailure(it)
    }

    fun notifyLikes(
        position: Int,
        newsFeed: Post
    ) {
        newsFeedAdapter.update(position, newsFeed)
    }

    /**
     * A non-empty commentId makes this a reply: its first element is sent as comment_id, and
     * parentPosition picks the parent in commentsAdapter. The returned LiveData starts false and
     * turns true only after a successful post.
     */
    fun commentPost(
        position: Int,
        comment: String,
        parentPosition: Int,
        vararg commentId: String
    ): MutableLiveData<Boolean> {

        val isCommented = MutableLiveData<Boolean>()
        isCommented.postValue(false)

        val map: HashMap<String, Any?> = hashMapOf()
        map["post_id"] = newsFeedAdapter.getItem(position).id
        map["description"] = comment

        if (commentId.isNotEmpty())
            map["comment_id"] = commentId[0]



        mCompositeDisposable.add(
            callApi(requestInterface.commentFeed(headerMap, encrypt.encrypt(map)))?.subscribe(
                {
                    onCommentPost(it, position, comment, isCommented, commentId.isNotEmpty(), parentPosition)
                },
                {
                    onCommentFailure(it, true)

                }
            )!!
        )


        return isCommented
    }

    private fun onCommentPost(
        resp: CommonResponse,
        pos: Int,
        comment: String,
        isCommented: MutableLiveData<Boolean>,
        isCmntReply: Boolean,
        parentPosition: Int
    ) {
        // On a false status the returned flag stays false and neither adapter changes.
        if (onStatusFalse(resp)) {
            return
        }

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_COMMENT)
        // Two separate counters are raised: the daily comment key and the "Comment" key.
        pref.addTaskCount("Comment")

        // Only comment_id is taken from the decrypted FeedComment. The text, author and time come
        // from the local input, the stored profile and the current UTC time.
        val commentResponse = Gson().fromJson(
            encrypt.decrypt(resp.data),
            FeedComment::class.java
        )

        val profile = pref.userData

        if (isCmntReply) {
            commentsAdapter.addChildItem(
                parentPosition,
                com.veldetor.data.network.model.CommentReply(
                    commentResponse.comment_id,
                    newsFeedAdapter.getItem(pos).id,
                    comment,
                    profile.id,
                    "0",
                    profile.avatar,
                    profile.name,
                    AppGlobal.currentTimeInUTC,
                    arrayListOf()
                )
            )
        } else {
            // The post's comment total rises only for top-level comments; replies leave it
            // unchanged.
            newsFeedAdapter.getItem(pos).apply {
                total_comments += 1
                newsFeedAdapter.update(pos, this)
            }


            commentsAdapter.addWholeItem(
                Comments(
                    commentResponse.comment_id,
                    newsFeedAdapter.getItem(pos).id,
                    comment,
                    profile.id,
                    "0",
                    profile.avatar,
                    profile.name,
                    AppGlobal.currentTimeInUTC,
                    arrayListOf(),
                    arrayListOf()
                )
            )
        }
        isCommented.postValue(true)
    }

    /**
     * showError is passed through to the base handler for every error other than 422.
     */
    private fun onCommentFailure(it: Throwable?, showError: Boolean) {
        if (it is retrofit2.HttpException && it.code() == 422) {
            if (::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("comment")
        } else onResponseFailure(it, showError)
    }


    fun deletePost(position: Int) {

        // The item is read before it is removed, so the post sent and deleted is the one at position.
        val post = newsFeedAdapter.getItem(position)
        // The row leaves the adapter before the request is sent, and a failed request does not put
        // it back.
        newsFeedAdapter.remove(position)
        val map: HashMap<String, Any?> = hashMapOf()
        map["post_id"] = post.id

        mCompositeDisposable.add(
            callApi(requestInterface.deletePost(headerMap, encrypt.encrypt(map)))?.subscribe(
                {
                    onDeletePost(it, post)
                },
                { onResponseFailure(it, true) }
            )!!
        )

    }

    private fun onDeletePost(it: CommonResponse, post: Post) {
        // The local row is deleted only when the server reports success. The cast assumes the
        // adapter item is a NewsFeed.
        if (onStatusFalseNoMsg(it)) return
        somoDao.deleteNewsFeed(post as NewsFeed)
    }

    /**
     * The current user's like is added and the parent row is redrawn at once, whatever the server
     * answers later.
     */
    fun likeOnComment(position: Int, comment: Comments) {
        val mapForLike: HashMap<String, Any?> = hashMapOf()
        mapForLike["comment_id"] = comment.id

        callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(mapForLike)))
            ?.subscribe(
                {
                    onLikeOnComment(it)
                },
                {
                    onResponseFailure(it)
                }
            )?.let {
                mCompositeDisposable.add(
                    it
                )
            }

        comment.comment_likes.add(
            CommentLike(
                pref.userData.id,
                pref.userData.name
            )
        )


        commentsAdapter.updateParent(
            position,
            comment
        )

    }

    /**
     * Used for both comment and reply likes. Apart from the status check, it only logs the
     * decrypted response.
     */
    private fun onLikeOnComment(it: CommonResponse) {
        if (onStatusFalse(it)) return
        val json = encrypt.decrypt(it.data)
        AppLogger.e("json++ =>", json)
    }

    /**
     * Works like likeOnComment, but for a reply row addressed by parent and child positions.
     */
    fun likeOnCommentReply(
        parentPosition: Int,
        childPosition: Int,
        commentReply: CommentReply
    ) {
        val mapForLike: HashMap<String, Any?> = hashMapOf()
        mapForLike["comment_id"] = commentReply.id

        callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(mapForLike)))
            ?.subscribe(
                {
                    onLikeOnComment(it)
                },
                { onResponseFailure(it) }
            )?.let { mCompositeDisposable.add(it) }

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

    private fun getOthersNewsFeed() {
        val mapForLastId: HashMap<String, Any?> = hashMapOf()
        mapForLastId["last_id"] = lastItemId
        mapForLastId["user_id"] = visitedUserId.value.toString()
        mapForLastId["limit"] = SMALL_PAGE_ITEM_COUNT

        mCompositeDisposable.add(
            callApi(
                requestInterface.feeds(headerMap, encrypt.encrypt(mapForLastId)),
                true
            )
                ?.subscribe(
                    { onGetOthersNewsFeed(it) }, { onResponseFailure(it, true) })!!
        )
    }


    private fun onGetOthersNewsFeed(it: CommonResponse) {
        if (onStatusFalse(it, true)) return

        val json = encrypt.decrypt(it.data)
        AppLogger.e("json++ =>", json)
        val data = Gson().fromJson(encrypt.decrypt(it.data), NewsFeedResp::class.java)

        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value);
        }
        else {
            doRemoveAllData.postValue(false);
        }

        showLoader.postValue(false)

        newsFeedData?.postValue(data.posts)


    }


    /**
     * Sharing a share targets the original post. If the item is not a share, or the sharer's
     * account has a deletedAt other than "0", the item's own id is sent. Otherwise the original's
     * sId goes as post_id and this item's id as shared_post_id.
     */
    fun sharePost(pos: Int): MutableLiveData<Boolean> {
        val isShared = MutableLiveData<Boolean>()
        isShared.postValue(false)

        val position = pos

        // The item is captured now, so the success handler updates this post even if the adapter
        // shifts before the reply arrives.
        val post = newsFeedAdapter.getItem(pos)

        val map: HashMap<String, Any?> = hashMapOf()
        if (!newsFeedAdapter.getItem(pos).didSharedPost || newsFeedAdapter.getItem(pos).shared_user.deletedAt != "0")
            map["post_id"] = newsFeedAdapter.getItem(pos).id
        else {
            map["post_id"] = newsFeedAdapter.getItem(pos).shared_post.sId
            map["shared_post_id"] = newsFeedAdapter.getItem(pos).id
        }


        callApi(requestInterface.shareFeed(headerMap, encrypt.encrypt(map)), true)?.subscribe(
            {
                onSharePost(it, position, post, isShared)
            },
            { onSharePostFailure(it, true) }
        )?.let { mCompositeDisposable.add(it) }




        return isShared
    }

    /**
     * Runs only on success. The server's new share post is stored in the DAO and put first in the
     * adapter. The captured post is marked as shared, with its share count taken from the server
     * rather than incremented.
     */
    private fun onSharePost(
        resp: CommonResponse,
        pos: Int,
        post: Post,
        isShared: MutableLiveData<Boolean>
    ) {
        if (onStatusFalse(resp, true)) {
            return
        }

        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_SHARE)


        val data = Gson().fromJson(
            encrypt.decrypt(resp.data),
            FeedShare::class.java
        )
        somoDao.insertAllPost(data.post)

        newsFeedAdapter.addItemAtFirst(data.post)

        post.didShared = true
        post.total_shares = data.share_count
        isShared.postValue(true)

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

    }

    /**
     * A 422 reports the share limit. Any other error goes to the base handler with showError.
     */
    private fun onSharePostFailure(t: Throwable, showError: Boolean) {
        if (t is retrofit2.HttpException && t.code() == 422) {
            if (::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("share")
        } else onResponseFailure(t, showError)
    }

}
