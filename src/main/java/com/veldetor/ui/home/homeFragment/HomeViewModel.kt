/*
 * Drives the home feed screen. It loads pages of posts keyed by the last loaded item id, where "0"
 * means the first page, and publishes the posts, loader, refresh and clear-list state through
 * LiveData. Feed responses are decrypted, parsed with Gson and written to somoDao, and the page is
 * then read back from the database, which is also the fallback when offline. Actions on posts
 * (share, like, comment, delete, view) and on comments each send an encrypted map through callApi,
 * add the subscription to mCompositeDisposable, and update postListAdapter or commentsAdapter. An
 * HTTP 422 on share, like or comment goes to limitOverListener instead of the generic failure
 * handling.
 */
package com.veldetor.ui.home.homeFragment

import android.annotation.SuppressLint
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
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
import com.veldetor.data.network.model.Profile
import com.veldetor.data.network.model.User
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.ui.home.comment.ExpandableCommentsAdapter
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class HomeViewModel(private val somoDao: SomoDao) : BaseViewModel() {

    /**
     * Id of the page currently being loaded; it is stored so that errorClickListener can retry the
     * same page.
     */
    private var lastItemId: String = "0"

    /**
     * Backing store for posts; it is written only from the loadPosts success callback.
     */
    private var postsData = MutableLiveData<List<Post>>()
    val posts: LiveData<List<Post>>?
        get() = postsData

    override val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Tells whether the current load came from a swipe. getLiveDataFromDB and callGetDataApi copy
     * it into doRemoveAllData, and onRetrievePostListStart uses it to skip the full-screen loader.
     */
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var postListAdapter = PostAdapter(R.layout.listitem_feed, true)

    /**
     * May stay unset: every 422 handler checks isInitialized before calling it.
     */
    lateinit var limitOverListener: LimitOverListener
    /**
     * Retries the last requested page as a normal load, not a swipe.
     */
    val errorClickListener = View.OnClickListener { loadPosts(lastItemId, false) }
    val showLoader = MutableLiveData<Boolean>()
    /**
     * True asks the observer to replace the list with a refreshed first page. Pagination always
     * posts false, so the observer appends.
     */
    var doRemoveAllData = MutableLiveData<Boolean>()
    var commentsAdapter = ExpandableCommentsAdapter(SomoApp.getInstance(), ArrayList(), 0)
    var inviteAdapter = InviteAdapter(R.layout.listitem_invite)

    var emptyMsgVisibility = MutableLiveData<Int>()
    var rvFeedVisibility = MutableLiveData<Int>()
    var llInviteVisibility = MutableLiveData<Int>()

    /**
     * The first page starts loading as soon as the view model is built.
     */
    init {
        loadPosts("0", false)
    }

    /**
     * Reads the database page inside fromCallable, then concatMap swaps that result for the
     * network page when connected or the database page otherwise. Only the concatMap result
     * reaches postsData. Examples: ("0", false) shows the loader and loads the first page; ("42",
     * false) loads the page keyed by 42 and clears nothing.
     */
    fun loadPosts(lastItemId: String, doSwipeRefresh: Boolean) {

        // setValue must run on the main thread, so callers of loadPosts must be on it.
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId

        val subscription = Observable.fromCallable {
            getLiveDataFromDB(lastItemId)
        }.concatMap {
            if (lastItemId == "0" && !doSwipeRefresh)
                Observable.just(somoDao.getFeed(SMALL_PAGE_ITEM_COUNT))

            // The connectivity check runs on the io scheduler at subscription time. Offline loads
            // still return the cached page.
            if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                callGetDataApi(lastItemId)
            else {
                getDataFromDB(lastItemId)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs before any work, so the loader appears immediately for a first,
                    // non-swipe load.
                    onRetrievePostListStart(lastItemId)
                }
                .doOnTerminate {
                    // doOnTerminate fires on both success and error, so the loader is always
                    // hidden when a load ends.
                    onRetrievePostListFinish()
                }
                .subscribe(
                        {
                            postsData.postValue(it)
                        },
                        {
                            onRetrievePostListError(it)
                        }
                )

        // The load's disposable is handed to the base class.
        setSubscription(subscription)
    }

    @SuppressLint("CheckResult")
    private fun getDataFromDB(lastItemId: String): Observable<List<Post>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    /**
     * Besides reading the page, it posts doRemoveAllData. For "0" the value is the current swipe
     * flag (a swipe refresh clears the list); any other id posts false and reads
     * SMALL_PAGE_ITEM_COUNT rows via getFeedByPagination.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<Post> {
        return if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            somoDao.getFeed(SMALL_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getFeedByPagination(lastItemId, SMALL_PAGE_ITEM_COUNT)
        }

    }

    /**
     * Sends last_id and limit encrypted and decrypts data into a Feed. The returned list comes
     * from the database, not directly from the response, so previously cached rows that match the
     * page are included.
     */
    private fun callGetDataApi(lastItemId: String): Observable<List<Post>> {
        val map = HashMap<String, Any>()
        map["last_id"] = lastItemId
        map["limit"] = SMALL_PAGE_ITEM_COUNT
        return requestInterface.feeds(headerMap, encrypt.encrypt(map)).concatMap { apiPostList ->
            Gson().fromJson(encrypt.decrypt(apiPostList.data), Feed::class.java).let {
                // The insert must come before the query below so the fresh posts appear in the
                // re-read page.
                somoDao.insertAllPost(*it.posts.toTypedArray())
                if (lastItemId == "0") {
                    doRemoveAllData.postValue(doSwipeRefresh?.value)
                    Observable.just(somoDao.getFeed(SMALL_PAGE_ITEM_COUNT))
                } else {
                    doRemoveAllData.postValue(false)
                    Observable.just(somoDao.getFeedByPagination(lastItemId, SMALL_PAGE_ITEM_COUNT))
                }
            }
        }
    }

    /**
     * Only a non-swipe first page shows the loader. Swipe loads have their own refresh indicator,
     * and later pages append silently.
     */
    private fun onRetrievePostListStart(lastItemId: String) {
        if (lastItemId != "0")
            return
        if (doSwipeRefresh?.value!!)
            return
        showLoader.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the unchanged flag so observers get a notification when the load ends.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // Re-posted only when the flag has a value.
        doSwipeRefresh?.value?.let { value ->
            doSwipeRefresh?.postValue(value)
        }
        AppLogger.e("HomeViewModel", it)
    }

    /**
     * If callApi returns null, nothing subscribes. Errors are reported without showing a message.
     */
    fun getBirthDayUser() {
        this.callApi(
                requestInterface.getBirthDayUser(headerMap)
                , isShowError = false)
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onGetBirthDayUser(it) },
                            { onResponseFailure(it, isShowError = false) }))
                }

    }

    private fun onGetBirthDayUser(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return
        try {
            val json = encrypt.decrypt(resp.data)
            // A TypeToken keeps the element type, which a raw list class would lose to erasure.
            val list = Gson().fromJson<ArrayList<User>>(json, object : TypeToken<ArrayList<User>>() {}.type)
            // The list is serialized again only for logging.
            val json2 = Gson().toJson(list)
            AppLogger.e("getBirthDayUser", json2)
            postListAdapter.addBirthDayUserList(list)

        } catch (e: Exception) {
            AppLogger.e("getBirthDayUser", e)
        }
    }

    /**
     * Returns a LiveData that starts false and turns true only after a successful share, so the
     * caller can observe the result.
     */
    fun sharePost(position: Int): MutableLiveData<Boolean> {
        val isShared = MutableLiveData<Boolean>()
        isShared.postValue(false)
        // The post object is captured now so the success callback updates it even if the adapter's
        // positions shift.
        val post = postListAdapter.getItem(position)
        val map = HashMap<String, Any>()
        // When the item is itself a share whose shared_user has deletedAt equal to "0", the inner
        // shared_post is shared and this item's id goes as shared_post_id. Otherwise the item's
        // own id is shared.
        if (postListAdapter.getItem(position).didSharedPost && postListAdapter.getItem(position).shared_user!!.deletedAt.equals("0")) {
            map["post_id"] = postListAdapter.getItem(position).shared_post.sId
            map["shared_post_id"] = postListAdapter.getItem(position).id
        } else{
            map["post_id"] = postListAdapter.getItem(position).id
        }

        this.callApi(requestInterface.shareFeed(headerMap, encrypt.encrypt(map)),
                isShowError = true)
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onSharePost(it, position, post, isShared) },
                            { onSharePostFailure(it, isShowError = true) }))
                }
        return isShared
    }

    /**
     * On success it bumps the share counter, stores and prepends the new share post, then marks
     * the source post as shared with the server's share count.
     */
    private fun onSharePost(resp: CommonResponse, position: Int, post: Post, isShared: MutableLiveData<Boolean>) {
        if (onStatusFalse(resp, true))
            return
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_SHARE)
        val share = Gson().fromJson(encrypt.decrypt(resp.data), FeedShare::class.java)
        somoDao.insertAllPost(share.post)
        postListAdapter.addItemAtFirst(share.post)
        post.didShared = true
        post.total_shares = share.share_count
        isShared.postValue(true)
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    private fun onSharePostFailure(it: Throwable, isShowError: Boolean) {
        // A 422 notifies the listener with "share" and skips onResponseFailure.
        if (it is HttpException && it.code() == 422) {
            if (this::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("share")
            return
        }
        onResponseFailure(it, isShowError)
    }

    /**
     * oldData is the state to restore if the request is rejected or fails. On success the
     * adapter's current item at that position is saved instead.
     */
    fun likePost(position: Int, oldData: Post) {
        val map = HashMap<String, Any>()
        map["post_id"] = postListAdapter.getItem(position).id

        this.callApi(requestInterface.likeFeed(headerMap, encrypt.encrypt(map)))
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onLikePost(it, position, oldData) },
                            { onLikePostFail(it, position, oldData) }))
                }
    }

    private fun onLikePost(resp: CommonResponse, position: Int, oldData: Post) {
        if (onStatusFalse(resp)) {
            notifyLikes(position, oldData)
            return
        }
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_LIKE)
        // Saves whatever the adapter holds at this position now, so the visible like state is the
        // one persisted.
        somoDao.insertAllPost(postListAdapter.getItem(position))
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)

    }

    /**
     * The old post is restored in both the adapter and the database before the error type is
     * checked, so every failure reverts the like.
     */
    private fun onLikePostFail(it: Throwable, position: Int, oldData: Post) {
        notifyLikes(position, oldData)
        somoDao.insertAllPost(oldData)
        if (it is HttpException && it.code() == 422) {
            if (this::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("like")
            return
        }

        onResponseFailure(it)
    }

    fun notifyLikes(position: Int, post: Post) {
        postListAdapter.update(position, post)
    }

    /**
     * Passing a commentId makes this a reply: only the first id is sent as comment_id, and
     * parentPosition selects the parent row in commentsAdapter.
     */
    fun commentPost(position: Int, comment: String,parentPosition: Int, vararg commentId: String): MutableLiveData<Boolean> {
        val isCommented = MutableLiveData<Boolean>()
        isCommented.postValue(false)
        val map = HashMap<String, Any>().apply {
            this["post_id"] = postListAdapter.getItem(position).id
            this["description"] = comment
            if (commentId.isNotEmpty()) {
                this["comment_id"] = commentId[0]
            }
        }

        mCompositeDisposable.add(this.callApi(requestInterface.commentFeed(headerMap, encrypt.encrypt(map)))
                ?.let {
                    it.subscribe({
                        onCommentPost(it, position, comment, isCommented, commentId.isNotEmpty(), parentPosition)
                    },
                            {
                                onCommentFailure(it, isShowError = true)
                            })
                }!!)

        return isCommented
    }

    private fun onCommentFailure(it: Throwable, isShowError: Boolean) {
        if (it is HttpException && it.code() == 422) {
            if (this::limitOverListener.isInitialized)
                limitOverListener.onLimitOver("comment")
            return
        }
        onResponseFailure(it, isShowError)
    }

    /**
     * Builds the new entry locally from the server's comment_id, the stored profile and the
     * current UTC time, with empty like and reply lists, instead of reloading comments. Only
     * top-level comments raise the post's total_comments.
     */
    private fun onCommentPost(resp: CommonResponse, position: Int, comment: String, isCommented: MutableLiveData<Boolean>, isCommentReply: Boolean, parentPosition: Int) {
        if (onStatusFalse(resp))
            return
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_COMMENT)
        pref.addTaskCount("Comment")
        val json = encrypt.decrypt(resp.data)
        val commentNew: FeedComment = Gson().fromJson(json, FeedComment::class.java)
        val profile: Profile = pref.userData
        if (!isCommentReply) {
            val post = postListAdapter.getItem(position)
            post.total_comments++
            postListAdapter.update(position, post)
            commentsAdapter.addWholeItem(Comments(commentNew.comment_id, postListAdapter.getItem(position).id, comment, profile.id, "0", profile.avatar, profile.name, AppGlobal.getCurrentTimeInUTC(), ArrayList<CommentLike>(), ArrayList<CommentReply>()))
        } else {
            commentsAdapter.addChildItem(parentPosition, CommentReply(commentNew.comment_id, postListAdapter.getItem(position).id, comment, profile.id, "0", profile.avatar, profile.name, AppGlobal.getCurrentTimeInUTC(), ArrayList<CommentLike>()))
        }
        isCommented.postValue(true)
    }

    /**
     * The post leaves the adapter before the request is sent. Its database row is removed only
     * after the server confirms, so a failed delete keeps the row stored.
     */
    fun deletePost(position: Int) {
        val post = postListAdapter.getItem(position)
        postListAdapter.remove(position)
        val map = HashMap<String, Any>()
        map["post_id"] = post.id
        mCompositeDisposable.add(this.callApi(requestInterface.deletePost(headerMap, encrypt.encrypt(map)))
                ?.let {
                    it.subscribe({ onDeletePost(it, post) },
                            { onResponseFailure(it, true) })
                }!!)
    }

    private fun onDeletePost(resp: CommonResponse, post: Post) {
        // This uses the no-message status check, so a rejected delete shows nothing here.
        if (onStatusFalseNoMsg(resp))
            return
        somoDao.deletePost(post)
    }

    /**
     * The like is added to the comment and shown right after the request starts, without waiting
     * for the response. Nothing here removes it if the request fails.
     */
    fun likeOnComment(position: Int, comment: Comments) {
        val map = HashMap<String, Any>()
        map["comment_id"] = comment.id

        this.callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(map)))
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onLikeOnComment(it) },
                            { onResponseFailure(it) }))
                }

        comment.comment_likes.add(CommentLike(pref.userData.id, pref.userData.name))
        commentsAdapter.updateParent(position, comment)
    }

    private fun onLikeOnComment(resp: CommonResponse) {
        if (onStatusFalse(resp))
            return

        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    /**
     * Same as likeOnComment, but for a reply at childPosition under parentPosition.
     */
    fun likeOnCommentReply(parentPosition: Int, childPosition: Int, commentReply: CommentReply) {
        val map = HashMap<String, Any>()
        map["comment_id"] = commentReply.id

        this.callApi(requestInterface.likeComment(headerMap, encrypt.encrypt(map)))
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onLikeOnComment(it) },
                            { onResponseFailure(it) }))
                }

        commentReply.comment_likes.add(CommentLike(pref.userData.id, pref.userData.name))
        commentsAdapter.updateChild(parentPosition, childPosition, commentReply)
    }

    /**
     * ids is sent as post_ids exactly as given; its format is chosen by the caller.
     */
    fun viewPost(ids: String) {
        val map = HashMap<String, Any>()
        map["post_ids"] = ids
        this.callApi(requestInterface.viewsPost(headerMap, encrypt.encrypt(map))
                , isShowError = true)
                ?.let {
                    mCompositeDisposable.add(it.subscribe({ onViewsPost(it) },
                            { onResponseFailure(it, isShowError = true) }))
                }

    }

    private fun onViewsPost(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    /**
     * onLimitOver receives "share", "like" or "comment", depending on which request got the 422.
     */
    interface LimitOverListener {
        fun onLimitOver(type: String)
    }
}
