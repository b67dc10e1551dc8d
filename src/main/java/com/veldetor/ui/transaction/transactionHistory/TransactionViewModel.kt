/*
 * Loads pages of transaction history and publishes them through LiveData for the list screen. When
 * online, a page comes from the API and is stored through SomoDao first; when offline, it is read
 * straight from SomoDao. Paging is keyed by a last item id, where "0" means the first page and any
 * other id asks for the page after it. loadTransactions sets doSwipeRefresh and runs the chain on
 * the io thread, and the subscribe and terminate hooks toggle the loader and swipe flags.
 * doRemoveAllData tells observers whether to clear the list before showing the new page.
 */
package com.veldetor.ui.transaction.transactionHistory

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for the transaction history list, loaded from the API or the local database.
 */
class TransactionViewModel(private val somoDao: SomoDao) :
    BaseViewModel() {
    /**
     * Kept so that errorClickListener retries the same page that was last requested.
     */
    private var lastItemId: String = "0"
    private var transactionsLiveData: MutableLiveData<List<TransactionHistory>>? = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage = MutableLiveData<String>()

    var transactionHistoryAdapter: TransactionHistoryAdapter =
        TransactionHistoryAdapter(R.layout.listitem_transactionhistory)
    var emptyMsgVisibility = MutableLiveData<Int>()
    var rvTransactionVisibility = MutableLiveData<Int>()

    var doRemoveAllData = MutableLiveData<Boolean>()

    /**
     * Starts loading the first page as soon as the ViewModel is built, so somoDao must already be
     * usable.
     */
    init {
        loadTransactions("0", false)
    }

    fun getTransactions(): LiveData<List<TransactionHistory>>? {
        return transactionsLiveData
    }


    /**
     * doSwipeRefresh is set synchronously before subscribing, because onRetrievePostListStart and
     * the DB helpers read its value later.
     */
    fun loadTransactions(lastItem: String, isSwipePost: Boolean) {
        doSwipeRefresh?.value = isSwipePost
        lastItemId = lastItem
                setSubscription(
                    Observable.fromCallable {
                        // This first DB read also posts doRemoveAllData. Its list only triggers
                        // concatMap, which returns the page from the network or the DB below.
                        getLiveDataFromDB(lastItem)
                    }.concatMap { _ ->
                       Log.e("tag", "log++")
                        if (lastItem == "0" && !isSwipePost)
                            Observable.just(somoDao.getTransactions(LARGE_PAGE_ITEM_COUNT))
                        // Connectivity picks the source, and both branches emit the same page from
                        // SomoDao.
                        if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext)) {
                            callGetTransactionApi(lastItem)
                        } else {
                            getDataFromDB(lastItem)
                        }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onRetrievePostListStart(lastItem) }
                        .doOnTerminate { onRetrievePostListFinish() }
                        .subscribe({ result ->
                            transactionsLiveData?.postValue(result)
                        }, { throwable ->
                            onRetrievePostListError(throwable)
                        })
                )
    }

    private fun getDataFromDB(lastItem: String): Observable<List<TransactionHistory>> {
        return Observable.just(getLiveDataFromDB(lastItem))
    }

    /**
     * For "0", this reads the first LARGE_PAGE_ITEM_COUNT rows and asks observers to clear the
     * list only on a swipe refresh. For any other id, it reads the rows after lastItem and posts
     * false, so existing rows are kept.
     */
    private fun getLiveDataFromDB(lastItem: String): List<TransactionHistory> {
        val users: List<TransactionHistory>
        if (lastItem == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            users = somoDao.getTransactions(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            users = somoDao.getTransactionsPagination(lastItem, LARGE_PAGE_ITEM_COUNT)
        }
        return users
    }

    /**
     * Sends last_id through encrypt, decrypts the response data as a JSON array and inserts every
     * row. It then rereads the page from SomoDao, so the result matches what the offline path
     * would return.
     */
    private fun callGetTransactionApi(lastItem: String): Observable<List<TransactionHistory>> {

        val parameters = HashMap<String, Any>()

        parameters["last_id"] = lastItem

        return getRequestInterface().myTransaction(getHeaderMap(), encrypt.encrypt(parameters))
                .concatMap { apiTransactionList ->
                    val transactionList = Gson().fromJson(
                        encrypt.decrypt(apiTransactionList.data),
                        object : TypeToken<ArrayList<TransactionHistory>>() {}.type
                    ) as ArrayList<TransactionHistory>

                    AppLogger.e("json++", encrypt.decrypt(apiTransactionList.data))

                    //Insertion in DB
                    somoDao.insertAllTransactions(*transactionList.toTypedArray())
                    if (lastItem == "0") {
                        doRemoveAllData.postValue(doSwipeRefresh?.value)
                        Observable.just(somoDao.getTransactions(LARGE_PAGE_ITEM_COUNT))
                    } else {
                        doRemoveAllData.postValue(false)
                        Observable.just(somoDao.getTransactionsPagination(lastItem, LARGE_PAGE_ITEM_COUNT))
                    }

                }

    }

    /**
     * The loader appears only for a first-page load that is not a swipe. The !! relies on
     * loadTransactions having set doSwipeRefresh before subscribing.
     */
    private fun onRetrievePostListStart(lastItem: String) {
        if (lastItem == "0" && doSwipeRefresh?.value!!.not()) {
            showLoader?.postValue(true)
        }
    }

    /**
     * Posts doSwipeRefresh's current value again so its observers receive it when the request
     * ends, then hides the loader.
     */
    private fun onRetrievePostListFinish() {
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    /**
     * Passes the error to onResponseFailure and exposes its message through errorMessage.
     */
    private fun onRetrievePostListError(throwable: Throwable) {
        onResponseFailure(throwable)
        errorMessage.postValue(throwable.message)

        if (doSwipeRefresh?.value!!) {
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        }

        AppLogger.e("HomeViewModel", throwable)
    }

    /**
     * A retry always runs as a non-swipe load, so retrying the first page shows the loader.
     */
    val errorClickListener = View.OnClickListener { loadTransactions(lastItemId, false) }

}
