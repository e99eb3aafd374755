package com.taltelin.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's [Telemeter]: every recorded [Event] goes to each of [relays] in list order. A relay that
 * throws is skipped for that event, so one broken relay never stops the others.
 */
class AppTelemeter(
    private val relays: List<Relay>,
    private val defaultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : Telemeter {

    override fun record(event: Event, scope: CoroutineScope?) {
        (scope ?: defaultScope).launch {
            relays.forEach { relay ->
                runCatching { relay.process(event) }
            }
        }
    }
}
