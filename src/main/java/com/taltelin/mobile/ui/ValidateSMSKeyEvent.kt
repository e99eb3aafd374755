package com.taltelin.mobile.ui

import android.view.KeyEvent
import android.view.View
import com.taltelin.design.components.input.KdsGenericInput

/**
 * Delete pressed in an empty box of a code entered one character a box moves back to the
 * [previous] box and clears it, so deleting runs back through the code.
 */
class ValidateSMSKeyEvent(
    private val previous: KdsGenericInput,
    private val current: KdsGenericInput
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && current.text.isEmpty()) {
            previous.text = ""
            previous.requestFocus()
            return true
        }
        return false
    }
}
