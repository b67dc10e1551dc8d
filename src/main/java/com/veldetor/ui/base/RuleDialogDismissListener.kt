/*
 * Dismisses the rule dialog on any click and ignores the clicked view.
 */
package com.veldetor.ui.base

import android.app.Dialog
import android.view.View

internal class RuleDialogDismissListener(private val ruleDialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) = ruleDialog.dismiss()
}
