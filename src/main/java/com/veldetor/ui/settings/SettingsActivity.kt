/*
 * Shows the settings screen and sends each tap on a menu row, keyed by view id, to another screen,
 * an in-app policy page, the logout prompt or the account-deletion flow. onCreate inflates the
 * layout before init and clickListeners, because the synthetic view references only resolve once
 * the content view is set. Account deletion runs in order: alertDialog confirms, deleteAccount
 * calls the API, and onDeleteAccount decrypts the reply, drops the xmpp connection and opens login
 * if the account was deleted. Policy rows go through openLink, which checks connectivity first.
 */
package com.veldetor.ui.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.DeleteAccount
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.block.BlockUsersActivity
import com.veldetor.ui.login.LoginActivity
import com.veldetor.ui.login.VerifyOtpActivity
import com.veldetor.ui.settings.notificationsettings.NotificationSettingsActivity
import com.veldetor.ui.settings.privacySafety.PrivacySafetyActivity
import com.veldetor.ui.settings.reportproblem.ReportProblemActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.NativeAdsLoader

import kotlinx.android.synthetic.main.activity_settings.*
import kotlinx.android.synthetic.main.dialog_alert.*

import org.jetbrains.anko.startActivity

class SettingsActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        init()
        clickListeners()
        nativeAdsLoader.loadNativeAd(
            flAdPlaceHolder,
            (object : NativeAdsLoader.OnAdsLoaded{
                // The callback always returns true and ignores both the ad object and its type.
                override fun onAdsLoaded(ad: Any, adsType: Int): Boolean {
                    return true
                }

            }),
            getString(R.string.facebook_ads_id_native_Setting),
            true
        )
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        // Stores the view with id avi in loader, a field that is not declared in this class.
        loader= findViewById(R.id.avi)
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.settings)
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // The label and versionName are joined with no separator, so any space between them must
        // come from the string resource itself.
        tvVersion.text = resources.getString(R.string.version) + pInfo.versionName
    }

    /**
     * Every row uses this activity as its listener, so each tap is handled by the id switch in
     * onClick.
     */
    private fun clickListeners() {
        llNotifications.setOnClickListener(this)
        llPrivacySafety.setOnClickListener(this)
        llChangePassword.setOnClickListener(this)
        llHelpCenter.setOnClickListener(this)
        llReportProblem.setOnClickListener(this)
        llTermsOfUse.setOnClickListener(this)
        llPrivacyPolicy.setOnClickListener(this)
        llCopyrightPolicy.setOnClickListener(this)
        tvLogout.setOnClickListener(this)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        tvDeleteAccount.setOnClickListener(this)
        llBlockList.setOnClickListener(this)
        llNotification.setOnClickListener(this)
    }

    /**
     * A tapped id with no matching branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.llNotifications -> {
                startActivity<NotificationSettingsActivity>()
            }
            R.id.llPrivacySafety -> {
                startActivity<PrivacySafetyActivity>()
            }
            R.id.llChangePassword -> {
                // A code is sent to the signed-in number, and the new password is set with it on
                // the OTP screen, as Login's "Forgot password?" does.
                val mobile = pref.userData.mobile
                callApi(requestInterface.forgotpass(encrypt.encrypt(hashMapOf(getString(R.string.param_mobile) to mobile))), true)?.subscribe(
                    { if (!onStatusFalse(it, true)) startActivity<VerifyOtpActivity>("mobileNo" to mobile, "isSignUp" to true) },
                    { error -> onResponseFailure(error, true) })?.let { mCompositeDisposable.add(it) }
            }
            R.id.tvLogout -> {
                val message = getString(R.string.warning_logout)
                // The logout confirmation receives the warning text and the avi view.
                logoutDialog(message,avi)
            }
            R.id.llReportProblem -> {
                startActivity<ReportProblemActivity>()
            }
            R.id.llHelpCenter -> {
                // Each policy row passes a fixed page address and a localized title, which
                // openLink forwards as the title of the page screen.
                openLink("http://policies.example/help-center.php", resources.getString(R.string.helpcenter))
            }
            R.id.llPrivacyPolicy -> {
                openLink("http://policies.example/privacy-policy.php", resources.getString(R.string.privacypolicy))
            }
            R.id.llCopyrightPolicy -> {
                openLink("http://policies.example/coppyright-policy.php", resources.getString(R.string.copyrightpolicy))
            }
            R.id.llTermsOfUse -> {
                openLink("http://policies.example/terms-of-use.php", resources.getString(R.string.termsofuse))
            }
            R.id.tvDeleteAccount->{
                alertDialog()
            }
            R.id.llBlockList-> {
                startActivity<BlockUsersActivity>()
            }
        }
    }

    /**
     * Reuses the generic alert layout, so the title is made visible here and every label is
     * overwritten. Cancel and a touch outside only dismiss the dialog, while Ok dismisses it
     * before the delete request starts.
     */
    private fun alertDialog() {
        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_alert)
        dialog.setCanceledOnTouchOutside(true)

        dialog.tvDialogTitle.visibility = View.VISIBLE
        dialog.tvDialogTitle.text = resources.getString(R.string.delete_account_title)
        dialog.tvMessage.text = resources.getString(R.string.delete_account_desc)
        dialog.tvOk.text = resources.getString(R.string.yes)
        dialog.tvCancel.text = resources.getString(R.string.no)

        dialog.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.tvOk.setOnClickListener {
            dialog.dismiss()
            deleteAccount()
        }
        loadNativeAds(dialog.flNativeAd)
        dialog.show()
    }

    private fun deleteAccount() {
        // If callApi returns null, the safe calls skip both the subscribe and the add. Otherwise
        // the subscription joins mCompositeDisposable with the other requests.
        callApi(requestInterface.deleteAccount(headerMap), true)?.subscribe(
            { response: CommonResponse -> onDeleteAccount(response) },
            { error: Throwable ->
                onResponseFailure(error, true)
            })?.let { mCompositeDisposable.add(it) }
    }

    private fun onDeleteAccount(response: CommonResponse) {
        // When onStatusFalse returns true, nothing below runs: no decrypt, no disconnect and no
        // navigation.
        if (onStatusFalse(response, true)) return
        val out = encrypt.decrypt(response.data)
        Log.e("tag", "json$out")
        // The connection is dropped only when isAccountDelete is 1, just before login opens.
        if (Gson().fromJson(out, DeleteAccount::class.java).isAccountDelete == 1) {
            xmpp.disconnectConnection()
            startActivity<LoginActivity>()
        }
    }

    /**
     * The link and title are passed as the extras htmlLink and title, with nulls passed along
     * unchanged. When offline, it shows the no-internet alert and does not open PoliciesActivity.
     */
    fun openLink(link : String?,title : String?) {
        if (AppGlobal.isNetworkConnected(this)) {
            startActivity<PoliciesActivity>(
                "htmlLink" to link,
                "title" to title
            )
        } else {
            val message = resources.getString(R.string.msg_no_internet)
            AppGlobal.alertDialog(this, message)
        }
    }
}
