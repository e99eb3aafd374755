/*
 * Send status of a message: pending, succeeded or failed.
 */
package com.taltelin.mobile.vendorinbox.model

internal enum class SendMessageState {
    PENDING,
    SUCCESS,
    FAILED
}
