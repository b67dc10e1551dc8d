/*
 * Backs the viewed-profiles screen: it loads pages of ViewedProfile records into LiveData and runs
 * friend actions on single rows. A load first reads the DAO, then either fetches the page from the
 * server, stores it and reads it back from the database, or, when offline, reads the database
 * alone, so the posted list comes from the local table in both paths. Paging is keyed by the last
 * item id, with "0" meaning the first page, and doRemoveAllData tells the observer whether to
 * clear the current list. Friend actions call the API and, on failure or a false status, write the
 * passed-in profile back to the adapter row and the database.
 */
package com.veldetor.ui.viewedProfile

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
import com.veldetor.data.network.model.ViewedProfile
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ViewedProfileViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    private var viewedProfiles: MutableLiveData<List<ViewedProfile>>? = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Paging key of the most recent load, kept so errorClickListener can retry the same page.
     */
    private var lastItemId = "0"
    var viewedProfileAdapter: ViewedProfileAdapter
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvViewedProfileVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * Posted on every page read: true only when the first page is reloaded while doSwipeRefresh is
     * true, false for any later page.
     */
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    val viewedProfile: LiveData<List<ViewedProfile>>?
        get() {
            return viewedProfiles
        }

    init {
        // Friend-action callbacks below update rows of this adapter by position.
        viewedProfileAdapter = ViewedProfileAdapter(R.layout.listitem_viewed_profile)
    }

    /**
     * Retries the last requested page as a plain load, never as a swipe refresh.
     */
    val errorClickListener = View.OnClickListener { loadViewedProfiles(lastItemId, false) }

    fun loadViewedProfiles(
        lastItemId: String,
        swipeRefresh: Boolean
    ) {
        // setValue runs synchronously, so it must be called on the main thread, and it must come
        // before subscribing because onRetrievePostListStart and onRetrievePostListError read
        // doSwipeRefresh.value with !!.
        this.doSwipeRefresh?.setValue(swipeRefresh)
        this.lastItemId = lastItemId
        // The list from this first DB read is ignored by concatMap. Its effect here is posting
        // doRemoveAllData before the real source is chosen.
        val dataDisposable =
                Observable.fromCallable<List<ViewedProfile>> { this.getLiveDataFromDB(lastItemId) }
                        .concatMap { _ ->
                            Log.e("tag", "log++")
                            if (lastItemId == "0" && !swipeRefresh) {
                                Observable.just(somoDao.getFollowing(LARGE_PAGE_ITEM_COUNT))
                            }

                            val context = SomoApp.getInstance().applicationContext

                            // Online loads go through the API and the database, while offline
                            // loads read only the database.
                            if (AppGlobal.isNetworkConnected(context))
                                callGetViewedProfileApi(lastItemId)
                            else
                                getDataFromDB(lastItemId)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onRetrievePostListStart(lastItemId) }
                        .doOnTerminate { onRetrievePostListFinish() }
                        .subscribe(
                            { viewedProfiles?.postValue(it) },
                            { onRetrievePostListError(it) })
        setSubscription(dataDisposable)
    }

    private fun getDataFromDB(lastitemId: String): Observable<List<ViewedProfile>> {
        return Observable.just(getLiveDataFromDB(lastitemId))
    }

    private fun getLiveDataFromDB(lastitemId: String): List<ViewedProfile> {
        val listOfUsers: List<ViewedProfile>
        // For example, lastitemId "0" with a swipe refresh posts true and returns the first
        // LARGE_PAGE_ITEM_COUNT rows. An id such as "57" posts false and returns the page that
        // follows that id.
        if (lastitemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            listOfUsers = somoDao.getViewedProfile(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            listOfUsers = somoDao.getViewedProfileByPagination(lastitemId, LARGE_PAGE_ITEM_COUNT)

        }
        return listOfUsers
    }


    private fun callGetViewedProfileApi(lastitemId: String): Observable<List<ViewedProfile>> {
        val payload = HashMap<String, String>()
        payload["last_id"] = lastitemId
        // The last_id payload is encrypted before sending, and the response's data field is
        // decrypted before parsing.
        return requestInterface.getViewedProfiles(headerMap, encrypt.encrypt(payload)).concatMap { apiViewedProfileList ->
            val gsonBuilder = Gson()
            // The TypeToken supplies the full generic list type, which Gson cannot see from
            // ArrayList alone because of type erasure.
            val viewedProfiles = gsonBuilder.fromJson<ArrayList<ViewedProfile>>(
                encrypt.decrypt(apiViewedProfileList.data),
                object : TypeToken<ArrayList<ViewedProfile>>() {

                }.type
            ) as ArrayList<ViewedProfile>
            val json = encrypt.decrypt(apiViewedProfileList.data)
            AppLogger.e("json++", json)

            //loading new viewedProfile into local database.
            val viewedProfileArray = viewedProfiles.toTypedArray()
            // Rows are inserted before the read below, so the returned page includes what the
            // server just sent.
            somoDao.insertAllViewedProfile(*viewedProfileArray)

            //getting viewedProfile from the local database
            if (lastitemId == "0") {
                doRemoveAllData.postValue(doSwipeRefresh?.value)
                Observable.just(somoDao.getViewedProfile(LARGE_PAGE_ITEM_COUNT))
            } else {
                doRemoveAllData.postValue(false)
                Observable.just(somoDao.getViewedProfileByPagination(lastitemId, LARGE_PAGE_ITEM_COUNT))

            }


        }

    }

    private fun onRetrievePostListStart(lastitemId: String) {
        // The full-screen loader appears only for a first-page load that is not a swipe refresh.
        if (lastitemId == "0" && !doSwipeRefresh?.value!!)
            showLoader?.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        // Re-posts the unchanged swipe flag so observers are notified once more when the load
        // ends, whether it succeeded or failed.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(throwable: Throwable) {
        onResponseFailure(throwable)
        errorMessage.postValue(throwable.message)
        // The swipe flag is re-posted only when this load was a swipe refresh.
        if (doSwipeRefresh?.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)

        AppLogger.e("HomeViewModel", throwable)
    }


    fun unFriendRequest(
        id: String,
        pos: Int,
        datas: ViewedProfile
    ) {
        val payload = HashMap<String, String>()
        payload["user_id"] = id
        val unfriendObservable = requestInterface.unFriendrequest(headerMap, encrypt.encrypt(payload))
        // Adding the subscription to mCompositeDisposable lets it be disposed together with the
        // view model's other requests.
        mCompositeDisposable.add(
            callApi(unfriendObservable)!!
                .subscribe(
                    { response -> onUnFriendRequest(response, pos, datas) },
                    { throwable -> onUnFriendRequestFail(throwable, false, datas, pos) }))
    }

    private fun onUnFriendRequestFail(
        throwable: Throwable,
        b: Boolean,
        data: ViewedProfile,
        pos: Int
    ) {
        onResponseFailure(throwable, b)
        // Writes the passed-in profile back to row pos and to the database.
        viewedProfileAdapter.update(pos, data)
        somoDao.insertOrUpdateViewedProfile(data)
    }

    private fun onUnFriendRequest(
        resp: CommonResponse,
        pos: Int,
        data: ViewedProfile
    ) {
        // A false status gets the same write-back as a failed request.
        if (super.onStatusFalse(resp)) {
            viewedProfileAdapter.update(pos, data)
            somoDao.insertOrUpdateViewedProfile(data)
            return
        }
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
        // On success, the local friend data is updated and other listeners are notified with the
        // "notify_unfriend" key and the user id.
        friendDataBaseAction.unFriendUser(data.id)
        notifyData("notify_unfriend", data.id)
    }


    fun sendFriendRequest(
        id: String,
        pos: Int,
        datas: ViewedProfile
    ) {
        val payload = HashMap<String, String>()
        payload["user_id"] = id
        val unfriendObservable = requestInterface.sendFriendrequest(headerMap, encrypt.encrypt(payload))
        mCompositeDisposable.add(
            callApi(unfriendObservable)!!
                .subscribe(
                    { response -> onAddFriendRequest(response, pos, datas) },
                    { throwable ->
                        onSendFriendRequestFail(
                            throwable,
                            false,
                            datas,
                            pos
                        )
                    })
        )
    }

    private fun onSendFriendRequestFail(
        throwable: Throwable,
        b: Boolean,
        data: ViewedProfile,
        pos: Int
    ) {
        onResponseFailure(throwable, b)
        viewedProfileAdapter.update(pos, data)
        somoDao.insertOrUpdateViewedProfile(data)
    }

    private fun onAddFriendRequest(
        resp: CommonResponse,
        pos: Int,
        data: ViewedProfile
    ) {
        if (super.onStatusFalse(resp)) {
            viewedProfileAdapter.update(pos, data)
            somoDao.insertOrUpdateViewedProfile(data)
            return
        }
        // Only a successful send increments today's friend-request task count in preferences.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        val json = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", json)
    }

    fun cancelFriendRequest(
        id: String,
        pos: Int,
        datas: ViewedProfile
    ) {
        val payload = HashMap<String, String>()
        payload["user_id"] = id
        val unfriendObservable = requestInterface.cancalFriendrequest(headerMap, encrypt.encrypt(payload))
        mCompositeDisposable.add(
            callApi(unfriendObservable)!!
                .subscribe(
                    { response -> onCancelFriendRequest(response, pos, datas) },
                    { throwable -> onCancelFriendRequestFail(throwable, false, datas, pos) }))
    }

    private fun onCancelFriendRequestFail(
        throwable: Throwable,
        b: Boolean,
        data: ViewedProfile,
        pos: Int
    ) {
        onResponseFailure(throwable, b)
        viewedProfileAdapter.update(pos, data)
        somoDao.insertOrUpdateViewedProfile(data)
    }

    private fun onCancelFriendRequest(
        resp: CommonResponse,
        pos: Int,
        data: ViewedProfile
    ) {
        if (super.onStatusFalse(resp)) {
            // A false status restores the row and the record. On success nothing is changed
            // locally; the decrypted data is only logged.
            viewedProfileAdapter.update(pos, data)
            somoDao.insertOrUpdateViewedProfile(data)
        } else {
            val json = encrypt.decrypt(resp.data)
            AppLogger.e("json++ =>", json)
        }
    }

    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        // Delegates the shimmer setup to the base class.
        setShimmerAnimation(shimmerFrameLayout)
    }
}
