package com.veldetor.utils

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet

/**
 * An EditText that tells its listener after the user cut, copied or pasted through the text
 * context menu.
 */
class CutCopyPasteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
        AppCompatEditText(context, attrs, defStyleAttr) {

    private var onCutCopyPasteListener: OnCutCopyPasteListener? = null

    fun setOnCutCopyPasteListener(listener: OnCutCopyPasteListener) {
        onCutCopyPasteListener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.cut -> onCutCopyPasteListener?.onCut()
            android.R.id.copy -> onCutCopyPasteListener?.onCopy()
            android.R.id.paste, android.R.id.pasteAsPlainText -> onCutCopyPasteListener?.onPaste()
        }
        return consumed
    }

    interface OnCutCopyPasteListener {
        fun onCut()
        fun onCopy()
        fun onPaste()
    }
}
