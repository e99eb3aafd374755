/*
 * Extends EditText so that a back key release, seen before the input method handles it, is
 * reported to each registered KeyboardEvent listener instead of reaching the default handling.
 * Listeners are kept in one list that the add and remove methods share.
 */
package com.taltelin.mobile.instore.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

/**
 * [InStoreDetectKeyboardEventEditText] EditText class to detect when keyboard back button is pressed.
 * */
class InStoreDetectKeyboardEventEditText(
    context: Context,
    attributeSet: AttributeSet?
) : EditText(context, attributeSet) {

    private val keyboardEventListener = ArrayList<KeyboardEvent>()

    interface KeyboardEvent {
        fun onKeyboardHidden()
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_UP of back is consumed by returning true; the ACTION_DOWN still goes to
        // super, so the listeners run once per back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                keyboardEventListener.forEach {
                    it.onKeyboardHidden()
                }
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun addKeyboardEventListener(listener: KeyboardEvent) {
        keyboardEventListener.add(listener)
    }

    fun removeKeyboardEventListener(listener: KeyboardEvent) {
        keyboardEventListener.remove(listener)
    }
}
