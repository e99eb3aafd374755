package com.taltelin.bedrock.telemetry.relays

import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.execute
import com.taltelin.bedrock.logic.processing.syntax.MatchInContextSyntax
import com.taltelin.bedrock.telemetry.Metroid
import com.taltelin.bedrock.telemetry.Metron
import com.taltelin.bedrock.telemetry.ProcessingResult
import com.taltelin.bedrock.telemetry.Relay
import com.taltelin.bedrock.telemetry.Telemetry
import com.taltelin.bedrock.telemetry.facets.Emoji
import com.taltelin.bedrock.telemetry.facets.HasName
import com.taltelin.bedrock.telemetry.facets.LogEntry
import com.taltelin.bedrock.telemetry.facets.Reports
import com.taltelin.bedrock.telemetry.facets.Tag
import com.taltelin.bedrock.telemetry.Conduit
import com.taltelin.bedrock.telemetry.addRelay
import com.taltelin.bedrock.telemetry.facets.Failure

/**
 * A basic [Relay] that writes to the Terminal
 */
class ConsoleRelay : Relay {
    
    /**
     * The default format that will be used every time the Console is written to.
     * 
     * Terminal's need formatting instructions sent to that Console with every message.  These formatting
     * instructions can be applied as ANSI Codes.
     * 
     * Once this setting is applied, the Console will no longer have the property reset, and will
     * always use whatever is set here as the default until it is changed again.
     */
    var defaultFormat = ConsoleFormat()
    
    /**
     * Applied to a fresh [ConsoleFormat] for every message; a non-blank result takes
     * precedence over [defaultFormat].
     */
    var formattingScheme: Scheme<MatchInContextSyntax<ConsoleFormat, Metroid, Unit>, (ConsoleFormat, Metroid) -> Boolean, (ConsoleFormat, Metroid) -> Unit>? = null
    
    /**
     * Walks outward from the first scope through each enclosing scope, so a nested scope reads
     * innermost first, joined by arrows; with no scope the result is empty.
     */
    private fun Metron.getScope() =
        compoundValues
            .filterIsInstance<Telemetry.Scope>()
            .firstOrNull()
            ?.let { first -> generateSequence(first) { it.telemeter as? Telemetry.Scope } }
            ?.joinToString("\u2ba9", postfix = " \u2bc8 ") { it.scopeName }
            .orEmpty()
            
    /**
     * An empty or missing tag adds nothing, not an empty label.
     */
    private fun Metron.getTag() =
        compoundValues.filterIsInstance<Tag>().firstOrNull()
            ?.tag
            .orEmpty()
            .takeIf(String::isNotEmpty)
            ?.let { " \uD83C\uDFF7$it " }
            .orEmpty()
    
    override suspend fun process(
        relayID: String,
        metroid: Metroid
    ): ProcessingResult = runCatching {
        with (metroid.metron) {
            // Text falls through in order: a log entry, then a report as "name: value", then a
            // named value, then the bare value; only the first emoji is used.
            writeToConsole(metroid, """${compoundValues.filterIsInstance<Emoji>().firstOrNull()?.let { "${it.emoji} " }.orEmpty()}${
                compoundValues.filterIsInstance<LogEntry>().firstOrNull()?.toString()
                    ?: compoundValues.filterIsInstance<Reports<*>>().firstOrNull()?.let { "$name: ${it.value}" }
                    ?: compoundValues.filterIsInstance<HasName>().firstOrNull()?.let { "$name: $value" }
                    ?: value.toString()
            }""")
        }
        ProcessingResult.Processed()
    }.getOrElse {
        ProcessingResult.NotProcessed(it)
    }
    
    private fun writeToConsole(metroid: Metroid, text: String) {
        var prefix = defaultFormat.prefix
        val format = ConsoleFormat()
        // The scheme works on a fresh format each call, so settings from one message never carry
        // into the next.
        formattingScheme?.execute(format, metroid)
        var formatting = format.toString()
        // A blank prefix from the scheme is ignored rather than clearing the default, so the
        // scheme can only replace the prefix, never remove it.
        if (!format.prefix.isNullOrBlank()) prefix = format.prefix
        val line = "${prefix?.let { "[$it] " }.orEmpty()}${metroid.metron.getScope()}$text${metroid.metron.getTag()}"
        if (formatting.isBlank()) formatting = defaultFormat.toString()
        // The reset code is appended only when formatting was written, so a plain line never
        // carries a stray reset, and a formatted line never leaks its style into later output.
        println(if (formatting.isNotBlank()) "$formatting$line\u001B[0m" else line)
    }
}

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

// Condition that holds when any compound value of the metron is of type T.
inline fun <reified T> MatchInContextSyntax<ConsoleFormat, Metroid, Unit>.type(): (ConsoleFormat, Metroid) -> Boolean =
  { _, metroid -> metroid.metron.compoundValues.filterIsInstance<T>().any() }

// Matches when any compound value of the metron is of type T.
inline fun <reified T> MatchInContextSyntax<ConsoleFormat, Metroid, Unit>.has(noinline action: ConsoleFormat.(Metroid) -> Unit) {
  ruleset?.addRule({ _, metroid -> metroid.metron.compoundValues.filterIsInstance<T>().any() }, action)
}
