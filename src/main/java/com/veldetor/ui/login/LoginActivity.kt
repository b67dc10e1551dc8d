/*
 * Runs the phone-number login screen: the user enters or picks a number, it is checked, and then
 * it is sent, encrypted, to either the login or the forgot-password endpoint. At startup the
 * activity asks Google for a phone-number hint, fetches the Firebase device token, and registers
 * an SMS Retriever receiver so an OTP message can be caught. Both API paths share one request
 * builder pattern, disable the get-OTP button while a call is pending, and route success to
 * onLogin and errors to onLoginFail. A 422 failure shows a dialog that retries the login with the
 * force flag set.
 */
package com.veldetor.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.LoginData
import com.veldetor.service.MySMSBroadcastReceiver
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.AppSignatureHelper
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.dialog_alert.*
import org.jetbrains.anko.startActivity

/**
 * This Activity show Login layout
 */
class LoginActivity : BaseActivity() {
    companion object {
        private const val PERMISSION_REQUEST_CODE = 12
    }
    /**
     * Built in init and auto-managed by this activity; requestHint reads it, so init must run
     * before requestHint.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient
    private var task: Task<Void>? = null
    /**
     * Request code that onActivityResult uses to pick out the hint picker result from other
     * results.
     */
    private val RESOLVE_HINT = 1512
    /**
     * Stays empty unless the launching intent carries a referCode extra; it is sent as the
     * affiliate code parameter either way.
     */
    private var referCode = ""

    // create an object of SmsBroadcastReceiver
    val smsBroadcast = MySMSBroadcastReceiver()
    private var isSmsReceiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        init()
        // Placed after init because the hint picker intent needs the GoogleApiClient built there.
        requestHint()

        setLoader(avi)

        if (intent.hasExtra("referCode")) {
            referCode = intent.getStringExtra("referCode")
        }

        when {
            // The token is only fetched when the network is up; otherwise pref.deviceToken keeps
            // whatever value it already held, and that value is sent with the login request.
            AppGlobal.isNetworkConnected(this) -> FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener(this, OnSuccessListener<InstanceIdResult> {
                        pref.deviceToken = it.token
                    })
            else -> {
                Toast.makeText(this, resources.getString(R.string.msg_no_internet), Toast.LENGTH_LONG).show()
            }
        }

        // Registered once here and consulted by BaseActivity on failed responses; every code other
        // than 422 is ignored by this handler.
        setOnFail(object : BaseActivity.OnFailure {
            override fun onFailure(responseCode: Int) {
                // 422: already logged in elsewhere, offer a forced login
                if (responseCode == 422) {
                    alreadyLoginDialog()
                }
            }
        })

        // An exception while reading the signature is caught and logged, so the screen still
        // finishes starting.
        try {
            var appSignatureHelper = AppSignatureHelper(this)
            AppLogger.e("hash+++", "hash = " + appSignatureHelper.appSignatures[0])
        } catch (e: Exception) {
            AppLogger.e("hash+++", e)
        }

       startSMSListener()
    }


    /**
     * Yes dismisses the dialog and repeats the login with isForceLogin true, which adds the force
     * parameter; No or a tap outside only closes it.
     */
    private fun alreadyLoginDialog() {
        var dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)
        dialog.tvMessage.text = resources.getString(R.string.warning_relogin)
        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)
        dialog.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.tvOk.setOnClickListener {
            dialog.dismiss()
            loginAPI(true)
        }
        // Showing a dialog on a destroyed activity would throw, and the 422 callback can arrive
        // after the screen is gone.
        if (!isDestroyed) {
            dialog.show()
        }
    }

    fun init() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this) {}
                .addApi(Auth.CREDENTIALS_API)
                .build()

        llMobileNo.startAnimation(this.left_to_right)
        llGetOtp.startAnimation(this.left_to_right)

        llGetOtp.setOnClickListener { callLogin() }
        tvForgotPass.setOnClickListener { callForgotPass() }
        // Links the country picker to the number field, so isValidFullNumber checks the number
        // against the selected country.
        ccp.registerCarrierNumberEditText(edMobileNo)

        edMobileNo.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppGlobal.hideKeyboard(edMobileNo)
                llGetOtp.performClick()
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the simulated click.
            false
        }
    }

    /**
     * Each failure focuses and shakes the field and stops at the first broken rule.
     */
    private fun isValid(): Boolean {
        if (edMobileNo.text.toString().trim().isEmpty()) {

            edMobileNo.requestFocus()
            edMobileNo.startAnimation(shake)
            AppGlobal.alertDialog(this@LoginActivity, getString(R.string.error_mobileno))
            return false
        }

        // For code 91 only the length is checked: "98765" has length 5 and fails, while any 10
        // characters pass.
        if (ccp.selectedCountryCodeAsInt == 91) {
            if (edMobileNo.text.toString().trim().length != 10) {
                edMobileNo.requestFocus()
                edMobileNo.startAnimation(shake)
                AppGlobal.alertDialog(this@LoginActivity, getString(R.string.error_validmobileno))
                return false
            }
        }

        // For any other country the check is left to the picker's full-number validation, and the
        // error is shown through sneakerError instead of the alert dialog.
        if (ccp.selectedCountryCodeAsInt != 91) {
            if (!ccp.isValidFullNumber) {
                edMobileNo.requestFocus()
                edMobileNo.startAnimation(shake)
                sneakerError(this@LoginActivity, getString(R.string.error_validmobileno))
                return false
            }
        }
        return true
    }


    /**
     * The success and failure listeners only log; the receiver is registered once on the
     * application context and released when this activity is destroyed.
     */
    private fun startSMSListener() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(object : OnSuccessListener<Void> {
            override fun onSuccess(v:Void?)  {
                AppLogger.e("SMSListener", "SMS Retriever starts")
            }
        })
        task.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(it: Exception)  {
                AppLogger.e("SMSListener", "Error")
            }
        })

        // receiver is instance of the SMSBroadcast Reciever
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (!isSmsReceiverRegistered) {
            applicationContext.registerReceiver(smsBroadcast, intentFilter)
            isSmsReceiverRegistered = true
        }
    }

    /**
     * Runs only after isValid passes or after the user confirms a forced login in the dialog.
     */
    private fun loginAPI(isForceLogin: Boolean) {
        if (task == null || !task!!.isSuccessful) {
            startSMSListener()
        }

        // ANDROID_ID, the token, and the IMEI go into the same map as the number before the whole
        // map is encrypted into one request body.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val hashMap = HashMap<String, String>()
        hashMap[getString(R.string.param_mobile)] = ccp.number
        hashMap[getString(R.string.param_country_code)] = ccp.selectedCountryCodeWithPlus
        hashMap[getString(R.string.param_affiliate_code)] = referCode
        hashMap[getString(R.string.param_device_token)] = pref.deviceToken
        hashMap[getString(R.string.param_device_id)] = deviceId
        hashMap[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(this)
        if (isForceLogin) {
            hashMap[getString(R.string.param_force)] = "1"
        }
        // If callApi returns null, nothing is subscribed and the button stays enabled.
        callApi(requestInterface.login(encrypt.encrypt(hashMap)), true)?.let { service ->
            service.subscribe(Consumer<CommonResponse> {
                onLogin(it, isForceLogin)
            }, Consumer<Throwable> {
                onLoginFail(it)
            })?.let {
                // The button is disabled only once a subscription exists; onLogin and onLoginFail
                // enable it again.
                llGetOtp.isEnabled = false
                mCompositeDisposable.add(it)
            }
        }
    }

    /**
     * Same request as loginAPI without the force flag, sent to the forgotpass endpoint; success
     * follows the same OTP screen path.
     */
    private fun forgotPassAPI() {
        if (task == null || !task!!.isSuccessful) {
            startSMSListener()
        }

        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val hashMap = HashMap<String, String>()
        hashMap[getString(R.string.param_mobile)] = ccp.number
        hashMap[getString(R.string.param_country_code)] = ccp.selectedCountryCodeWithPlus
        hashMap[getString(R.string.param_affiliate_code)] = referCode
        hashMap[getString(R.string.param_device_token)] = pref.deviceToken
        hashMap[getString(R.string.param_device_id)] = deviceId
        hashMap[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(this)

        callApi(requestInterface.forgotpass(encrypt.encrypt(hashMap)), true)?.let { service ->
            service.subscribe(Consumer<CommonResponse> {
                onLogin(it, false)
            }, Consumer<Throwable> {
                onLoginFail(it)
            })?.let {
                llGetOtp.isEnabled = false
                mCompositeDisposable.add(it)
            }
        }
    }

    @Throws(Exception::class)
    private fun onLogin(resp: CommonResponse, isForceLogin: Boolean) {
        // The button is enabled again first, so it is usable even when the status check below
        // returns early.
        llGetOtp.isEnabled = true
        // When onStatusFalse reports a failed status, no decryption or navigation happens.
        if (super.onStatusFalse(resp, true)) return
        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        // The encrypted data field is decrypted to JSON and parsed as LoginData; its is_signup
        // value tells the OTP screen which flow to follow.
        val data = Gson().fromJson(encrypt.decrypt(resp.data), LoginData::class.java)
        startActivity<VerifyOtpActivity>("mobileNo" to ccp.number, "isSignUp" to data.is_signup, "isForceLogin" to isForceLogin)
    }

    private fun onLoginFail(t: Throwable) {
        llGetOtp.isEnabled = true
        onResponseFailure(t, true)
    }

    private fun requestHint() {
        val request = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(mGoogleApiClient, request)
        // The chosen number comes back later through onActivityResult with RESOLVE_HINT.
        startIntentSenderForResult(intent.intentSender, RESOLVE_HINT, null, 0, 0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reaches this line, and data is then expected to hold the
                // Credential.
                val credential: Credential = data!!.getParcelableExtra(Credential.EXTRA_KEY)
                AppLogger.e("credential", credential.toString())
                var mobile: String = credential.id
                mobile = mobile.replace(" ", "")
                // Example: "+91 98765 43210" becomes "+919876543210" with spaces removed, contains
                // "+91" and has 13 characters, so it becomes "9876543210". "+14155550100" only
                // loses the plus and becomes "14155550100".
                if (mobile.contains("+91") && mobile.length > 10) {
                    mobile = mobile.replace("+91", "")
                } else {
                    mobile = mobile.replace("+", "")
                }

                edMobileNo.setText(mobile)
            }
        }
    }

    /**
     * finishAffinity closes this activity and every activity under it in the task, so Back leaves
     * the app instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onDestroy() {
        if (isSmsReceiverRegistered) {
            applicationContext.unregisterReceiver(smsBroadcast)
            isSmsReceiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Shared by the button click and the IME Done action; the request is sent only when validation
     * passes.
     */
    private fun callLogin() {
        if (isValid()) {
            loginAPI(false)
        }
    }

    private fun callForgotPass() {
        if (isValid()) {
            forgotPassAPI()
        }
    }
}
