/*
 * Tapping it only closes the given dialog, with no other effect.
 */
package com.veldetor.ui.home

import android.app.Dialog
import android.view.View

internal class RejectPaymentClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
