/*
 * Loads a paginated gift history list, using the id of the last shown item as the cursor and "0"
 * for the first page. loadGiftHistory runs on an IO thread: when the network is connected it
 * fetches the page from the API, decrypts and parses it, stores it through somoDao and re-reads
 * that page from the database; offline it reads the page from the database directly. The resulting
 * list is posted to giftHistory on the main thread. Loader, swipe-refresh, list-clearing and error
 * state are signalled to the UI through the LiveData fields.
 */
package com.veldetor.ui.gifts.gifthistory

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
import com.veldetor.data.network.model.GiftHistory
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

class GiftHistoryViewModel(
    private val somoDao: SomoDao
) : BaseViewModel() {

    /**
     * Cursor of the most recent request, kept so that errorClickListener can retry the same page;
     * "0" means the first page.
     */
    private var lastItemId = "0";
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var visitedUserId: MutableLiveData<String> = MutableLiveData()

    override val errorMessage = MutableLiveData<String>()

    private var giftHistory: MutableLiveData<List<GiftHistory>>? = MutableLiveData()

    var giftHistoryAdapter = GiftHistoryAdapter(R.layout.listitem_gift_history)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvGiftHistoryVisibility: MutableLiveData<Int> = MutableLiveData()
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Retries with doSwipeRefresh false, so a retry of the first page shows the full-screen loader
     * rather than the swipe indicator.
     */
    val errorClickListener = View.OnClickListener {
        loadGiftHistory(lastItemId, false)
    }

    fun getGiftHistory(): LiveData<List<GiftHistory>>? = giftHistory

    /**
     * Take last_item_id from parameters and fetch gift history list using pagination technique.
     * In case of internet is available then fetch list from api response
     * otherwise fetch from local database.
     */
    fun loadGiftHistory(lastItemId: String, doSwipeRefresh: Boolean) {

        // Set before the Observable is built because getLiveDataFromDB, callGetGiftHistoryApi and
        // onRetrievePostListStart all read this value.
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId

        // The list that is emitted comes from whichever source concatMap picks by connectivity:
        // the API path or a fresh database read.
        val disposable = Observable.fromCallable { getLiveDataFromDB(lastItemId) }
            .concatMap {
                Log.e("tag", "log++")
                val appContext = SomoApp.getInstance().applicationContext
                if (AppGlobal.isNetworkConnected(appContext)) {
                    callGetGiftHistoryApi(
                        lastItemId
                    )
                } else {
                    getDataFromDB(lastItemId)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart(lastItemId) }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                { result ->
                    giftHistory?.postValue(result)
                },
                {
                    onRetrievePostListError(it)
                }
            )
        // Hands the subscription to the base class.
        setSubscription(disposable)
    }

    private fun getDataFromDB(lastItemId: String): Observable<List<GiftHistory>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    private fun getLiveDataFromDB(lastItemId: String): List<GiftHistory>? {
        var giftHistory: List<GiftHistory>? = null
        if ("0" == lastItemId) {
            // For the first page the clear signal mirrors the swipe flag. A pull-to-refresh posts
            // true, so the old list is replaced, while a plain first load posts false.
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            giftHistory =
                somoDao.getGiftHistory(LARGE_PAGE_ITEM_COUNT)
        } else {
            // Later pages are appended to the existing list, so the clear signal is always false
            // here.
            doRemoveAllData.postValue(false)
            giftHistory =
                somoDao.getGiftHistoryByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT)
        }
        return giftHistory
    }

    private fun callGetGiftHistoryApi(lastItemId: String): Observable<List<GiftHistory>> {
        val params: HashMap<String, Any> = HashMap()
        params["last_id"] = lastItemId
        // The request parameters are encrypted before sending, and the response's data field is
        // decrypted before Gson parses it into a list.
        return requestInterface.giftReport(headerMap, encrypt.encrypt(params))
            .concatMap { apiGiftHistoryList ->
                val list = Gson().fromJson(
                    encrypt.decrypt(apiGiftHistoryList.data),
                    object : TypeToken<ArrayList<GiftHistory>>() {}.type
                ) as ArrayList<GiftHistory>
                AppLogger.e("json++", encrypt.decrypt(apiGiftHistoryList.data))
                // Storing the fetched rows first lets the query below return the same page shape
                // as the offline path, limited to LARGE_PAGE_ITEM_COUNT rows.
                somoDao.insertAllGiftHistory(*list.toTypedArray())
                list.map {
                }
                var giftList: Observable<List<GiftHistory>>? = null
                // Uses the same first-page versus later-page split and the same clear signal as
                // getLiveDataFromDB.
                if ("0" == lastItemId) {
                    doRemoveAllData.postValue(doSwipeRefresh?.value)
                    giftList =
                        Observable.just(
                            somoDao.getGiftHistory(
                                LARGE_PAGE_ITEM_COUNT
                            )
                        )
                } else {
                    doRemoveAllData.postValue(false)
                    giftList =
                        Observable.just(
                            somoDao.getGiftHistoryByPagination(
                                lastItemId,
                                LARGE_PAGE_ITEM_COUNT
                            )
                        )
                }
                giftList
            }
    }

    private fun onRetrievePostListStart(lastItemId: String) {

        // Only a first page that is not a swipe-refresh shows the loader. A swipe-refresh uses its
        // own indicator, and later pages show neither.
        if (lastItemId == "0") {
            val value = doSwipeRefresh?.value!!
            if (!value) {
                showLoader?.postValue(true)
            }
        }
    }

    private fun onRetrievePostListFinish() {
        // Reposts the current swipe value so observers are notified that loading has ended.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        // The message is exposed for the UI in addition to the base-class failure handling.
        errorMessage.postValue(it.message)
        val value = doSwipeRefresh?.value!!
        // The swipe value is reposted only during a swipe-refresh, so the refresh indicator
        // observers get notified after an error.
        if (value) {
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        }
        AppLogger.e("HomeViewModel", it)
    }

    // applies the shimmer animation to the given layout
    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout)
    }
}
