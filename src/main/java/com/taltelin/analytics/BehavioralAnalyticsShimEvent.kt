/*
 * Wraps a single facet in an Event with a fixed description so it can move through telemetry.
 */
package com.taltelin.analytics

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

@InternalAnalyticsApi
class BehavioralAnalyticsShimEvent(facet: Facet) : Event {
    override val description: String =
        "shim event to transport low-level analytics facets into telemetry"
    override val facets: List<Facet> = listOf(facet)
}
