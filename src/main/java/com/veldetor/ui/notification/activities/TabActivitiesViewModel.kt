/*
 * Holds the state of a notification activities list screen and loads it a page at a time.
 * loadNotifications is the entry point: it fetches from the API when the network is up, stores the
 * items through somoDao and reads the page back from the database, or reads only the database when
 * offline. The list goes to notifications, and other LiveData fields drive the loader, swipe
 * refresh, clearing and errors. A page is keyed by lastItemId, where "0" means the first page.
 * markSeen separately reports one notification as seen.
 */
package com.veldetor.ui.notification.activities

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.Activities
import com.veldetor.data.network.model.ActivitiesResponse
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat

class TabActivitiesViewModel internal constructor(private val somoDao: SomoDao) : BaseViewModel() {
    /**
     * Id of the item after which the last request paged; "0" means the first page, and
     * errorClickListener retries with this value.
     */
    private var lastItemId: String = "0"
    private var notifications = MutableLiveData<List<Activities>>()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var activitiesAdapter = ActivitiesAdapter(R.layout.listitem_activities, R.layout.listitem_header)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvActivitiesVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * Retries the last requested page as a normal load, never as a pull-to-refresh.
     */
    val errorClickListener = View.OnClickListener { loadNotifications(this.lastItemId, false) }
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Exposes the list only as read-only LiveData, so just this class posts new pages.
     */
    fun getNotifications(): LiveData<List<Activities>>? = notifications

    init {
        // Starts the first page as soon as the view model is created, with no swipe refresh, so
        // the full-screen loader is shown.
        loadNotifications("0", false)
    }


    /**
     * Get the list of activities from the API, or from the database when offline
     */
    fun loadNotifications(lastItemId: String, doSwipeRefresh: Boolean) {
        // This must be set before the stream starts, because onRetrievePostListStart and
        // onRetrievePostListError unwrap this value with !!.
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        val observable = Observable.fromCallable { getLiveDataFromDB(lastItemId) }.concatMap {
            Log.e("tag", "log++")
            if (lastItemId == "0" && doSwipeRefresh.not()) {
                Observable.just(somoDao.getActivities(LARGE_PAGE_ITEM_COUNT))
            }
            // The connectivity check runs inside concatMap, so it is made on the io thread at the
            // moment the request runs.
            if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                callGetNotificationApi(lastItemId)
            else {
                getDataFromDB(lastItemId)
            }
        }

        // Work runs on the io thread and results come back on the main thread. The start and
        // terminate hooks show and hide the loader around each load, both on success and on error.
        setSubscription(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                        .doOnTerminate { onRetrievePostListFinish(lastItemId) }
                        .subscribe(
                                {
                                    notifications.postValue(it)
                                }
                        ) {
                            onRetrievePostListError(it)
                        })
    }

    private fun getDataFromDB(id: String): Observable<List<Activities>> = Observable.just(getLiveDataFromDB(id))

    /**
     * For the first page, doRemoveAllData carries the swipe flag, so old rows are cleared only on
     * pull-to-refresh. A later page posts false so its rows are appended.
     */
    private fun getLiveDataFromDB(id: String): List<Activities> {
        return if (id == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            somoDao.getActivities(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getActivitiesByPagination(id,
                    LARGE_PAGE_ITEM_COUNT)
        }
    }

    private fun getOthersFollowing() {
        val map = HashMap<String, Any?>()
        map["last_id"] = lastItemId
        map["limit"] = LARGE_PAGE_ITEM_COUNT
        mCompositeDisposable.add(
                callApi(
                        requestInterface.notificationActivities(
                                headerMap,
                                encrypt.encrypt(map)
                        ), true
                )!!
                        .subscribe(
                                { response -> onGetFollowing(response) }
                        ) { throwable -> onResponseFailure(throwable, true) })
    }

    private fun onGetFollowing(response: CommonResponse) {
        if (super.onStatusFalse(response, true)) return
        AppLogger.e("json++ =>", encrypt.decrypt(response.data))
        val resp = Gson().fromJson(encrypt.decrypt(response.data), ActivitiesResponse::class.java)
        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
        } else {
            doRemoveAllData.postValue(false)
        }
        showLoader?.postValue(false)
        notifications.postValue(resp.notifications)
    }

    /**
     * The last_id/limit map is encrypted before it is sent, and the response data is decrypted
     * before parsing.
     */
    private fun callGetNotificationApi(id: String): Observable<List<Activities>> {
        val map = HashMap<String, Any?>()
        map["last_id"] = id
        map["limit"] = LARGE_PAGE_ITEM_COUNT
        return requestInterface.notificationActivities(
                headerMap,
                encrypt.encrypt(map)
        ).concatMap { response ->

            val resp = Gson().fromJson(encrypt.decrypt(response.data), ActivitiesResponse::class.java)
            AppLogger.e("json++", encrypt.decrypt(response.data))

            // Server rows are saved first, and the emitted page is then read back from the
            // database. The screen therefore always shows database contents, including rows stored
            // earlier.
            somoDao.insertAllActivities(*resp.notifications.toTypedArray())
            // The same first-page versus next-page choice is made here as in getLiveDataFromDB, so
            // the online and offline paths mark clearing the same way.
            if (id == "0") {
                doRemoveAllData.postValue(doSwipeRefresh?.value)
                Observable.just(somoDao.getActivities(LARGE_PAGE_ITEM_COUNT))
            } else {
                doRemoveAllData.postValue(false)
                Observable.just(somoDao.getActivitiesByPagination(id,
                        LARGE_PAGE_ITEM_COUNT))
            }
        }
    }


    /**
     * On retrieve post list on start.
     */
    private fun onRetrievePostListStart(id: String) {
        // The loader appears only for a first-page load that is not a swipe. Both "0" with no
        // swipe and any later page skip it.
        if (id == "0" && !doSwipeRefresh?.value!!) {
            showLoader?.postValue(true)
        }
    }

    /**
     * On retrieve post list finish.
     */
    private fun onRetrievePostListFinish(id: String) {
        // Posts the current swipe value again so observers are told the refresh finished, and the
        // loader is always hidden.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    /**
     * On retrieve post list error.
     */
    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        // The raw Throwable message is what reaches the screen's error text and may be null.
        errorMessage.postValue(it.message)
        // The !! relies on loadNotifications having set the value, and this throws if it is null.
        if (doSwipeRefresh?.value!!) {
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        }
        AppLogger.e("HomeViewModel", it)
    }


    /**
     * Convert Date to milli
     */
    fun milliseconds(date: String): Long {
        try {
            // The text is parsed in the default time zone. Trailing text after the pattern is
            // ignored by parse, but something like "abc" throws ParseException.
            val mDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date)
            val milliseconds = mDate.time
            println("Date in milli :: $milliseconds")
            return milliseconds
        } catch (e: ParseException) {
            e.printStackTrace()
            // An unparseable date gives 0L rather than an error, so callers can't tell it apart
            // from the epoch itself.
            return 0L
        }
    }


    /**
     * Mark Notification as seen API
     */

    fun markSeen(notificationId: String) {

        // The request body holds only the notification id and is encrypted like the list requests.
        val map = HashMap<String, Any?>()
        map["notification_id"] = notificationId
        mCompositeDisposable.add(
                callApi(
                        requestInterface.markSeen(
                                headerMap,
                                encrypt.encrypt(map)
                        ))!!.subscribe(
                        { response ->
                            onMarkSeen(response)
                        }
                ) { throwable -> onResponseFailure(throwable, false) })
    }

    private fun onMarkSeen(response: CommonResponse) {
        // A failed status stops here. On success the decrypted data is only logged, and no list
        // state changes.
        if (super.onStatusFalse(response)) return
        AppLogger.e("json++ =>", encrypt.decrypt(response.data))


    }
}
