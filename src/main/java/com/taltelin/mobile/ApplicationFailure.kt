/*
 * Wraps a throwable as a telemetry event marked as an internal error, with the throwable carried
 * in a Failure facet.
 */
package com.taltelin.mobile

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance

data class ApplicationFailure(
    val throwable: Throwable
) : Event {
    override val facets: List<Facet> = listOf(
        Significance.INTERNAL_ERROR,
        Failure(throwable = throwable)
    )
}
