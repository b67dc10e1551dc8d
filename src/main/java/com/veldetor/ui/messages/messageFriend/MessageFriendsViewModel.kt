/*
 * Loads the user's friend list for a messaging screen from the local database and, when the device
 * is online, refreshes it from an encrypted API call that replaces the cached rows. loadFriends
 * runs an RxJava chain on the io scheduler and posts the resulting list to the friends LiveData.
 * Start, finish and error hooks switch showLoader and doSwipeRefresh, so a full loader appears
 * only when the load is not a swipe refresh.
 */
package com.veldetor.ui.messages.messageFriend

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
import com.veldetor.data.network.model.Friend
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class MessageFriendsViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    private var friends = MutableLiveData<List<Friend>>()
    fun getFriends(): LiveData<List<Friend>>? {
        return friends
    }


    override val errorMessage = MutableLiveData<String>()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * The flag is stored before subscribing because doOnSubscribe reads it in
     * onRetrievePostListStart to decide whether to show the loader.
     */
    fun loadFriends(doSwipeRefresh: Boolean) {
        this.doSwipeRefresh?.value = doSwipeRefresh
        val disposable = Observable.fromCallable { getLiveDataFromDB() }
            .concatMap {
                Log.e("tag", "log++")
                if (!doSwipeRefresh) {
                    Observable.just(somoDao.getGetAllFriends())
                }
                // Connectivity is checked when the chain runs, not when loadFriends is called, so
                // an offline device gets the cached rows instead of a network error.
                if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext)) callGetFriendsApi() else getDataFromDB()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart() }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe(
                { i -> friends.postValue(i) },
                { throwable -> onRetrievePostListError(throwable) }
            )
        // The disposable goes to BaseViewModel's setSubscription instead of being kept here.
        setSubscription(disposable)
    }

    private fun getDataFromDB(): Observable<List<Friend>> {
        // The database is read at once, when this method is called, and the list is then wrapped
        // in an Observable.
        return Observable.just(getLiveDataFromDB())
    }


    private fun getLiveDataFromDB(): List<Friend>? {
        return somoDao.getGetAllFriends()

    }

    /**
     * The request body is a map holding only user_id, encrypted. The response's data field is
     * decrypted to JSON and parsed as a list of Friend.
     */
    private fun callGetFriendsApi(): Observable<List<Friend>> {
        val requestMap: HashMap<String, Any> = HashMap()
        requestMap["user_id"] = pref.getUserData().id

        return getRequestInterface().getFriends(
            getHeaderMap(),
            getEncrypt().encrypt(requestMap)
        )
            .concatMap { apiFriendsList ->
                val listType = object : TypeToken<ArrayList<Friend>>() {}.type
                val list =
                    Gson().fromJson<ArrayList<Friend>>(
                        getEncrypt().decrypt(apiFriendsList.data), listType
                    )
                val string = getEncrypt().decrypt(apiFriendsList.data)
                AppLogger.e("json++", string)
                // The table is cleared before the insert so that it holds exactly the server's
                // list. The list is then read back from the database, so what is emitted matches
                // the stored rows.
                somoDao.nukeFriendsTable()
                somoDao.insertAllFriends(*list.toTypedArray())
                Observable.just(somoDao.getGetAllFriends())
            }
    }


    private fun onRetrievePostListStart() {
        // The !! relies on loadFriends having set doSwipeRefresh before subscribing.
        if (!doSwipeRefresh?.value!!) showLoader?.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        // The value is posted again only for a swipe refresh, so that its observers are notified
        // after a failure too.
        if (doSwipeRefresh?.value!!) doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        AppLogger.e("HomeViewModel", it)
    }

    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout)
    }

    var friendsAdapter = MessageFriendsAdapter(R.layout.list_iem_message_friends)
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvFriendVisibility: MutableLiveData<Int> = MutableLiveData()

    fun getErrorClickListener(): View.OnClickListener {
        return errorClickListener
    }

    private val errorClickListener =
        View.OnClickListener {
        }
}
