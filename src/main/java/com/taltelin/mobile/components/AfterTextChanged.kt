package com.taltelin.mobile.components

import android.text.Editable

/**
 * A text watcher that runs [onAfterTextChanged] with the new text after each change.
 */
class AfterTextChanged(private val onAfterTextChanged: (Editable?) -> Unit) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) = onAfterTextChanged(s)
}
