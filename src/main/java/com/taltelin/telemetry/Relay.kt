package com.taltelin.telemetry

/**
 * Receives every [Event] a [Telemeter] records and passes on what it cares about, e.g. to logcat or a
 * 3rd party library.
 */
interface Relay {
    suspend fun process(event: Event)
}
