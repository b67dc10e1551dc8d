package com.veldetor.utils.hashTagHelper

import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Marks the #tags in a TextView's text in a colour and makes them clickable; a click reports the
 * tag without its '#'. A tag is '#' followed by letters, digits and the extra characters given to
 * [Creator.create]. The marks follow the text as it changes.
 */
class HashTagHelper private constructor(
        private val hashTagWordColor: Int,
        private val onHashTagClickListener: OnHashTagClickListener?,
        private val additionalHashTagChars: CharArray
) {

    private var textView: TextView? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            colorizeHashTags(s)
        }
    }

    object Creator {
        fun create(color: Int, listener: OnHashTagClickListener?, vararg additionalHashTagChars: Char): HashTagHelper =
                HashTagHelper(color, listener, additionalHashTagChars)
    }

    interface OnHashTagClickListener {
        fun onHashTagClicked(hashTag: String)
    }

    fun handle(textView: TextView) {
        if (this.textView == null) {
            this.textView = textView
            textView.addTextChangedListener(textWatcher)
            // The text set before the watcher is marked now: a TextView with a watcher keeps an
            // editable copy of its text.
            textView.setText(textView.text, TextView.BufferType.SPANNABLE)
            if (onHashTagClickListener != null) textView.movementMethod = LinkMovementMethod.getInstance()
        }
        (textView.text as? Spannable)?.let { colorizeHashTags(it) }
    }

    private fun isHashTagChar(c: Char): Boolean = Character.isLetterOrDigit(c) || additionalHashTagChars.contains(c)

    private fun colorizeHashTags(text: Spannable) {
        text.getSpans(0, text.length, HashTagSpan::class.java).forEach { text.removeSpan(it) }
        var index = 0
        while (index < text.length) {
            if (text[index] == '#') {
                var end = index + 1
                while (end < text.length && isHashTagChar(text[end])) end++
                if (end > index + 1) {
                    text.setSpan(HashTagSpan(text.subSequence(index + 1, end).toString()), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    index = end
                    continue
                }
            }
            index++
        }
    }

    /** The colour and click of one tag. */
    private inner class HashTagSpan(private val hashTag: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            onHashTagClickListener?.onHashTagClicked(hashTag)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = hashTagWordColor
            ds.isUnderlineText = false
        }
    }
}
