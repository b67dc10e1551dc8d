/*
 * Backs a paged list of another user's friends and the add, cancel and unfriend actions on its
 * rows. loadFriends stores the page marker and swipe flag, then getOtherFriends sends an encrypted
 * request. onGetFriends parses the decrypted JSON reply into Friend objects and posts them to
 * friendsData, along with a flag in doRemoveAllData telling the view whether to drop old rows.
 * Each row action sends the target's user_id encrypted. On an error or a false status, each action
 * writes the Friend it was given back into friendsAdapter and somoDao, except that unfriend does
 * so only on someone else's list. Every subscription is added to mCompositeDisposable.
 */
package com.veldetor.ui.friends

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Friend
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppLogger
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.HashMap

class FriendsViewModel(
    private val somoDao: SomoDao
) : BaseViewModel() {

    /**
     * This is the page marker sent as page. "0" marks the first page, and onGetFriends checks for
     * it to decide whether the old rows are cleared.
     */
    private var lastItemId = "0"

    private var friendsData = MutableLiveData<List<Friend>>()

    var showLoader: MutableLiveData<Boolean>? = MutableLiveData()
    var doSwipeRefresh: MutableLiveData<Boolean>? = MutableLiveData()
    var visitedUserId = MutableLiveData<String>()
    override val errorMessage = MutableLiveData<String>()
    var friendsAdapter = TabFriendsAdapter(R.layout.listitem_friends)
    var emptyMsgVisibility = MutableLiveData<Int>()
    var rvFriendVisibility = MutableLiveData<Int>()
    var doRemoveAllData = MutableLiveData<Boolean>()

    /**
     * A retry reuses the stored marker, so a failed later page is requested again instead of the
     * first page. It always passes false for the swipe flag.
     */
    val errorClickListener = View.OnClickListener { loadFriends(lastItemId, false) }

    fun getFriends(): LiveData<List<Friend>>? {
        return friendsData
    }

    /**
     * Records paging state and requests that page of the visited user's friends. A lastItemId of
     * "0" marks the first page.
     */
    fun loadFriends(lastItemId: String, doSwipeRefresh: Boolean) {

        this.doSwipeRefresh?.value = doSwipeRefresh
        this.lastItemId = lastItemId
        getOtherFriends()
    }

    /**
     * datas is the Friend written back at pos when the call fails or the server refuses it.
     */
    fun unFriendRequest(id: String, pos: Int, datas: Friend) {

        val params = HashMap<String, Any>()
        params["user_id"] = id

        mCompositeDisposable.add(
            callApi(
                requestInterface.unFriendrequest(getHeaderMap(), encrypt.encrypt(params))
            )?.subscribe(
                Consumer<CommonResponse> { resp -> onUnFriendRequest(resp, pos, datas) },
                Consumer<Throwable> { throwable ->
                    onUnFriendRequestFail(throwable, false, datas, pos)
                }
            )!!
        )
    }

    /**
     * On failure the row is restored from datas and stored locally again, but only when viewing
     * someone else's list.
     */
    private fun onUnFriendRequestFail(throwable: Throwable, b: Boolean, datas: Friend, position: Int) {
        onResponseFailure(throwable, b)
        // The id is interpolated into text before comparing, so the row is restored only when the
        // visited user is not the signed-in user.
        if ("${visitedUserId.value}" != pref.userData.id) {
            friendsAdapter.update(position, datas)
            somoDao.insertOrUpdateFriend(datas)
        }
    }

    /**
     * On success the decrypted body is only logged; the adapter and the local store are left
     * unchanged.
     */
    private fun onUnFriendRequest(resp: CommonResponse, position: Int, datas: Friend) {

        if (super.onStatusFalse(resp)) {
            if (visitedUserId.value != pref.userData.id) {
                friendsAdapter.update(position, datas)
                somoDao.insertOrUpdateFriend(datas)
            }
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }


    /**
     * Like unFriendRequest, datas and pos say what to restore and where if the request does not go
     * through.
     */
    fun sendFriendRequest(id: String, pos: Int, datas: Friend) {

        val params = HashMap<String, Any>()
        params["user_id"] = id

        mCompositeDisposable.add(
            callApi(requestInterface.sendFriendrequest(getHeaderMap(), encrypt.encrypt(params))
            )?.subscribe(
                Consumer<CommonResponse> { resp -> onAddFriendRequest(resp, pos, datas) },
                Consumer<Throwable> { throwable ->
                    onSendFriendRequestFail(
                        throwable,
                        false,
                        datas,
                        pos
                    )
                }
            )!!
        )
    }

    private fun onSendFriendRequestFail(
        throwable: Throwable,
        b: Boolean,
        datas: Friend,
        position: Int
    ) {
        // Unlike the unfriend failure path, this restores the row whichever list is shown.
        onResponseFailure(throwable, b)
        friendsAdapter.update(position, datas)
        somoDao.insertOrUpdateFriend(datas)
    }

    private fun onAddFriendRequest(resp: CommonResponse, position: Int, datas: Friend) {

        // Server refusal restores the row and local copy, then stops before the task counter is
        // bumped and the body logged.
        if (super.onStatusFalse(resp)) {
            friendsAdapter.update(position, datas)
            somoDao.insertOrUpdateFriend(datas)
            return
        }
        // Only a request the server accepts is counted in the stored friend-request tally.
        pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_FRIEND_REQUEST)
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }

    /**
     * Unlike the other actions, the target id comes from datas itself rather than from a separate
     * argument.
     */
    fun cancelFriendRequest(pos: Int, datas: Friend) {

        val params = HashMap<String, Any>()
        params["user_id"] = datas.id

        mCompositeDisposable.add(
            callApi(
                requestInterface.cancalFriendrequest(getHeaderMap(), encrypt.encrypt(params))
            )?.subscribe(
                Consumer<CommonResponse> { resp -> onCancelFriendRequest(resp, pos, datas) },
                Consumer<Throwable> { throwable ->
                    onCancelFriendRequestFail(
                        throwable,
                        false,
                        datas,
                        pos
                    )
                }
            )!!
        )
    }

    private fun onCancelFriendRequestFail(
        throwable: Throwable,
        b: Boolean,
        datas: Friend,
        position: Int
    ) {
        onResponseFailure(throwable, b)

        friendsAdapter.update(position, datas)
        somoDao.insertOrUpdateFriend(datas)
    }


    /**
     * The same restore-or-log rule applies here as for a sent request, without touching the task
     * counter.
     */
    private fun onCancelFriendRequest(resp: CommonResponse, position: Int, datas: Friend) {

        if (super.onStatusFalse(resp)) {
            friendsAdapter.update(position, datas)
            somoDao.insertOrUpdateFriend(datas)
            return
        }
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
    }


    private fun getOtherFriends() {

        val params = HashMap<String, Any>()
        // If no id was set, toString sends "null" as text rather than throwing.
        params["user_id"] = visitedUserId.value.toString()
        params["page"] = lastItemId

        // Unlike the row actions, this load passes true to both callApi and onResponseFailure.
        mCompositeDisposable.add(
            callApi(
                requestInterface.getuserfriends(getHeaderMap(), encrypt.encrypt(params)), true
            )?.subscribe(
                Consumer<CommonResponse> { resp -> onGetFriends(resp) },
                Consumer<Throwable> { throwable -> onResponseFailure(throwable, true) }
            )!!
        )
    }

    fun setShimmer(shimmerFrameLayout: ShimmerFrameLayout) {
        setShimmerAnimation(shimmerFrameLayout)
    }

    private fun onGetFriends(resp: CommonResponse) {

        // A false status ends here, so neither friendsData nor showLoader is posted.
        if (super.onStatusFalse(resp, true)) return


        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))

        // The decrypted data must be a JSON array of Friend objects. The TypeToken keeps the
        // list's element type for Gson.
        val meetList = com.google.gson.Gson().fromJson<Any>(
            encrypt.decrypt(
                resp.data
            ), object :
                TypeToken<ArrayList<Friend>>() {
            }.type
        ) as ArrayList<Friend>

        // On the first page the old rows are dropped only after a swipe refresh: marker "0" with
        // swipe true posts true, with swipe false it posts false. Any later page always posts
        // false.
        if (lastItemId == "0")
            doRemoveAllData.postValue(doSwipeRefresh?.value)
        else
            doRemoveAllData.postValue(false)
        showLoader?.postValue(false)
        friendsData.postValue(meetList)
    }
}
