/*
 * Carries an emoji string as a data-class facet, so equal strings give equal facets; initialFacets
 * names it Emoji and reports the string.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

interface Emoji {
    val emoji: String

    data class Facet(
        val value: String
    ) : Emoji, HasFacets {
        override val emoji: String = value

        override fun initialFacets(): List<Any> {
            return listOf(
                HasName("Emoji"),
                Reports.String(value)
            )
        }
    }

    companion object {
        operator fun invoke(emoji: String) = Facet(emoji)
    }
}
