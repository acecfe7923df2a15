package com.jaltavel.baselibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText whose setSelection keeps the cursor inside the text instead of throwing when the
 * text has changed under a caller.
 */
class SafeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    override fun setSelection(index: Int) {
        super.setSelection(index.coerceIn(0, text?.length ?: 0))
    }
}
