/*
 * Posts the typed comment for the fragment's current post and, once the result is true, resets the
 * comments dialog: it clears the reply box, shows the comment list instead of the empty
 * placeholder, hides the reply label, scrolls to the top and may show suggestions.
 */
package com.veldetor.ui.profile.newsfeed

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.veldetor.R

import org.apmem.tools.layouts.FlowLayout

class CommentSendAction(private val fragment: NewsFeedFragment, private val comment: String) :
    () -> Unit {
    /**
     * Posts the comment for the post at fragment.position; the observer acts only once the
     * result is true.
     */
    override fun invoke() {
        fragment.viewModel.commentPost(
            fragment.position,
            comment, 0
        ).observe(fragment, Observer {
            if (it != true) return@Observer
            fragment.commentsdialog.findViewById<EditText>(R.id.edReplyComment).setText("")

            // These two lookups use ?. so a missing view is skipped, while the other lookups here
            // would throw on one.
            fragment.commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)?.visibility = View.GONE
            fragment.commentsdialog.findViewById<RecyclerView>(R.id.rvComments)?.visibility = View.VISIBLE

            fragment.commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).visibility = View.GONE
            fragment.commentsdialog.findViewById<RecyclerView>(R.id.rvComments).smoothScrollToPosition(0)

            // Suggestions are shown again only while hidden and when the adapter holds at least
            // one comment.
            if (fragment.commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).visibility == View.GONE && fragment.viewModel.commentsAdapter.itemCount != 0) {
                fragment.visibleCommentSuggetion()
            }
        })
    }
}
