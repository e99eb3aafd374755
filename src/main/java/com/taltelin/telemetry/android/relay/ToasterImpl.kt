/*
 * Shows toasts from any coroutine by switching to the main dispatcher, where Android UI work such
 * as toasts runs.
 */
package com.taltelin.telemetry.android.relay

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ToasterImpl(private val context: Context) : Toaster {
    override suspend fun toast(message: String, length: Int) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, message, length).show()
        }
    }
}
