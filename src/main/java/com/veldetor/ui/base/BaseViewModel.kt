/*
 * Shared base for the app's view models: lazily built helpers for network, encryption,
 * preferences and the friend cache, and the same callApi / onStatusFalse / onResponseFailure
 * round trip that BaseActivity and BaseFragment have. A view model has no window, so server
 * messages go to errorMessage (observed by the screen) instead of a dialog, and the loader that
 * callApi(…, true) counts is the shimmer layout registered with setShimmerAnimation.
 * Members are reachable both as properties (encrypt) and as getters (getEncrypt()), since
 * subclasses use both forms.
 */
package com.veldetor.ui.base

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Bundle
import android.view.View

import com.pellenex.utility.Encrypt
import com.facebook.shimmer.ShimmerFrameLayout
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.ui.FriendDataBaseAction
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    @get:JvmName("requestInterfaceLazy")
    val requestInterface: RequestInterface by lazy { RequestInterface.create() }

    @get:JvmName("encryptLazy")
    val encrypt: Encrypt by lazy { Encrypt() }

    @get:JvmName("prefLazy")
    val pref: AppPreferencesHelper by lazy { SomoApp.getInstance().appPreferencesHelper }

    val friendDataBaseAction: FriendDataBaseAction by lazy { FriendDataBaseAction() }

    var mContext: Context = SomoApp.getInstance()

    /** Cleared in onCleared, so every call added here ends with the view model. */
    val mCompositeDisposable = CompositeDisposable()

    /** The current list load; a new one replaces (and disposes) the previous one. */
    @JvmField
    var subscription: Disposable? = null

    /** Server messages and failures for the screen to show; subclasses may give their own. */
    open val errorMessage: MutableLiveData<String> = MutableLiveData()

    /** Headers for authenticated requests, built from the stored token on each read. */
    val headerMap: HashMap<String, Any>
        @JvmName("headerMapValue") get() = getHeaderMap()

    private var shimmerAnimation: ShimmerFrameLayout? = null

    /** Calls started with the loader flag and not yet answered. */
    private var noOfApiCall = 0

    fun getRequestInterface(): RequestInterface = requestInterface

    fun getEncrypt(): Encrypt = encrypt

    fun getPref(): AppPreferencesHelper = pref

    fun getHeaderMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["Accept"] = "application/json"
        map["Authorization"] = "Bearer " + pref.token
        return map
    }

    fun setSubscription(disposable: Disposable) {
        if (subscription !== disposable) subscription?.dispose()
        subscription = disposable
    }

    protected fun setShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerAnimation = shimmerFrameLayout
    }

    /**
     * Offline, the no-internet message goes to errorMessage and the returned observable fails at
     * once; otherwise work runs on io with results on the main thread. isShowError marks a call
     * the user waits for: it is counted, the shimmer shows from the first one, and the failure
     * handler (given the same flag) reports its error.
     */
    protected fun <T> callApi(observable: Observable<T>, isShowError: Boolean = false): Observable<T>? {
        if (!AppGlobal.isNetworkConnected(mContext)) {
            errorMessage.postValue(mContext.resources.getString(R.string.msg_no_internet))
            return Observable.create { it.tryOnError(Exception(mContext.resources.getString(R.string.msg_no_internet))) }
        }
        if (isShowError) {
            noOfApiCall++
            if (noOfApiCall == 1) startAnimation(shimmerAnimation)
        }
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /** The same as callApi(this, …), for call chains. */
    @JvmName("callApiOn")
    protected fun <T> Observable<T>.callApi(isShowError: Boolean = false): Observable<T>? =
            this@BaseViewModel.callApi(this, isShowError)

    private fun onResponse() {
        noOfApiCall--
        if (noOfApiCall <= 0) {
            noOfApiCall = 0
            stopAnimation(shimmerAnimation)
        }
    }

    /**
     * True when the caller should stop: a CommonResponse with success false, whose messages
     * (joined one per line) are posted to errorMessage.
     */
    protected fun <T> onStatusFalse(t: T?): Boolean = onStatusFalse(t, false)

    protected open fun <T> onStatusFalse(t: T?, isShowError: Boolean): Boolean {
        if (isShowError) onResponse()
        if (t is CommonResponse) {
            if (!t.success) {
                var errorMsg = ""
                t.message.forEachIndexed { index, s ->
                    errorMsg += s + if (index == t.message.size - 1) "" else "\n"
                }
                errorMessage.postValue(errorMsg)
            }
            return !t.success
        }
        return false
    }

    /** Same check as onStatusFalse without posting a message. */
    protected fun <T> onStatusFalseNoMsg(t: T?): Boolean = onStatusFalseNoMsg(t, false)

    protected open fun <T> onStatusFalseNoMsg(t: T?, isShowError: Boolean): Boolean {
        if (isShowError) onResponse()
        return t is CommonResponse && !t.success
    }

    /**
     * Error handler for callApi subscriptions, with the flag the call was started with: true
     * ends its count and posts its error to errorMessage. A 401 drops pending calls and marks the
     * user logged out.
     */
    protected fun onResponseFailure(throwable: Throwable?) = onResponseFailure(throwable, false)

    protected fun onResponseFailure(throwable: Throwable?, isShowError: Boolean) {
        if (isShowError) {
            onResponse()
            throwable?.message?.let { errorMessage.postValue(it) }
        }
        AppLogger.e("onResponseFailure", throwable?.message ?: "")
        if (throwable is HttpException) {
            AppLogger.e("response code", "" + throwable.code())
            if (throwable.code() == 401) {
                mCompositeDisposable.clear()
                pref.setLogin(false)
            }
        }
    }

    /** Tells the open screens (RxBus listeners of Bundle) that something changed for a user. */
    fun notifyData(type: String, id: String) {
        val bundle = Bundle()
        bundle.putString("notify_type", type)
        bundle.putString("userId", id)
        RxBus.publish(Bundle(bundle))
    }

    fun startAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.visibility = View.VISIBLE
        shimmerFrameLayout?.startShimmer()
    }

    fun stopAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.visibility = View.GONE
        shimmerFrameLayout?.stopShimmer()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        mCompositeDisposable.clear()
    }
}
