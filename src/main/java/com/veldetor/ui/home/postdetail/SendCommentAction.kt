/*
 * Submits a comment through the activity and observes the LiveData it returns, with the observer
 * tied to the activity's lifecycle. On success the comments dialog is reset: the reply box is
 * cleared, the list replaces the empty-state view, the reply label is hidden, and suggestions may
 * be shown.
 */
package com.veldetor.ui.home.postdetail

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.veldetor.R
import org.apmem.tools.layouts.FlowLayout

internal class  SendCommentAction(private val activity: PostDetailActivity,
                         private val comment: String): Function0<Unit> {
    override fun invoke() {
        activity.commentPost(comment, 0).observe(
                activity,
                object : Observer<Boolean> {
                    // The dialog is reset only once commentPost posts true.
                    override fun onChanged(t: Boolean?) {
                        // A null or false value leaves the dialog untouched.
                        if (t != true) return
                        val edt = activity.commentsdialog.findViewById<EditText>(R.id.edReplyComment)
                        edt.setText("")
                        val llNodata = activity.commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)
                        // The ?. calls skip these views if findViewById finds none, while the
                        // other lookups assume the view exists.
                        llNodata?.visibility = View.GONE
                        val rv = activity.commentsdialog.findViewById<RecyclerView>(R.id.rvComments)
                        rv?.visibility = View.VISIBLE
                        val llReplyLbl = activity.commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)
                        llReplyLbl.visibility = View.GONE
                        val llSuggestion = activity.commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion)
                        // Suggestions reappear only when hidden and the adapter has comments; for
                        // example, 3 items calls visibleCommentSuggetion, and 0 does not.
                        if (llSuggestion.visibility == View.GONE) {
                            if (activity.commentsAdapter.itemCount != 0) {
                                activity.visibleCommentSuggetion()
                            }
                        }
                    }
                }
        )
    }
}
