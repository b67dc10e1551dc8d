/*
 * Click listener that dismisses its dialog, whichever view was clicked.
 */
package com.veldetor.ui.profile.newsfeed

import android.app.Dialog
import android.view.View

class DismissDialogClick(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }

}
