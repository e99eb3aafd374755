package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet

/**
 * A [Relay] that filters its [Facet]s by a specific type, and only receives its Events with facets of that type.
 *
 * [TypedRelay] makes it easier to create new Relays that aren't intended to send all [Event] facets through.
 *
 * The following is an example implementation of a custom crash Relay that sends Events with [Failure] facets to a
 * fictional 3rd party library. Events that do not have [Failure] facets would be ignored.
 *
 * ```
 * class CrashRelay : TypedRelay<Failure> {
 *     override val type = Failure::class.java
 *
 *     override suspend fun processFacet(facet: Failure) {
 *         // send facet.throwable to 3rd-party library
 *     }
 * }
 * ```
 */
interface TypedRelay<T : Facet> : Relay {
    /**
     * The [Class] of the [Facet] this [TypedRelay] should pass through. It must be the Java class object.
     */
    val type: Class<T>

    /**
     * Processes a [Facet] e.g. sends the contents to a 3rd party library.
     */
    suspend fun processFacet(facet: T)

    /**
     * Each facet matching type is handed to processFacet one at a time, in the event's facet
     * order. An event with no matching facets does nothing, and processing stops at the first
     * exception thrown.
     */
    override suspend fun process(event: Event) {
        // filterIsInstance with a Class also matches subclasses of type.
        event.facets.filterIsInstance(type).forEach {
            processFacet(it)
        }
    }
}
