/*
 * Runs a daily lucky-wheel screen. It builds an eight-slot wheel and keeps the remaining spin
 * count in preferences in step with the server. Each finished spin becomes a reward request, a win
 * dialog and a local history entry. onCreate lays out the views and the wheel, and every onResume
 * fetches the spin state. Both that fetch and the reward request feed onGetSpin, which overwrites
 * the stored count, the out-of-spin flag, the reward status and the winner banner. The reward
 * field is shared: the wheel start callback hands it to the wheel, and the reach-target callback
 * sends it back to the server.
 */
package com.veldetor.ui.dailyReward

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.obvarex.OnLuckyWheelReachTheTarget
import com.obvarex.OnOutOfSpin
import com.obvarex.WheelItem
import com.makeramen.roundedimageview.RoundedImageView
import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.GetSpinResp
import com.veldetor.data.network.model.SpinHistory
import com.veldetor.databinding.ActivityDailyRewardBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger
import com.veldetor.utils.GlideApp

import kotlinx.android.synthetic.main.activity_daily_reward.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class DailyRewardActivity : BaseActivity() {

    private lateinit var binding: ActivityDailyRewardBinding
    /**
     * Status string handed to the wheel when a spin starts and echoed in setSpinReward. It starts
     * as "R", which setSpinReward reports as random, until onGetSpin replaces it with the server's
     * status.
     */
    private var reward = "R"
    /**
     * Wallet coin balance, read from preferences once in init.
     */
    private var oldCoin: Double = 0.0

    /**
     * Counts spins started in this activity instance; the wheel start callback increments it, and
     * nothing in this class resets it.
     */
    internal var playSpin: Int = 0

    /**
     * Coins won by the spins of this activity instance, shown with playSpin when the session ends.
     */
    private var earnPoints: Double = 0.0

    /**
     * Runs on every return to the screen. When today_staged parses to exactly 0, taps on the wheel
     * open the monthly-task prompt and starting is made unclickable. Any other value, including
     * one that fails to parse and gives null, clears that listener and re-enables starting.
     * getSpin then refreshes the count from the server.
     */
    override fun onResume() {
        super.onResume()
        val isTodayStagedCompleted = pref.get30DayObject().today_staged.toIntOrNull()
        if (isTodayStagedCompleted == 0) {
            lwvPoint.setOnClickListener {
                open30DayPage()
            }
            lwvPoint.setStartClickable(false)
        } else {
            lwvPoint.setOnClickListener(null)
            lwvPoint.setStartClickable(true)
        }
        getSpin()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_reward)

        // The immersive sticky fullscreen flags hide the status and navigation bars; they need API
        // 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val w: Window = window // in Activity's onCreate() for instance
            w.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        init()
        setUpWheel()
    }

    private fun init() {
        binding.tvSpinHistory.setOnClickListener {
            showSpinHistoryDialog()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Shows the locally stored count at once; onGetSpin overwrites it when the server answers.
        tvSpin.text = String.format(" %s ", pref.getSpin())
        oldCoin = pref.getWalletCoin().toDouble()

        setBannerAds()

        // Flips the stored sound preference, then pushes the new value to the wheel and swaps the
        // icon, so the preference, the wheel and the icon agree. setUpWheel applies the same
        // stored value at startup.
        ivSound.setOnClickListener {
            val isPlaySound = !pref.doPlaySpinSound()
            pref.setDoPlaySpinSound(isPlaySound)
            lwvPoint.setDoPlaySound(isPlaySound)
            GlideApp.with(this)
                .load(if (isPlaySound) R.drawable.sound_on else R.drawable.sound_off)
                .into(ivSound)
        }

    }

    /**
     * Adds a Facebook banner to adContainer. Load errors are only logged, which leaves the
     * container empty.
     */
    private fun setBannerAds() {
        adView =
            AdView(this, getString(R.string.facebook_ads_id_banner_Spin_Play), AdSize.BANNER_HEIGHT_50)
        binding.adContainer.addView(adView)
        adView.setAdListener(object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                AppLogger.e("FBbanner", adError.errorMessage + adError.errorCode)
            }

            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        })
        adView.loadAd()
    }

    private lateinit var adView: AdView

    override fun onDestroy() {
        if (::adView.isInitialized) adView.destroy()
        super.onDestroy()
    }

    /**
     * The insertion order sets the slot order on the wheel: icons ic_1 to ic_7, then ic_0, with
     * the four colours repeating every four slots.
     */
    private fun setUpWheel() {
        val list = ArrayList<WheelItem>()
        list.add(
            WheelItem(
                Color.parseColor("#F502E6"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_1),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#9700FA"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_2),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#FEFFFC"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_3),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#F5342A"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_4),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#F502E6"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_5),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#9700FA"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_6),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#FEFFFC"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_7),
            ),
        )
        list.add(
            WheelItem(
                Color.parseColor("#F5342A"),
                BitmapFactory.decodeResource(resources, R.drawable.ic_0),
            ),
        )
        binding.lwvPoint.addWheelItems(list)
        // Live mode, a sound file, and the constants 5000 for rotation time and 15 for rotation
        // count configure each spin.
        binding.lwvPoint.setIsLive(true)
        binding.lwvPoint.setSoundFile(R.raw.bicycle)
        binding.lwvPoint.setWheelRotationTime(ROTATION_TIME)
        binding.lwvPoint.setWheelRotationNo(NO_OF_ROTATION)

        // Called when the wheel stops. Only when isSoundPlay is true is the spin settled: the
        // reward goes to the server, the win dialog shows the coin, and the coin is added to the
        // local history. In either case the back and sound buttons are re-enabled, undoing the
        // lock set at start.
        binding.lwvPoint.setLuckyWheelReachTheTarget(object : OnLuckyWheelReachTheTarget {
            @SuppressLint("SetTextI18n")
            override fun onReachTarget(position: Int, coin: Float, isSoundPlay: Boolean) {
                if (isSoundPlay) {
                    // The response is handled by onGetSpin, so reward and the stored count may
                    // change again after this call returns.
                    setSpinReward(reward, coin)
                    coinWin(coin.toString())
                    pref.addHistory(coin)
                    earnPoints += coin
                    binding.lwvPoint.setOutOfSpin(pref.getSpin() <= 0)
                }
                binding.ivBack.isClickable = true
                binding.ivSound.isClickable = true
            }
        })

        // Runs as a spin begins. It locks back and sound so neither can be used mid-spin, calls
        // pref.removeSpin and shows its result, then re-checks the out-of-spin flag from the
        // stored count. Finally it returns the current reward status to the wheel.
        binding.lwvPoint.setLuckyWheelStart {
            binding.ivBack.isClickable = false
            binding.ivSound.isClickable = false
            playSpin++
            tvSpin.text = String.format(" %s ", pref.removeSpin())
            binding.lwvPoint.setOutOfSpin(pref.getSpin() <= 0)
            return@setLuckyWheelStart reward
        }

        // When the wheel calls onOutOfSpin, the out-of-spin dialog is shown.
        binding.lwvPoint.setOnOutOfSpin(object : OnOutOfSpin {
            override fun onOutOfSpin() {
                outOfSpin()
            }
        })

        // Initial wheel state comes from stored values, before the network answer arrives.
        binding.lwvPoint.setOutOfSpin(pref.getSpin() <= 0)
        binding.lwvPoint.setDoPlaySound(pref.doPlaySpinSound())
        GlideApp.with(this).load(if (pref.doPlaySpinSound()) R.drawable.sound_on else R.drawable.sound_off).into(binding.ivSound)

    }

    companion object {
        private const val NO_OF_ROTATION = 15
        /**
         * Matched in onActivityResult; a RESULT_OK reply carrying this code closes the screen.
         */
        private const val REQUEST_CODE_ACTIVITY = 512
        private const val ROTATION_TIME = 5000
        private var doClickSkip = false
    }


    /**
     * Shows the win dialog with point formatted through the rs string. Its OK button may chain to
     * the rate-us prompt, but only when review_sp parses to a positive number (non-numeric counts
     * as 0), is_review is 0 and the last prompt time is before AppGlobal.currentDateInMilli.
     * Example: review_sp "5", is_review 0 and an earlier prompt give the prompt; review_sp ""
     * gives 0 and no prompt.
     */
    @SuppressLint("SetTextI18n")
    internal fun coinWin(point: String) {
        val disagreeDialog = Dialog(this)
        disagreeDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        disagreeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        disagreeDialog.setContentView(R.layout.dialog_win_coin)
        disagreeDialog.setCanceledOnTouchOutside(true)
        val tvPoint = disagreeDialog.findViewById<TextView>(R.id.tvPoint)
        tvPoint.text = getString(R.string.rs, point)
        val tvOkWin = disagreeDialog.findViewById<TextView>(R.id.tvOkWin)
        tvOkWin.setOnClickListener {
            disagreeDialog.dismiss()

            val review_sp: Int = pref.getCommonSettings().review_sp.toIntOrNull() ?: 0
            if (review_sp > 0 && pref.getUserData().is_review == 0 &&
                pref.getLastWatchedRateUsTime() < AppGlobal.currentDateInMilli
            ) {
                showRateUsDialog()
            }
        }
        // A spin can finish after the activity is gone, and showing a dialog on a destroyed
        // activity's window throws, so show is skipped then.
        if (!isDestroyed) {
            disagreeDialog.show()
        }
    }

    /**
     * Records the prompt time first, so coinWin won't offer the prompt again until
     * AppGlobal.currentDateInMilli passes the recorded value, whether or not the user rates.
     */
    private fun showRateUsDialog() {
        pref.setLastWatchedRateUsTime(AppGlobal.currentDateInMilli)
        val rateUsDialog = Dialog(this)
        rateUsDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        rateUsDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rateUsDialog.setContentView(R.layout.dialog_notification)
        rateUsDialog.window?.attributes?.windowAnimations = R.style.DialogBounceStyle
        rateUsDialog.setCanceledOnTouchOutside(false)

        //  set data
        rateUsDialog.findViewById<RoundedImageView>(R.id.ivBanner).setImageResource(R.drawable.like_limitover_popup)

        rateUsDialog.findViewById<TextView>(R.id.tvAlertTitle).text = getString(R.string.rate_us_title)
        rateUsDialog.findViewById<TextView>(R.id.tvAlertMessage).text = getString(R.string.rate_us_desc, pref.getCommonSettings().review_sp)
        rateUsDialog.findViewById<TextView>(R.id.tvBtn1).text = getString(R.string.rate_now)
        // Opens the store page through a market: URI. setRated runs only if startActivity didn't
        // throw, for example when no app handles the URI, so the server is told only after the
        // page opened.
        rateUsDialog.findViewById<TextView>(R.id.tvBtn1).setOnClickListener {
            try {
                rateUsDialog.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                setRated()
            } catch (e: Exception) {
                AppLogger.e("RateUs", e)
            }
        }
        rateUsDialog.findViewById<TextView>(R.id.tvSkip).setOnClickListener { rateUsDialog.dismiss() }
        setLayoutParams(rateUsDialog)
        rateUsDialog.show()
    }

    /**
     * Shown when the wheel is tapped while today_staged is 0. Yes opens MonthlyRewardActivity; No
     * just closes the prompt.
     */
    private fun open30DayPage() {
        val disagreeDialog = Dialog(this)
        disagreeDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        disagreeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        disagreeDialog.setContentView(R.layout.dialog_complete_mothly_task)
        disagreeDialog.setCanceledOnTouchOutside(true)

        val tvOkWin = disagreeDialog.findViewById<TextView>(R.id.tvYes)
        tvOkWin.setOnClickListener {
            startActivity<MonthlyRewardActivity>()
            disagreeDialog.dismiss()
        }
        val tvNo = disagreeDialog.findViewById<TextView>(R.id.tvNo)
        tvNo.setOnClickListener {
            disagreeDialog.dismiss()
        }
        if (!isDestroyed)
            disagreeDialog.show()
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private fun outOfSpin() {
        val disagreeDialog = Dialog(this)
        disagreeDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        disagreeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        disagreeDialog.setContentView(R.layout.dialog_out_of_spin)
        disagreeDialog.setCanceledOnTouchOutside(true)

        val tvOkWin = disagreeDialog.findViewById<TextView>(R.id.tvOkLose)
        tvOkWin.setOnClickListener {
            disagreeDialog.dismiss()

        }
        val tvCancelLose = disagreeDialog.findViewById<TextView>(R.id.tvCancelLose)
        tvCancelLose.setOnClickListener {
            disagreeDialog.dismiss()
        }

        disagreeDialog.show()

    }

    /**
     * Recreated on each showSpinHistoryDialog call; being lateinit, it throws if read before the
     * first call.
     */
    private lateinit var spinHistoryDialog: Dialog

    /**
     * One adapter serves every opening. removeAll clears the rows from the previous opening before
     * the history is appended again.
     */
    private val spinHistoryAdapter = SpinHistoryAdapter(R.layout.listitem_spin_history)
    private fun showSpinHistoryDialog() {
        try {
            spinHistoryDialog = Dialog(this)
            spinHistoryDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            spinHistoryDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            spinHistoryDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            spinHistoryDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            spinHistoryDialog.setContentView(R.layout.dialog_spin_history)
            spinHistoryDialog.setCanceledOnTouchOutside(false)
            spinHistoryDialog.window?.attributes?.windowAnimations = R.style.DialogStyle

            // The shimmer starts while the list is built and is hidden right after, because the
            // history is read synchronously from preferences.
            startAnimation(spinHistoryDialog.findViewById(R.id.shimmerViewContainer))

            spinHistoryDialog.findViewById<RecyclerView>(R.id.rvSpinHistory).layoutManager = LinearLayoutManager(this)
            spinHistoryDialog.findViewById<RecyclerView>(R.id.rvSpinHistory).adapter = spinHistoryAdapter

            spinHistoryAdapter.removeAll()

            spinHistoryDialog.findViewById<ImageView>(R.id.ivDilogClose).setOnClickListener { spinHistoryDialog.dismiss() }

            val arrayList = ArrayList<SpinHistory>()

            // Each entry becomes a SpinHistory from its key and its value cast to String. A value
            // that is not a String throws, the catch below handles it, and the dialog is then not
            // shown.
            for (entry in pref.getHistory()) {
                arrayList.add(SpinHistory(entry.key, entry.value as String))
            }

            spinHistoryDialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.GONE
            if (arrayList.size != 0) {
                spinHistoryDialog.findViewById<RecyclerView>(R.id.rvSpinHistory).visibility = View.VISIBLE
                spinHistoryDialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
                spinHistoryAdapter.appendAll(arrayList)
            } else {
                spinHistoryDialog.findViewById<RecyclerView>(R.id.rvSpinHistory).visibility = View.GONE
                spinHistoryDialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
            }


            // Full-screen size is applied after setContentView, so the layout fills the window.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(spinHistoryDialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            spinHistoryDialog.window!!.attributes = lp
            spinHistoryDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The result goes to onGetSpin, and the disposable joins mCompositeDisposable. When callApi
     * returns null, nothing is subscribed.
     */
    private fun getSpin() {
        callApi(requestInterface.getSpin(headerMap), true)?.subscribe({
            onGetSpin(it)
        }, { error -> onResponseFailure(error, true) })?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Shared handler for getSpin and setSpinReward. A false status hides the winner banner and
     * leaves the stored state as it is. Otherwise the decrypted data is parsed as GetSpinResp, and
     * spin is stored as an Int, with non-numeric text treated as 0, which also marks the wheel out
     * of spin. Example: spin "3" stores 3 and keeps the wheel active; spin "x" stores 0 and locks
     * it.
     */
    private fun onGetSpin(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) {
            rlWinner.visibility = View.GONE
            return
        }
        AppLogger.e("json++ =>onGetTodaySpin", encrypt.decrypt(resp.data))

        val todaySpin = Gson().fromJson(encrypt.decrypt(resp.data), GetSpinResp::class.java)
        pref.setSpin(todaySpin.spin.toIntOrNull() ?: 0)
        lwvPoint.setOutOfSpin((todaySpin.spin.toIntOrNull() ?: 0) <= 0)
        // The server's status becomes the value handed to the wheel on the next start.
        reward = todaySpin.status
        tvSpin.text = String.format(" %s ", pref.getSpin())
        // The winner banner appears only if name, rs and time are all non-empty.
        if (todaySpin.user.name.isNotEmpty() && todaySpin.user.rs.isNotEmpty() && todaySpin.user.time.isNotEmpty()) {
            rlWinner.visibility = View.VISIBLE
            tvWinnerName.text = todaySpin.user.name
            tvWinningAmount.text = todaySpin.user.rs
            tvWinningTime.text = todaySpin.user.time
        } else
            rlWinner.visibility = View.GONE
    }

    /**
     * Sends status, coin, a random flag that is true exactly when status is "R", and the current
     * time as one encrypted map. The parameter names come from string resources.
     */
    internal fun setSpinReward(status: String, coin: Float) {
        val inputParams: HashMap<String, Any> = HashMap()
        inputParams[getString(R.string.param_status)] = status
        inputParams[getString(R.string.param_coin)] = coin
        inputParams[getString(R.string.param_is_random)] = status == "R"
        inputParams[getString(R.string.param_timestamp)] = System.currentTimeMillis()
        callApi(requestInterface.setSpinReward(headerMap, encrypt.encrypt(inputParams)), true)?.subscribe({
            onGetSpin(it)
        }, { error -> onResponseFailure(error, true) })?.let { mCompositeDisposable.add(it) }
    }

    private fun setRated() {
        callApi(requestInterface.setRated(headerMap), true)?.subscribe({
            onRated(it)
        }, { error -> onResponseFailure(error, true) })?.let { mCompositeDisposable.add(it) }
    }

    /**
     * Marks the stored profile as reviewed, so the is_review check in coinWin stops offering the
     * prompt.
     */
    private fun onRated(resp: CommonResponse) {
        if (super.onStatusFalse(resp, true)) return
        val profile = pref.getUserData()
        profile.is_review = 1
        pref.setUserData(profile)
    }

    /**
     * Back always goes through showAds and ends the session: once the ads complete, whatever
     * isSuccess is, the session figures open; their Exit closes this screen and Play stays on it.
     */
    override fun onBackPressed() {
        showAds(object : Ads.OnFinishAds {
            override fun onFinishAds(isSuccess: Boolean) {
                startActivityForResult<SessionStatisticActivity>(REQUEST_CODE_ACTIVITY,
                    "old_points" to oldCoin, "play_spin" to playSpin, "earn_points" to earnPoints.toInt())
            }
        })
    }

    /**
     * Only REQUEST_CODE_ACTIVITY with RESULT_OK ends the activity; other results get only the
     * super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ACTIVITY)
            finish()
    }
}
