/*
 * Shared base for the app's screens: every activity built on it gets lazily created helpers for
 * network, database, preferences, ads, chat and animations, plus common dialogs and sharing flows.
 * Network calls go through callApi, which checks connectivity, counts calls that want the loader,
 * and moves work to the io scheduler with results on the main thread. Callers then report back
 * through onStatusFalse, onStatusFalseAppModule, onStatusFalseNoMsg or onResponseFailure, which
 * lower that same counter and hide the loader when it reaches zero. HTTP failures are routed to
 * logout, forced-update or maintenance dialogs by status code. Referral sharing needs
 * setUpBranchForCreateLink to run first, because the link methods read the fields it fills.
 */
package com.veldetor.ui.base

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.arch.lifecycle.MutableLiveData
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.NotificationCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.pellenex.utility.Encrypt
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.db.SomoDao
import com.veldetor.data.network.RequestInterface
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.MaintenanceResponse
import com.veldetor.data.network.model.SetSpinResp
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.entities.ChatData
import com.veldetor.entities.DbUserThread
import com.veldetor.entities.Discussion
import com.veldetor.ui.FriendDataBaseAction
import com.veldetor.ui.login.LoginActivity
import com.veldetor.ui.messages.ChatActivity
import com.veldetor.ui.scratch.ScratchRewardActivity
import com.veldetor.ui.search.SearchActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader
import com.veldetor.utils.PermissionUtils
import com.unity3d.ads.UnityAds
import com.wang.avi.AVLoadingIndicatorView
import com.welvelix.ConnectXmpp
import com.welvelix.MyXMPP

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Random

import org.jetbrains.anko.startActivity

import retrofit2.HttpException

/**
 * Abstract base that every screen extends; it also acts as the BaseFragment.Callback for attached
 * fragments, with empty default handlers.
 */
@Suppress("ClickHandle")
abstract class BaseActivity : AppCompatActivity(), BaseFragment.Callback {

    /**
     * Created once in onCreate; calling any ad method before onCreate throws because this is still
     * uninitialized.
     */
    lateinit var ads: Ads
    /**
     * All lazy helpers are built from the application instance rather than this activity, so they
     * do not hold a reference to the screen.
     */
    @get:JvmName("requestInterfaceLazy")
    val requestInterface: RequestInterface
            by lazy { RequestInterface.create() }
    fun getRequestInterface(): RequestInterface = requestInterface

    @get:JvmName("somoDaoLazy")
    val somoDao: SomoDao by lazy { SomoApp.getInstance().somoDao }
    fun getSomoDao(): SomoDao = somoDao

    @get:JvmName("encryptLazy")
    val encrypt: Encrypt
            by lazy { Encrypt() }
    fun getEncrypt(): Encrypt = encrypt

    /**
     * Backs the login flag, token, user profile, scratch timing and task counters used throughout
     * this class.
     */
    @get:JvmName("prefLazy")
    val pref: AppPreferencesHelper by lazy { SomoApp.getInstance().appPreferencesHelper }
    fun getPref(): AppPreferencesHelper = pref

    val nativeAdsLoader: NativeAdsLoader by lazy {
        NativeAdsLoader(SomoApp.getInstance())
    }

    val friendDataBaseAction: FriendDataBaseAction by lazy { FriendDataBaseAction() }

    val xmpp: MyXMPP by lazy { SomoApp.instance.XMPP }

    /**
     * Tag to check class name
     * Handler to run app on UI thread
     */
    var tag: String = javaClass.canonicalName ?: ""
    /**
     * Set through setOnFail; told the HTTP code of every HttpException before the 401/402/503
     * handling runs.
     */
    private var onFailure: OnFailure? = null
    /**
     * Created during construction, so it is bound to the Looper of the thread that builds the
     * activity.
     */
    var handler: Handler = Handler()
    private var isConnected = true

    /**
     * Each animation is loaded on first use and then reused for the life of this activity
     * instance.
     */
    @get:JvmName("shakeLazy")
    val shake: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.shake) }
    fun getShake(): Animation = shake
    val top_to_bottom: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.top_to_bottom) }
    val top_to_bounce: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.top_to_bounce) }
    val bottom_to_top: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.bottom_to_top) }
    @get:JvmName("left_to_rightLazy")
    val left_to_right: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.left_to_right) }
    fun getLeft_to_right(): Animation = left_to_right
    @get:JvmName("right_to_leftLazy")
    val right_to_left: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.right_to_left) }
    fun getRight_to_left(): Animation = right_to_left
    val fade_in: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.fade_in) }
    val fade_out: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.fade_out) }
    val slide_up: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.slide_up) }
    val slide_down: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.slide_down) }
    val scale_in: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.scale_in) }
    val anim_bounce_scale: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.anim_bounce_scale) }
    val fab_open: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.fab_open) }
    val fab_close: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.fab_close) }
    val slide_out_bottom: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.slide_out_bottom) }
    val logo_anim: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.logo_anim) }
    val rotate: Animation by lazy { AnimationUtils.loadAnimation(SomoApp.getInstance(), R.anim.rotate) }

    /**
     * Assigned in init to the application instance, so resources read through it come from the
     * application context.
     */
    @get:JvmName("mContextValue")
    lateinit var mContext: Context
    fun getMContext(): Context = mContext
    lateinit var chatDao: SomoDao
    lateinit var mDbWorkerThread: DbUserThread

    /** Disposable to use for disposing the Observable. */
    lateinit var disposable: Disposable

    /**
     * Number of calls started through callApi with the loader flag that have not yet been
     * answered; the loader is shown on the 0 to 1 step and hidden when it falls back to 0 or
     * below.
     */
    private var noOfApiCall: Int = 0
    private var swipeRefresh: SwipeRefreshLayout? = null

    private var shimmerAnimation: ShimmerFrameLayout? = null

    /**
     * Default loader used by showLoader and hideLoader when no indicator is passed; logoutDialog
     * replaces it.
     */
    var aviLoader: AVLoadingIndicatorView? = null
    var loader: AVLoadingIndicatorView? get() = aviLoader; @JvmName("loaderValue") set(value) { aviLoader = value }

    /**
     * Null until onCreate runs.
     */
    @get:JvmName("gsonValue")
    var gson: Gson? = null
    fun getGson(): Gson? = gson

    /**
     * Holds the subscriptions made in this class; onAuthFail clears it, which disposes every
     * pending call.
     */
    var mCompositeDisposable = CompositeDisposable()
        protected set

    /**
     * Runs at construction, before onCreate; the non-null assertion throws if the application's
     * thread has not been set.
     */
    init {
        mContext = SomoApp.getInstance()
        chatDao = SomoApp.getInstance().somoDao
        mDbWorkerThread = SomoApp.getInstance().thread!!
    }

    /**
     * Transitions are turned off, Ads is set up once per instance, then the scratch reward
     * notification may be posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        gson = Gson()
        // The check keeps a re-run of onCreate on the same instance from replacing an existing Ads
        // object.
        if (!::ads.isInitialized) {
            ads = Ads(this)
            ads.setUpUnity(this)
        }

        AppLogger.e("Scratch", "time = " + pref.scratchTime + "  current_time = " + AppGlobal.getCurrentDateInMilli() + "  Term = " + pref.scratchTerm)

        // Only when the stored scratch time is in the past and scratchTerm is 0; any non-zero
        // scratchTerm keeps this branch from running.
        if (pref.scratchTime < AppGlobal.getCurrentDateInMilli() && pref.scratchTerm == 0) {
            AppLogger.e("Scratch", "isInitialized = " + UnityAds.isInitialized() + "   isReady = " + UnityAds.isReady())
            // The notification is posted only if some rewarded ad is ready to play, from either
            // Unity Ads or the Ads object's rewarded video.
            if (UnityAds.isInitialized() && UnityAds.isReady() || ads.mRewardedVideoAd?.isLoaded == true) {
                setNotification()
                pref.scratchTime = AppGlobal.getCurrentDateInMilli()
                // nextInt(6) yields 0 to 5, so after a notification the branch runs again only
                // when the stored term is 0.
                pref.scratchTerm = Random().nextInt(6)
            }
        }
    }

    /**
     * Posts a notification that opens ScratchRewardActivity when tapped.
     */
    private fun setNotification() {
        val intent = Intent(applicationContext, ScratchRewardActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, replacing its extras
        // instead of creating a new one.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val mBuilder = NotificationCompat.Builder(applicationContext)
        // The second setDefaults call replaces the first, so the notification uses sound and
        // lights only.
        mBuilder.
                setAutoCancel(true).
                setDefaults(Notification.DEFAULT_ALL).
                setWhen(System.currentTimeMillis()).
                setSmallIcon(R.drawable.ic_stat_name).
                setTicker("").
                setContentTitle(resources.getString(R.string.scratch_now)).
                setContentText(resources.getString(R.string.scratch_notification)).
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS).
                setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id of 1 means a new scratch notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1, mBuilder.build())
    }

    /**
     * Shared by all activities: whichever screen last asked for an ad owns the finish callback.
     */
    companion object {
        /**
         * Reset to false each time a rewarded ad is requested.
         */
        private val isUnityAdsReady = MutableLiveData<Boolean>()
        var onFinishAds: Ads.OnFinishAds? = null

    }


    private var fbInterstitialAd: com.facebook.ads.InterstitialAd? = null
    private var adMobInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    private var mRewardedVideoAd: RewardedVideoAd? = null
    /**
     * Filled by setUpBranchForCreateLink; createLink, sendWhatsAppMessage and createInviteLink
     * throw if it has not run.
     */
    lateinit var branchUniversalObject: BranchUniversalObject
    lateinit var linkProperties: LinkProperties

    var permissionUtils: PermissionUtils? = null

    private var ownFinishAds: Ads.OnFinishAds? = null

    /**
     * Only the single disposable field is disposed here; subscriptions in mCompositeDisposable
     * keep running while paused.
     */
    override fun onPause() {
        super.onPause()
        if (::disposable.isInitialized)
            disposable.dispose()
    }

    override fun onDestroy() {
        if (onFinishAds === ownFinishAds)
            onFinishAds = null
        if (Ads.onFinishAds === ownFinishAds)
            Ads.onFinishAds = null
        ownFinishAds = null
        super.onDestroy()
    }

    fun sneakerError(activity: Activity, message: String) {
        AppGlobal.alertDialog(activity, message)
    }

    /**
     * Headers for authenticated requests, built from the stored token each time, e.g. token "abc"
     * gives "Bearer abc".
     */
    val headerMap: HashMap<String, Any> @JvmName("headerMapValue") get() = getHeaderMap()
    fun getHeaderMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["Accept"] = "application/json"
        map["Authorization"] = "Bearer " + pref.token
        return map
    }

    protected fun setShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerAnimation = shimmerFrameLayout
    }

    protected fun setSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefresh = swipeRefreshLayout
    }

    /**
     * With an indicator argument only the first one is shown; with none, the registered default
     * loader and the shimmer layout are started.
     */
    fun showLoader(vararg avi: AVLoadingIndicatorView) {
        if (avi.isNotEmpty()) {
            avi[0].visibility = View.VISIBLE
            avi[0].show()
        } else {
            aviLoader?.visibility = View.VISIBLE
            aviLoader?.show()
            startAnimation(shimmerAnimation)
        }
    }

    /**
     * Mirrors showLoader; INVISIBLE keeps the indicator's layout space, while stopAnimation sets
     * the shimmer layout to GONE.
     */
    fun hideLoader(vararg avi: AVLoadingIndicatorView) {
        if (avi.isNotEmpty()) {
            avi[0].hide()
            avi[0].visibility = View.INVISIBLE
        } else {
            aviLoader?.hide()
            aviLoader?.visibility = View.INVISIBLE
            stopAnimation(shimmerAnimation)
        }
    }

    protected fun setLoader(avi: AVLoadingIndicatorView?) {
        aviLoader = avi
    }

    /**
     * Returns the observable set to work on the io scheduler with results on the main thread; the
     * caller still has to subscribe and keep the disposable.
     */
    fun <T> callApi(observable: Observable<T>, vararg doSawLoader: Boolean): Observable<T>? {
        // Offline, a dialog is shown and an observable that fails at once is returned, without
        // touching the loader counter; a later onResponseFailure(…, true) then drops it to -1 and
        // clamps it back to 0.
        if (!AppGlobal.isNetworkConnected(this)) {
            AppGlobal.alertDialog(this, resources.getString(R.string.msg_no_internet))
            return Observable.create { it.tryOnError(Exception(mContext.resources.getString(R.string.msg_no_internet))) }
        }
        // Only an explicit true first flag counts this call; false or no flag leaves the loader
        // alone.
        if (doSawLoader.isNotEmpty()) {
            if (doSawLoader[0]) {
                noOfApiCall++
                if (noOfApiCall == 1)
                    showLoader()
            }
        }
        // Example: two calls with true raise the counter to 2 and show the loader once; it stays
        // until both responses have been handled.
        return observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }

    /**
     * Lowers the loader counter and hides the loader at zero; clamping stops extra decrements from
     * leaving it negative.
     */
    private fun onResponse() {
        noOfApiCall--
        if (noOfApiCall <= 0) {
            noOfApiCall = 0
            hideLoader()
        }
    }

   /**
    * Error handler for callApi subscriptions; pass true only when the call was started with true,
    * so the counter stays balanced.
    */
   fun onResponseFailure(throwable: Throwable, vararg doHideLoader: Boolean) {
        swipeRefresh?.isRefreshing = false

        if (doHideLoader.isNotEmpty()) {
            if (doHideLoader[0]) {
                onResponse()
            }
        }
       AppLogger.e("onResponseFailure", throwable.message.orEmpty())
        // Non-HTTP errors, such as the offline error from callApi, are only logged here.
        if (throwable is HttpException) {
            AppLogger.e("response code",  "${throwable.code()}")
            // The listener hears every HTTP code, including 401, 402 and 503, before the dialogs
            // or logout below.
            onFailure?.onFailure(throwable.code())
            if (throwable.code() == 401) {
                onAuthFail()
            }
            else if (throwable.code() == 402) {
               onForceUpdate()
            }
            else if (throwable.code() == 503) {
                onUnderMaintenance()
            }
        }
    }

    /**
     * Success handler check: returns true when the caller should stop, which happens only for a
     * CommonResponse whose success is false; any other type, including null, returns false.
     */
    protected fun <T> onStatusFalse(t: T?, vararg doSawLoader: Boolean): Boolean {
        swipeRefresh?.isRefreshing = false

        if (doSawLoader.isNotEmpty()) {
            if (doSawLoader[0]) {
                noOfApiCall--
                if (noOfApiCall <= 0) {
                    noOfApiCall = 0
                    hideLoader()
                }
            }
        }
        // The loader counter is lowered before the type check, so it is balanced even when the
        // response is not a CommonResponse.
        if (t is CommonResponse) {
            if (!t.success) {
                var errorMsg = ""
                // Joins all messages with newlines and no trailing one, e.g. ["a", "b"] becomes
                // "a\nb".
                t.message.forEachIndexed { index, s ->
                    errorMsg += s + if (index == t.message.size - 1) "" else "\n"
                }
                AppGlobal.alertDialog(this, errorMsg)
            }

            return !t.success
        }
        return false
    }


    /**
     * Same as onStatusFalse for CommonRespAppModule, where success is numeric and only 1 means
     * success; any other value shows the single message and returns true.
     */
    protected fun <T> onStatusFalseAppModule(t: T?, vararg doSawLoader: Boolean): Boolean {
        swipeRefresh?.isRefreshing = false

        if (doSawLoader.isNotEmpty()) {
            if (doSawLoader[0]) {
                noOfApiCall--
                if (noOfApiCall <= 0) {
                    noOfApiCall = 0
                    hideLoader()
                }
            }
        }
        if (t is CommonRespAppModule) {
            if (t.success != 1)
                AppGlobal.alertDialog(this, t.message)
            return t.success != 1
        }
        return false
    }

     /**
      * Same counter handling as onStatusFalse but never shows a dialog; true only for a
      * CommonResponse with success false.
      */
     protected fun <T> onStatusFalseNoMsg(t: T?, vararg doSawLoader: Boolean): Boolean {
        swipeRefresh?.isRefreshing = false

        if (doSawLoader.isNotEmpty()) {
            if (doSawLoader[0]) {
                noOfApiCall--
                if (noOfApiCall <= 0) {
                    noOfApiCall = 0
                    hideLoader()
                }
            }
        }
        // A null or other-typed value returns false.
        return t is CommonResponse && !t.success
    }

    /**
     * Returns a LiveData that starts at false and later turns true if the server reports
     * maintenance or a newer version; offline it stays false and no request is made.
     */
    protected fun checkIsUnderMaintenance(): MutableLiveData<Boolean> {
        val inMaintenance = MutableLiveData<Boolean>().apply {
            value = false
        }
        if (AppGlobal.isNetworkConnected(this)) {
            // The false flag keeps this background check from showing the loader, and the failure
            // handler is called without the hide flag to match.
            callApi(requestInterface.checkMaintenance(getString(R.string.setting_maintenance_url)), false)?.subscribe(
                    Consumer { onMaintenance(it, inMaintenance) },
                    Consumer { onResponseFailure(it) })?.let {
                mCompositeDisposable.add(it)
            }
        }
        return inMaintenance
    }

    /**
     * Either outcome shows a blocking dialog and marks the returned LiveData true; any exception
     * here is swallowed, so a malformed response leaves it false.
     */
    private fun onMaintenance(status: MaintenanceResponse, inMaintenance: MutableLiveData<Boolean>) {
        try {
            if (status.status) {
                onUnderMaintenance()
                inMaintenance.postValue(true)
            }
            else {
                // A missing or non-numeric version becomes 0 and never triggers the update; for
                // example "58" passes the check below, while "57" does not.
                val remoteVersionCode = status.version.toIntOrNull() ?: 0
                if (remoteVersionCode > 57){
                     onForceUpdate()
                    inMaintenance.postValue(true)
                }
            }
        } catch (ex: Exception) {
            // Do Nothing
        }
    }

    /**
     * Shows a non-cancelable update dialog whose only action opens the store page; failures while
     * building it are ignored.
     */
    private fun onForceUpdate() {
        try {
            val dialog = Dialog(this).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_app_update)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.tvUpdateNow)!!.setOnClickListener {
                try {
                    // The market scheme is tried first; if no app handles it, the web store page
                    // is opened instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Non-cancelable dialog whose button closes every activity in this task through
     * finishAffinity.
     */
    private fun onUnderMaintenance() {
        try {
            val dialog = Dialog(this).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_under_maintenance)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.tvUnderMaintenenanceOk)!!.setOnClickListener {
                finishAffinity()
            }
            setLayoutParams(dialog)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Call after setContentView and before show; copying the current attributes keeps settings
     * such as windowAnimations while the window is made full screen.
     */
    fun setLayoutParams(dialog: Dialog) {
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lp
    }

    fun setOnFail(onFailure: OnFailure) {
        this.onFailure = onFailure
    }

    /**
     * Runs on HTTP 401: pending calls are disposed, the login flag is cleared and the login screen
     * is started.
     */
    private fun onAuthFail() {
        mCompositeDisposable.clear()
        pref.isLogin = false
        startActivity<LoginActivity>()
    }

    fun startAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.visibility = View.VISIBLE
        shimmerFrameLayout?.startShimmer()
    }

    fun stopAnimation(shimmerFrameLayout: ShimmerFrameLayout?) {
        shimmerFrameLayout?.visibility = View.GONE
        shimmerFrameLayout?.stopShimmer()
    }

    /**
     * Builds a short link for a post and, once it is generated, copies it to the clipboard and
     * shows a toast; generation finishes asynchronously.
     */
    fun copyPostLink(postId: String) {
        val branchUniversalObject = BranchUniversalObject()
                .setCanonicalIdentifier("post/$postId")
                .setTitle(getString(R.string.app_name))
                .setContentDescription("Play this and refer to friends/family and earn money.")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(ContentMetadata().addCustomMetadata("post", "post_$postId"))

        val linkProperties = LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .addControlParameter("android_url", "https://play.google.com/store/apps/details?id=$packageName")
        // The callback's url is copied whether or not error is set.
        branchUniversalObject.generateShortUrl(this, linkProperties) { url, error ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", url)
            clipboard.primaryClip = clip
            Toast.makeText(applicationContext, "Link Copied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Must run before createLink, sendWhatsAppMessage or createInviteLink, because they read the
     * two fields filled here.
     */
    fun setUpBranchForCreateLink(data: HashMap<String, Any>) {
        val referralCode = pref.userData.affiliate_code
        // The caller's map is changed in place to carry the referral code, in addition to it being
        // put in the link metadata.
        data["referral_code"] = referralCode
        branchUniversalObject = BranchUniversalObject()
                .setCanonicalIdentifier("referral/$referralCode")
                .setTitle(getString(R.string.app_name))
                .setContentDescription("Play this and refer to friends/family and earn money.")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(ContentMetadata().addCustomMetadata("referral_code", referralCode))

        linkProperties = LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .addControlParameter("android_url", "https://play.google.com/store/apps/details?id=$packageName")
    }

    /**
     * Generates the referral link, then shares it through the channel named by type; a type
     * outside the listed keys builds the intent but sends nothing.
     */
    fun createLink(type: String, message: String) {
        branchUniversalObject.generateShortUrl(this, linkProperties) { url, error ->
            // Without a short link Branch hands back its long link (with the error): share that.
            if (url != null) {
                val txtIntent = Intent(Intent.ACTION_SEND)
                txtIntent.type = "text/plain"
                // An empty message is replaced by the invite_msg resource, so the shared text
                // always ends with the referral line.
                if (message.isNotEmpty()) {
                    txtIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + getReferralMessage(url))
                } else {
                    txtIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_msg) + getReferralMessage(url))
                }

                // Every branch that hands the content off calls increaseInviteCount; the
                // package-specific branches show an error instead when that app is not installed.
                when (type) {
                    "message" -> {
                        txtIntent.addCategory(Intent.CATEGORY_DEFAULT)
                        // The SMS type replaces text/plain, so the same intent is routed to
                        // messaging apps.
                        txtIntent.type = "vnd.android-dir/mms-sms"
                        startActivity(txtIntent)
                        increaseInviteCount()
                    }
                    "fb" -> {
                        val shareContent = ShareLinkContent.Builder().setContentDescription(
                                if (message.isNotEmpty()) {
                                    message + "\n" + getReferralMessage(url)
                                } else {
                                    getString(R.string.invite_msg) + getReferralMessage(url)
                                }

                        ).build()

                        ShareDialog.show(this, shareContent)
                        increaseInviteCount()
                    }

                    "whatsapp" -> {
                        txtIntent.setPackage("com.whatsapp")
                        try {
                            startActivity(txtIntent)
                            increaseInviteCount()
                        } catch (e: ActivityNotFoundException) {
                            AppGlobal.alertDialog(this, getString(R.string.error_whatsapp))
                        }
                    }

                    "insta" -> {
                        txtIntent.setPackage("com.instagram.android")
                        try {
                            startActivity(txtIntent)
                            increaseInviteCount()
                        } catch (e: ActivityNotFoundException) {
                            AppGlobal.alertDialog(this, getString(R.string.error_insta))
                        }
                    }

                    "more" -> {
                        startActivity(Intent.createChooser(txtIntent, "Share On"))
                        increaseInviteCount()
                    }
                }
            } else {
                AppLogger.e("Error in createLink", error.message)

            }
        }
    }

    /**
     * Waits 3000 ms and adds one to today's invite count only if the application then reports it
     * is in the background.
     */
    fun increaseInviteCount(){
        try {
            // A new Handler is bound to the calling thread's Looper, so this must be called from a
            // thread that has one, such as the main thread.
            Handler().postDelayed({
                if (SomoApp.getInstance().isInBackGround) {
                    pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_INVITE)
                }
            }, 3000)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens a chat link with the phone number and invite text as query parameters; the Uri builder
     * encodes both.
     */
    fun sendWhatsAppMessage(mobileNo: String) {
        branchUniversalObject.generateShortUrl(this, linkProperties) { url, error ->
            val message = getString(R.string.invite_msg) + getReferralMessage(url)
            val uri = Uri.parse("https://api.whatsapp.com/" + "send").buildUpon()
                    .appendQueryParameter("phone", mobileNo)
                    .appendQueryParameter("text", message)
                    .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * Sends the referral line by SMS to one number through an sms: URI.
     */
    fun createInviteLink(number: String) {
        branchUniversalObject.generateShortUrl(this, linkProperties) { url, error ->
            // Without a short link Branch hands back its long link (with the error): share that.
            if (url != null) {
                val smsIntent = Intent(Intent.ACTION_SENDTO)
                smsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                smsIntent.type = "vnd.android-dir/mms-sms"
                smsIntent.putExtra("sms_body", getReferralMessage(url))
                smsIntent.data = Uri.parse("sms:$number")
                startActivity(smsIntent)
            } else {
                AppLogger.e("Error in createLink", error.message)
            }
        }
    }

    private fun getReferralMessage(url: String): String {
        return "Referral link of ${getString(R.string.app_name)} is \n$url"
    }


    /**
     * Registers avi as the default loader first, so the logout call started by OK shows and hides
     * that indicator.
     */
    fun logoutDialog(message: String, avi: AVLoadingIndicatorView?) {
        setLoader(avi)
        val dialog = Dialog(this).apply { window!!.requestFeature(Window.FEATURE_NO_TITLE) }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<TextView>(R.id.tvMessage)!!.text = message
        dialog.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tvOk)!!.setOnClickListener {
            dialog.dismiss()
            logoutApi()
        }
        dialog.show()
    }

    private fun clearNotifications() {
        val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancelAll()
    }

    /**
     * Recursively sets the enabled state on the view and every descendant.
     */
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view
            for (idx in 0 until group.childCount) {
                enableDisableView(group.getChildAt(idx), enabled)
            }
        }
    }

    /**
     * Has an effect only on API 23 and above; older versions keep their status bar unchanged.
     */
    fun setLightStatusBar(view: View, activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = view.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            view.systemUiVisibility = flags
            activity.window.statusBarColor = Color.WHITE
        }
    }

    /**
     * Used on logout: resets the viewed-profile timestamp and empties each cached table, running
     * the DAO calls on the calling thread.
     */
    fun deleteAllTables() {
        pref.setViewedProfileTimeMillis(0)
        somoDao.nukePostTable()
        somoDao.nukeNewsFeedTable()
        somoDao.nukeNotificationTable()
        somoDao.nukeActivitiesTable()
        somoDao.nukeFollowerTable()
        somoDao.nukeFollowingTable()
        somoDao.nukeFriendsTable()
        somoDao.nukeViewesProfileTable()
        somoDao.nukeTransactionTable()
        somoDao.nukeWithDrawalHistory()
        somoDao.nukeProfileTable()
        somoDao.nukePhotosTable()
        somoDao.nukeProblemsTable()
        somoDao.nukeOnlineUsersTable()
        somoDao.nukeLGiftHistoryTable()
        somoDao.nukeMyRefferalsTable()
    }

    /**
     * Stores an outgoing chat message locally, sends it over XMPP and returns a LiveData that
     * receives the saved message.
     */
    fun saveSendMessage(chatDetail: ChatData,
                        receiver_profile_pic: String,
                        receiver_first_name: String,
                        receiver_last_name: String): MutableLiveData<ChatData> {

        val chat = MutableLiveData<ChatData>()
        chatDetail.sender_firstname = pref.userData.name
        chatDetail.sender_lastname = ""
        chatDetail.sender_profile_pic = pref.userData.avatar

        // A discussion row is created only the first time this pair chats, so its chatId exists
        // before the message is linked to it.
        if (somoDao.getChatUserByID(chatDetail.sender_id, chatDetail.receiver_id, chatDetail.sender_id) == null) {
            somoDao.insertDiscussion(Discussion(0, chatDetail.receiver_id,
                    pref.userData.id, receiver_profile_pic,
                    receiver_first_name, receiver_last_name))
        }

        chatDetail.receiver_firstname = receiver_first_name
        chatDetail.receiver_lastname = receiver_last_name
        chatDetail.receiver_profile_pic = receiver_profile_pic
        // The lookup is repeated to read the chatId of the row that now exists; the assertion
        // throws if it is still missing.
        chatDetail.chatId = somoDao.getChatUserByID(chatDetail.sender_id, chatDetail.receiver_id, chatDetail.sender_id)?.chatId!!
        somoDao.insertChat(chatDetail)
        // postValue delivers on the main thread later, so observers see the message after this
        // method returns.
        chat.postValue(chatDetail)
        xmpp.sendMsg(chatDetail.sender_id, chatDetail.receiver_id, chatDetail)
        return chat
    }

    /**
     * Starts the connection service only when XMPP reports no connection; start errors are logged
     * instead of thrown.
     */
    fun initXMPP() {
        try {
            if (!xmpp.isConnected())
                startService(Intent(baseContext, ConnectXmpp::class.java))
        } catch (e: Exception) {
            AppLogger.e("ConnectXmpp start service", e)
        }
    }


    fun updateWallet() {
    }

    /**
     * Stops if the response reports failure; otherwise the encrypted data is decrypted, parsed as
     * SetSpinResp, and the wallet is stored only when present.
     */
    private fun onUpdateWallet(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return

        Gson().fromJson(encrypt.decrypt(resp.data), SetSpinResp::class.java).wallet?.let {
            pref.setWalletCoin(it, true)
        }
    }

    /**
     * Logout request that shows the loader; success goes to onLogout and errors to
     * onResponseFailure with the hide flag.
     */
    private fun logoutApi() {
        callApi(requestInterface.logout(getHeaderMap()), true)?.subscribe(Consumer {
            onLogout(it)
        }, Consumer {
            onResponseFailure(it, true)
        })?.let {
            mCompositeDisposable.add(it)
        }
    }

    /**
     * Local session cleanup after a successful logout; the steps run only when the server accepts
     * it.
     */
    private fun onLogout(resp: CommonResponse) {
        if (onStatusFalse(resp, true))
            return
        updateWallet()
        clearNotifications()
        deleteAllTables()
        // Must come before the login flag is cleared, because subscribeOrUnSubscribeTopic does
        // nothing once isLogin is false.
        subscribeOrUnSubscribeTopic(0)
        pref.isLogin = false
        xmpp.disconnectConnection()
        SomoApp.getInstance().setUserOnlineStatus(false)
        startActivity<LoginActivity>()
    }

    /**
     * The map keys come from string resources, so the chat screen must read them with the same
     * resources; any failure is logged, not thrown.
     */
    fun openChat(id: String, name: String, avatar: String) {
        try {
            val map = hashMapOf(
                    getString(R.string.id) to id,
                    getString(R.string.name) to name,
                    getString(R.string.avatar) to avatar)
            startActivity<ChatActivity>("EXTRA" to map)
        } catch (e: Exception) {
            Log.e("exception", e.message)
        }
    }

    /**
     * Publishes a notify_type and userId pair on RxBus for other screens to react to.
     */
    fun notifyData(type: String, id: String){
        val bundle = Bundle()
        bundle.putString("notify_type", type)
        bundle.putString("userId", id)
        // A copy of the bundle is published, so the local one is not shared with subscribers.
        RxBus.publish(Bundle(bundle))
    }

    /**
     * Shows a dialog telling the user that the limit for the given action is over.
     *
     * @param type        type of event
     */
    protected fun limitOverDialog(type: String) {
        try {
            val dialog = Dialog(this).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_limit_over)
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(false)
            dialog.findViewById<TextView>(R.id.tvAlertTitle)!!.text = getString(R.string.limit_title, type)
            // The title is formatted with type; messages are chosen by lowercase keys, and any
            // other value falls back to the like message.
            dialog.findViewById<TextView>(R.id.tvAlertMessage)!!.text = when (type) {
                "like" -> getString(R.string.like_limit)
                "share" -> getString(R.string.share_limit)
                "comment" -> getString(R.string.comment_limit)
                else -> getString(R.string.like_limit)
            }
            // The primary button sends the user to search instead of performing the limited
            // action.
            dialog.findViewById<TextView>(R.id.tvFindFriend)!!.setOnClickListener {
                dialog.dismiss()
                startActivity<SearchActivity>()
            }
            dialog.findViewById<TextView>(R.id.tvFindNotNow)!!.setOnClickListener {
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
     * Runs [function] and counts the task, unless the limit for [type] is reached;
     * then shows a dialog offering to watch an ad instead.
     *
     * @param type        type of event
     */
    fun limitOverAndEarnDialog(type: String,limit:Int, function: () -> Unit) {

        // Keys here are capitalized, e.g. "Post" and "Like", unlike the lowercase keys of
        // limitOverDialog.
        // The limit dialog appears only when the count is a non-zero multiple of limit; with limit
        // 5, counts 5 and 10 block while 0 and 6 pass straight to the else branch.
        if (pref.getTaskCount(type) != 0 && pref.getTaskCount(type) % limit == 0) {
            try {
                val dialog = Dialog(this).apply { window?.requestFeature(Window.FEATURE_NO_TITLE) }
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_limit_over)
                dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
                dialog.setCanceledOnTouchOutside(false)
                dialog.findViewById<TextView>(R.id.tvAlertTitle)!!.text = getString(R.string.limit_title, type)
                dialog.findViewById<TextView>(R.id.tvFindFriend)!!.text = getString(R.string.watchads)
                dialog.findViewById<TextView>(R.id.tvAlertMessage)!!.text = when (type) {
                    "Post" -> getString(R.string.post_limit_by_ads)
                    "Like" -> getString(R.string.like_limit_by_ads)
                    "Comment" -> getString(R.string.comment_limit_by_ads)
                    else -> getString(R.string.post_limit_by_ads)
                }

                dialog.findViewById<TextView>(R.id.tvFindNotNow)!!.setOnClickListener {
                    dialog.dismiss()
                }
                // The primary button is relabeled to watch an ad instead of opening search.
                dialog.findViewById<TextView>(R.id.tvFindFriend)!!.setOnClickListener {
                    dialog.dismiss()
                    showRewardedAds(object : Ads.OnFinishAds {
                        override fun onFinishAds(isCongrates: Boolean) {
                            // Only a completed reward runs the action and raises the count, e.g.
                            // from 10 to 11, so the next call passes the limit check.
                            if (isCongrates) {
                                function()
                                pref.addTaskCount(type)
                            }
                        }
                    })
                }
                setLayoutParams(dialog)
                dialog.show()
                AppLogger.e("dialog.show", "dialog.show")
            } catch (e: Exception) {
                AppLogger.e("dialog.show", e)
            }
        } else {
            // Below the limit the action runs and is counted right away. For Post, an ad is shown
            // first when the count is 0 or not a multiple of 3, e.g. counts 0, 1, 2, 4; function
            // then runs once, when the ad finishes, whatever its result.
            if (type == "Post" && (pref.getTaskCount(type) == 0 || pref.getTaskCount(type) % 3 != 0)) {
                showAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(isCongrates: Boolean) {
                        function()
                    }
                })
            } else {
                function()
            }
            pref.addTaskCount(type)
        }
    }

    /**
     * Shows an ad and reports to [onFinishAd] when it is finished.
     */
    fun showAds(onFinishAd: Ads.OnFinishAds, vararg doShowAds: Boolean) {
        // The callback is stored in the shared companion slot before anything is shown.
        BaseActivity.onFinishAds = onFinishAd
        ownFinishAds = onFinishAd
        // An explicit false flag skips the ad and reports false at once; no flag or true lets Ads
        // decide.
        if (doShowAds.isNotEmpty() && !doShowAds[0]) {
            BaseActivity.onFinishAds?.onFinishAds(false)
            return
        }
        ads.showAds(this, onFinishAd, *doShowAds)
    }

    /**
     * Lambda form of showAds; the function receives the same result flag that the Ads callback
     * reports.
     */
    protected fun showAds(function: (isCongrates:Boolean) -> Unit, vararg doShowAds: Boolean) {
        val onFinishAd = object : Ads.OnFinishAds {
            override fun onFinishAds(isCongrates: Boolean) {
                function(isCongrates)
            }
        }
        BaseActivity.onFinishAds = onFinishAd
        ownFinishAds = onFinishAd
        if (doShowAds.isNotEmpty() && !doShowAds[0]) {
            BaseActivity.onFinishAds?.onFinishAds(false)
            return
        }
        ads.showAds(this, onFinishAd, *doShowAds)
    }

    /**
     * Show rewarded ads interface.
     *
     * @param onFinishAd the on finish ads
     */
    fun showRewardedAds(onFinishAd: Ads.OnFinishAds, vararg onNoneAdsLoaded: Ads.OnNoneAdsLoaded) {
        // Stores the callback in the shared slot and resets the Unity readiness flag; setting
        // LiveData.value must happen on the main thread.
        BaseActivity.onFinishAds = onFinishAd
        ownFinishAds = onFinishAd
        isUnityAdsReady.value = false
        ads.showRewardedAds(this, onFinishAd, *onNoneAdsLoaded)
    }

    /**
     * Subscribe Firebase Topic
     */
    fun subscribeOrUnSubscribeTopic(status: Int, forDebug: Boolean = false) {
        // Does nothing unless logged in, so logout must call it with 0 before clearing isLogin.
        if (pref.isLogin){
            // Every topic carries this prefix; e.g. a logged-in male user with no birthday and
            // forDebug true gets "SOMO_DEBUG_M" and "SOMO_DEBUG_NONE_M".
            val debugPrefix = if (forDebug) "SOMO_DEBUG_" else "SOMO_"
            val SUBSCRIBE_TO = debugPrefix + "ALL"
            var country_code = "NONE"
            var age_group = "NONE"
            var gender = "NONE"

            val dob = pref.userData.birthday
            // A null birthday throws here; a non-empty one must split on "-" into three integers,
            // which are passed to getAge in order.
            if (dob!!.isNotEmpty()) {
                val part = pref.userData.birthday!!.split("-")
                val age = AppGlobal.getAge(part[0].toInt(), part[1].toInt(), part[2].toInt())

                age_group = AppGlobal.getAgeGroup(age)

                AppLogger.e("tag", "age+$age")
                AppLogger.e("tag", "ageGroup+" + AppGlobal.getAgeGroup(age))
            }

            // Only "male" and "female" are mapped; any other value keeps gender as "NONE".
            when (pref.userData.gender) {
                "male" -> gender = "M"
                "female" -> gender = "F"
            }

            // Spaces are replaced with underscores so the country part of a topic name contains
            // none.
            if (pref.userData.country.isNotEmpty()) {
                country_code = pref.userData.country.trim().replace(" ", "_")
            }

            // Status 1 subscribes; any other value unsubscribes from the same eight topics, built
            // from the current profile values.
            if (status == 1) {
                FirebaseMessaging.getInstance().subscribeToTopic(SUBSCRIBE_TO).addOnSuccessListener { AppLogger.e("subscribeToTopic", SUBSCRIBE_TO) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + country_code).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + country_code) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + gender).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + gender) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + age_group).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + age_group) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + country_code + "_" + age_group).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + country_code + "_" + age_group) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + country_code + "_" + gender).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + country_code + "_" + gender) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + age_group + "_" + gender).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + age_group + "_" + gender) }
                FirebaseMessaging.getInstance().subscribeToTopic(debugPrefix + country_code + "_" + age_group + "_" + gender).addOnSuccessListener { AppLogger.e("subscribeToTopic", debugPrefix + country_code + "_" + age_group + "_" + gender) }
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(SUBSCRIBE_TO).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", SUBSCRIBE_TO) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + country_code).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + country_code) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + gender).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + gender) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + age_group).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + age_group) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + country_code + "_" + age_group).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + country_code + "_" + age_group) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + country_code + "_" + gender).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + country_code + "_" + gender) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + age_group + "_" + gender).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + age_group + "_" + gender) }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(debugPrefix + country_code + "_" + age_group + "_" + gender).addOnSuccessListener { AppLogger.e("unsubscribeFromTopic", debugPrefix + country_code + "_" + age_group + "_" + gender) }
            }
        }
    }

    /**
     * Show rule of game.
     */
    protected fun showRuleDialog() {
        // Simple dialog that closes on its close button or on a touch outside.
        val dialog = Dialog(this).apply { window!!.requestFeature(Window.FEATURE_NO_TITLE) }

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_rule)
        dialog.findViewById<TextView>(R.id.tvClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        setLayoutParams(dialog)
        dialog.show()
    }

    /**
     * Implemented by screens passed to setOnFail to hear the HTTP status of failed calls.
     */
    interface OnFailure {
        fun onFailure(responseCode: Int)
    }

    fun loadNativeAds(flNativeAd: FrameLayout) {
    }

    /**
     * Empty BaseFragment.Callback handlers; subclasses can override them to react when a fragment
     * attaches or detaches.
     */
    override fun onFragmentAttached(TAG: String, fragment: Fragment) {
    }

    override fun onFragmentDetached() {
    }
}
