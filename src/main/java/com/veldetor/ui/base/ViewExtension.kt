/*
 * Adds View helpers: one finds the hosting AppCompatActivity by unwrapping context wrappers, the
 * other installs a click listener built on DebouncedOnClickListener.
 */
package com.veldetor.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.veldetor.utils.DebouncedOnClickListener

fun View.getParentActivity(): AppCompatActivity? {
    var context: Context = this.context
    // Stops at the first AppCompatActivity; a chain that ends in a non-wrapper context yields
    // null.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun View.setDebouncedClick(function: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(5000) {
        override fun onDebouncedClick(v: View) {
            function.invoke(v)
        }
    })
}
