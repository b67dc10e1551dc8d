/*
 * Loads the user's referrals page by page and exposes them, with loader, refresh and error state,
 * as LiveData. loadRefferals stores the page cursor and refresh flag, then on an io thread reads
 * the DB page and either calls the API or rereads the DB, depending on connectivity. The API path
 * stores the decrypted result and rereads the same page from the DB, so both paths return DB rows.
 * A cursor of "0" means the first page, and doRemoveAllData tells observers whether to clear the
 * current list. The JvmName getters avoid clashing with the explicit get* methods.
 */
package com.veldetor.ui.wallet.myrefferals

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
import com.veldetor.data.network.model.MyRefferals
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyRefferalsViewModel(private val somoDao: SomoDao) : BaseViewModel() {

    /**
     * Cursor of the last requested page, kept so errorClickListener can retry the same page.
     */
    private var lastItemId: String = "0"
    private var followers: MutableLiveData<List<MyRefferals>> = MutableLiveData()
    @get:JvmName("showLoaderValue")
    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    fun getShowLoader(): MutableLiveData<Boolean>? = showLoader
    @get:JvmName("doSwipeRefreshValue")
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    fun getDoSwipeRefresh(): MutableLiveData<Boolean>? = doSwipeRefresh
    var visitedUserId: MutableLiveData<String> = MutableLiveData()

    override val errorMessage: MutableLiveData<String> = MutableLiveData()

    @get:JvmName("myRefferalsAdapterValue")
    var myRefferalsAdapter = MyRefferalsAdapter(R.layout.listitem_myrefferals)
    fun getMyRefferalsAdapter(): MyRefferalsAdapter = myRefferalsAdapter

    @get:JvmName("emptyMsgVisibilityValue")
    var emptyMsgVisibility: MutableLiveData<Int> = MutableLiveData()
    fun getEmptyMsgVisibility(): MutableLiveData<Int> = emptyMsgVisibility
    @get:JvmName("rvFollowersVisibilityValue")
    var rvFollowersVisibility: MutableLiveData<Int> = MutableLiveData()
    fun getRvFollowersVisibility(): MutableLiveData<Int> = rvFollowersVisibility

    fun getFollowers(): LiveData<List<MyRefferals>>? {
        return followers
    }

    /**
     * The refresh flag is set before subscribing because onRetrievePostListStart and
     * getLiveDataFromDB read it.
     */
    fun loadRefferals(lastItemId: String, doSwipeRefresh: Boolean) {
        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        // The first DB read's list is dropped by concatMap, but it still posts doRemoveAllData.
        subscription = Observable.fromCallable { getLiveDataFromDB(lastItemId) }
            .concatMap { _ ->
                Log.e("tag", "log++")
                if (lastItemId == "0" && !doSwipeRefresh)
                    Observable.just(somoDao.getMyRefferals(LARGE_PAGE_ITEM_COUNT))
                // Online uses the API, which also refreshes the DB; offline serves only what is
                // already cached.
                if (AppGlobal.isNetworkConnected(SomoApp.instance.applicationContext))
                    return@concatMap callGetRefferalsApi(lastItemId)
                else
                    return@concatMap getDataFromDB(lastItemId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onRetrievePostListStart(lastItemId) }
            .doOnTerminate { onRetrievePostListFinish() }
            .subscribe({
                // postValue hands the page to observers on the main thread.
                followers?.postValue(it)
            }, {
                onRetrievePostListError(it)
            })
    }

    private fun getDataFromDB(lastItemId: String): Observable<List<MyRefferals>> {
        return Observable.just(getLiveDataFromDB(lastItemId))
    }

    @get:JvmName("doRemoveAllDataValue")
    var doRemoveAllData: MutableLiveData<Boolean> = MutableLiveData()
    fun getDoRemoveAllData(): MutableLiveData<Boolean> = doRemoveAllData
    /**
     * For "0" it posts the refresh flag as doRemoveAllData, so only a swipe refresh clears the
     * list; later pages post false and read the page after the cursor.
     */
    private fun getLiveDataFromDB(lastItemId: String): List<MyRefferals> {
        return if (lastItemId == "0") {
            doRemoveAllData.postValue(this.doSwipeRefresh?.value)
            somoDao.getMyRefferals(LARGE_PAGE_ITEM_COUNT)
        } else {
            doRemoveAllData.postValue(false)
            somoDao.getMyRefferalsByPagination(lastItemId, LARGE_PAGE_ITEM_COUNT)
        }
    }

    /**
     * The request body is encrypted as a whole; if visitedUserId is unset, string interpolation
     * sends the text "null".
     */
    private fun callGetRefferalsApi(lastItemId: String): Observable<List<MyRefferals>> {
        val map = HashMap<String, Any>()
        map["last_id"] = lastItemId
        map["limit"] = LARGE_PAGE_ITEM_COUNT
        map["user_id"] = "${visitedUserId.value}"

        return requestInterface.myReferrals(
            headerMap, encrypt.encrypt(map))
            .concatMap { apiFollowersList ->
                val array: ArrayList<MyRefferals> =
                    Gson().fromJson(encrypt.decrypt(apiFollowersList.data), object : TypeToken<ArrayList<MyRefferals>>() {}.type)
                val json = encrypt.decrypt(apiFollowersList.data)
                AppLogger.e("json++", json)

                // Fetched rows go into the DB first, so the page read below includes them.
                somoDao.insertAllMyRefferals(*array.toTypedArray())
                if (lastItemId == "0") {
                    doRemoveAllData.postValue(this.doSwipeRefresh?.value)
                    return@concatMap Observable.just(somoDao.getMyRefferals(LARGE_PAGE_ITEM_COUNT))
                } else {
                    doRemoveAllData.postValue(false)
                    return@concatMap Observable.just(
                        somoDao.getMyRefferalsByPagination(
                            lastItemId,
                            LARGE_PAGE_ITEM_COUNT
                        )
                    )
                }
            }
    }

    /**
     * The full loader is shown only for a first page that is not a swipe refresh; the !! depends
     * on loadRefferals having set the flag.
     */
    private fun onRetrievePostListStart(lastItemId: String) {
        if (lastItemId == "0" && !this.doSwipeRefresh?.value!!)
            showLoader?.postValue(true)
    }

    /**
     * Re-posting the refresh flag notifies its observers again when the load ends.
     */
    private fun onRetrievePostListFinish() {
        doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        showLoader?.postValue(false)
    }

    /**
     * Passes the error to the base handler and exposes its message through errorMessage.
     */
    private fun onRetrievePostListError(it: Throwable) {
        onResponseFailure(it)
        errorMessage.postValue(it.message)
        if (this.doSwipeRefresh?.value!!)
            doSwipeRefresh?.postValue(doSwipeRefresh?.value)
        AppLogger.e("HomeViewModel", it)
    }

    /**
     * A retry reloads the stored cursor as a normal load, not a swipe refresh.
     */
    val errorClickListener = View.OnClickListener {
        loadRefferals(lastItemId, false)
    }

    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout)
    }
}
