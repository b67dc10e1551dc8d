/*
 * Loads withdrawal history page by page, using lastItemId as the cursor, where "0" means the first
 * page. When the network is connected, it fetches an encrypted page from the API, stores it in the
 * local database and reads the page back from there. When offline, it reads the database directly.
 * Results go to the transactions LiveData, and doRemoveAllData tells observers whether to replace
 * or append. The first page loads as soon as the view model is created.
 */
package com.veldetor.ui.transaction.withdrawHistory

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.WithDrawalHistory
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WithdrawHistoryViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    /**
     * Cursor of the latest request, so that errorClickListener retries that same page.
     */
    private var lastItemId = "0"
    private var transactionsData: MutableLiveData<List<WithDrawalHistory>> = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var transactionHistoryAdapter = WithdrawHistoryAdapter(R.layout.listitem_withdrawhistory)
    var emptyMsgVisibility = MutableLiveData<Int>()
    var rvTransactionVisibility = MutableLiveData<Int>()
    var doRemoveAllData = MutableLiveData<Boolean>()
    val errorClickListener = View.OnClickListener { loadTransactions(lastItemId, false) }

    init {
        loadTransactions("0", false)
    }


    val transactions: LiveData<List<WithDrawalHistory>>?
        get() = transactionsData

    /**
     * The swipe flag is set before subscribing, because getLiveDataFromDB and
     * onRetrievePostListStart both read it.
     */
    fun loadTransactions(lastItemId: String, doSwipeRefresh: Boolean) {
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId

        // The callable's database read runs on the io scheduler, and concatMap then picks the
        // source of the emitted list.
        val disposable = Observable.fromCallable { getLiveDataFromDB(lastItemId) }.concatMap {
            Log.e("tag", "log++")
            if (lastItemId == "0" && !doSwipeRefresh) {
                Observable.just(somoDao.getWithDrawalHistory(LARGE_PAGE_ITEM_COUNT))
            }
            // Connected uses the API path, which writes to the database before reading. Offline
            // returns only what is already stored.
            if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                callGetTransactionApi(lastItemId)
            else
                getDataFromDB(lastItemId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                .doOnTerminate { onRetrievePostListFinish() }
                .subscribe({ result ->
                    transactionsData.postValue(result)
                }, { throwable ->
                    onRetrievePostListError(throwable)
                })

        setSubscription(disposable)

    }


    private fun getDataFromDB(lastItemId: String): Observable<List<WithDrawalHistory>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    /**
     * On the first page, doRemoveAllData carries the swipe flag, so a pull-to-refresh replaces the
     * list and a normal load does not. Later pages always post false so that rows are appended.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<WithDrawalHistory>? {
        return if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            somoDao.getWithDrawalHistory(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getWithDrawalHistoryPagination(lastItemId, LARGE_PAGE_ITEM_COUNT)
        }
    }

    private fun callGetTransactionApi(lastItemId: String): Observable<List<WithDrawalHistory>> {
        val map = HashMap<String, Any>()
        map["last_id"] = lastItemId
        // The request body holds only last_id and is sent encrypted. The response's data field is
        // decrypted and then parsed through a TypeToken, because a generic list type cannot be
        // given as a plain class.
        val encryptParam = encrypt.encrypt(map)
        return requestInterface.myRedeem(headerMap, encryptParam)
                .concatMap { apiTransactionModel ->
                    val transactionArrayList = Gson().fromJson<ArrayList<WithDrawalHistory>>(encrypt
                            .decrypt(apiTransactionModel.data), object : TypeToken<ArrayList<WithDrawalHistory>>() {}.type)
                    AppLogger.e("json++", encrypt.decrypt(apiTransactionModel.data))
                    // Inserting first means the emitted page is read from the database, so the
                    // online and offline paths produce lists of the same shape.
                    somoDao.insertAllWithDrawalHistory(*transactionArrayList.toTypedArray())
                    if (lastItemId == "0") {
                        doRemoveAllData.postValue(doSwipeRefresh?.value)
                        Observable.just(somoDao.getWithDrawalHistory(LARGE_PAGE_ITEM_COUNT))
                    } else {
                        doRemoveAllData.postValue(false)
                        Observable.just(somoDao.getWithDrawalHistoryPagination(lastItemId, LARGE_PAGE_ITEM_COUNT))
                    }
                }
    }

    private fun onRetrievePostListStart(lastItemId: String) {
        // The full-screen loader appears only for a first-page load without swipe refresh, which
        // has its own indicator.
        if (lastItemId == "0" && doSwipeRefresh?.value!!.not()) {
            showLoader?.postValue(true)
        }
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the current swipe flag so its observers are notified again when the load ends.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // The swipe flag is re-posted on error only when a swipe refresh was in progress.
        if (doSwipeRefresh?.value!!) {

            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        }
        AppLogger.e("HomeViewModel", it)
    }

}
