/*
 * A click handler that only dismisses the given dialog and ignores the clicked view.
 */
package com.veldetor.ui.base

import android.app.Dialog
import android.view.View

internal class LimitOverAndEarnDismissListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
