/*
 * Closes the dialog it was given whenever a bound view is clicked.
 */
package com.veldetor.ui.profile

import android.app.Dialog
import android.view.View

internal class AlertDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
