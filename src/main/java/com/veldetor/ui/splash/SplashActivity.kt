/*
 * Shows the launch screen, checks for root, starts fetching remote settings and comment
 * suggestions, and reads deep-link parameters, then routes the user onward once the logo animation
 * ends and the requested permission is granted. Control runs from onCreate through init, which
 * hooks the animation, to the permission request, onPermissionGranted and finally loadActivity.
 * doLoadActivity is shared state: the maintenance observer and the failure callback can clear it,
 * and loadActivity navigates only while it is still true. Deep-link fields filled by the session
 * listener are read later by loadActivity, so they take effect only if the session answered before
 * the permission result.
 */
package com.veldetor.ui.splash

import android.animation.Animator
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scottyab.rootbeer.RootBeer
import com.veldetor.R
import com.veldetor.data.network.model.CommentSuggestion
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.entities.ChatData
import com.veldetor.onboarding.OnboardingActivity
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.login.LoginActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.AppSignatureHelper
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.PermissionUtils
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT
import io.branch.referral.Branch
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class SplashActivity : BaseActivity(), PermissionUtils.OnPermissionResponse {
    /**
     * Filled from the deep link's referral_code and passed on as referCode; stays empty when there
     * is no link or the session reports an error.
     */
    private var referralCode = ""
    /**
     * Request code for the onboarding screen, matched in onActivityResult to open login
     * afterwards.
     */
    private val REQUEST_CODE = 5021
    /**
     * Gate checked by loadActivity; starts true and is cleared by the maintenance observer or by
     * any failure passed to onFail.
     */
    var doLoadActivity: Boolean = true
    var contactUsCode = ""
    var postId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The root check and the maintenance subscription share one try, so an exception from
        // RootBeer also skips subscribing; init and the network calls below still run.
        try {
            val rootBeer = RootBeer(this)
            // Check Root Without Busy Box
            if (rootBeer.canLoadNativeLibrary()
                && rootBeer.isRootedWithoutBusyBoxCheck
            ) {
                Toast.makeText(
                    this,
                    "Running App in Rooted device not permitted ",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
            // A null emission counts as not under maintenance; true blocks navigation, and a later
            // false allows it again.
            checkIsUnderMaintenance().observe(this, Observer<Boolean> {
                val doShow = it ?: false
                doLoadActivity = !doShow
            })
        } catch (e: Exception) {
            AppLogger.e("RootBeer", e)
        }

        init()
        callCommonSettings()
        callCommentSuggestion()
        Branch.setPlayStoreReferrerCheckTimeout(1500)

        Branch.getAutoInstance(this)
        setUpDeepLink()
        subscribeOrUnSubscribeTopic(1)

        // Any failure passed to this callback stops navigation, whatever the response code.
        setOnFail(object : OnFailure {
            override fun onFailure(responseCode: Int) {
                doLoadActivity = false
            }
        })

        try {
            val appSignature = AppSignatureHelper(this)
            AppLogger.e("appSignatures", "Signatures = ${appSignature.appSignatures}")
        } catch (e: Exception) {

        }
    }

    /**
     * Starts the Branch session with the launch intent's data URI; on success copies three
     * optional keys into fields, each defaulting to an empty string, which loadActivity treats as
     * absent.
     */
    private fun setUpDeepLink() {
        val intent = intent
        Branch.getInstance(applicationContext).initSession(
            Branch.BranchReferralInitListener { referringParams, error ->
                if (error == null) {
                    AppLogger.e("DeepLink", referringParams.toString())
                    referralCode = referringParams.optString("referral_code", "")
                    contactUsCode = referringParams.optString("contact_us", "")
                    postId = referringParams.optString("post", "")
                } else {
                    AppLogger.i("DeepLink", error.message)
                }
            }, intent.data,
            this@SplashActivity
        )
    }

    /**
     * Replaces the stored intent so loadActivity reads extras from the latest launch; the
     * deep-link session is not restarted here.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
    }

    private fun init() {
        permissionUtils = PermissionUtils(this)

        //Code For show random dialog
        if (pref.dialogOpenDateTime != AppGlobal.getCurrentDate() && pref.isRandomDialogOpen) {
            pref.isRandomDialogOpen = false
        }

        // For a logged-in user on a new day with no dialog open, picks a random number once (only
        // while it is still "0") and increments the stored open count, e.g. "4" becomes "5".
        if (pref.isLogin && pref.dialogOpenDateTime != AppGlobal.getCurrentDate() && !pref.isRandomDialogOpen) {
            if (pref.randomNumber == "0") {
                pref.randomNumber = AppGlobal.getRandom(5).toString()
            }
            pref.appOpenNumber = (pref.appOpenNumber.toInt() + 1).toString()
        }

        // The permission request waits for the logo animation to end; the granted or denied
        // callback then navigates or closes the screen.
        findViewById<LottieAnimationView>(R.id.logoAnim).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator?) {
                permissionUtils?.requestPermissions(
                    PermissionUtils.REQUEST_READ_IMEI_NO,
                    PermissionUtils.REQUEST_CODE_READ_IMEI
                )
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }

        })
    }

    /**
     * For logged-in users the order is contact_us code, then post id, then the notificationData
     * extra, then the message_data extra, else plain home; otherwise onboarding if the intro is
     * due, else login with the referral code.
     */
    private fun loadActivity() {
        // check is login
        if (!isFinishing && doLoadActivity) {
            if (pref.isLogin) {
                if (contactUsCode.isNotEmpty() && pref.isLogin) {
                    startActivity<HomeActivity>("redirectTo" to contactUsCode)

                } else if (postId.isNotEmpty() && pref.isLogin) {
                    startActivity<HomeActivity>("redirectTo" to postId)

                } else if (intent.hasExtra("notificationData")) {
                    startActivity<HomeActivity>("notificationData" to intent.getStringExtra("notificationData"))
                } else if (intent.hasExtra("message_data")) {
                    startActivity<HomeActivity>("message_data" to intent.getSerializableExtra("message_data") as ChatData)
                } else {
                    startActivity<HomeActivity>()
                }
                finish()

            } else if (pref.doShowIntro()) {
                // This activity stays open here so onActivityResult can open login when onboarding
                // returns.
                startActivityForResult<OnboardingActivity>(REQUEST_CODE)
            } else {
                startActivity<LoginActivity>(
                    "referCode" to referralCode
                )
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Opens login for any result code from onboarding, carrying the same referral code.
        if (requestCode == REQUEST_CODE) {
            startActivity<LoginActivity>(
                "referCode" to referralCode
            )
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        permissionUtils?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Reads the device identifier before navigating.
     */
    override fun onPermissionGranted(requestCode: Int) {
        AppGlobal.getImeiNumber(this)
        loadActivity()
    }

    override fun onPermissionDenied(requestCode: Int) {
        finish()
    }

    /**
     * Skipped entirely when offline, leaving stored settings and page sizes unchanged.
     */
    private fun callCommonSettings() {
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(
                requestInterface.commonSettings(headerMap), false
            )?.subscribe({
                onCommonSetting(it, false)
            }, {
                onResponseFailure(it)
            })?.let { mCompositeDisposable.add(it) }
        }
    }

    /**
     * Returns early if the base class reports a false status; otherwise decrypts the payload,
     * parses CommonSettings, stores it and updates the global page sizes.
     */
    private fun onCommonSetting(resp: CommonResponse, isShowLoader: Boolean) {
        if (super.onStatusFalse(resp, isShowLoader)) return
        AppLogger.e("CommonSettings1", encrypt.decrypt(resp.data))
        val commonSettings = Gson().fromJson(encrypt.decrypt(resp.data), CommonSettings::class.java)
        pref.commonSettings = commonSettings
        // Only positive sizes replace the current values: small_page_size 20 sets the count to 20,
        // while 0 keeps the existing count.
        SMALL_PAGE_ITEM_COUNT =
            if (commonSettings.small_page_size > 0) commonSettings.small_page_size else SMALL_PAGE_ITEM_COUNT

        LARGE_PAGE_ITEM_COUNT =
            if (commonSettings.large_page_size > 0) commonSettings.large_page_size else LARGE_PAGE_ITEM_COUNT
    }


    private fun callCommentSuggestion() {
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(
                requestInterface.suggestedMessages(headerMap), false
            )?.subscribe({
                onGetSuggestedMessage(it, false)
            }, {
                onResponseFailure(it)
            })?.let { mCompositeDisposable.add(it) }
        }
    }

    private fun onGetSuggestedMessage(resp: CommonResponse, isShowLoader: Boolean) {
        if (super.onStatusFalse(resp, isShowLoader)) return
        AppLogger.e("onGetSuggestedMessage", encrypt.decrypt(resp.data))

        // The TypeToken keeps the generic element type so Gson builds CommentSuggestion objects
        // rather than plain maps.
        val commentSuggestion = Gson().fromJson<ArrayList<CommentSuggestion>>(
            encrypt.decrypt(resp.data),
            object : TypeToken<ArrayList<CommentSuggestion>>() {}.type
        ) as ArrayList<CommentSuggestion>
        pref.commentSuggestionSettings = commentSuggestion
    }

}
