/*
 * Chainable setup calls for a relay host: configure the wrapped relay, or define the gate that
 * filters metroids.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.ConditionalGate

interface RelayHostConfiguration<T : Relay> {
    fun configure(config: Relay.Configuration<T>.() -> Unit): RelayHostConfiguration<T>
    fun filter(config: (ConditionalGate.Configuration<Metroid>) -> Unit): RelayHostConfiguration<T>
}
