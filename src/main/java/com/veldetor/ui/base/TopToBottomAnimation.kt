/*
 * Loads the top_to_bottom animation resource with the application instance as context each time it
 * is invoked.
 */
package com.veldetor.ui.base

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.veldetor.R
import com.veldetor.SomoApp

object TopToBottomAnimation : () -> Animation {
    override fun invoke(): Animation {
        // Each call returns a new Animation.
        return AnimationUtils.loadAnimation(SomoApp.instance, R.anim.top_to_bottom)
    }
}
