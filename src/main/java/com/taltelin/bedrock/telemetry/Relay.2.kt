package com.taltelin.bedrock.telemetry

/**
 * Applies configuration directly to a relay without a host and returns the same relay for
 * chaining.
 */
fun <T : Relay> T.configure(config: (Relay.Configuration<T>) -> Unit): T {
    config(RelayHost.RelayConfigurator(this))
    return this
}
