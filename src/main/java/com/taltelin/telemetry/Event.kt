package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet

/**
 * Something that happened in the app, described in words and by [Facet]s. A [Telemeter] hands each
 * recorded Event to every [Relay]; each Relay picks out the facets it understands.
 */
interface Event {
    val description: String get() = javaClass.simpleName
    val facets: List<Facet>
}
