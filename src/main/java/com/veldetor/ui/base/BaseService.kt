/*
 * Gives Android services shared networking tools: an API client, preferences, a DAO, a disposable
 * container and an encryption helper, each built lazily on first access. Subclasses pass a request
 * through callApi, which checks connectivity and sets up threading. They then test each result
 * with onStatusFalse or onStatusFalseNoMsg and send errors to onResponseFailure. User-facing
 * errors are posted to the errorMessage LiveData, while HTTP codes go to an optional OnFailure
 * listener set with setOnFail. The shimmer helpers switch a loading placeholder's visibility and
 * animation.
 */
package com.veldetor.ui.base

import android.app.Service
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.view.View

import com.pellenex.utility.Encrypt
import com.facebook.shimmer.ShimmerFrameLayout
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

abstract class BaseService : Service() {

    /**
     * Subclasses may never assign this, so onTaskRemoved checks isInitialized before disposing to
     * avoid an UninitializedPropertyAccessException.
     */
    protected lateinit var subscription: Disposable

    val requestInterface: RequestInterface by lazy { RequestInterface.create() }

    /**
     * Preferences and DAO come from the SomoApp singleton when first read, so the application
     * instance must already exist.
     */
    val pref: AppPreferencesHelper by lazy { SomoApp.getInstance().appPreferencesHelper }

    val somoDao: SomoDao by lazy { SomoApp.getInstance().somoDao }

    val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    val mContext: Context by lazy { SomoApp.getInstance().applicationContext }


    val encrypt: Encrypt by lazy { Encrypt() }

    private var onFailure: OnFailure? = null
    open val errorMessage = MutableLiveData<String>()
    private var shimmerAnimation: ShimmerFrameLayout? = null

    override fun onTaskRemoved(rootIntent: Intent?) {
        if (::subscription.isInitialized)
            subscription.dispose()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Builds a new map on each call and reads pref.token each time, so a changed token is picked
     * up by the next request.
     */
    fun getHeaderMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map.put("Accept", "application/json")
        map.put("Authorization", "Bearer " + pref.token)
        return map
    }

    // When offline, posts the no-internet message and returns an observable that fails immediately
    protected fun <T : Any> callApi(observable: Observable<T>, vararg doSawLoader: Boolean): Observable<T>? {

        if (!AppGlobal.isNetworkConnected(mContext)) {

            errorMessage.postValue(mContext.resources.getString(R.string.msg_no_internet))

            return Observable.create { it.tryOnError(Exception(mContext.resources.getString(R.string.msg_no_internet))) }
        }

        // subscribeOn runs the upstream work on the IO pool, and observeOn delivers results on the
        // main thread so subscribers can update views.
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

    }


    protected fun <T> onStatusFalse(t: T, vararg doHideLoader: Boolean): Boolean {

        if (t is CommonResponse) {

            if (!t.success) {
                var s: String? = ""
                // Joins the messages with a newline between them but none after the last, so
                // ["a","b"] gives "a\nb"; an empty list posts an empty string.
                for (i in 0..t.message.size - 1) {
                    s += t.message.get(i) + (if (i == t.message.size - 1) "" else "\n")
                }

                errorMessage.postValue(s)
            }

            // True means the call failed and the caller should stop; values that are not a
            // CommonResponse always return false.
            return !t.success
        }
        return false
    }

    /**
     * Same failure check as onStatusFalse, but posts nothing to errorMessage.
     */
    protected fun <T> onStatusFalseNoMsg(t: T): Boolean {
        if (t is CommonResponse) {
            return !t.success
        }
        return false
    }

    protected fun onResponseFailure(throwable: Throwable, vararg doHideLoader: Boolean) {

        AppLogger.e("onResponseFailure", throwable.message ?: "")

        // Only HTTP errors are dispatched; any other throwable is just logged.
        if (throwable is HttpException) {
            val e = throwable
            AppLogger.e("response code", "" + e.code())

            // On 401 the session is reset before the listener is told. 402 and 403 go only to
            // their private handlers and never reach the listener.
            if (e.code() == 401) {
                onAuthFail()
                onFailure?.onFailure(e.code())
            } else if (e.code() == 402) {
                onForceUpdate()
            } else if (e.code() == 403) {
                onUnderMaintenance()
            } else
                onFailure?.onFailure(e.code())

        }
    }

    fun setOnFail(onFailure: OnFailure) {
        this.onFailure = onFailure
    }

    interface OnFailure {
        fun onFailure(responseCode: Int)
    }

    private fun onForceUpdate() {

    }

    private fun onUnderMaintenance() {

    }

    /**
     * clear disposes every tracked subscription but keeps the container usable for later ones.
     */
    private fun onAuthFail() {
        mCompositeDisposable.clear()
        pref.setLogin(false)
    }

    protected fun setShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        this.shimmerAnimation = shimmerFrameLayout
    }

    fun startAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        // With a null layout both calls do nothing.
        shimmerFrameLayout?.visibility = (View.VISIBLE)
        shimmerFrameLayout?.startShimmer()
    }

    fun stopAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.visibility = (View.GONE)
        shimmerFrameLayout?.stopShimmer()
    }


}
