/*
 * Dismisses the dialog, shares the post at fragment.position, and scrolls the feed to the top once
 * the result is true.
 */
package com.veldetor.ui.profile.newsfeed

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.support.v7.widget.RecyclerView
import android.view.View

import com.veldetor.R

class ShareClickListener(private val fragment: NewsFeedFragment, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        fragment.viewModel.sharePost(
            fragment.position
        ).observe(fragment, Observer {
            if (it == true) {
                // view!! throws if the fragment has no view when the result arrives.
                fragment.view!!.findViewById<RecyclerView>(R.id.rvFeed).scrollToPosition(0)
            }
        })
    }
}
