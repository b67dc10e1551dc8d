/*
 * Runs a 30-slot daily check-in screen. It fetches the user's stage from the server, turns it into
 * one status code per day for the adapter, and posts a check-in after an ad has been shown. Row
 * clicks come back through onItemViewClick and lead to a check-in, a rewarded video or a task
 * screen. The app-download task first goes through Google sign-in and an encrypted registration
 * call, whose returned id is kept in preferences, and then opens the app list. onMonthlyStage
 * fills monthlyReward, payableCoin and the adapter rows, and the click and check-in handlers read
 * them afterwards.
 */
package com.veldetor.ui.monthlyReward

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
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
import com.veldetor.data.network.model.ApplicationModel
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GoogleRegisterResp
import com.veldetor.data.network.model.MonthlyReward
import com.veldetor.data.prefs.AppPreferencesHelper
import com.veldetor.databinding.ActivityMonthlyRewardBinding
import com.veldetor.databinding.DialogGoogleLoginBinding
import com.veldetor.ui.WebView
import com.veldetor.ui.applicationDownload.ApplicationListActivity
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.invites.InvitesActivity
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.search.SearchActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.TaskType
import com.wang.avi.AVLoadingIndicatorView
import org.jetbrains.anko.startActivity
import java.lang.reflect.Type

class MonthlyRewardActivity : BaseActivity(), View.OnClickListener, BaseBinderAdapter.OnItemViewClickListener {
    /**
     * Holds the root binding set in onCreate; views in this class are still looked up with
     * findViewById.
     */
    private var binding: ActivityMonthlyRewardBinding? = null
    /**
     * Assigned only in onMonthlyStage. The adapter receives its rows in that same method, so row
     * clicks, which read this field, can only happen after it is set.
     */
    private lateinit var monthlyReward: MonthlyReward
    /**
     * The server balance parsed as a double, or 0.0 if it does not parse. It is taken off the
     * wallet when a check-in lands on a slot whose code is 1.
     */
    private var payableCoin = 0.0
    private val monthlyRewardAdapter = MonthlyRewardAdapter(R.layout.list_item_monthly_reward)
    /**
     * Empty means no Google account was found at the last onStart.
     */
    private var googleID:String = ""
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@MonthlyRewardActivity, R.layout.activity_monthly_reward)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRewards).setOnClickListener(this)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text = getString(R.string.days_check_in_reward)
        // loader comes from the base class; showLoader and hideLoader in the sign-in flow act on
        // this indicator.
        loader = findViewById<AVLoadingIndicatorView>(R.id.aviPage)

        // The request is asynchronous, so the adapter attached just below is empty until
        // onMonthlyStage calls addAll.
        getMonthlyStage()
        findViewById<RecyclerView>(R.id.rvMonthlyReward).apply {
            adapter = monthlyRewardAdapter
            monthlyRewardAdapter.setOnItemViewClickListener(this@MonthlyRewardActivity)
        }

        findViewById<FloatingActionButton>(R.id.fabRule).setOnClickListener(object  : View.OnClickListener{
            override fun onClick(v: View?) {
                showRuleDialog()
            }
        })
        // Builds the sign-in client before any click can reach onGoogleLogin, which reads
        // mGoogleSignInClient.
        initGoogle()
     }

    override fun onResume() {
        super.onResume()
        // Redraws every row when the screen comes back, for example after a task screen opened
        // from here.
        monthlyRewardAdapter.notifyDataSetChanged()
     }

    override fun onStart() {
        super.onStart()
        // Reads the account cached on the device without a network call; null when no one is
        // signed in, which leaves googleID empty.
        val account = GoogleSignIn.getLastSignedInAccount(this)
        googleID = account?.id?:""
        account?.email?.let { pref.keyGoogleEmail = it }
    }

    /**
     * Creates the Google client with the default sign-in options plus email. Its sign-in intent is
     * launched later from the login dialog.
     */
    private fun initGoogle(){
        if(googleID.isNotEmpty()){
            pref.keyGoogleId = googleID
        }
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    companion object{
        /**
         * Request code used for the sign-in activity and checked again in onActivityResult.
         */
        private const val RC_SIGN_IN = 1001
    }

    /**
     * Handles the toolbar back arrow and the rewards text. The rewards text opens the in-app
     * WebView with a fixed page and title.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.tvRewards -> {
                startActivity<WebView>(
                        "url" to "http://rewardpages.example/public/page/reward",
                        "title" to "Rewards")
            }
        }
    }


    /**
     * The adapter sets view tags: an Int row position for the check-in buttons and a TaskType for
     * the two redirect buttons. The casts below rely on that.
     */
    override fun onItemViewClick(view: View) {
        when(view.id){
            R.id.tvCheckINCheckIN, R.id.tvRedeem -> {
                val pos = view.tag as Int
                // A row code of 1 leads to the paid retro check-in prompt, which shows the
                // balance. Any other code checks in straight away.
                if ((monthlyRewardAdapter.getItem(pos) as Int) == 1) {
                    var str = getString(R.string.retro_check_in_msg)
                    str = String.format(str, monthlyReward.balance)
                    retroCheckInDialog(str)
                } else  checkIN()
            }
            R.id.tvWatchVideo -> {
                // The task count is stored and the rows are redrawn only when the rewarded ad
                // reports success.
                showRewardedAds(object : Ads.OnFinishAds{
                    override fun onFinishAds(isSuccess: Boolean) {
                        if (isSuccess){
                            pref.addTaskCount(AppPreferencesHelper.KEY_TODAY_VIDEO)
                            monthlyRewardAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }
            R.id.tvRedirectT1, R.id.tvRedirectT2 -> {
                when(view.getTag() as TaskType) {
                    TaskType.SendGift -> startActivity<GiftsActivity>()
                    TaskType.Invite -> startActivity<InvitesActivity>()
                    TaskType.MakeFriend -> startActivity<SearchActivity>()
                    TaskType.Post ->startActivity<CreatePostActivity>()
                    TaskType.AppDownload -> googleSignIn()
                    TaskType.SuperShare -> startActivity<SuperPostActivity>()
                    // These three tasks have no screen of their own here, so the activity simply
                    // closes.
                    TaskType.Share, TaskType.Comment, TaskType.Like -> finish()
                    else -> {}
                }

            }
        }
    }


    /**
     * The check-in is posted whether the ad succeeded or not, because isSuccess is ignored.
     */
    private fun checkIN(){
        showAds(object : Ads.OnFinishAds{
            override fun onFinishAds(isSuccess: Boolean) {
                setMonthlyStage()
            }
        })
    }

    /**
     * Nothing is requested when offline. A null observable from callApi is skipped silently. Each
     * subscription is added to the shared composite.
     */
    private fun getMonthlyStage() {
        if (AppGlobal.isNetworkConnected(this)) {
            val userObservable = callApi(requestInterface.getMonthlyStage(getHeaderMap()), true)
            userObservable?.let {
                val disposable = it.subscribe(
                        { responseBody -> onMonthlyStage(responseBody) },
                        { throwable -> onResponseFailure(throwable, true) }
                )
                disposable?.let { d -> mCompositeDisposable.add(d) }
            }
        }
    }

    /**
     * Turns the server stage into adapter codes. Slots up to currentStage stay 0. Today's slot, if
     * still open, becomes 2, or 1 when missed_stage is not 0. Every later slot becomes 3. Example:
     * current_stage "5", today_staged "0", missed_stage "0" gives currentStage 4, then 5, so
     * indices 0..4 are 0, index 5 is 2 and 6..29 are 3. With today_staged "1", index 5 is 3 as
     * well.
     */
    private fun onMonthlyStage(resp: CommonResponse) {
        // A false status is handled by the base class and stops here, so monthlyReward is left as
        // it was.
        if (super.onStatusFalse(resp, true))
            return

        AppLogger.e("getMonthlyReward_json++", encrypt.decrypt(resp.data))
        monthlyReward = Gson().fromJson(encrypt.decrypt(resp.data), MonthlyReward::class.java)
        val rStage = IntArray(30)
        findViewById<TextView>(R.id.tvDiamond).text = monthlyReward.current_stage
        // Stores the decoded object in preferences before the stage values are adjusted.
        pref.set30DayObject(monthlyReward)
        // A non-numeric current_stage counts as stage 1, which gives index 0.
        var currentStage = (monthlyReward.current_stage.toIntOrNull()?:1).minus(1)
        if (monthlyReward.today_staged.toIntOrNull() == 0) {
            // Today's check-in is still open, so it counts as the current stage
            currentStage++
            rStage[currentStage] = if(monthlyReward.missed_stage.toIntOrNull() == 0) 2 else 1
        }
        val stages = rStage.mapIndexed { index, i -> if(index > currentStage) 3 else i  }
        payableCoin = monthlyReward.balance.toDoubleOrNull()?:0.0
        monthlyRewardAdapter.setBalance(monthlyReward.balance)
        // The app list is requested only when the adapter reports true for this stage.
        if (monthlyRewardAdapter.setCurrentStage(currentStage))getAppList()
        monthlyRewardAdapter.addAll(stages.toList())
    }

    /**
     * Posts today's check-in under the same offline and null-observable rules as getMonthlyStage.
     */
    private fun setMonthlyStage(){
        if (AppGlobal.isNetworkConnected(this)) {
            val userObservable = callApi(requestInterface.setMonthlyStage(getHeaderMap()), true)
            userObservable?.let {
                val disposable = it.subscribe(
                        { responseBody -> onSetMonthlyStage(responseBody) },
                        { throwable -> onResponseFailure(throwable, true) }
                )
                disposable?.let { d -> mCompositeDisposable.add(d) }
            }
        }
    }

    /**
     * Updates the local copy instead of fetching again. Example: current_stage "5" becomes "6" and
     * today_staged becomes "1". The slot at index 5 is then checked. If its code was 1, the wallet
     * is set to serverWalletCoin minus payableCoin. The slot is then set to 0 and the counter
     * shows 6.
     */
    private fun onSetMonthlyStage(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true))
            return
        // The reward dialog opens first; the state updates below run while it is showing.
        checkInReward()
        AppLogger.e("setMonthlyReward_json++", encrypt.decrypt(resp.data))
        // Falls back to 0 if the value does not parse, so the next stage is 1.
        var stage = monthlyReward.current_stage.toIntOrNull()?:0
        monthlyReward.current_stage = stage.plus(1).toString()
        // Each successful check-in also adds one spin in preferences.
        pref.addSpin(1)
        monthlyReward.today_staged = "1"
        stage = monthlyReward.current_stage.toInt()
        if ((monthlyRewardAdapter.getItem(stage - 1) as Int) == 1) pref.walletCoin = (pref.serverWalletCoin - payableCoin).toString()
        pref.set30DayObject(monthlyReward)
        findViewById<TextView>(R.id.tvDiamond).text = stage.toString()
        monthlyRewardAdapter.update(stage - 1, 0)
    }

    /**
     * Confirmation for a check-in on a slot with code 1. Yes dismisses the dialog and runs the
     * same ad-then-post path as a normal check-in. Any exception while building the dialog is
     * logged and no dialog appears.
     */
    private fun retroCheckInDialog(message: String) {
        try {
            val dialog = Dialog(this)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_alert)
            dialog.setCanceledOnTouchOutside(true)
            dialog.findViewById<TextView>(R.id.tvMessage).text = message
            dialog.findViewById<TextView>(R.id.tvOk).setText(R.string.yes)
            dialog.findViewById<TextView>(R.id.tvCancel).setText(R.string.no)
            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
                dialog.dismiss()
                checkIN()
            }
            // A native ad is loaded into the dialog's ad frame before it is shown.
            loadNativeAds(dialog.findViewById(R.id.flNativeAd))
            dialog.show()
        } catch (e: Exception) {
            AppLogger.e("retroCheckInDialog ", e)
        }
    }

    /**
     * Fixed success dialog with its own style. Touching outside does not close it, so tvOk is the
     * way out.
     */
    private fun checkInReward(){
        val dialog = Dialog(this)
        if (dialog.window != null) {
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (dialog.window != null) {
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (dialog.window != null) {
            dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        if (dialog.window != null) {
            dialog.window!!.attributes?.windowAnimations = R.style.DialogStyle
        }
        dialog.setContentView(R.layout.dialog_monthly_reward)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks the app-module server for downloadable apps, sending the app type and the stored
     * registration id.
     */
    private fun getAppList() {
        val userObservable = callApi(requestInterface.getDownloadableAppList(getString(R.string.setting_app_module_url) + "checkapps",getString(R.string.app_type), pref.appModuleRegId), true)
        userObservable?.let {
            val disposable = it.subscribe(
                    { responseBody -> onGetAppList(responseBody) },
                    { throwable -> onResponseFailure(throwable, true) }
            )
            disposable?.let { d -> mCompositeDisposable.add(d) }
        }
    }

    private fun onGetAppList(resp: CommonRespAppModule) {
        if (onStatusFalseAppModule(resp, true))
            return
        val type: Type = object : TypeToken<ArrayList<ApplicationModel?>?>() {}.type
        // The payload is decrypted to bytes and read as UTF-8. A null result from Gson becomes an
        // empty list.
        val data = Gson().fromJson<ArrayList<ApplicationModel>>(AppCrypt().decrypt(resp.data).toString(Charsets.UTF_8), type)?: ArrayList<ApplicationModel>()
        AppLogger.e("List", Gson().toJson(data))
        // Passes true to the adapter when the server returns no apps.
        monthlyRewardAdapter.changeAppTask(data.size == 0)
    }


    /**
     * Opens the app list directly only when both a Google id and an app-module registration id
     * exist. Otherwise it shows the login dialog, which leads to sign-in and then registration.
     */
    private fun googleSignIn() {
        if(googleID.isNotEmpty() && pref.appModuleRegId.isNotEmpty()){
            hideLoader()
            startActivity<ApplicationListActivity>()
        }else onGoogleLogin()
    }

    /**
     * Stores the email and id in preferences and registers. If either is null it returns without
     * registering. A failed task throws from getResult, which is caught and logged.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        hideLoader()
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if(account != null) {
                if (account.email != null) pref.keyGoogleEmail = account.email?:""
                else return
                if (account.id != null) pref.keyGoogleId = account.id?:""
                else return
                googleRegister()
              }
        } catch (e: Exception) {
            AppLogger.e("Google Login", "signInResult:failed code=" + e.localizedMessage)
            hideLoader()
        }
    }

    /**
     * Yes starts the sign-in activity and shows the loader; onActivityResult hides it again.
     * Tapping the background closes the dialog. Errors while building it are ignored.
     */
    private fun onGoogleLogin(){
        try {
            val dialog = Dialog(this@MonthlyRewardActivity)
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.dialog_google_login, null, false) as DialogGoogleLoginBinding
            dialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
            dialog.setCanceledOnTouchOutside(true)

            dialogBinding.tvGoogleLoginOk.setOnClickListener {
                showLoader()
                val signInIntent: Intent? = mGoogleSignInClient?.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
                dialog.dismiss()
            }
            dialogBinding.llMain.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setContentView(dialogBinding.root)
            setLayoutParams(dialog)
            dialog.show()
        } catch (ignored: Exception) {}
    }

    @SuppressLint("HardwareIds")
    private fun googleRegister() {

        // Collects the device, account and user values into a map, serializes it to JSON and
        // encrypts it as the plain-text body. imei_number is set twice, and the later put replaces
        // the first, so the value from AppGlobal.getImeiNumber is sent.
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val map: HashMap<String, Any?> = HashMap()
        map[getString(R.string.param_google_id)] = pref.keyGoogleId
        map[getString(R.string.param_google_email)] = pref.keyGoogleEmail
        map[getString(R.string.param_device_id)] = android_id
        map[getString(R.string.param_mobile)] = pref.userData.mobile
        map[getString(R.string.imei_number)] = pref.imeiNumber
        map[getString(R.string.param_type)] = getString(R.string.app_type)
        map[getString(R.string.imei_number)] = AppGlobal.getImeiNumber(this)
        val json = "" + Gson().toJson(map)
        val encodedText = AppCrypt().encryptLikeApi(json)


        val userObservable = callApi(requestInterface.dailyRewardRegister(getString(R.string.setting_app_module_url) + "register","text/plain", encodedText.toString()), true)
        userObservable?.let {
            val disposable = it.subscribe(
                    { responseBody -> onGoogleRegister(responseBody) },
                    { throwable -> onResponseFailure(throwable, true) }
            )
            disposable?.let { d -> mCompositeDisposable.add(d) }
        }
    }

    /**
     * Saves the returned app_user_id as the registration id, so the next googleSignIn call goes
     * straight to the app list.
     */
    private fun onGoogleRegister(resp: CommonRespAppModule) {
        if (onStatusFalseAppModule(resp, true))
            return
        AppLogger.e("onGoogleRegister" , AppCrypt().decrypt(resp.data).toString(Charsets.UTF_8))
        val data: GoogleRegisterResp = Gson().fromJson(AppCrypt().decrypt(resp.data).toString(Charsets.UTF_8), GoogleRegisterResp::class.java)
        pref.appModuleRegId = data.app_user_id
        startActivity<ApplicationListActivity>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in result is read. A cancelled or failed result with this request
        // code just hides the loader that the login dialog showed.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else if (requestCode == RC_SIGN_IN) {
            hideLoader()
        }
    }
}
