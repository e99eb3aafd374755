/*
 * Extensions on the design-system inputs. Two of them turn text edits into cold flows that start
 * with the current text. The other two attach blank-text validation that sets the error background
 * and message, either when focus leaves or after every edit.
 */
package com.taltelin.mobile.components.extensions

import android.text.Editable
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.design.components.input.KdsTextAreaInput
import com.taltelin.mobile.components.TextWatcherAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

@CheckResult
@ExperimentalCoroutinesApi
public fun KdsGenericInput.textChanges(): Flow<String> {
    // Collecting registers a watcher, and cancelling the collector runs awaitClose, which
    // unregisters it, so each collector has its own listener.
    return callbackFlow {
        val listener = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // trySend never suspends; when the channel buffer is full, the value is dropped
                // instead of blocking the UI callback.
                trySend(s.toString())
            }
        }

        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

@CheckResult
@ExperimentalCoroutinesApi
public fun KdsTextAreaInput.textChanges(): Flow<String> {
    return callbackFlow {
        val listener = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                trySend(s.toString())
            }
        }

        addTextChangedListener(listener)
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}

fun KdsGenericInput.checkForEmptyOnFocusLose(@StringRes errorMsg: Int) {
    onFocusChangedListener { _, hasFocus ->
        if (!hasFocus) {
            // Blank also covers whitespace-only text such as "  ", while non-blank text passes
            // false and clears the error state.
            val isEmpty = text.isBlank()
            setBackgroundStateToError(isEmpty)
            showValidationMessage(isEmpty)
            // The label is set on every focus loss, even when the text is valid.
            setMessageLabel(errorMsg)
        }
    }
}

fun KdsGenericInput.showErrorOnEmpty(@StringRes errorMsg: Int) {
    // This watcher is never removed, so calling the function twice adds two validators.
    addTextChangedListener(object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            val isEmpty = s.isNullOrBlank()
            showValidationMessage(isEmpty)
            setBackgroundStateToError(isEmpty)
            setMessageLabel(errorMsg)
        }
    })
}
