/*
 * Runs the second step of sign-up or login for one mobile number. The user enters a code and a
 * password; these are validated and sent encrypted, and on success the token and user are saved,
 * common settings are fetched, and either the profile-details screen or the home screen opens. The
 * intent extras must be read before init() wires the listeners, because isSignUp decides which
 * fields are checked, which request is sent and whether a resend countdown exists. Codes posted as
 * a Bundle on RxBus fill the code field, and every request's disposable is collected in
 * mCompositeDisposable.
 */
package com.veldetor.ui.login

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo

import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.CommonSettings
import com.veldetor.data.network.model.VerifyOTPResp
import com.veldetor.databinding.ActivityVerifyOtpBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.home.HomeActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.SMALL_PAGE_ITEM_COUNT

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_verify_otp.*

import org.jetbrains.anko.internals.AnkoInternals

class VerifyOtpActivity : BaseActivity() {

    private var mobileNo: String = ""
    /**
     * When true, verifyOtp adds the force parameter with the value "1"; otherwise that parameter
     * is left out entirely.
     */
    private var isForceLogin: Boolean = false
    /**
     * Assigned only in the sign-up branch of init(); onResendOtp cancels and restarts it, which
     * relies on that branch having run first.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var isSignUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVerifyOtpBinding>(this, R.layout.activity_verify_otp)
        setLoader(avi)

        if (intent.hasExtra("mobileNo")) {
            mobileNo = intent.getStringExtra("mobileNo")
        }
        if (intent.hasExtra("isForceLogin")) {
            isForceLogin = intent.getBooleanExtra("isForceLogin", false)
        }
        if (intent.hasExtra("isSignUp")) {
            isSignUp = intent.getBooleanExtra("isSignUp", false)
        }
        // init() depends on isSignUp, so it runs once the extras are read
        init()

        binding.isSignUp = isSignUp

        binding.contactNo = mobileNo

        // Any Bundle posted on RxBus carrying a non-empty "otp" string replaces the code field's
        // text; Bundles without it change nothing.
        mCompositeDisposable.add(RxBus.listen(Bundle::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { bundle ->
                    val otp = bundle.getString("otp", "")
                    if (!otp.isNullOrEmpty()) edVerificationCode.setText(otp)
                })


    }

    override fun onDestroy() {
        if (isSignUp) countDownTimer.cancel()
        super.onDestroy()
    }

    fun init() {
        llVerificationCode.startAnimation(left_to_right)
        llPassword.startAnimation(left_to_right)
        llConfPassword.startAnimation(left_to_right)
        llVerifyResend.startAnimation(left_to_right)


        llVerify.setOnClickListener({
            if (isValid())
                verifyOtp()
        })

        // Pressing Done hides the keyboard and goes through the same click path as the verify
        // control, so validation still runs; returning false leaves the editor's default handling
        // in place.
        edVerificationCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppGlobal.hideKeyboard(edVerificationCode)
                llVerify.performClick()
            }
            false
        }

        tvResend.setOnClickListener({
            resendOtp()
        })

        tvForgotPass.setOnClickListener({
            finish()
        })


        if (isSignUp) {
            tvResend.visibility = View.VISIBLE
            // Counts 60000 ms in 1000 ms ticks; each tick shows the whole seconds left, so 45500
            // ms shows 45, and keeps resend disabled at 0.6 alpha until onFinish restores it.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvResend.text = getString(R.string.resend_timer, millisUntilFinished / 1000)
                    tvResend.isEnabled = false
                    tvResend.alpha = 0.6f
                }

                override fun onFinish() {
                    tvResend.text = getString(R.string.resend_otp)
                    tvResend.isEnabled = true
                    tvResend.alpha = 1F
                }
            }
            countDownTimer.start()
        }
    }

    /**
     * Stops at the first failing check, then focuses and shakes that field and shows an alert.
     * Login needs only a password. Sign-up also needs a code, a confirmation and a match after
     * trimming, so "abc " matches "abc".
     */
    private fun isValid(): Boolean {

        if (isSignUp && edVerificationCode.text.toString().trim().isEmpty()) {
            edVerificationCode.requestFocus()
            edVerificationCode.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_verificationcode))
            return false
        }

        if (edPassword.text.toString().trim().isEmpty()) {
            edPassword.requestFocus()
            edPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_passsword))
            return false
        }

        if (isSignUp && edConfPassword.text.toString().trim().isEmpty()) {
            edConfPassword.requestFocus()
            edConfPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_confirm_password))
            return false
        }

        if (isSignUp && edConfPassword.text.toString().trim() != edPassword.text.toString().trim()) {
            edConfPassword.requestFocus()
            edConfPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_password_not_match))
            return false
        }

        return true
    }

    private fun verifyOtp() {
        val headerMap = HashMap<String, String>()
        // ANDROID_ID is read from the secure settings and sent as the device id alongside the IMEI
        // value.
        val device_id: String = Settings.Secure.getString(this.contentResolver,
                Settings.Secure.ANDROID_ID)
        //mobile_number, otp, password, force, device_id, imei
        headerMap.apply {
            put(getString(R.string.param_mobile), mobileNo)
            put(getString(R.string.param_otp), edVerificationCode.text.toString().trim())
            put(getString(R.string.param_password), edPassword.text.toString().trim())
            if (isForceLogin)
                put(getString(R.string.param_force), "1")
            put(getString(R.string.param_device_id), device_id)
            put(getString(R.string.imei_number), AppGlobal.getImeiNumber(this@VerifyOtpActivity))
        }

        // Sign-up goes to verifyOtp and login goes to verifyPassword; both receive the same
        // encrypted map, so the otp entry is present even when the field is empty in login mode.
        val call: Observable<CommonResponse>?
        if (isSignUp)
            call = callApi(
                    requestInterface.verifyOtp(encrypt.encrypt(headerMap)), true)
        else
            call = callApi(
                    requestInterface.verifyPassword(encrypt.encrypt(headerMap)), true)

        // The verify control is disabled only once subscribe yields a disposable; if callApi gives
        // null, nothing is subscribed and the control stays enabled. Both result handlers enable
        // it again.
        call?.subscribe(
                {
                    onVerifyOtp(it)
                },
                { onVerifyOtpFail(it) }
        )?.let {
            llVerify.isEnabled = false
            mCompositeDisposable.add(it)
        }
    }

    /**
     * The control is enabled again before the status check, so an early return on a false status
     * still leaves it usable.
     */
    private fun onVerifyOtp(response: CommonResponse) {
        llVerify.isEnabled = true
        if (onStatusFalse(response, true))
            return

        val json = encrypt.decrypt(response.data)
        AppLogger.e("json++ =>", json)

        // The decrypted data is parsed into VerifyOTPResp, and its token and user are stored
        // before the common-settings request starts.
        val verifyOTPResp: VerifyOTPResp = Gson().fromJson(json, VerifyOTPResp::class.java)

        pref.token = verifyOTPResp.token
        pref.userData = verifyOTPResp.user
        callCommonSettings()
        // A profileCompleted of 0 opens RegisterUserDetailActivity without setting isLogin. Any
        // other value marks the user logged in, calls subscribeOrUnSubscribeTopic with 1, sets the
        // online status and opens HomeActivity.
        if (verifyOTPResp.profileCompleted == 0) {
            AnkoInternals.internalStartActivity(this, RegisterUserDetailActivity::class.java, emptyArray())
        } else {
            pref.isLogin = true
            subscribeOrUnSubscribeTopic(1)
            SomoApp.instance.setUserOnlineStatus(true)
            AnkoInternals.internalStartActivity(this, HomeActivity::class.java, emptyArray())
        }

    }

    private fun onVerifyOtpFail(t: Throwable) {
        llVerify.isEnabled = true
        onResponseFailure(t, true)
    }


    /**
     * Only the mobile number is sent. tvResend stays disabled while the request is pending, and
     * both handlers enable it again.
     */
    private fun resendOtp() {
        val headerMap = HashMap<String, String>()
        headerMap.apply {
            put(getString(R.string.param_mobile), mobileNo)
        }
        callApi(
                requestInterface.resendOtp(encrypt.encrypt(headerMap)),
                true)?.subscribe(
                { onResendOtp(it) },
                { onResendOtpFail(it) }
        )?.let {
            tvResend.isEnabled = false
            mCompositeDisposable.add(it)
        }
    }

    /**
     * A successful resend cancels the countdown and starts it again from the full 60 seconds.
     */
    private fun onResendOtp(response: CommonResponse) {
        tvResend.isEnabled = true
        if (onStatusFalse(response, true))
            return
        countDownTimer.cancel()
        countDownTimer.start()
    }

    private fun onResendOtpFail(t: Throwable) {
        tvResend.isEnabled = true
        onResponseFailure(t, true)
    }

    /**
     * Sends nothing when there is no network. The request passes false for the loader, so it runs
     * quietly behind the screen transition, and its result goes to onPrivacySetting.
     */
    private fun callCommonSettings() {
        if (AppGlobal.isNetworkConnected(this)) {
            callApi(
                    requestInterface.commonSettings(getHeaderMap()),
                    false)?.subscribe(
                    { onPrivacySetting(it, false) },
                    { onResponseFailure(it, false) }
            )?.let {
                mCompositeDisposable.add(it)
            }
        }
    }

    /**
     * Stores the decrypted settings and overrides the shared page sizes only with positive values;
     * for example, a small_page_size of 0 keeps the current SMALL_PAGE_ITEM_COUNT, while 20
     * replaces it.
     */
    private fun onPrivacySetting(response: CommonResponse, isShowLoader: Boolean) {
        if (onStatusFalse(response, isShowLoader))
            return
        val json = encrypt.decrypt(response.data)
        AppLogger.e("CommonSettings1", json)

        val commonSettings: CommonSettings = Gson().fromJson(json, CommonSettings::class.java)
        pref.commonSettings = commonSettings
        SMALL_PAGE_ITEM_COUNT =
                if (commonSettings.small_page_size > 0) commonSettings.small_page_size else SMALL_PAGE_ITEM_COUNT
        LARGE_PAGE_ITEM_COUNT =
                if (commonSettings.large_page_size > 0) commonSettings.large_page_size else LARGE_PAGE_ITEM_COUNT

    }
}
