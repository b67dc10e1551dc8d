/*
 * Shows the wallet screen inside HomeActivity: it animates the menu icons, routes taps on each
 * menu row to other screens, fills two native ad slots and renders the current month's earning
 * report. The report request is encrypted. The reply is decrypted, parsed with Gson, cached in
 * preferences and bound to the views. When offline, the cached report is shown instead. The
 * daily-reward row runs a Google sign-in chain: googleSignIn opens a dialog when no app-module
 * registration id is stored. The dialog's OK button starts the sign-in activity, and
 * onActivityResult passes the result to handleSignInResult, which stores email and id and calls
 * googleRegister. onGoogleRegister stores the returned user id and opens the application list.
 */
package com.veldetor.ui.wallet

import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.pellenex.utility.AppCrypt
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.EarningReport
import com.veldetor.data.network.model.GoogleRegisterResp
import com.veldetor.data.network.model.Individual
import com.veldetor.data.network.model.Total
import com.veldetor.databinding.DialogGoogleLoginBinding
import com.veldetor.ui.applicationDownload.ApplicationListActivity
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.base.RxBus
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.ui.transaction.CoinHistoryActivity
import com.veldetor.ui.wallet.myrefferals.MyRefferalsActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.NativeAdsLoader

import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_wallet.*

import org.jetbrains.anko.startActivity

/**
 * One listener instance serves every row registered in clickListeners; onClick tells them apart by
 * view id.
 */
class WalletFragment : BaseFragment(), View.OnClickListener {
    /**
     * Built in initGoogle with the email scope requested; the dialog's OK button reads its sign-in
     * intent.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set in onStart from the last signed-in account, or to an empty string when there is none; in
     * this class they are only written to preferences, never read back.
     */
    private var googleID: String = ""
    private var googleEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wallet, container, false)
    }

    /**
     * initGoogle runs before clickListeners, so the sign-in client exists before any tap can reach
     * the login dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAnimation()
        initGoogle()

        tvCurMonRepoDate.text = AppGlobal.getMDate()
        clickListeners()
        callEarningReportAPI()
        setNativeAds()


    }

    /**
     * Both placeholders get an ad from the same ad unit id; each callback ignores the loaded
     * object and type and just returns true.
     */
    private fun setNativeAds() {
        getNativeAdsLoader().loadNativeAd(
            flAdPlaceHolder,
            object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                    return true
                }
            },
            getString(R.string.facebook_ads_id_native_Somo_Wallet),
            false
        )
        getNativeAdsLoader().loadNativeAd(
            flAdPlaceHolder1,
            object : NativeAdsLoader.OnAdsLoaded {
                override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                    return true
                }
            },
            getString(R.string.facebook_ads_id_native_Somo_Wallet),
            false
        )
    }

    private fun initGoogle() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // activity!! throws if the fragment is detached; it is safe to call here only because
        // onViewCreated runs while attached.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
    }

    private fun clickListeners() {
        llTransferPoints.setOnClickListener(this)
        llRedeem.setOnClickListener(this)
        llSendGift.setOnClickListener(this)
        llAllReports.setOnClickListener(this)
        llTransHistory.setOnClickListener(this)
        llMonthlyReward.setOnClickListener(this)
        llDailyReward.setOnClickListener(this)
        llFortuneWheel.setOnClickListener(this)
        llMyRefferals.setOnClickListener(this)
    }

    private fun initAnimation() {
        ivTransferPoints.startAnimation(fab_open)
        ivRedeem.startAnimation(fab_open)
        ivReward.startAnimation(fab_open)
        ivGift.startAnimation(fab_open)
        ivReports.startAnimation(fab_open)
        ivFortuneWheel.startAnimation(fab_open)
        ivMyRefferals.startAnimation(fab_open)
        ivMonthlyReward.startAnimation(fab_open)
        ivTransHistory.startAnimation(fab_open)
    }

    override fun onClick(v: View?) {
        // Rows with no branch here, such as any not registered in clickListeners, fall through the
        // when without effect.
        when (v!!.id) {
            R.id.llTransferPoints -> {
                showFragments(activity!!, TransferPointsFragment())
            }
            R.id.llRedeem -> {
                showFragments(activity!!, RedeemMoneyFragment())
            }
            R.id.llFortuneWheel -> {
                if (context != null && AppGlobal.isNetworkConnected(context!!)) {
                    // The row stays disabled while the ad runs, so repeated taps cannot queue
                    // several ads or launches. The ad callback re-enables it after
                    // DailyRewardActivity starts.
                    llFortuneWheel.isEnabled = false
                    showAds(
                        Ads.OnFinishAds { b ->
                            activity!!.startActivity<DailyRewardActivity>()
                            llFortuneWheel.isEnabled = true
                        }, true
                    )
                } else {
                    // Offline, only an alert is shown and nothing is launched.
                    AppGlobal.alertDialog(
                        context,
                        resources.getString(R.string.msg_no_internet)
                    )
                }
            }

            R.id.llMonthlyReward -> {
                // Uses activity?, so a tap after detaching does nothing, whereas the other
                // branches use activity!! and would throw.
                activity?.startActivity<MonthlyRewardActivity>()

            }
            R.id.llSendGift -> {
                activity!!.startActivity<GiftsActivity>()

            }
            R.id.llAllReports -> {
                // These three rows open their screen only from the showAds finish callback, so the
                // launch waits until the ad step reports completion.
                showAds(Ads.OnFinishAds { activity!!.startActivity<AllReportsActivity>() })
            }
            R.id.llTransHistory -> {
                showAds(Ads.OnFinishAds { activity!!.startActivity<CoinHistoryActivity>() })
            }
            R.id.llMyRefferals -> {
                showAds(Ads.OnFinishAds { activity!!.startActivity<MyRefferalsActivity>() })
            }
            R.id.llDailyReward -> {
                // This row does not open DailyRewardActivity; it enters the Google registration
                // flow instead.
                googleSignIn()
            }
        }
    }

    private fun googleSignIn() {
        // An empty stored registration id means registration has not completed, so the login
        // dialog is shown. Otherwise the loader is hidden and ApplicationListActivity opens
        // directly.
        if (getPref().getAppModuleRegId().isEmpty()) onGoogleLogin()
        else {
            hideLoader(avi)
            activity?.startActivity<ApplicationListActivity>()
        }

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // hideLoader is wrapped on its own, so an exception there cannot stop the sign-in result
        // from being handled.
        try {
            hideLoader(avi)
        } catch (e: Exception) {
        }
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch below
            // then logs the message and hides the loader again.
            val account = completedTask.getResult(ApiException::class.java)
            // googleRegister runs only when both email and id are present. If either is null, the
            // email may be stored but nothing further happens.
            account?.email?.let {
                getPref().setKeyGoogleEmail(it)
                account.id?.let { id ->
                    getPref().setKeyGoogleId(id)
                    googleRegister()
                }
            }

        } catch (e: Exception) {
            AppLogger.e(
                "Google Login",
                "signInResult:failed code=" + e.localizedMessage
            )
            hideLoader(avi)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the RC_SIGN_IN request is handled here; other request codes go to super alone.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun onGoogleLogin() {
        try {
            // Any exception while building or showing the dialog is swallowed by the outer catch,
            // so the tap then has no visible effect.
            val dialog = Dialog(activity)
            // The title bar is removed and the background made transparent, so only the inflated
            // layout is drawn.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding: DialogGoogleLoginBinding = DataBindingUtil.inflate(
                LayoutInflater
                    .from(activity), R.layout.dialog_google_login, null, false
            )

            /*window setup */
            val window = dialog.window
            val wlp = window!!.attributes
            // This changes the attributes object fetched from the window, giving the dialog the
            // bounce animation.
            wlp.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(true)

            /* onClickListeners */
            binding.tvGoogleLoginOk.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The loader stays visible until handleSignInResult hides it.
                    showLoader(avi)
                    val signInIntent = mGoogleSignInClient?.signInIntent
                    startActivityForResult(
                        signInIntent,
                        RC_SIGN_IN
                    )
                    // The dialog is dismissed right after the sign-in activity is requested; the
                    // result returns through onActivityResult.
                    dialog.dismiss()

                }
            })

            // llMain is the layout root, so a tap anywhere outside the OK button closes the
            // dialog, just as an outside touch does.
            binding.llMain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    dialog.dismiss()
                }
            })

            dialog.setContentView(binding.root)
            setLayoutParams(dialog)
            dialog.show()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches against the Google sign-in result.
         */
        const val RC_SIGN_IN = 1001

        /**
         * Attaches an empty argument bundle; nothing in this class reads arguments.
         */
        fun newInstance(): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        googleID = account?.id ?: ""
        googleEmail = account?.email ?: ""
        // Runs on every start and overwrites the stored email and id, with empty strings when no
        // account is signed in.
        getPref().setKeyGoogleEmail(googleEmail)
        getPref().setKeyGoogleId(googleID)
    }

    override fun onResume() {
        super.onResume()
        try {
            if (activity != null) {
                // initXMPP errors are printed but do not stop the header setup below.
                initXMPP(activity!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (activity as HomeActivity).setNotificationBadgeIcon()
        // The header is configured only when the host is HomeActivity; any other host logs this
        // class name instead.
        if (activity != null && activity is HomeActivity)
            (activity as HomeActivity).setHeader("", false, false, false, true, true,true)
        else AppLogger.e(
            "Header setup error",
            "Class : " + this.javaClass.name
        )
    }

    private fun callEarningReportAPI() {
        // activity!! throws if the fragment is detached when this runs.
        if (AppGlobal.isNetworkConnected(activity!!)) {
            val param = HashMap<String, String>()
            // The single parameter is the date key mapped to AppGlobal.getMonth(). The whole map
            // is encrypted before sending, and the subscription is collected in
            // mCompositeDisposable.
            param[getString(R.string.param_date)] = AppGlobal.getMonth()

            val observable = getRequestInterface().earningReport(
                getHeaderMap(),
                getEncrypt().encrypt(param)
            )
            callApi(observable, true)
                ?.subscribe(
                    this::onEarningReport,
                    { error -> onResponseFailure(error, true) })
                ?.let { mCompositeDisposable.add(it) }
        } else {
            // Offline, the cached report is rendered only when both its individual and total parts
            // are non-null; with no cache, the views keep their layout defaults.
            getPref().getEarningReportData()?.individual?.let { individual ->
                getPref().getEarningReportData()?.total?.let { total ->
                    init(total, individual)
                }
            }
        }
    }


    private fun onEarningReport(resp: CommonResponse) {
        // A false status is handled by onStatusFalse and ends processing here.
        if (onStatusFalse(resp, true)) return
        val s = getEncrypt().decrypt(resp.data)
        AppLogger.e("json++ =>", s)
        val dataType = object : TypeToken<EarningReport>() {}.type
        // The wallet coin value is read before the report is stored and compared after init. If it
        // differs, an update notice is published on RxBus for other listeners.
        val totalCoin = getPref().getWalletCoin()
        val data: EarningReport = Gson().fromJson(getEncrypt().decrypt(resp.data), dataType)
        getPref().setEarningReportData(data)
        init(data.total, data.individual)
        if (getPref().getWalletCoin() != totalCoin) {
            val bundle = Bundle()
            bundle.putString("notify_type", "notify_update_wallet")
            RxBus.publish(Bundle(bundle))
        }
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).resetCoin()
        }
    }

    /**
     * Like data fills the Super views, comment data the Cmnt views, share data the Share views and
     * referral data the Refer views.
     */
    private fun init(total: Total, individual: Individual) {
        tvTotalPoints.text = total.total_somopoints.toString()
        // A bar is updated only when its from_total is non-empty, and toFloat throws on
        // non-numeric text. For example, "42.5" sets 42.5 percent. The percentage labels below are
        // formatted even when from_total is empty.
        if (AppGlobal.isNotEmpty(individual.like.from_total))
            hpbSuper.setPercent(individual.like.from_total.toFloat())
        if (AppGlobal.isNotEmpty((individual.comment.from_total)))
            hpbComments.setPercent(individual.comment.from_total.toFloat())
        if (AppGlobal.isNotEmpty(individual.share.from_total))
            hpbShare.setPercent(individual.share.from_total.toFloat())
        if (AppGlobal.isNotEmpty(individual.referral.from_total))
            hpbReferral.setPercent(individual.referral.from_total.toFloat())

        tvSuperCount.text = individual.like.count
        tvCmntCount.text = individual.comment.count
        tvShareCount.text = individual.share.count
        tvReferCount.text = individual.referral.count

        tvSuperPoints.text = individual.like.coins
        tvCmntPoints.text = individual.comment.coins
        tvSharePoints.text = individual.share.coins
        tvReferPoints.text = individual.referral.coins

        tvSuperFromTotal.text = getString(R.string.percentage, individual.like.from_total)
        tvCmntFromTotal.text = getString(R.string.percentage, individual.comment.from_total)
        tvShareFromTotal.text = getString(R.string.percentage, individual.share.from_total)
        tvReferFromTotal.text = getString(R.string.percentage, individual.referral.from_total)
    }

    private fun googleRegister() {
        val android_id = Settings.Secure.getString(
            activity?.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val param = HashMap<String, String>()
        param[getString(R.string.param_google_id)] = getPref().getKeyGoogleId()
        param[getString(R.string.param_google_email)] = getPref().getKeyGoogleEmail()
        param[getString(R.string.param_device_id)] = android_id
        param[getString(R.string.param_mobile)] = getPref().getUserData().mobile
        // The IMEI key is written twice; when context is non-null, the value from
        // AppGlobal.getImeiNumber replaces the stored one.
        param[getString(R.string.imei_number)] = getPref().getIMEINumber()
        param[getString(R.string.param_type)] = getString(R.string.app_type)
        if (context != null)
            param[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(context!!)
        // The map is serialised to JSON, encrypted with encryptLikeApi and posted as text/plain to
        // the app-module base URL with "register" appended.
        val finalDataEnc = AppCrypt().encryptLikeApi(Gson().toJson(param)).toString()
        val observable = getRequestInterface().dailyRewardRegister(
            getString(R.string.setting_app_module_url) + "register",
            "text/plain",
            finalDataEnc
        )
        callApi(observable, true)
            ?.subscribe(
                { response -> onGoogleRegister(response) },
                { error -> onResponseFailure(error, true) })
            ?.let { mCompositeDisposable.add(it) }
    }

    private fun onGoogleRegister(resp: CommonRespAppModule) {
        // A false status stops here, so no registration id is stored and the dialog appears again
        // on the next tap.
        if (onStatusFalseAppModule(resp, true)) return
        // decrypt returns bytes, which are turned into a String for logging and again for parsing.
        val s = AppCrypt().decrypt(resp.data)
        AppLogger.e("onGoogleRegister", String(s))
        val googleRegisterResp = Gson().fromJson(
            String(AppCrypt().decrypt(resp.data)),
            GoogleRegisterResp::class.java
        )
        // Storing app_user_id makes later googleSignIn calls skip the login dialog and go straight
        // to the application list.
        getPref().setAppModuleRegId(googleRegisterResp.app_user_id)
        activity?.startActivity<ApplicationListActivity>()
    }

}
