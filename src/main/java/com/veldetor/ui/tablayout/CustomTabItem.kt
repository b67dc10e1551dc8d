package com.veldetor.ui.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Placeholder for one tab: added to a [CustomTabLayout] (from XML or with addView), it becomes a
 * tab of that layout, titled with its android:text if it has one.
 */
class CustomTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val text: CharSequence?

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        text = a.getText(0)
        a.recycle()
    }
}
