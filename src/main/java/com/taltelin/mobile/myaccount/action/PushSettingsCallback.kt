/*
 * Notified after each mapped-GUID result is handled, whatever its outcome.
 */
package com.taltelin.mobile.myaccount.action

internal interface PushSettingsCallback {
    fun onReceiveResultReceived()
}
