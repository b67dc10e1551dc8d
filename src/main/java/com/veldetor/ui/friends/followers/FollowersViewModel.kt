/*
 * Loads a user's followers page by page and publishes the list, plus loader, swipe-refresh,
 * clear-list and error signals, as LiveData for a screen. When the visited user is the signed-in
 * user, pages are read from the local DAO; when the network is up, each page is first fetched
 * through the encrypted followers API and stored in the DAO before being read back. For any other
 * user, the decrypted API reply is posted directly and nothing is cached. Paging is keyed by a
 * last item id where "0" means the first page, and doRemoveAllData tells observers whether to
 * clear shown rows before adding the new page.
 */
package com.veldetor.ui.friends.followers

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
import com.veldetor.data.network.model.Followers
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowersViewModel(private val somoDao: SomoDao) : BaseViewModel() {
    private var followersData: MutableLiveData<List<Followers>> = MutableLiveData()
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var visitedUserId: MutableLiveData<String> = MutableLiveData()
    override val errorMessage: MutableLiveData<String> = MutableLiveData()
    var followersAdapter: TabFollowersAdapter = TabFollowersAdapter(R.layout.listitem_followers)
    /**
     * Cursor of the most recent request; "0" asks for the first page, and getOthersFollowers reads
     * this field instead of taking a parameter.
     */
    private var lastItemId: String = "0"
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    var rvFollowersVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * A retry repeats the last cursor as a normal load, not as a swipe refresh.
     */
    val errorClickListener = View.OnClickListener { loadFollowers(lastItemId, false) }
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()

    fun getFollowers(): LiveData<List<Followers>>? = followersData

    /**
     * Both the flag and the cursor are stored before the branch, because onRetrievePostListStart,
     * getOthersFollowers and the doRemoveAllData posts read them back from the fields.
     */
    fun loadFollowers(lastItemId: String, doSwipeRefresh: Boolean) {
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        // Only the signed-in user's own list goes through the DAO; any other visited id takes the
        // uncached API path.
        if (visitedUserId.value == getPref().userData.id) {
            // concatMap ignores the list returned by this callable and emits only the observable
            // from its last expression, so the callable's effect is the DB read and its
            // doRemoveAllData post.
            setSubscription(Observable.fromCallable { getLiveDataFromDB(lastItemId) }
                    .concatMap {
                        Log.e("tag", "log++")
                        // The cached first page is queried here, but the result is not emitted
                        if (lastItemId == "0" && !doSwipeRefresh)
                            Observable.just(somoDao.getFollowers(LARGE_PAGE_ITEM_COUNT))
                        // With no connection, the cached page for the same cursor is emitted
                        // instead.
                        if (AppGlobal.isNetworkConnected(SomoApp.getInstance().applicationContext))
                            callGetFollowersApi(lastItemId)
                        else getDataFromDB(lastItemId)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { this.onRetrievePostListStart(lastItemId) }
                    .doOnTerminate { this.onRetrievePostListFinish() }
                    .subscribe({ result -> followersData.postValue(result) }, { throwable -> onRetrievePostListError(throwable) })
            )
        } else
            getOthersFollowers()
    }

    private fun getDataFromDB(lastItemId: String): Observable<List<Followers>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    /**
     * With lastItemId "0" and a swipe refresh, doRemoveAllData gets true and the list is replaced.
     * On a first load without refresh it gets false, and any later cursor also posts false, so
     * rows are appended.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<Followers> {
        return if (lastItemId == "0") {
            doRemoveAllData.postValue(doSwipeRefresh?.value)
            somoDao.getFollowers(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getFollowersByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT)
        }
    }

    /**
     * The decrypted page is inserted into the DAO and then re-read with the same cursor and limit,
     * so the emitted list comes from the cache rather than from the raw reply.
     */
    private fun callGetFollowersApi(lastItemId: String): Observable<List<Followers>> =
             requestInterface.getFollowers(getHeaderMap(), getEncrypt().encrypt(HashMap<String, Any>().apply {
                        this["last_id"] = lastItemId
                        this["limit"] = LARGE_PAGE_ITEM_COUNT
                        this["user_id"] = visitedUserId.value.toString()
                    })).concatMap { apiFollowersList: CommonResponse ->
                        val list = Gson().fromJson(getEncrypt().decrypt(apiFollowersList.data), object : TypeToken<ArrayList<Followers>>() {}.type) as ArrayList<Followers>
                        AppLogger.e("json++", getEncrypt().decrypt(apiFollowersList.data))
                        somoDao.insertAllFollowers(*list.toTypedArray())
                        if (lastItemId == "0") {
                            doRemoveAllData.postValue(doSwipeRefresh?.value)
                            Observable.just(somoDao.getFollowers(LARGE_PAGE_ITEM_COUNT))
                        } else {
                            doRemoveAllData.postValue(false)
                            Observable.just(somoDao.getFollowersByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT))
                        }
                    }

    private fun onRetrievePostListStart(lastItemId: String) {
        // The full-screen loader shows only for a first page that isn't a swipe refresh; the !!
        // relies on loadFollowers having set the flag first.
        if (lastItemId == "0" && !doSwipeRefresh?.value!!)
            showLoader?.postValue(true)
    }

    private fun onRetrievePostListFinish() {
        // Posting the current flag again gives observers a new emission when the load ends.
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    private fun onRetrievePostListError(throwable: Throwable) {
        super.onResponseFailure(throwable)
        errorMessage.postValue(throwable.message)
        if (doSwipeRefresh?.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        AppLogger.e("HomeViewModel", throwable)
    }

    /**
     * A status of 0 leads to removing the follow locally on success; the row data is kept so it
     * can be restored if the request fails.
     */
    fun followRequest(pos: Int, datas: Followers, status: Int) {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["user_id"] = datas.id
        hashMap["status"] = status.toString()
        mCompositeDisposable.add(callApi(requestInterface.follow(getHeaderMap(), getEncrypt().encrypt(hashMap)))?.subscribe(
                { resp -> onFollowRequest(resp, status, datas, pos) },
                { throwable -> onFollowRequestFail(throwable, false, datas, pos) }
        )!!)
    }

    /**
     * Writes the unchanged Followers back to the adapter position and the DAO, putting the row
     * back to its state before the request.
     */
    private fun onFollowRequestFail(throwable: Throwable, showError: Boolean, datas: Followers, pos: Int) {
        super.onResponseFailure(throwable, showError)
        followersAdapter.update(pos, datas)
        somoDao.insertOrUpdateFollower(datas)
    }

    private fun onFollowRequest(resp: CommonResponse, status: Int, datas: Followers, pos: Int) {
        // A reply with a false status is handled like a failure: the row is restored.
        if (super.onStatusFalse(resp)) {
            followersAdapter.update(pos, datas)
            somoDao.insertOrUpdateFollower(datas)
            return
        }
        AppLogger.e("json++ =>", getEncrypt().decrypt(resp.data))
        if (status == 0)
            friendDataBaseAction.unFollowingUser(datas.id)
    }

    private fun getOthersFollowers() {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["last_id"] = lastItemId
        hashMap["limit"] = LARGE_PAGE_ITEM_COUNT
        hashMap["user_id"] = visitedUserId.value.toString()
        mCompositeDisposable.add(callApi(requestInterface.getFollowers(getHeaderMap(), getEncrypt().encrypt(hashMap)), true)?.subscribe(
                { resp -> onGetFollowers(resp) },
                { throwable -> onResponseFailure(throwable, true) }
        )!!)

    }

    /**
     * This path has no doOnTerminate, so it clears the loader itself and uses the same
     * clear-or-append rule as the DAO path.
     */
    private fun onGetFollowers(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) {
            return
        }

        AppLogger.e("json++ =>", getEncrypt().decrypt(resp.data))
        val list = Gson().fromJson(getEncrypt().decrypt(resp.data), object : TypeToken<ArrayList<Followers>>() {}.type) as ArrayList<Followers>
        if (lastItemId == "0")
            doRemoveAllData.postValue(doSwipeRefresh?.value)
        else
            doRemoveAllData.postValue(false)
        showLoader?.postValue(false)
        followersData.postValue(list)
    }
    /**
     * Passes the layout to the base class's shimmer helper.
     */
    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout);
    }


}
