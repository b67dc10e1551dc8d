/*
 * Dismisses the dialog it was built with when the view it is attached to is clicked.
 */
package com.veldetor.ui.home

import android.app.Dialog
import android.view.View

internal class NotificationDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
