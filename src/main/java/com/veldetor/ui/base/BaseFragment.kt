/*
 * Provides a shared base for fragments: services from the application singleton, a counted loading
 * indicator around network calls, shared handling of failed responses, and dialogs that limit
 * actions or offer rewarded ads. A subclass wraps a request with callApi(observable, true), which
 * checks connectivity, counts the call in noOfApiCall and shows the registered loader on the first
 * one. The subscriber then passes the result to onStatusFalse or a sibling, or an error to
 * onResponseFailure with the same true flag, so each finished call decrements the count and the
 * loader hides when the last one ends. Loader, shimmer and swipe views must be registered through
 * the protected setters beforehand. mActivity is set only in onAttach, and the companion callback
 * is shared by every instance.
 */
package com.veldetor.ui.base

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.MutableLiveData
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.pellenex.utility.Encrypt
import com.facebook.ads.InterstitialAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.SetSpinResp
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.entities.DbUserThread
import com.veldetor.ui.FriendDataBaseAction
import com.veldetor.ui.login.LoginActivity
import com.veldetor.ui.messages.ChatActivity
import com.veldetor.ui.search.SearchActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.PermissionUtils
import com.wang.avi.AVLoadingIndicatorView
import com.welvelix.ConnectXmpp
import com.welvelix.MyXMPP
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.dialog_limit_over.*
import org.jetbrains.anko.startActivity
import retrofit2.HttpException

abstract class BaseFragment : Fragment() {

    /**
     * Assigned only in onAttach when the host is a BaseActivity, so callApi, onStatusFalse,
     * onForceUpdate, openChat and the other users throw UninitializedPropertyAccessException
     * before attach or under any other host type.
     */
    lateinit var mActivity: BaseActivity
    var gson: Gson? = null
    private var aviLoader: AVLoadingIndicatorView? = null
    /**
     * The setter is renamed for the JVM because the default name setLoader would clash with the
     * protected setLoader method below, which writes the same backing field.
     */
    var loader: AVLoadingIndicatorView? get() = aviLoader; @JvmName("loaderValue") set(value) { aviLoader = value }
    private var shimmerAnimation: ShimmerFrameLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var disposable: Disposable? = null
    private var isConnected: Boolean = true
    private var fbInterstitialAd: InterstitialAd? = null
    var shake: Animation? = null
    var fab_open: Animation? = null
    var fab_close: Animation? = null
    var scale_in: Animation? = null
    var permissionUtils: PermissionUtils? = null

    /**
     * Built once in onCreate, and only if the fragment already has an activity; the lambda form of
     * showAds uses it without checking initialization.
     */
    private lateinit var ads: Ads
    /**
     * Remembers the callback this fragment registered, so onDestroy clears Ads.onFinishAds only
     * when it still holds this fragment's callback and leaves one registered by another fragment
     * in place.
     */
    private var ownFinishAds: Ads.OnFinishAds? = null
    private var onFailure: OnFailure? = null

    /**
     * Counts in-flight calls that asked for the loader. Example: two calls raise it 0→1 (loader
     * shown) →2; the first response drops it to 1 and the loader stays, and the second drops it to
     * 0 and hides it.
     */
    private var noOfApiCall = 0

    /**
     * The getter gets a JVM name because the explicit getPref() below has the same signature as
     * the default property getter; the same pattern is used for requestInterface, somoDao,
     * nativeAdsLoader and encrypt.
     */
    @get:JvmName("prefLazy")
    val pref: AppPreferencesHelper by lazy { SomoApp.instance.appPreferencesHelper }
    fun getPref(): AppPreferencesHelper = pref
    val xmpp: MyXMPP by lazy { SomoApp.instance.XMPP }
    @get:JvmName("requestInterfaceLazy")
    val requestInterface: RequestInterface by lazy { RequestInterface.create() }
    fun getRequestInterface(): RequestInterface = requestInterface
    @get:JvmName("somoDaoLazy")
    val somoDao: SomoDao by lazy { SomoApp.instance.somoDao }
    fun getSomoDao(): SomoDao = somoDao
    val friendDataBaseAction: FriendDataBaseAction by lazy { FriendDataBaseAction() }
    /**
     * Read eagerly at construction, unlike the lazy somoDao, but it comes from the same
     * application field.
     */
    var chatDao: SomoDao = SomoApp.instance.somoDao
    @get:JvmName("nativeAdsLoaderLazy")
    val nativeAdsLoader: NativeAdsLoader by lazy { NativeAdsLoader(SomoApp.instance) }
    fun getNativeAdsLoader(): NativeAdsLoader = nativeAdsLoader
    /**
     * The !! makes construction of any subclass throw if the application has no worker thread yet.
     */
    var mDbWorkerThread: DbUserThread = SomoApp.instance.thread!!
    var handler: Handler = Handler()
    private val TAG: String = javaClass.canonicalName
    @get:JvmName("encryptLazy")
    val encrypt by lazy {
        Encrypt()
    }
    fun getEncrypt(): Encrypt = encrypt
    /**
     * Application context, so animations and the connectivity check work before the fragment is
     * attached.
     */
    var mContext: Context = SomoApp.instance
    /**
     * Cleared, not disposed, in onAuthFail and onDestroy, so the container can still accept new
     * subscriptions afterwards.
     */
    protected var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        fab_open = AnimationUtils.loadAnimation(mContext, R.anim.fab_open)
        fab_close = AnimationUtils.loadAnimation(mContext, R.anim.fab_close)
        // Only the first onCreate of this instance builds ads; if there is no activity at that
        // point, ads stays uninitialized and showAds(onFinishAd) reports false.
        if (!::ads.isInitialized) {
            activity?.let { activity ->
                ads = Ads(activity)
                // Initialize Unity Ads
                ads.setUpUnity(activity)
            }
        }

    }


    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Only a BaseActivity host is stored and notified, but gson and shake are created for any
        // host.
        if (context is BaseActivity) {
            mActivity = context
            context.onFragmentAttached(TAG, this)
        }
        gson = Gson()
        shake = AnimationUtils.loadAnimation(activity, R.anim.shake)
    }

    override fun onDetach() {
        super.onDetach()
        if (context is BaseActivity) {
            mActivity = context as BaseActivity
            (context as BaseActivity).onFragmentDetached()
        }
    }

    /**
     * Replaces the content of R.id.container with an empty tag and pushes it on the back stack.
     * Passing true first uses commitAllowingStateLoss, which avoids the IllegalStateException of
     * commit after state is saved, at the cost of the transaction possibly not surviving a
     * restore.
     */
    fun showFragments(fragmentActivity: FragmentActivity, fragment: Fragment, vararg allowStateLoss: Boolean) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "").addToBackStack(null)
        if (allowStateLoss.isNotEmpty() && allowStateLoss[0])
            transaction.commitAllowingStateLoss()
        else
            transaction.commit()
    }

    fun showLoader(avi: AVLoadingIndicatorView) {
        avi.visibility = View.VISIBLE
        avi.show()
    }

    fun hideLoader(avi: AVLoadingIndicatorView) {
        // INVISIBLE keeps the view's layout space, unlike stopAnimation, which uses GONE.
        avi.visibility = View.INVISIBLE
        avi.hide()
    }

    /**
     * Rebuilt on every read, so a token stored later in pref is picked up by the next request.
     */
    val headerMap: HashMap<String, Any> @JvmName("headerMapValue") get() = getHeaderMap()
    fun getHeaderMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["Accept"] = "application/json"
        map["Authorization"] = "Bearer " + pref.token
        return map
    }

    /**
     * Throws when called before the view is created or after it is destroyed.
     */
    fun requireView(): View = view!!

    fun sneakerError(activity: Activity, message: String) {
        // Needs mActivity to be initialized, but the dialog itself is shown on the activity passed
        // in.
        if (::mActivity.isInitialized) {
            AppGlobal.alertDialog(activity, message)
        }
    }


    /**
     * A call with exactly one view resolves to the non-vararg showLoader above, so the first
     * branch runs only for two or more views or a spread array. The empty form, used by callApi,
     * drives the registered loader and shimmer.
     */
    fun showLoader(vararg avi: AVLoadingIndicatorView) {
        when {
            avi.isNotEmpty() -> {
                avi[0].visibility = View.VISIBLE
                avi[0].show()
            }
            else -> {
                aviLoader?.visibility = View.VISIBLE
                aviLoader?.show()
                startAnimation(shimmerAnimation)
            }
        }
    }

    fun hideLoader(vararg avi: AVLoadingIndicatorView) {
        when {
            avi.isNotEmpty() -> {
                avi[0].hide()
                avi[0].visibility = View.INVISIBLE
            }
            else -> {
                aviLoader?.hide()
                aviLoader?.visibility = View.INVISIBLE
                stopAnimation(shimmerAnimation)
                // Also ends a pull-to-refresh gesture, which showLoader never starts.
                swipeRefresh?.isRefreshing = false
            }
        }
    }

    protected fun setLoader(avi: AVLoadingIndicatorView?) {
        aviLoader = avi
    }

    protected fun setShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerAnimation = shimmerFrameLayout
    }

    protected fun setSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefresh = swipeRefreshLayout
    }

    /**
     * Does not subscribe. The caller subscribes and must report completion through onStatusFalse,
     * onStatusFalseNoMessage, onStatusFalseAppModule or onResponseFailure with the same flag. The
     * return type is nullable, but every path returns an observable.
     */
    protected fun <T> callApi(observable: Observable<T>, vararg doSawLoader: Boolean):
            Observable<T>? {
        if (!AppGlobal.isNetworkConnected(mContext)) {
            AppGlobal.alertDialog(mActivity, resources.getString(R.string.msg_no_internet))
            // Offline, the count is not raised, and the returned observable signals onError right
            // away; a matching decrement later is harmless because onResponse clamps the count at
            // zero.
            return Observable.create<T> { it.tryOnError(Exception(mContext.resources.getString(R.string.msg_no_internet))) }
        }
        if (doSawLoader.isNotEmpty() && doSawLoader[0]) {
            noOfApiCall++
            if (noOfApiCall == 1) {
                showLoader()
            }
        }
        // subscribeOn moves the upstream work to the IO scheduler wherever it appears in the
        // chain, while observeOn delivers results on the main thread.
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    private fun onResponse() {
        noOfApiCall--
        if (noOfApiCall <= 0) {
            noOfApiCall = 0
            hideLoader()
        }
    }

    /**
     * Non-HTTP errors are only logged. 402 and 503 show their blocking dialogs without notifying
     * the OnFailure listener, while 401 and all other HTTP codes pass the code to it.
     */
    protected fun onResponseFailure(throwable: Throwable, vararg doHideLoader: Boolean) {
        if (doHideLoader.isNotEmpty() && doHideLoader[0]) {
            onResponse()
        }

        AppLogger.e("onResponseFailure", throwable.message ?: "")

        if (throwable is HttpException) {
            AppLogger.e("response code", throwable.code().toString())
            when {
                throwable.code() == 401 -> {
                    onAuthFail()
                    onFailure?.onFailure(throwable.code())
                }
                throwable.code() == 402 ->
                    onForceUpdate()
                throwable.code() == 503 -> //Server is under maintainace
                    onUnderMaintenance()
                else ->
                    onFailure?.onFailure(throwable.code())
            }
        }
    }

    /**
     * Returns true when the caller should stop, meaning the response is a CommonResponse with
     * success false, after showing its message lines in an alert; any other type returns false and
     * shows nothing.
     */
    protected fun <T> onStatusFalse(t: T, vararg doSawLoader: Boolean): Boolean {
        if (doSawLoader.isNotEmpty() && doSawLoader[0]) {
            noOfApiCall--
            if (noOfApiCall <= 0) {
                noOfApiCall = 0
                hideLoader()
            }
        }
        if (t is CommonResponse) {
            if (!t.success) {
                var message = ""
                val size = t.message.size
                for (i in 0 until size)
                    // Joins lines with newlines, skipping one after the last, e.g. ["a", "b"]
                    // becomes "a\nb"; an empty list gives an empty alert.
                    message += """${t.message[i]}${if (i == t.message.size - 1) "" else "\n"}"""
                AppGlobal.alertDialog(mActivity, message)
            }
            return !t.success
        }
        return false
    }
    /**
     * For CommonRespAppModule only a success value of 1 counts as success; 0 or any other value
     * shows the message and returns true.
     */
    protected fun <T> onStatusFalseAppModule(t: T, vararg doSawLoader: Boolean): Boolean {
        if (doSawLoader.isNotEmpty() && doSawLoader[0]) {
            noOfApiCall--
            if (noOfApiCall <= 0) {
                noOfApiCall = 0
                hideLoader()
            }
        }
        if (t is CommonRespAppModule) {
            if (t.success != 1) {
                AppGlobal.alertDialog(activity, t.message)
            }
            return t.success != 1
        }
        return false
    }
    /**
     * Same counting and result as onStatusFalse, but without any dialog.
     */
    protected fun <T> onStatusFalseNoMessage(t: T, vararg doSawLoader: Boolean): Boolean {
        if (doSawLoader.isNotEmpty() && doSawLoader[0]) {
            noOfApiCall--
            if (noOfApiCall <= 0) {
                noOfApiCall = 0
                hideLoader()
            }
        }
        if (t is CommonResponse) {
            return !t.success
        }
        return false
    }

    private fun onForceUpdate() {
        try {
            val dialog = Dialog(mActivity)
            // requestFeature has to run before setContentView, which would otherwise throw; the
            // try block logs that and any other failure instead of crashing.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_app_update)
            dialog.window!!.attributes.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(false)

            val tvFindFriend = dialog.findViewById<TextView>(R.id.tvUpdateNow)
            tvFindFriend.setOnClickListener {
                try {
                    // Opens the store app page first and falls back to the web page when no
                    // activity can handle the market scheme.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + mActivity.packageName)))
                }
            }
            // This is the activity's setLayoutParams, not the one in this fragment.
            mActivity.setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {
            AppLogger.e("onForceUpdate", e)
        }
    }

    private fun onUnderMaintenance() {
        try {
            val dialog = Dialog(mActivity)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_under_maintenance)
            dialog.window!!.attributes.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(false)

            val tvFindFriend = dialog.findViewById<TextView>(R.id.tvUnderMaintenenanceOk)
            tvFindFriend.setOnClickListener {
                // Closes every activity in the task, so the user cannot get past the maintenance
                // notice.
                mActivity.finishAffinity()
            }
            mActivity.setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {
            AppLogger.e("onUnderMaintenance", e)
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setOnFail(onFailure: OnFailure) {
        this.onFailure = onFailure
    }

    private fun onAuthFail() {
        // Clearing first drops pending subscriptions so their responses are not delivered after
        // logout. The current activity is not finished here.
        mCompositeDisposable.clear()
        pref.setLogin(false)
        mActivity.startActivity<LoginActivity>()
    }

    fun startAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.let {
            it.visibility = View.VISIBLE
            it.startShimmer()
        }
    }

    fun stopAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.let {
            // GONE collapses the shimmer's space once loading ends.
            it.visibility = View.GONE
            it.stopShimmer()
        }
    }

    fun loadNativeAds(){
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
        // Identity check, so only the callback this fragment registered is removed from the shared
        // Ads field.
        if (Ads.onFinishAds === ownFinishAds)
            Ads.onFinishAds = null
        ownFinishAds = null
        // The shared companion callback is swapped for a no-op so it stays initialized but no
        // longer holds this fragment's callback.
        onFinishAds = object : Ads.OnFinishAds {
            override fun onFinishAds(b: Boolean) {}
        }
    }

    fun initXMPP(fragmentActivity: FragmentActivity) {
        // Starts the connection service only when not connected, so repeated calls while connected
        // do nothing.
        if (!xmpp.isConnected()) {
            fragmentActivity.startService(Intent(fragmentActivity, ConnectXmpp::class.java))
        }
    }

    protected fun updateWallet() {
    }

    private fun onUpdateWallet(resp: CommonResponse) {
        // Passing true decrements the call count, so this must pair with a callApi made with true.
        // The payload is decrypted before parsing, and the wallet is stored only when present.
        if (!onStatusFalse(resp, true)) {
            val spinResp = Gson().fromJson<SetSpinResp>(encrypt.decrypt(resp.data), SetSpinResp::class.java)
            spinResp.wallet?.let { pref.setWalletCoin(it, true) }
        }
    }

    fun openChat(id: String, name: String, avatar: String){
        try {
            val bundle = HashMap<String, Any>()
            // Keys come from string resources, so the receiving screen must read them with the
            // same resources; the map travels as one extra under "EXTRA".
            bundle[getString(R.string.id)] = id
            bundle[getString(R.string.name)] = name
            bundle[getString(R.string.avatar)] = avatar

            mActivity.startActivity<ChatActivity>("EXTRA" to bundle )
        }catch (e : Exception){
            Log.e("exception", e.message)
        }
    }
    /**
     * Publishes a new Bundle copy on RxBus, so later changes to the local bundle do not reach
     * subscribers.
     */
    fun notifyData(type: String, id: String) {
        val bundle = Bundle()
        bundle.putString("notify_type", type)
        bundle.putString("userId", id)
        RxBus.publish(Bundle(bundle))
    }

    fun setLayoutParams(dialog: Dialog) {
        val params = WindowManager.LayoutParams()
        // Copies the current window attributes first so only width and height change. With the
        // transparent background set by callers, the layout decides what is visible.
        params.copyFrom(dialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
    }

    fun limitOverAndEarnDialog(type: String, limit: Int, function: () -> Unit) {
        // Runs the task directly unless the count is a positive multiple of limit. Example with
        // limit 5: counts 0 to 4 run and increment, count 5 shows the dialog, and because it does
        // not increment, every later call shows it again until an ad resets the count. limit must
        // be non-zero; this check is outside the try block, so the division error is not caught.
        if (pref.getTaskCount(type) == 0 || pref.getTaskCount(type) % limit != 0) {
            function()
            pref.addTaskCount(type)
            return
        }
        try {
            // No context means the fragment is detached, so neither the dialog nor the task runs.
            if (context == null)
                return
            val dialog = Dialog(context)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_limit_over)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(false)
            dialog.tvAlertTitle.text = getString(R.string.limit_title, type)
            dialog.tvFindFriend.text = getString(R.string.watchads)
            // Matches "Comment" and "Like" by exact case; every other type falls back to the post
            // message.
            dialog.tvAlertMessage.text = when (type) {
                "Comment" -> getString(R.string.comment_limit_by_ads)
                "Like" -> getString(R.string.like_limit_by_ads)
                else -> getString(R.string.post_limit_by_ads)
            }
            dialog.tvFindNotNow.setOnClickListener { dialog.dismiss() }
            // Watching a rewarded ad runs the task and resets its count
            dialog.tvFindFriend.setOnClickListener {
                try {
                    (activity as BaseActivity).showRewardedAds(object : Ads.OnFinishAds{
                        override fun onFinishAds(b: Boolean) {
                            if (b) {
                                function()
                                pref.resetTaskCount(type)
                            }
                        }
                    })
                } catch (e: Exception) {
                    AppLogger.e("Frag showRewardedAds", e)
                }
                dialog.dismiss()
            }

            setLayoutParams(dialog)
            dialog.show()
            AppLogger.e("dialog.show", "dialog.show")
        } catch (e: Exception) {
            AppLogger.e("dialog.show", e)
        }
    }

    /**
     * Unlike limitOverAndEarnDialog, it offers no ad and does not run the task; its button opens
     * SearchActivity. Types here are lowercase ("comment", "share"), and anything else gets the
     * like message.
     */
    protected fun limitOverDialog(type: String){
        try {
            // No dialog when the fragment has no activity.
            activity?.let { activity ->
                val dialog = Dialog(activity)
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_limit_over)
                dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
                dialog.setCanceledOnTouchOutside(false)
                dialog.tvAlertTitle.text = activity.getString(R.string.limit_title, type)
                dialog.tvAlertMessage.text = when(type){
                    "comment" -> activity.getString(R.string.comment_limit)
                    "share" -> activity.getString(R.string.share_limit)
                    else -> activity.getString(R.string.like_limit)
                }

                dialog.tvFindFriend.setOnClickListener {
                    dialog.dismiss()
                    activity.startActivity<SearchActivity>()
                }

                dialog.tvFindNotNow.setOnClickListener {
                    dialog.dismiss()
                }

                setLayoutParams(dialog)
                dialog.show()
            }
        }catch (e: Exception) {
            AppLogger.e("dialog.show", e)
        }
    }

    fun showAds(onFinishAd: Ads.OnFinishAds, vararg doShowAds: Boolean) {
        // Stored in both the shared companion field and ownFinishAds so onDestroy can tell whether
        // it is still this fragment's callback.
        onFinishAds = onFinishAd
        ownFinishAds = onFinishAd
        // An explicit false first flag reports false immediately without showing an ad. If ads
        // exists but there is no activity, the callback is never invoked.
        if(doShowAds.isNotEmpty() && !doShowAds[0]) {
            onFinishAds.onFinishAds(false)
            return
        }
        if (::ads.isInitialized) {
            activity?.let {
                // The spread forwards the same flags to Ads.
                ads.showAds(it, onFinishAd, doShowAds = *doShowAds)
                return
            }
        } else {
            onFinishAds.onFinishAds(false)
        }
    }
    /**
     * Wraps the lambda as an Ads.OnFinishAds and passes the fragment itself to Ads. It requires
     * ads to have been initialized in onCreate; otherwise it throws.
     */
    protected fun showAds(function: (Boolean) -> Unit, vararg doShowAds: Boolean) {
      onFinishAds = object : Ads.OnFinishAds {
            override fun onFinishAds(b: Boolean) = function(b)
        }
        ownFinishAds = onFinishAds
        if(doShowAds.isNotEmpty() && !doShowAds[0]) {
            onFinishAds.onFinishAds(false)
            return
        }
        ads.showAds(this, onFinishAds, doShowAds = *doShowAds)
    }

    /**
     * Receives the HTTP code for 401 and for any code other than 402 and 503.
     */
    interface OnFailure {
        fun onFailure(responseCode: Int)
    }

    /**
     * Declares the two calls made on the BaseActivity host in onAttach and onDetach.
     */
    interface Callback {
        fun onFragmentAttached(tag: String, fragment: Fragment)

        fun onFragmentDetached()
    }
    companion object {
        private val isUnityAdsReady = MutableLiveData<Boolean>()
        /**
         * Shared by every BaseFragment. It holds the callback from the latest showAds call in any
         * instance until onDestroy swaps in a no-op.
         */
        private lateinit var onFinishAds: Ads.OnFinishAds
        private var isRewarded = false
    }
}
