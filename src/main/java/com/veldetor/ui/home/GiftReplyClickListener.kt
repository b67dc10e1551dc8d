/*
 * Closes the gift dialog and opens a chat with the gift's sender, prefilled with the message
 * "Thank you". The sender's id, name and avatar travel in a map keyed by string resources.
 */
package com.veldetor.ui.home

import android.app.Dialog
import android.util.Log
import android.view.View

import com.veldetor.R
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.ui.messages.ChatActivity

import org.jetbrains.anko.internals.AnkoInternals

internal class GiftReplyClickListener(private val dialog: Dialog, private val activity: HomeActivity, private val model: PushNotificationModel?, private val giftColors: List<Int>) : View.OnClickListener {

    override fun onClick(view: View) {
        // Dismissed before the try, so the dialog closes even if opening the chat fails.
        dialog.dismiss()
        try {
            activity.userData = HashMap()
            activity.userData!![activity.getString(R.string.id)] = model!!.sender_id
            activity.userData!![activity.getString(R.string.name)] = model.sender.name
            activity.userData!![activity.getString(R.string.avatar)] = model.sender.avatar
            AnkoInternals.internalStartActivity(activity, ChatActivity::class.java, arrayOf(
                    "EXTRA" to activity.userData,
                    "EXTRA_MESSAGE" to "Thank you"
            ))
        } catch (e: Exception) {
            // Any failure here, including a null model hitting !!, is only logged.
            Log.e("exception", e.message)
        }
    }
}
