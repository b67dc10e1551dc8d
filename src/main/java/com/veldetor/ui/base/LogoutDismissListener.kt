/*
 * Dismisses the given dialog on any click and ignores the clicked view.
 */
package com.veldetor.ui.base

import android.app.Dialog
import android.view.View

internal class LogoutDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
