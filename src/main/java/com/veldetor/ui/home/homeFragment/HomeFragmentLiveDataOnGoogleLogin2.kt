/*
 * Click listener that only dismisses its dialog, whatever view was clicked.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.view.View

internal class HomeFragmentLiveDataOnGoogleLogin2(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
