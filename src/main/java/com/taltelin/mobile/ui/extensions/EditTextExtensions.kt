/*
 * Sets the text and places the cursor after its last character.
 */
package com.taltelin.mobile.ui.extensions

import android.widget.EditText

fun EditText.setTextAndCursor(text: CharSequence) {
    setText(text)
    setSelection(text.length)
}
