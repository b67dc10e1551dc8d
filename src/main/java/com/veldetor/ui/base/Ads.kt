/*
 * Wraps three ad networks behind one object. The constructor wires AdMob interstitial and rewarded
 * ads, reusing the instances SomoApp holds when present, and attaches a listener to the Facebook
 * interstitial. setUpUnity registers the Unity listener. showAds and showRewardedAds pick the
 * first ready network and store the caller's callback in the companion's onFinishAds, which the
 * listeners later call with true or false. Because that callback is shared across all instances,
 * only the most recent show call is notified. When no rewarded ad is ready, adsLoading shows a
 * countdown dialog and retries once rewardedVideoAdListener reports a load.
 */
package com.veldetor.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class Ads(val context: Context) {
    var fbInterstitialAd: InterstitialAd? = null
    var adMobInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    var mRewardedVideoAd: RewardedVideoAd? = null
    var rewardedVideoAdListener: RewardedLoadedListener? = null

    companion object {
        /**
         * Shared by every Ads instance and overwritten by each showAds or showRewardedAds call.
         */
        var onFinishAds: OnFinishAds? = null
        private const val doShowFBInterstitialAd = false
        /**
         * doShowAdMobInterstitialAd and doShowUnityInterstitialAd gate the two branches of
         * showAds. doShowAdMobRewardedVideoAd gates the AdMob branch of showRewardedAds.
         */
        private const val doShowAdMobInterstitialAd = true
        private const val doShowAdMobRewardedVideoAd = true
        private const val doShowUnityInterstitialAd = true
        private const val doShowUnityRewardedVideoAd = true
    }

    /*=============================================
    * faceBook Ads
    * */
    private val fbInterstitialAdListener = object : InterstitialAdListener {
        override fun onError(ad: Ad, adError: AdError) {
            AppLogger.e("fbInterstitialAd error", "error => " + adError.getErrorCode() + "  " + adError.errorMessage)
        }

        override fun onAdLoaded(ad: Ad) {
            AppLogger.e("fbInterstitialAd ", "onAdLoaded => ")
        }

        override fun onAdClicked(ad: Ad) {
            AppLogger.e("fbInterstitialAd ", "onAdClicked => ")
        }

        override fun onLoggingImpression(ad: Ad) {
            AppLogger.e("fbInterstitialAd ", "onLoggingImpression => ")
        }

        override fun onInterstitialDisplayed(ad: Ad) {
            AppLogger.e("fbInterstitialAd ", "onInterstitialDisplayed => ")
        }

        // Requests the next interstitial through AppGlobal before reporting success, so a later
        // showAds call can find one.
        override fun onInterstitialDismissed(ad: Ad) {
            AppGlobal.fbInterstitialAdRequest(fbInterstitialAd)
            onFinishAds?.onFinishAds(true)
            AppLogger.e("fbInterstitialAd error", "onInterstitialDismissed => ")
        }
    }

    /*=============================================
    * AdMobAds
    * */
    private val videoAdListener = object : RewardedVideoAdListener {
        override fun onRewardedVideoAdLoaded() {
            // Fires the hook set by adsLoading, so a waiting dialog can show the ad as soon as it
            // loads.
            rewardedVideoAdListener?.onRewardedLoadedListener()
        }

        override fun onRewardedVideoAdLeftApplication() {}

        override fun onRewardedVideoAdClosed() {}

        override fun onRewardedVideoAdFailedToLoad(i: Int) {}

        override fun onRewardedVideoAdOpened() {}

        override fun onRewardedVideoStarted() {}

        override fun onRewardedVideoCompleted() {
            AppGlobal.adMobInterstitialAdRequest(adMobInterstitialAd)
        }

        override fun onRewarded(rewardItem: RewardItem?) {
            // Only a granted reward reports success. Closing the video early reports nothing here
            // because onRewardedVideoAdClosed is empty.
            onFinishAds?.onFinishAds(true)
        }
    }

    init {
        // The field starts null, so this branch runs on every construction and points the SomoApp
        // ad's callbacks at this instance's listener.
        if (fbInterstitialAd == null) {
            fbInterstitialAd = SomoApp.instance.fbInterstitialAd
            AppLogger.e("fbInterstitialAd", "setAdListener")
            fbInterstitialAd?.setAdListener(fbInterstitialAdListener)
        }
        adMobInterstitialAd = SomoApp.instance.adMobInterstitialAd
        // A new interstitial is created and requested only when SomoApp holds none. In both cases
        // the listener below replaces any earlier one.
        if (adMobInterstitialAd == null) {
            adMobInterstitialAd = com.google.android.gms.ads.InterstitialAd(context)
            adMobInterstitialAd?.adUnitId = context.getString(R.string.interstitial_ad_unit_id)
            AppGlobal.adMobInterstitialAdRequest(adMobInterstitialAd)
        }
        adMobInterstitialAd?.adListener = object : AdListener() {
            override fun onAdClosed() {
                onFinishAds?.onFinishAds(true)
                AppGlobal.adMobInterstitialAdRequest(adMobInterstitialAd)
            }
        }
        mRewardedVideoAd = SomoApp.instance.getAdMobRewardedVideoAd()
        if (mRewardedVideoAd == null) {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context)
            AppGlobal.adMobRewardedAdRequest(mRewardedVideoAd, context.getString(R.string.rewarded_ad_unit_id))
        }
        mRewardedVideoAd?.rewardedVideoAdListener = videoAdListener
    }

    fun setUpUnity(activity: Activity) {
        // Initialize runs on every call. The startup show happens at most once, because the
        // SomoApp flag is set even when no ad was ready to show.
        UnityAds.initialize(activity, activity.getString(R.string.unity_ads_id), adsListener, false)
        if (UnityAds.isInitialized() && !SomoApp.isUnityShowCall) {
            if (UnityAds.isReady()) {
                UnityAds.show(activity)
            }
            SomoApp.isUnityShowCall = true
        }
    }

    fun showAds(instance: Any, onFinishAd: OnFinishAds, vararg doShowAds: Boolean) {
        onFinishAds = onFinishAd
        // Passing false as the first extra argument skips ads entirely. For example, showAds(this,
        // cb, false) calls cb(false) at once, and any further values are ignored.
        if (doShowAds.isNotEmpty() && doShowAds[0] == false) {
            onFinishAds?.onFinishAds(false)
            return
        }
        if (adMobInterstitialAd != null && adMobInterstitialAd!!.isLoaded && doShowAdMobInterstitialAd) {
            AppLogger.e("Interstitial", "AdMOb")
            Toast.makeText(context, "Showing ads", Toast.LENGTH_SHORT).show()
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread. The toast appears 1.1 s before the ad.
            Handler().postDelayed({ adMobInterstitialAd?.show() }, 1100)
        } else if (UnityAds.isReady() && doShowUnityInterstitialAd && instance is Activity) {
            AppLogger.e("rewardedVideo", "Unity")
            UnityAds.show(instance)
        } else {
            onFinishAds?.onFinishAds(false)
        }
    }

    fun showRewardedAds(activity: Activity, onFinishAd: OnFinishAds, vararg onNoneAdsLoaded: OnNoneAdsLoaded) {
        onFinishAds = onFinishAd
        // Unity is tried before AdMob here, which is the reverse of the order in showAds.
        if (UnityAds.isReady()) {
            AppLogger.e("rewardedVideo", "Unity")
            UnityAds.show(activity, "rewardedVideo")
        } else if (mRewardedVideoAd != null && mRewardedVideoAd!!.isLoaded && doShowAdMobRewardedVideoAd) {
            mRewardedVideoAd?.show()
        } else {
            // Offline, only an alert is shown and no loading dialog opens.
            if (!AppGlobal.isNetworkConnected(context)) AppGlobal.alertDialog(context, context.getString(R.string.msg_no_internet))
            else {
                if (onNoneAdsLoaded.isNotEmpty()) onNoneAdsLoaded[0].onNoneAdsLoaded()
                adsLoading(activity, onFinishAd, onNoneAdsLoaded)
            }
            // This false is reported even when the loading dialog was opened. A caller may
            // therefore get false now and true later if the dialog's retry shows an ad.
            onFinishAd.onFinishAds(false)
        }
    }

    fun interface OnFinishAds {
        fun onFinishAds(success: Boolean)
    }

    interface OnNoneAdsLoaded {
        fun onNoneAdsLoaded()
    }

    /**
     * Builds a non-cancelable full-screen dialog with a 15-second countdown. It installs a
     * rewardedVideoAdListener hook that shows the ad once one loads. After the timeout, the button
     * switches to a retry label. Any exception during setup is swallowed, so no dialog appears.
     */
    private fun adsLoading(activity: Activity, onFinishAd: OnFinishAds, onNoneAdsLoaded: Array<out OnNoneAdsLoaded>) {
        try {
            val mDialog = Dialog(context)
            // requestFeature has to come before setContentView, or the window throws.
            mDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mDialog.setContentView(R.layout.dialog_loading_ads)
            mDialog.window!!.attributes.windowAnimations = R.style.DialogBounceStyle
            mDialog.setCancelable(false)

            // Ticks once a second. For example, millisUntilFinished of 14,980 shows 14 through
            // integer division, and the final tick can show 0 or 1.
            object : CountDownTimer(15000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    val tv = mDialog.findViewById(R.id.tvCountDown) as TextView
                    tv.text = context.getString(R.string.ads_will_load_in, millisUntilFinished / 1000)
                }

                // Turning the tvDone label into the retry text is what the click handler below
                // checks to decide whether to retry.
                override fun onFinish() {
                    val tv = mDialog.findViewById(R.id.tvCountDown) as TextView
                    tv.text = context.getString(R.string.please_try_again)
                    val tvRetry = mDialog.findViewById(R.id.tvDone) as TextView
                    tvRetry.text = context.getString(R.string.retry)
                }
            }.start()
            // Replaces the shared hook. The isShowing check makes a load that arrives after the
            // dialog closed do nothing, and the retry passes no onNoneAdsLoaded.
            rewardedVideoAdListener = object : RewardedLoadedListener {
                override fun onRewardedLoadedListener() {
                    if (mDialog.isShowing) {
                        showRewardedAds(activity, onFinishAd)
                        mDialog.dismiss()
                    }
                }
            }
            val tvDone = mDialog.findViewById(R.id.tvDone) as TextView
            tvDone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val tvRetry = mDialog.findViewById(R.id.tvDone) as TextView
                    // The decision rests on the button text. Before the timeout, a click only
                    // closes the dialog. After it, a click re-runs showRewardedAds, which can open
                    // another dialog.
                    if (tvRetry.text.contains(context.getString(R.string.retry))) {
                        showRewardedAds(activity, onFinishAd, *onNoneAdsLoaded)
                        mDialog.dismiss()
                    } else mDialog.dismiss()
                }
            })
            // Called after setContentView and before show, so the full-screen size applies when
            // the dialog appears.
            setLayoutParams(mDialog)
            mDialog.show()
        } catch (e: Exception) {
        }
    }

    fun setLayoutParams(dialog: Dialog) {
        val lWindowParams = android.view.WindowManager.LayoutParams()
        // Copying the current attributes keeps the animation and background already set. Only the
        // width and height change.
        lWindowParams.copyFrom(dialog.window!!.attributes)
        lWindowParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lWindowParams
    }

    interface RewardedLoadedListener {
        fun onRewardedLoadedListener()
    }

    //=============================================
    // UnityAds
    private val adsListener = object : IUnityAdsListener {
        override fun onUnityAdsReady(placementId: String) {
            // A Unity placement becoming ready also triggers the hook, so either network can end a
            // dialog's wait.
            rewardedVideoAdListener?.onRewardedLoadedListener()
            AppLogger.e("Unity Ads", "onUnityAdsReady")
        }

        override fun onUnityAdsStart(placementId: String) {
            AppLogger.e("Unity Ads", "onUnityAdsStart")
        }

        override fun onUnityAdsFinish(placementId: String, finishState: UnityAds.FinishState) {
            try {
                // Any state other than COMPLETED, such as skipped or error, reports false.
                if (finishState != UnityAds.FinishState.COMPLETED) {
                    onFinishAds?.onFinishAds(false)
                    return
                }
                AppLogger.e("Unity Ads", "onUnityAdsFinish  state = " + finishState.name)
                onFinishAds?.onFinishAds(true)
            } catch (e: Exception) {
                AppLogger.e("Unity Ads", e)
            }
        }

        override fun onUnityAdsError(unityAdsError: UnityAds.UnityAdsError, placementId: String) {
            AppLogger.e("Unity Ads", "onUnityAdsError   $unityAdsError  $placementId")
        }
    }
}
