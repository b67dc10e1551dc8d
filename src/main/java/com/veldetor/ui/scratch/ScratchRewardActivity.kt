/*
 * Shows the entry screen for scratch cards: a toolbar with title and back arrow, a native ad in
 * flAdPlaceHolder and a scratch button. Pressing the button starts a rewarded ad. Only when that
 * ad's callback reports nextShown does the screen open ScratchActivity and close itself.
 */
package com.veldetor.ui.scratch

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.databinding.ActivityScratchRewardBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.NativeAdsLoader

import kotlinx.android.synthetic.main.activity_scratch_reward.*

import org.jetbrains.anko.startActivity

import android.databinding.DataBindingUtil

class ScratchRewardActivity: BaseActivity() {
    var binding: ActivityScratchRewardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scratch_reward)
        toolbar.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.scratch_and_win_points)
        toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The back arrow routes through onBackPressed, so it behaves like the system back
                // key.
                onBackPressed()
            }
        })

        tvScratchNow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showRewardedAds(object : Ads.OnFinishAds {
                    override fun onFinishAds(nextShown: Boolean) {
                        // When nextShown is false nothing happens, and the user stays here and can
                        // press the button again.
                        if(nextShown){
                            startActivity<ScratchActivity>()
                            finish()
                        }
                    }
                })
            }
        })

        nativeAdsLoader.loadNativeAd(flAdPlaceHolder,object : NativeAdsLoader.OnAdsLoaded{
            // Always returns true; neither adLoader nor adsType is inspected.
            override fun onAdsLoaded(adLoader: Any, adsType: Int): Boolean {
                return true
            }
        },getString(R.string.facebook_ads_id_native_Scratch))

    }

}
