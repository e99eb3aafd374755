/*
 * Forwards messages to Android Log under the ABACUS tag, ignoring metadata.
 */
package com.taltelin.mobile.abacus.internal.logger

import android.util.Log
import com.taltelin.mobile.abacus.Logger

class ConsoleLogger : Logger {

  override fun debug(
  message: String,
  metadata: Map<String, String>
  ) {
    Log.d("ABACUS", message)
  }

  override fun warning(
  message: String,
  metadata: Map<String, String>
  ) {
    Log.w("ABACUS", message)
  }

  override fun error(
  tr: Throwable,
  metadata: Map<String, String>
  ) {
    // A throwable without a message logs an empty string.
    Log.e("ABACUS", tr.message ?: "")
  }
}
