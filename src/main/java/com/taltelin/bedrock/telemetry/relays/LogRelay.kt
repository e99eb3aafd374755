package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.UtilitySyntax
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.Relay

fun Relay.Configuration<LogRelay>.setLevel(
    init: UtilitySyntax<Metroid, LogLevel>.() -> Unit
): LogRelay {
  // Each call replaces the whole level scheme, dropping rules from earlier calls.
  relay.levelScheme = Scheme(UtilitySyntax(Metroid::metron)).define(init)
  return relay
}

/**
 * Level used when no rule in the level scheme applies.
 */
fun Relay.Configuration<LogRelay>.default(
    level: LogLevel
): LogRelay {
  relay.defaultLogLevel = level
  return relay
}
