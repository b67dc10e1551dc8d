/*
 * On confirm, dismisses the dialog and asks the view model to share the post at liveData.position.
 * When the returned LiveData emits true, it scrolls the feed back to the top.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.view.View

internal class HomeFeedShareConfirmListener(
    private val liveData: HomeFragmentLiveData,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        liveData.viewModel.sharePost(liveData.position).observe(liveData,
            Observer<Boolean> { refresh ->
                if (refresh == true) {
                    liveData.binding.rvFeed.scrollToPosition(0)
                }
            })
    }
}
