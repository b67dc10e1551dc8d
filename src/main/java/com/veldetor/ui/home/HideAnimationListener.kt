/*
 * An animation listener that ignores every callback: start, repeat and end each return without
 * doing anything.
 */
package com.veldetor.ui.home

import android.view.animation.Animation

internal class HideAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        // Do nothing.
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // Do nothing.
    }

    override fun onAnimationStart(animation: Animation?) {
        // Do nothing.
    }
}
