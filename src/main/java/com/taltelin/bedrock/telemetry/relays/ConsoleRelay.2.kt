package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.syntax.MatchInContextSyntax
import com.taltelin.bedrock.telemetry.Conduit
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.Relay
import com.taltelin.bedrock.telemetry.addRelay
import com.taltelin.bedrock.telemetry.facets.Failure

/**
 * Repeated calls reuse the existing scheme, so rule blocks from each call add to one scheme
 * instead of replacing it.
 */
fun Relay.Configuration<ConsoleRelay>.formatting(init: MatchInContextSyntax<ConsoleFormat, Metroid, Unit>.() -> Unit): ConsoleRelay {
  if (relay.formattingScheme == null) {
    relay.formattingScheme = Scheme(MatchInContextSyntax(Metroid::metron))
  }
  // Safe call is needed because the property is mutable and cannot be smart-cast after the null
  // check.
  relay.formattingScheme?.define(init)
  return relay
}

fun Relay.Configuration<ConsoleRelay>.default(configFun: ConsoleFormat.() -> Unit): ConsoleRelay {
  relay.defaultFormat.configFun()
  return relay
}

/**
 * Registers a relay named "debug" whose default format carries the given prefix.
 */
fun Conduit.addDefaultDebugConsole(prefix: String) {
  configure {
    addRelay("debug", ConsoleRelay()) {
      configure {
        default {
          this.prefix = prefix
        }
        formatting {
          // Failure metrons print in red, on top of the default format set above.
          ruleset?.addRule(type<Failure>()) { formatting: ConsoleFormat, _: Metroid ->
            formatting.foregroundColor = Color.RED
          }
        }
      }
    }
  }
}

// Matches when any compound value of the metron is of type T.
inline fun <reified T> MatchInContextSyntax<ConsoleFormat, Metroid, Unit>.has(noinline action: ConsoleFormat.(Metroid) -> Unit) {
  ruleset?.addRule({ it.metron.compoundValues.filterIsInstance<T>().any() }, action)
}
