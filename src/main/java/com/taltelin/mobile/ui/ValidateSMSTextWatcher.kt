package com.taltelin.mobile.ui

import android.text.Editable
import android.text.TextWatcher
import com.taltelin.design.components.input.KdsGenericInput

/**
 * Watches one box of a code entered one character a box: a character typed moves the focus on to
 * [next], a box emptied moves it back to [previous]. The last box has no [next]; a character typed
 * there runs the [PerformActionCallback] instead.
 */
class ValidateSMSTextWatcher(
    private val previous: KdsGenericInput?,
    private val next: KdsGenericInput? = null
) : TextWatcher {

    /** Runs once the last box has been filled. */
    interface PerformActionCallback {
        fun performAction()
    }

    private var callback: PerformActionCallback? = null

    fun setCallback(callback: PerformActionCallback) {
        this.callback = callback
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            previous?.requestFocus()
        } else if (next != null) {
            next.requestFocus()
        } else {
            callback?.performAction()
        }
    }
}
