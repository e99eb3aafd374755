/*
 * Facet inherits the interface's default initialFacets, which supplies only the name Failure; the
 * throwable itself travels through value.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

interface Failure : Reports.Throwable, HasFacets {
    class Facet(
        override val value: Throwable
    ) : Failure

    override fun initialFacets(): List<HasName.Facet> {
        return listOf(
            HasName("Failure")
        )
    }

    companion object {
        operator fun invoke(value: Throwable) = Facet(value)
    }
}
