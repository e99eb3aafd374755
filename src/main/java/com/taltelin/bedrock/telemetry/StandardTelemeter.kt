/*
 * Telemeter over a Conduit whose configure applies settings to that conduit and returns the
 * telemeter for chaining.
 */
package com.taltelin.bedrock.telemetry

class StandardTelemeter(conduit: Conduit = Conduit()) : SingleTelemeter<Conduit>(conduit) {
    fun configure(config: Relay.Configuration<Conduit>.() -> Unit) : StandardTelemeter {
        relay.configure(config)
        return this
    }
}
