/*
 * Holds a relay; record separates any SecondaryTelemeters facet from the other facets.
 */
package com.taltelin.bedrock.telemetry

open class FutureTelemeter<T : Relay> (val relay: T) : Telemeter {
    override fun record(value: Any, vararg facets: Any) {
        val telemeters = facets.filterIsInstance<Telemetry.Scope.SecondaryTelemeters>().firstOrNull()

        // A Metroid passes through paired with false; any other value is wrapped with the
        // remaining facets and paired with true.
        val (metroid,relayOccurence) = when (value) {
            is Metroid -> value to false
            else -> { Metroid(Metron(value, *facets.filter { it != telemeters }.toTypedArray())) to true }
        }
    }
}
