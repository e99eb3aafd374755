package com.taltelin.telemetry

import kotlinx.coroutines.CoroutineScope

/**
 * Records [Event]s and hands them to its [Relay]s.
 */
interface Telemeter {
    /**
     * Records [event]; the relays process it in [scope], or in the telemeter's own scope when null.
     */
    fun record(event: Event, scope: CoroutineScope? = null)
}
