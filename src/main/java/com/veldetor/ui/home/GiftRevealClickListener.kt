/*
 * Runs when the gift in a gift dialog is tapped. It fires confetti in the gift colours, then loads
 * and bounces the gift photo. It also locks the gift row against further taps, tells the activity
 * the gift was seen and reveals the reply row.
 */
package com.veldetor.ui.home

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.veldetor.R
import com.veldetor.data.network.model.PushNotificationModel

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

internal class GiftRevealClickListener(
        private val dialog: Dialog,
        private val activity: HomeActivity,
        private val model: PushNotificationModel?,
        private val giftColors: List<Int>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val konfettiView1 = dialog.findViewById<KonfettiView>(R.id.konfettiView)

        konfettiView1.build()
                .addColors(giftColors)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(12, 5f))
                .setPosition(-50f, dialog.findViewById<KonfettiView>(R.id.konfettiView).width + 50f, -50f, -50f)
                .streamFor(50, 50000L)

        Glide.with(activity.applicationContext)
                .load(model!!.gift.gift_photo)
                .into(dialog.findViewById<ImageView>(R.id.ivGift))
        dialog.findViewById<ImageView>(R.id.ivGift).startAnimation(activity.anim_bounce_scale)
        dialog.findViewById<LinearLayout>(R.id.llGift).isEnabled = false
        activity.giftSeen(model.gift.gift_log_id)
        dialog.findViewById<LinearLayout>(R.id.llReply).visibility = View.VISIBLE
    }
}
