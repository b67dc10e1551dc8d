package com.veldetor.ui.home.homeFragment

import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.veldetor.R
import org.apmem.tools.layouts.FlowLayout

/**
 * Posts a comment on the current position and, once it is posted, resets the comment dialog's
 * input and list state.
 */
internal class HomeFragmentLiveDataSendComment2(
    private val liveData: HomeFragmentLiveData,
    private val comment: String
) : () -> Unit {
    override fun invoke() {
        liveData.viewModel.commentPost(liveData.position, comment, 0)
            .observe(liveData, Observer<Boolean> { refresh ->
                if (refresh != true) return@Observer
                liveData.commentsdialog.findViewById<EditText>(R.id.edReplyComment)?.setText("")
                // Once a comment exists, the no-data view is hidden and the list shown.
                liveData.commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound)?.visibility =
                    View.GONE
                liveData.commentsdialog.findViewById<RecyclerView>(R.id.rvComments)?.visibility =
                    View.VISIBLE
                liveData.commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl)?.visibility =
                    View.GONE
                // Scrolls to the top, where the new comment is expected.
                liveData.commentsdialog.findViewById<RecyclerView>(R.id.rvComments)
                    ?.smoothScrollToPosition(0)
                // Suggestions reappear only when hidden and comments exist; this lookup has no
                // null check, so the view must exist.
                if (liveData.commentsdialog.findViewById<FlowLayout>(R.id.llSuggestion).visibility == View.GONE && liveData.viewModel.commentsAdapter.itemCount != 0) {
                    liveData.visibleCommentSuggetion()
                }
            })
    }
}
