/*
 * On click, requests a rewarded ad whose callback reads this listener's activity, function and
 * type, then closes the dialog.
 */
package com.veldetor.ui.base

import android.app.Dialog
import android.view.View

internal class LimitOverAndEarnRewardClickListener(
    val activity: BaseActivity,
    val function: () -> Unit,
    val type: String,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showRewardedAds(
            LimitOverAndEarnRewardCallback(
                this
            )
        )
        // The dialog closes as soon as showRewardedAds returns, not when the ad finishes.
        dialog.dismiss()
    }
}
