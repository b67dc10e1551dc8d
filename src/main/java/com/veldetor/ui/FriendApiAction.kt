/*
 * Sends an accept or decline answer to a friend request to the server and reports the outcome
 * through LiveData. processFriendRequest puts the user id and status into a map keyed by string
 * resources, encrypts it, and passes the request through callApi, which checks connectivity and
 * sets threads. The subscription goes into the caller's CompositeDisposable, so the owner disposes
 * it. After a successful status the local request row is deleted; a false status or a thrown error
 * posts to error or throwable and sets doRevert.
 */
package com.veldetor.ui

import android.arch.lifecycle.MutableLiveData
import android.content.Context

import com.pellenex.utility.Encrypt
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class FriendApiAction(val mContext: Context, val mCompositeDisposable: CompositeDisposable) {

    /**
     * Status values for processFriendRequest: confirm accepts and decline rejects.
     */
    companion object {
        const val confirm = "1"
        const val decline = "0"
    }

    val encrypt by lazy { Encrypt() }
    val requestInterface by lazy { RequestInterface.create() }
    val pref by lazy { SomoApp.getInstance().appPreferencesHelper }
    val somoDao by lazy { SomoApp.getInstance().somoDao }
    /**
     * error holds messages for the user, throwable holds request failures, and doRevert is true
     * when observers should undo a change already shown in the UI.
     */
    val error = MutableLiveData<String>()
    val throwable = MutableLiveData<Throwable?>()
    val doRevert = MutableLiveData<Boolean>()

    fun processFriendRequest(status: String, userId: String) {
        val body = HashMap<String, String>()
        body[mContext.getString(R.string.param_user_id)] = userId
        body[mContext.getString(R.string.param_status)] = status

        val apiCall = callApi(requestInterface.processFriendRequest(getHeaderMap(), encrypt.encrypt(body)))

        // The success path still runs onStatusFalse, so a reply with success false counts as a
        // failure.
        val disposable = apiCall.subscribe({ onSuccessFriendProcess(it, userId) }, { onResponseFailure(it) })
        mCompositeDisposable.add(disposable)
    }

    private fun onSuccessFriendProcess(resp: CommonResponse, userID: String) {
        if (onStatusFalse(resp)) return

        // Json Data
        val jsonData = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", jsonData)
        // The pending request is removed only after the server accepts the change, so a failed
        // call leaves it in place.
        somoDao.deleteRequestByUserId(userID)
    }

    private fun onSuccess(resp: CommonResponse) {
        if (onStatusFalse(resp)) return

        // Json Data
        val jsonData = encrypt.decrypt(resp.data)
        AppLogger.e("json++ =>", jsonData)
    }

    private fun onResponseFailure(it: Throwable?) {
        // postValue can be called from any thread, and both values are posted so observers can
        // roll back and read the cause.
        doRevert.postValue(true)
        throwable.postValue(it)
    }

    private fun <T> callApi(onIO: Observable<T>, vararg doSawLoader: Boolean): Observable<T> {
        // When offline, the message is posted at once and the returned Observable fails, so
        // onResponseFailure runs as well and sets doRevert and throwable.
        if (!AppGlobal.isNetworkConnected(mContext)) {
            error.postValue(mContext.getString(R.string.msg_no_internet))
            return Observable.create { emitter -> emitter.tryOnError(Exception(mContext.resources.getString(R.string.msg_no_internet))) }
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        return onIO.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }

    /*
    * Posts the error messages of a failed response and tells whether it failed
    * */
    private fun <T> onStatusFalse(t: T): Boolean {

        if (t is CommonResponse) {
            if (!t.success) {

                // Joins the messages with newlines and no trailing newline; for messages ["a",
                // "b"] the result is "a\nb".
                var errMsg = ""
                val size: Int = t.message.size

                for (i in 0 until size) {
                    errMsg += t.message.get(index = i).toString() + if (i == size - 1) "" else "\n"
                }

                error.postValue(errMsg)
            }

            // Also posts false on success, so observers get a value for every CommonResponse.
            doRevert.postValue(!t.success)
            return !t.success
        }
        // A value that is not a CommonResponse counts as success.
        return false
    }

    private fun getHeaderMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["Accept"] = "application/json"
        // The bearer token is read from preferences each time a request is built.
        map["Authorization"] = "Bearer ${pref.token}"
        return map
    }
}
