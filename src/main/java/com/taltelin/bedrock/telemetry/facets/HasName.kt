/*
 * Supplies a display name: by default the implementing class's simple name, or, for Facet, the
 * given string.
 */
package com.taltelin.bedrock.telemetry.facets

interface HasName {
    fun metronName(): String {
        return this::class.java.simpleName
    }

    class Facet(val name: String) : HasName {
        override fun metronName(): String {
            return name
        }
    }

    companion object {
        operator fun invoke(name: String) = Facet(name)
    }
}
