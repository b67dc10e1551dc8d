/*
 * Shows a set of session figures read from the launching intent (points held before, spin count
 * and points earned) beside the current wallet balance, and loads a native ad into a placeholder.
 * The user's choice is reported back only through the result code, so the caller must start this
 * screen for a result to learn which button was pressed.
 */
package com.veldetor.ui.dailyReward

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import com.veldetor.R
import com.veldetor.databinding.ActivitySessionStatisticBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.NativeAdsLoader

class SessionStatisticActivity : BaseActivity() {
    private lateinit var binding: ActivitySessionStatisticBinding
    private var oldPoints: Double = 0.0
    private var playSpin: Int = 0

    private var earnPoints: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session_statistic)
        // Each extra is read only when it is present, so a missing one keeps the field's zero
        // default, and the bound layout then shows 0.
        if (intent.hasExtra("old_points")) {
            oldPoints = intent.getDoubleExtra("old_points", 0.0)
        }
        if (intent.hasExtra("play_spin")) {
            playSpin = intent.getIntExtra("play_spin", 0)
        }
        if (intent.hasExtra("earn_points")) {
            earnPoints = intent.getIntExtra("earn_points", 0)
        }
        binding.oldCoin = oldPoints
        binding.playSpin = playSpin
        binding.earnCoin = earnPoints
        // The balance comes from the stored preferences, not from the intent, so it shows the
        // wallet value at the moment onCreate runs.
        binding.currentBalance = pref.walletCoin.toDouble()
        binding.ivBack.setOnClickListener(click)
        binding.tvPlay.setOnClickListener(click)
        binding.tvExit.setOnClickListener(click)
        nativeAdsLoader.loadNativeAd(findViewById<FrameLayout>(R.id.flAdPlaceHolder),
                object : NativeAdsLoader.OnAdsLoaded {
                    override fun onAdsLoaded(o: Any, adsType: Int): Boolean {
                        return true
                    }
                }, getString(R.string.facebook_ads_id_native_Block_User_List), true)
    }

    /**
     * The empty body means the system back key leaves this screen open. tvPlay and tvExit are the
     * buttons that finish it.
     */
    override fun onBackPressed() {

    }

    private val click= View.OnClickListener { v ->
        when(v!!.id){
            R.id.ivBack->{
                Handler().postDelayed({
                    onBackPressed()
                },500)

            }
            // tvPlay finishes with RESULT_CANCELED and tvExit with RESULT_OK, so the caller can
            // tell the two choices apart only by the result code.
            R.id.tvPlay->{
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            R.id.tvExit->{
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
