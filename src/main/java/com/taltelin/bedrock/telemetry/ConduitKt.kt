/*
 * Helpers that forward tagger and relay setup to the configured conduit, plus gate filters that
 * accept or decline a Metroid by the types found in its metron's compound values.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.ConditionalGate

public fun Relay.Configuration<Conduit>.addTagger(
    key: String,
    tag: String = key,
    config: ConditionalGate.Configuration<Metroid>.() -> Unit,
) {
    relay.addTagger(key, tag, config)
}

public fun <R : Relay> Relay.Configuration<Conduit>.addRelay(
    key: String,
    relay: R,
    config: (RelayHostConfiguration<R>.() -> Unit)? = null,
) {
    this.relay.addRelay(key, relay, config)
}

public inline fun Relay.Configuration<Conduit>.relays(): Map<String, RelayHost<out Relay>> = relay.relays

/**
 * Matches when at least one compound value is an instance of T, so an empty list never matches.
 */
public inline fun <reified T : Any> ConditionalGate.Configuration<Metroid>.accept(): ConditionalGate.Configuration<Metroid> =
    accept { it.metron.compoundValues.filterIsInstance<T>().any() }

public inline fun <reified T : Any?> ConditionalGate.Configuration<Metroid>.decline(): ConditionalGate.Configuration<Metroid> =
    decline { it.metron.compoundValues.filterIsInstance<T>().any() }
