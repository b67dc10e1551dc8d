/*
 * Backs the friend and follow request tab. It loads request notifications page by page into the
 * notifications LiveData. When the network is up, each page is fetched from the server, saved into
 * the local database and then read back from it; otherwise the page comes only from the database.
 * The same ViewModel sends accept, decline and follow-back actions, each as an encrypted request.
 * On failure it calls the adapter's update with the item it was given.
 */
package com.veldetor.ui.notification.request

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.NotificationResponse
import com.veldetor.data.network.model.Notifications
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.ui.notification.NotificationActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TabRequestsViewModel(
        private val somoDao: SomoDao
) : BaseViewModel() {

    /**
     * Written only through postValue from background or main thread callbacks; exposed read-only
     * through notifications.
     */
    private var notificationsData: MutableLiveData<List<Notifications>>? = MutableLiveData()
    /**
     * Cursor of the last load, where "0" means the first page; errorClickListener retries with
     * this value.
     */
    private var lastItemId: String = "0"
    lateinit var notificationActivity: NotificationActivity
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()


    val notifications: LiveData<List<Notifications>>?
        get() = notificationsData
    val friendRequestAdapter = FriendRequestAdapter(R.layout.listitem_friend_request)

    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvNotificationRequestVisibility: MutableLiveData<Int> = MutableLiveData()

    val errorClickListener = View.OnClickListener { loadNotifications(lastItemId, false) }

    /**
     * Status values sent as param_status; handlers compare against confirm to decide on the friend
     * count and adapter updates.
     */
    var decline = "0"
    var confirm = "1"

    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * Posted true only when a first page is loaded during a swipe refresh, and false for every
     * later page.
     */
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Loading starts as soon as the ViewModel is built, with the first page and no swipe refresh.
     */
    init {
        loadNotifications("0", false)
    }

    /**
     * The callable reads the database on the io thread first. concatMap then picks the server path
     * or the cache path, and the final list is posted on the main thread. Example:
     * loadNotifications("0", false) marks all requests seen, shows the loader and yields the
     * newest LARGE_PAGE_ITEM_COUNT rows.
     */
    fun loadNotifications(lastItemId: String, doSwipeRefresh: Boolean) {
        // Set synchronously before subscribing, because onRetrievePostListStart and
        // onRetrievePostListError dereference this value with !! and would throw if it were still
        // unset.
        this.doSwipeRefresh?.value=doSwipeRefresh
        this.lastItemId = lastItemId;
        subscription = Observable.fromCallable { getLiveDataFromDB(lastItemId) }
                .concatMap { dbPostList ->
                    // the resulting observable is not used; only the DB read runs
                    if (lastItemId == "0" && !doSwipeRefresh) {
                        Observable.just(somoDao.getRequest(LARGE_PAGE_ITEM_COUNT))
                    }
                    // Network state is checked on the io thread for each load, so going offline
                    // falls back to the cached rows for the same cursor.
                    if (AppGlobal.isNetworkConnected(SomoApp.instance.applicationContext)) callGetNotificationApi(lastItemId)
                    else getDataFromDB(lastItemId)

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                .doOnTerminate { onRetrievePostListFinish() }
                .subscribe({ result ->
                    notificationsData?.postValue(result)
                }, { error ->
                    onRetrievePostListError(error)
                })
    }

    private fun getDataFromDB(lastItemId: String): Observable<List<Notifications>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    /**
     * For the first page it returns the newest rows and passes the swipe flag on to
     * doRemoveAllData. For other pages it asks the DAO to paginate from lastItemId.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<Notifications> {
        val list: List<Notifications>
        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            list = somoDao.getRequest(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            list = somoDao.getRequestsByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT)
        }

        return list
    }

    private fun callGetNotificationApi(lastItemId: String): Observable<List<Notifications>> {
        val map = hashMapOf<String, Any>(
                "last_id" to lastItemId,
                "limit" to LARGE_PAGE_ITEM_COUNT
        )

        // The map is encrypted before sending, and the reply's data field is decrypted and parsed
        // with Gson. Rows are inserted into the database before the page is re-read, so the
        // emitted list comes from the database and not straight from the response.
        return requestInterface.notificationRequests(headerMap, encrypt.encrypt(map))
                .concatMap { p: CommonResponse ->
                    val response = Gson().fromJson(encrypt.decrypt(p.data), NotificationResponse::class.java)
                    AppLogger.e("json++", encrypt.decrypt(p.data))
                    somoDao.insertAllRequest(*response.notifications.toTypedArray())
                    if (lastItemId == "0") {
                        doRemoveAllData.postValue(doSwipeRefresh?.value)
                        Observable.just(somoDao.getRequest(LARGE_PAGE_ITEM_COUNT))
                    } else {
                        doRemoveAllData.postValue(false)
                        Observable.just(somoDao.getRequestsByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT))
                    }
                }
    }

    /**
     * Runs on subscription. Only a first-page load clears the unseen state on the server, and the
     * loader appears only when that load is not a swipe refresh.
     */
    private fun onRetrievePostListStart(lastItemId: String) {
        if (lastItemId == "0") markAllRequestSeen()
        if (lastItemId == "0" && !doSwipeRefresh?.value!!) showLoader?.postValue(true)
    }

    private fun onRetrievePostListFinish() {

        // Re-posts the current value so observers are notified again once the load finishes,
        // whether it ended with success or an error.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)

    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // Re-posted only when the load was a swipe refresh, so a failed pagination does not notify
        // swipe observers.
        if (doSwipeRefresh?.value!!) doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        AppLogger.e("HomeViewModel", it)
    }

    fun markAllRequestSeen() {
        // The subscription is added to mCompositeDisposable; onResponseFailure is called with
        // false for errors.
        callApi(requestInterface.markAllRequestSeen(headerMap))
                ?.subscribe({ onMarkAllRequestsSeen(it) }, { onResponseFailure(it, false) })!!
                .let { mCompositeDisposable.add(it) }

    }

    private fun onMarkAllRequestsSeen(resp: CommonResponse) {
        if (onStatusFalse(resp)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }


    /**
     * The user id comes from the notification's sender. status is decline or confirm.
     */
    fun processFriendRequest(status: String, datas: Notifications) {
        val map = hashMapOf<String?, Any>()
        map[mContext.getString(R.string.param_user_id)] = datas.notification_by.nUid
        map[mContext.getString(R.string.param_status)] = status
        AppLogger.e("tag", "response:" + Gson().toJson(map))
        callApi(requestInterface.processFriendRequest(headerMap, encrypt.encrypt(map)))
                ?.subscribe({ onProcessFriendRequest(it, status, datas) }, { onResponseFailure(it, false) })!!
                .let { mCompositeDisposable.add(it) }
    }

    private fun onProcessFriendRequest(resp: CommonResponse, status: String, datas: Notifications) {
        if (onStatusFalse(resp)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // Only a successful confirm raises the stored friend count, by exactly one.
        if (status == confirm) pref.addRemoveFriendCount(1)
    }

    /**
     * The target uid is read from the adapter item at pos, not from datas; the status sent is
     * always "1".
     */
    fun followBackRequest(pos: Int, datas: Notifications) {
        val map = hashMapOf<String?, Any>()
        map[mContext.getString(R.string.param_user_id)] = friendRequestAdapter.getItem(pos).notification_by.nUid
        map[mContext.getString(R.string.param_status)] = "1"

        callApi(requestInterface.follow(headerMap, encrypt.encrypt(map)))
                ?.subscribe({ onFollowRequest(it, datas, pos) }, { onFollowFail(it, false, datas, pos) })!!
                .let { mCompositeDisposable.add(it) }
    }

    private fun onFollowFail(it: Throwable, b: Boolean, datas: Notifications, pos: Int) {
        onResponseFailure(it, b)
        // On a thrown error the adapter position is updated with datas, the same as for a false
        // status in onFollowRequest.
        friendRequestAdapter.update(pos, datas)
    }

    private fun onFollowRequest(resp: CommonResponse, datas: Notifications, pos: Int) {
        if (onStatusFalse(resp)) {
            friendRequestAdapter.update(pos, datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }


    /**
     * Same request shape as processFriendRequest, sent to the follow-request endpoint, with pos
     * kept for adapter updates.
     */
    fun processFollowRequest(pos: Int, datas: Notifications, status: String) {
        val map = hashMapOf<String?, Any>()
        map[mContext.getString(R.string.param_user_id)] = datas.notification_by.nUid
        map[mContext.getString(R.string.param_status)] = status
        callApi(requestInterface.processFollowRequest(headerMap, encrypt.encrypt(map)))
                ?.subscribe({ onProcessFollowRequest(it, datas, pos, status) }, { onProcessFollowFail(it, false, datas, pos, status) })!!
                .let { mCompositeDisposable.add(it) }
    }

    private fun onProcessFollowFail(it: Throwable, b: Boolean, datas: Notifications, pos: Int, status: String) {
        onResponseFailure(it, b)
        // Only a failed confirm touches the adapter; a failed decline leaves the row as it is.
        if (status == confirm) {
            friendRequestAdapter.update(pos, datas)
        }
    }

    private fun onProcessFollowRequest(resp: CommonResponse, datas: Notifications, pos: Int, status: String) {
        if (onStatusFalse(resp)) {
            if (status == confirm) {
                friendRequestAdapter.update(pos, datas)
            }
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

}
