/*
 * Loads a new scale_in Animation on every invocation, using the application instance as context.
 */
package com.veldetor.ui.base

import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.veldetor.R
import com.veldetor.SomoApp

internal object ScaleInAnimProvider: () -> Animation {
    override fun invoke() =
        AnimationUtils.loadAnimation(SomoApp.instance, R.anim.scale_in)
}
