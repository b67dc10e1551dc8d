/*
 * Click listener that dismisses its given dialog, whatever view was clicked.
 */
package com.veldetor.ui.profile

import android.app.Dialog
import android.view.View

internal class BlockUserDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
