/*
 * Marks telemetry with a text tag; being a data class, two tag facets with equal text compare
 * equal.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

interface Tag {
    val tag : String

    data class Facet
    internal constructor(val value : String) : Tag, HasFacets {
        override val tag : String = value
        // Besides its name, a tag also reports its text as a string facet.
        override fun initialFacets() : List<Any> {
            return listOf(HasName("Tag"), Reports.String(tag))
        }
    }

    companion object {
        @Suppress("NAME_SHADOWING")
        operator fun invoke(tag: String) = Facet(tag)
    }
}
