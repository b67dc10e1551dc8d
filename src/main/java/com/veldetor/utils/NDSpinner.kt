package com.veldetor.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

/**
 * A Spinner that reports a selection also when the item picked is the one already selected, so
 * choosing the same entry again still reaches the OnItemSelectedListener.
 */
class NDSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.spinnerStyle) :
        Spinner(context, attrs, defStyleAttr) {

    override fun setSelection(position: Int, animate: Boolean) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        if (sameSelected) reportSameSelection(position)
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) reportSameSelection(position)
    }

    private fun reportSameSelection(position: Int) {
        onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
