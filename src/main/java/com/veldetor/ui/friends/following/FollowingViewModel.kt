/*
 * Loads the list of accounts a visited user follows, one page at a time, and handles follow and
 * unfollow actions on that list. For the signed-in user's own profile, loadFollowing reads the
 * page from the local database on the io thread. It then either fetches from the API, stores the
 * result and re-reads the page from the database, or, when offline, serves the database page
 * alone. For any other user, getOthersFollowing posts the decrypted API list directly and writes
 * nothing to the database. A lastItemId of "0" means the first page, and doRemoveAllData tells
 * observers whether to replace or append.
 */
package com.veldetor.ui.friends.following

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Following
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowingViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    /**
     * Cursor for pagination; "0" selects the first page. It is kept so that the retry listener and
     * getOthersFollowing reuse the last requested page.
     */
    private var lastItemId = "0"

    /**
     * Private and mutable, but exposed read-only through getFollowing.
     */
    private var following: MutableLiveData<List<Following>>? = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var visitedUserId = MutableLiveData<String>()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var followingAdapter: TabFollowingAdapter = TabFollowingAdapter(R.layout.listitem_following)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvFollowingVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * True asks the observer to clear the shown list before adding; only a swipe refresh of the
     * first page posts true.
     */
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Retries the most recent page with swipe refresh turned off.
     */
    val errorClickListener = View.OnClickListener {
        loadFollowing(lastItemId, false)
    }


    fun getFollowing(): LiveData<List<Following>>? {
        return following
    }

    fun loadFollowing(lastItemId: String, doSwipeRefresh: Boolean) {
        // Set synchronously before subscribing, because onRetrievePostListStart and
        // getLiveDataFromDB read this value. setValue must run on the main thread.
        this.doSwipeRefresh?.value = doSwipeRefresh

        this.lastItemId = lastItemId

        if (visitedUserId.value == pref.userData.id) {
            // The callable runs on the io thread and does a first database read, which also posts
            // doRemoveAllData.
            val disposable = Observable.fromCallable {
                getLiveDataFromDB(lastItemId)
            }.concatMap {
                Log.e("tag", "log++")
                if (lastItemId == "0" && !doSwipeRefresh) {
                    Observable.just(somoDao.getFollowing(LARGE_PAGE_ITEM_COUNT))
                }
                // The network check decides the source for the emitted page: the API-backed
                // refresh or the database alone.
                if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext)) {
                    callGetFollowingApi(lastItemId)
                } else
                    getDataFromDB(lastItemId)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                .doOnTerminate { onRetrievePostListFinish() }
                .subscribe(
                    { result -> following?.postValue(result) },
                    { error -> onRetrievePostListError(error) }
                )

            subscription = disposable
        } else
            getOthersFollowing()

    }

    /**
     * Wraps the synchronous database read so that it can be returned from concatMap.
     */
    private fun getDataFromDB(lastId: String): Observable<List<Following>> {
        return Observable.just(getLiveDataFromDB(lastId))
    }

    /**
     * Example: with lastId "0" and a swipe refresh, it posts true and reads the first
     * LARGE_PAGE_ITEM_COUNT rows. With lastId "42", it posts false and reads the page after "42".
     */
    private fun getLiveDataFromDB(lastId: String): List<Following> {
        return if (lastId.equals("0")) {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            somoDao.getFollowing(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getFollowingByPagination(lastId, LARGE_PAGE_ITEM_COUNT)
        }
    }

    /**
     * Sends the encrypted last_id, limit and user_id, then parses the decrypted data into
     * Following items and inserts them. The emitted page is re-read from the database, so it
     * follows the same page query as the offline path.
     */
    private fun callGetFollowingApi(lastId: String): Observable<List<Following>> {
        val map = HashMap<String, Any?>()
        map["last_id"] = lastId
        map["limit"] = LARGE_PAGE_ITEM_COUNT
        map["user_id"] = "${visitedUserId.value}"

        return requestInterface.getFollowing(headerMap, encrypt.encrypt(map)).concatMap {
            val apiFollowersList =
                Gson().fromJson<ArrayList<Following>>(
                    encrypt.decrypt(it.data),
                    object : TypeToken<ArrayList<Following>>() {
                    }.type
                ) as ArrayList<Following>

            // Decrypts the same payload a second time only to log it.
            val json = encrypt.decrypt(it.data)
            AppLogger.e("json++", json)

            somoDao.insertAllFollowing(*apiFollowersList.toTypedArray())

            if (lastId.equals("0")) {
                doRemoveAllData.postValue(doSwipeRefresh?.value)
                Observable.just(somoDao.getFollowing(LARGE_PAGE_ITEM_COUNT))
            } else {
                doRemoveAllData.postValue(false)
                Observable.just(
                    somoDao.getFollowingByPagination(
                        lastId,
                        LARGE_PAGE_ITEM_COUNT
                    )
                )
            }
        }
    }

    private fun onRetrievePostListStart(lastId: String) {
        // The loader shows only for a first-page load that is not a swipe refresh. The double !!
        // relies on loadFollowing having set doSwipeRefresh.
        if (lastId.equals("0") && !doSwipeRefresh!!.value!!) {
            showLoader?.postValue(true)
        }
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the current flag so that its observers are notified again once the stream ends,
        // on success or error.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // The flag is re-posted only when a swipe refresh was in progress. doOnTerminate still
        // hides the loader afterwards.
        if (doSwipeRefresh!!.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh!!.value)
        AppLogger.e("HomeViewModel", it)
    }

    /**
     * Uses the lastItemId field that loadFollowing stored, and the response is handled by
     * onGetFollowing.
     */
    private fun getOthersFollowing() {
        val map = HashMap<String, Any?>()
        map["last_id"] = lastItemId
        map["limit"] = LARGE_PAGE_ITEM_COUNT
        map["user_id"] = "${visitedUserId.value}"

        mCompositeDisposable
            .add(
                requestInterface.getFollowing(headerMap, encrypt.encrypt(map)).callApi(true)
                    ?.subscribe(
                        { response -> response.onGetFollowing() },
                        { error -> onResponseFailure(error, true) })!!)

    }

    private fun CommonResponse.onGetFollowing() {
        // Stops when onStatusFalse reports a failed status, so nothing is posted.
        if (super.onStatusFalse(this, true))
            return
        val json = encrypt.decrypt(data)
        AppLogger.e("json++ =>", json)

        val apiFollowersList =
            Gson().fromJson<ArrayList<Following>>(
                encrypt.decrypt(data),
                object : TypeToken<ArrayList<Following>>() {
                }.type
            ) as ArrayList<Following>

        // Uses the same replace-or-append rule as the database path.
        if (lastItemId.equals("0")) {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
        } else {
            doRemoveAllData.postValue(false)
        }

        showLoader?.postValue(false)
        following?.postValue(apiFollowersList)
    }

    /**
     * Sends the target user's id and the requested status. Rows are restored to the passed datas
     * when the request fails or returns a false status.
     */
    fun followRequest(pos: Int, datas: Following, status: Int) {
        val map = HashMap<String, Any?>()
        map["user_id"] = datas.id
        map["status"] = status

        mCompositeDisposable.add(requestInterface.follow(headerMap, encrypt.encrypt(map)).callApi()
            ?.subscribe(
                { response -> response.onFollowRequest(status, datas, pos) },
                { error -> error.onFollowRequestFail(false, datas, pos) })!!)
    }

    /**
     * Restores the row only when viewing another user's list. The parameter showLoader shadows the
     * field of the same name.
     */
    private fun Throwable.onFollowRequestFail(showLoader: Boolean, datas: Following, pos: Int) {
        onResponseFailure(this, showLoader)
        if (visitedUserId.value != pref.userData.id) {
            followingAdapter.update(pos, datas)
            somoDao.insertOrUpdateFollowing(datas)
        }
    }

    private fun CommonResponse.onFollowRequest(status: Int, datas: Following, pos: Int) {
        // On a false status, the adapter row at pos and the stored record revert to datas
        // whichever profile is shown.
        if (super.onStatusFalse(this)) {
            followingAdapter.update(pos, datas)
            somoDao.insertOrUpdateFollowing(datas)
            return
        }

        val json = encrypt.decrypt(data)
        AppLogger.e("json++ =>", json)
        // Status 0 also removes the followed user through friendDataBaseAction.
        if (status == 0)
            friendDataBaseAction.unFollowingUser(datas.id)
    }

    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout)
    }
}
