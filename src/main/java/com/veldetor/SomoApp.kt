/*
 * Sets up app-wide services when the process starts: crash reporting, preferences, a database
 * worker thread, an in-memory database and its DAO, an event bus, deep linking, lifecycle
 * callbacks and preloaded interstitial and rewarded ads. A lifecycle handler reports background
 * and foreground changes, and these drive setUserOnlineStatus. For a logged-in user, that method
 * starts the XMPP connection service on foreground and drops the connection on background. Other
 * components reach this object through the static instance, which exists only after onCreate has
 * run.
 */
package com.veldetor

import android.app.Application
import android.content.Intent

import com.crashlytics.android.Crashlytics
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.veldetor.data.db.SomoDB
import com.veldetor.data.db.SomoDao
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.entities.DbUserThread
import com.veldetor.ui.base.Ads
import com.veldetor.utils.AppConstant
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLifecycleHandler
import com.veldetor.utils.AppLogger
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import com.welvelix.ConnectXmpp
import com.welvelix.MyXMPP

import io.branch.referral.Branch
import io.fabric.sdk.android.Fabric

class SomoApp : Application(), AppLifecycleHandler.LifecycleDelegate {
    var isConnected: Boolean = false
    /**
     * The JVM getter is renamed so it does not clash with the explicit getBus() below; somoDao
     * does the same against getSomoDao().
     */
    @get:JvmName("busValue")
    lateinit var bus: Bus
    lateinit var appPreferencesHelper: AppPreferencesHelper
        private set
    lateinit var fbInterstitialAd: com.facebook.ads.InterstitialAd
        private set
    lateinit var adMobInterstitialAd: com.google.android.gms.ads.InterstitialAd
        private set
    lateinit var ads: Ads
        private set
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    private lateinit var lifeCycleHandler: AppLifecycleHandler
    var mDbWorkerThread: DbUserThread? = null
    lateinit var somoDB: SomoDB
    @get:JvmName("somoDaoValue")
    lateinit var somoDao: SomoDao
    fun getSomoDao(): SomoDao = somoDao

    fun getAdMobRewardedVideoAd(): RewardedVideoAd {
        return this.mRewardedVideoAd
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.e("+++SomoApp", "+++SomoApp  1")

        // Set first so that code run later in this method can already call getInstance(). Reading
        // it before onCreate throws UninitializedPropertyAccessException.
        mInstance = this
        Fabric.with(this, Crashlytics())
        appPreferencesHelper = AppPreferencesHelper(this, getString(R.string.app_name))
        AppLogger.e("+++SomoApp", "+++SomoApp  2")
        mDbWorkerThread = DbUserThread("dbUserThread")
        mDbWorkerThread!!.start()

        somoDB = SomoDB.getInMemoryDatabase(applicationContext)
        somoDao = somoDB.getSomoDao()

        AppLogger.e("+++SomoApp", "+++SomoApp  3")
        // ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread, not
        // just the main thread.
        bus = Bus(ThreadEnforcer.ANY)
        Branch.getAutoInstance(this)
        lifeCycleHandler = AppLifecycleHandler(this)
        // The same handler is registered for component callbacks and activity callbacks, and it
        // calls back into onAppBackgrounded and onAppForegrounded.
        registerLifecycleHandler(lifeCycleHandler)
        AppLogger.e("+++SomoApp", "+++SomoApp  4")
        fbInterstitialAd = com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_ads_id_interstitial_FS_Common))
        // Test devices are registered before the first Facebook request below is made.
        AdSettings.addTestDevices(AppConstant.testAdsIds.asList())
        AppGlobal.fbInterstitialAdRequest(fbInterstitialAd)

        MobileAds.initialize(this, getString(R.string.admob_ads_id))
        adMobInterstitialAd = com.google.android.gms.ads.InterstitialAd(this)
        adMobInterstitialAd.adUnitId = getString(R.string.interstitial_ad_unit_id)
        AppGlobal.adMobInterstitialAdRequest(adMobInterstitialAd)

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        AppGlobal.adMobRewardedAdRequest(mRewardedVideoAd, getString(R.string.rewarded_ad_unit_id))
        ads = Ads(this)

        // Use up one scratch term once its scheduled time has passed
        try {
            // scratchTime is not changed here, so once it has passed, each app launch takes one
            // more term. Example: a term of 3 with a past time becomes 2 on this launch and 1 on
            // the next, then stops at 0.
            if (appPreferencesHelper.scratchTerm > 0) {
                if (appPreferencesHelper.scratchTime < AppGlobal.getCurrentDateInMilli()) {
                    appPreferencesHelper.scratchTerm -= 1
                }
            }
        } catch (e: Exception) {
            AppLogger.e("getScratchTerm", e)
        }
    }

    fun setUserOnlineStatus(isConnect: Boolean) {
        try {
            if (appPreferencesHelper.isLogin) {
                isConnected = !isConnect
                if (isConnect) {
                    try {
                        // The service is started only when no connection exists, so foregrounding
                        // again does not start a second connection attempt.
                        if (!XMPP.isConnected()) {
                            startService(Intent(this, ConnectXmpp::class.java))
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Main xmpp exc=>", "" + e.message)
                    }

                } else {
                    XMPP.disconnectConnection()
                }
            }
        } catch (e: Exception) {
            AppLogger.e("tag", "error+" + e.printStackTrace())
        }

    }

    fun getBus(): Bus {
        return bus!!
    }

    var isInBackGround: Boolean = false
    /**
     * The login check is left to setUserOnlineStatus, which does nothing for a logged-out user.
     */
    override fun onAppBackgrounded() {
        isInBackGround = true
        AppLogger.e("Tag", "onAppBackgrounded")
        setUserOnlineStatus(false)
    }

    override fun onAppForegrounded() {
        isInBackGround = false
        AppLogger.e("Tag", "onAppForegrounded")
        if (appPreferencesHelper.isLogin) {
            setUserOnlineStatus(true)
        }
    }

    private fun registerLifecycleHandler(lifeCycleHandler: AppLifecycleHandler) {
        registerComponentCallbacks(lifeCycleHandler)
        registerActivityLifecycleCallbacks(lifeCycleHandler)
    }


    companion object {
        private lateinit var mInstance: SomoApp

        var isUnityShowCall: Boolean = false

        @Synchronized
        fun getInstance(): SomoApp {
            return mInstance
        }
        /**
         * The JvmName lets Java callers use instance() next to getInstance(). Both read the same
         * field.
         */
        val instance: SomoApp @JvmName("instance") get() = mInstance
    }
    /**
     * Built on first access, through xmpp or XMPP. Kotlin's default lazy makes that first
     * construction synchronized, so every caller shares one instance.
     */
    val xmpp: MyXMPP by lazy {
        MyXMPP()
    }

    /**
     * Renamed on the JVM to avoid clashing with getThread(). It is null only until onCreate
     * creates the worker thread.
     */
    val thread: DbUserThread? @JvmName("threadValue") get() = mDbWorkerThread
    fun getThread(): DbUserThread? {
        return mDbWorkerThread
    }

    val XMPP :MyXMPP get() = xmpp
}
