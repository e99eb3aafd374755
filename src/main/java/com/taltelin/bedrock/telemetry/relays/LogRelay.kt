/*
 * setLevel and default change a LogRelay's fields through its configuration and return the relay,
 * and process reads those fields on every call.
 */
package com.taltelin.bedrock.telemetry.relays

import android.util.Log
import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.first
import com.taltelin.bedrock.logic.processing.syntax.UtilitySyntax
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.ProcessingResult
import com.taltelin.bedrock.telemetry.Relay
import com.taltelin.bedrock.telemetry.facets.LogEntry

/**
 * A [Relay] that writes each value to Android's log, at the level the first matching rule of
 * [levelScheme] gives, else at the level of a [LogEntry] facet, else at [defaultLogLevel].
 */
class LogRelay : Relay {
  var levelScheme: Scheme<UtilitySyntax<Metroid, LogLevel>, Metroid.() -> Boolean, Metroid.() -> LogLevel>? = null
  var defaultLogLevel: LogLevel = LogLevel.DEBUG

  /**
   * Any exception from the lookup or the logging is caught and returned as NotProcessed, not
   * thrown.
   */
  override suspend fun process(relayID: String, metroid: Metroid): ProcessingResult = runCatching {
    val entry = metroid.metron.compoundValues.filterIsInstance<LogEntry>().firstOrNull()
    // A non-null scheme result wins over the entry's level; with no scheme and no LogEntry, the
    // level is DEBUG unless default() changed it.
    val level = levelScheme?.first(metroid) ?: entry?.logLevel ?: defaultLogLevel
    // Without a LogEntry, the text falls back to the metron's "name: value".
    val text = entry?.message ?: "${metroid.metron.name}: ${metroid.metron.value}"
    Log.println(level.priority, relayID, "${level.symbol} $text")
    ProcessingResult.Processed()
  }.getOrElse {
    ProcessingResult.NotProcessed(it)
  }

  /**
   * Maps each level to an Android priority constant; TERRIBLE_FAILURE maps to Log.ASSERT.
   */
  private val LogLevel.priority: Int
    get() = when (this) {
      LogLevel.VERBOSE -> Log.VERBOSE
      LogLevel.DEBUG -> Log.DEBUG
      LogLevel.INFO -> Log.INFO
      LogLevel.WARN -> Log.WARN
      LogLevel.ERROR -> Log.ERROR
      LogLevel.TERRIBLE_FAILURE -> Log.ASSERT
    }
}

fun Relay.Configuration<LogRelay>.setLevel(
    init: UtilitySyntax<Metroid, LogLevel>.() -> Unit
): LogRelay {
  // Replaces any earlier scheme; the syntax reads each Metroid through its metron.
  relay.levelScheme = Scheme(UtilitySyntax<Metroid, LogLevel>(Metroid::metron)).define(init)
  return relay
}

fun Relay.Configuration<LogRelay>.default(
    level: LogLevel
): LogRelay {
  relay.defaultLogLevel = level
  return relay
}
