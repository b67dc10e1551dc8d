/*
 * Collects a new password twice, checks both entries locally, and sends them in one encrypted
 * request map together with the mobile number and code taken from the launching intent. Control
 * runs from the button tap or the keyboard's done action through isValid, then changePassword,
 * whose RxJava subscription hands the result to onResponseSuccess or onResponseFailure on the main
 * thread. The four string fields are shared state. init fills the mobile and code fields from the
 * intent, and isValid must run before changePassword so that the password fields hold the trimmed
 * current input. A successful reply opens the login screen.
 */
package com.veldetor.ui.register

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.login.LoginActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_change_password.*

import org.jetbrains.anko.startActivity

import retrofit2.HttpException

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {

    private var strNewPassword = ""
    private var strConfirmPassword = ""
    /**
     * Filled from the "mobileno" extra, stays empty when that extra is absent, and is then sent
     * empty.
     */
    private var strMobile = ""
    private var strOtp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        init()
    }

    /**
     * Called once from onCreate, after setContentView, because the synthetic view references need
     * the layout to be inflated.
     */
    fun init() {
        if (intent.getStringExtra("mobileno") != null) {
            strMobile = intent.getStringExtra("mobileno")
        }

        if (intent.getStringExtra("code") != null) {
            strOtp = intent.getStringExtra("code")
        }

        edNewPassword.startAnimation(right_to_left)
        edConfirmPassword.startAnimation(left_to_right)

        llChangePassword.startAnimation(right_to_left)
        llChangePassword.setOnClickListener(this)

        // Pressing done on the confirm field goes through the same click handler as tapping the
        // button, so validation always runs first; returning false lets the default IME handling
        // continue.
        edConfirmPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppGlobal.hideKeyboard(edConfirmPassword)
                    llChangePassword.performClick()
                }
                return false
            }
        })

    }

    override fun onClick(p0: View?) {
        // Only llChangePassword is registered with this listener, so any other id falls through
        // with no effect.
        when (p0!!.id) {

            R.id.llChangePassword -> {
                if (isValid()) {
                    changePassword()
                }
            }
        }
    }

    /**
     * Checks run in order: new password empty, confirm empty, then mismatch; the first failure
     * focuses and shakes its field and shows its message. Input is trimmed first, so "  " counts
     * as empty and "abc " matches "abc".
     */
    private fun isValid(): Boolean {

        strNewPassword = edNewPassword.text.toString().trim()
        strConfirmPassword = edConfirmPassword.text.toString().trim()

        if (strNewPassword.length == 0) {
            edNewPassword.requestFocus()
            edNewPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_new_password))
            return false
        }

        if (strConfirmPassword.length == 0) {
            edConfirmPassword.requestFocus()
            edConfirmPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_confirm_password))
            return false
        }

        if (strNewPassword != strConfirmPassword) {
            edConfirmPassword.requestFocus()
            edConfirmPassword.startAnimation(shake)
            AppGlobal.alertDialog(this, getString(R.string.error_password_not_match))
            return false
        }
        return true
    }

    private fun changePassword() {
        if (AppGlobal.isNetworkConnected(this)) {

            // Both result callbacks hide the loader, so every path after this point ends in one of
            // them.
            showLoader(avi)

            var mRequestMap: HashMap<String, String> = HashMap()
            mRequestMap?.put(getString(R.string.param_mobile), strMobile)
            mRequestMap?.put(getString(R.string.param_otp), strOtp)
            mRequestMap?.put(getString(R.string.param_new_password), strNewPassword)
            mRequestMap?.put(getString(R.string.param_confirm_password), strConfirmPassword)

            // The request runs on the io scheduler and results return on the main thread, where
            // views can be touched.
            disposable = requestInterface.changePassword(encrypt.encrypt(mRequestMap))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { result -> onResponseSuccess(result) }
                ) { throwable -> onResponseFailure(throwable) }


        } else {
            AppGlobal.alertDialog(
                this,
                resources.getString(R.string.msg_no_internet)
            )
        }
    }

    private fun onResponseSuccess(response: Any) {
        Log.e("tag", "success")
        hideLoader(avi)
        when (response) {
            is CommonResponse -> {
                if (response.success) {
                    // The decrypted payload is only logged; the move to login does not depend on
                    // its content.
                    var json = encrypt.decrypt(response.data)
                    Log.e("json++", json)

                    // The shared-element transition of the logo needs API 21, so older devices get
                    // a plain start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        val pair1: Pair<View, String> =
                            Pair.create(ivLogo as View, ivLogo?.transitionName)
                        val options = ActivityOptions.makeSceneTransitionAnimation(this, pair1)
                        startActivity(
                            Intent(this, LoginActivity::class.java),
                            options.toBundle()
                        )

                    } else {

                        startActivity<LoginActivity>()

                    }
                } else {
                    // Shows only the first entry of the server's message list.
                    AppGlobal.alertDialog(
                        this,
                        response.message.get(0)
                    )
                }
            }
        }
    }

    private fun onResponseFailure(error: Throwable) {
        hideLoader(avi)
        Log.e("tag", "failure")
        // HTTP errors log their status code and show the exception text in a dialog, as do other
        // errors such as timeouts.
        if (error is HttpException) {
            AppLogger.v("Tag", "onResponseFailure=>" + error.response().code())
            AppGlobal.alertDialog(
                this,
                error.toString()
            )
        } else {
            AppGlobal.alertDialog(
                this,
                error.toString()
            )
        }
    }

}
