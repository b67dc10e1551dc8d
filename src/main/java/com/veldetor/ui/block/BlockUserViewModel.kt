/*
 * Loads the blocked-user list one page at a time and lets the user unblock someone. loadBlockUsers
 * runs on the io scheduler and first reads the requested page from the local DAO. When the network
 * is reachable, it then fetches that page from the server, decrypts it, stores it and reads the
 * page from the DAO again. Offline, it reads the DAO page again instead. The screen observes
 * LiveData for the list, the loader, the swipe-refresh state and a flag that says whether to clear
 * the rows it already shows.
 */
package com.veldetor.ui.block

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.BlockUsers
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BlockUserViewModel constructor(private val somoDao: SomoDao) : BaseViewModel() {
    private var blockUsersData: MutableLiveData<List<BlockUsers>>? = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage = MutableLiveData<String>()
    /**
     * "0" marks the first page; any other value pages after that id, and it is kept so the error
     * retry can reload the same page.
     */
    private var lastItemId = "0"

    var blockAdapter = BlockAdapter(R.layout.listitem_block_user)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvBlockUsersVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * A retry passes swipeRefresh false, so retrying the first page shows the full loader rather
     * than the swipe indicator.
     */
    val errorClickListener = View.OnClickListener { loadBlockUsers(lastItemId, false) }
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    fun getBlockUsers(): LiveData<List<BlockUsers>>? {
        return blockUsersData
    }

    fun loadBlockUsers(lastItemId : String,swipeRefresh : Boolean)
    {
        // This is set before the stream starts because onRetrievePostListStart and the DAO helpers
        // read this value.
        doSwipeRefresh?.value = swipeRefresh
        this.lastItemId = lastItemId

        // Because of subscribeOn, the callable and the concatMap both run on the io scheduler, and
        // only the Observable returned from concatMap reaches the subscriber.
        val disposable =
            Observable.fromCallable { getLiveDataFromDB(lastItemId) }
            .concatMap { dbPostList ->

                Log.e("tag","log++")
                if (lastItemId == "0" && !swipeRefresh)
                    Observable.just(somoDao.getBlockUsers(LARGE_PAGE_ITEM_COUNT))

                // Online, the API result is stored and the page is re-read from the DAO; offline,
                // the page comes from the DAO alone.
                if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                    callGetBlockUsersApi(lastItemId)
                else
                    getDataFromDB(lastItemId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart(lastItemId) }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                { result ->
                    blockUsersData?.postValue(result)
                },
                { throwable ->
                    onRetrievePostListError(throwable)
                }
            )

        setSubscription(disposable)
    }

    private fun getDataFromDB(lastItemId: String): Observable<List<BlockUsers>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }
    /**
     * For example, "0" with a swipe refresh posts true to doRemoveAllData so the screen replaces
     * its rows, while "42" posts false and returns the LARGE_PAGE_ITEM_COUNT rows after id 42.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<BlockUsers> {
        val blockUsers: List<BlockUsers>
        if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            blockUsers = somoDao.getBlockUsers(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            blockUsers = somoDao.getBlockUsersPagination(lastItemId,
                LARGE_PAGE_ITEM_COUNT
            )
        }

        return blockUsers;
    }
    private fun callGetBlockUsersApi(lastItemId: String): Observable<List<BlockUsers>> {

        val hashMap = HashMap<String, Any?>()
        // The server pages by last_id, the same key the local pagination query uses.
        hashMap["last_id"] = lastItemId

        return requestInterface.getBlockUsers(
            headerMap, encrypt.encrypt(hashMap)
        ).concatMap { apiBlockUsersList ->
            val dbPostList = Gson().fromJson<ArrayList<BlockUsers>>(
                encrypt.decrypt(apiBlockUsersList.data),
                object : TypeToken<ArrayList<BlockUsers>>() {}.type
            )
            val json = encrypt.decrypt(apiBlockUsersList.data)
            AppLogger.e("json++", json)

            // Rows are inserted before the page is re-read, so the list returned to the screen
            // always comes from the DAO.
            somoDao.insertAllBlockUsers(*dbPostList.toTypedArray())

            if (lastItemId == "0") {
                doRemoveAllData.postValue(doSwipeRefresh?.value)
                Observable.just(somoDao.getBlockUsers(LARGE_PAGE_ITEM_COUNT))
            }else {
                doRemoveAllData.postValue(false)
                Observable.just(somoDao.getBlockUsersPagination(lastItemId,
                    LARGE_PAGE_ITEM_COUNT
                ))
            }
        }
    }

    private fun onRetrievePostListStart(lastItemId: String) {
        // Only a first-page load that was not started by swiping shows the loader, since swiping
        // has its own indicator.
        if (lastItemId == "0" && doSwipeRefresh?.value!!.not())
        showLoader?.postValue(true)
    }
    private fun onRetrievePostListFinish() {
        // Posting the current value again notifies observers, so the view can stop its refresh
        // indicator.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)

        // The swipe state is only re-posted when a swipe refresh started the load.
        if (doSwipeRefresh?.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)

        AppLogger.e(
            "HomeViewModel", it
        )
    }

    fun unBlockUser(id: String){
        val hashMap = HashMap<String, Any?>()
        hashMap["user_id"] = id
        // This calls the block endpoint with status "0" for the given user id.
        hashMap["status"] = "0"

        mCompositeDisposable.add(callApi(
            requestInterface.blockUser(
                headerMap, encrypt.encrypt(hashMap)
            )
        )
        ?.subscribe(Consumer { response ->
            onBlockUserRequest(
                response
            )
        }, Consumer<Throwable?> { e ->
            onResponseFailure(
                e, false
            )
        }) ?: throw NullPointerException())
    }

    private fun onBlockUserRequest(resp: CommonResponse) {
        // If onStatusFalse returns true, handling stops there; otherwise the reply is only
        // decrypted and logged, and the list is not reloaded.
        if (onStatusFalse(resp)) {
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }
}
