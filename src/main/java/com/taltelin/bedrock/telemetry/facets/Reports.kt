/*
 * Wraps a single value of one of five kinds (string, number, boolean, throwable, Android location)
 * in a Facet that exposes it through the shared value property. Each Facet lists only a HasName
 * carrying its kind as its initial facet. Constructors are internal, so code outside the module
 * builds facets through each companion's invoke, as in Reports.String("x").
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets

/**
 * T is bounded by Any, so value is never null.
 */
interface Reports<T : Any> {
    val value : T

    /**
     * The nested interface names shadow the Kotlin built-in types, so the wrapped types must be
     * written out as kotlin.String and so on.
     */
    interface String : Reports<kotlin.String> {
        class Facet internal constructor(override val value : kotlin.String) : String,
            HasFacets {
            override fun initialFacets() : List<HasName.Facet> = listOf(HasName("String"))
        }

        companion object {
            @Suppress("NAME_SHADOWING")
            operator fun invoke(value: kotlin.String) = Facet(value)
        }
    }

    interface Number : Reports<kotlin.Number> {
        class Facet internal constructor(override val value : kotlin.Number) : Number,
            HasFacets {
            override fun initialFacets() : List<HasName.Facet> = listOf(HasName("Number"))
        }

        companion object {
            operator fun invoke(value: kotlin.Number) = Facet(value)
        }
    }

    interface Boolean : Reports<kotlin.Boolean> {
        class Facet internal constructor(override val value : kotlin.Boolean) : Boolean,
            HasFacets {
            override fun initialFacets() : List<HasName.Facet> = listOf(HasName("Boolean"))
        }

        companion object {
            operator fun invoke(value: kotlin.Boolean) = Facet(value)
        }
    }

    interface Throwable : Reports<kotlin.Throwable> {
        class Facet internal constructor(override val value : kotlin.Throwable) : Throwable,
            HasFacets {
            override fun initialFacets() : List<HasName.Facet> = listOf(HasName("Throwable"))
        }

        companion object {
            operator fun invoke(value: kotlin.Throwable) = Facet(value)
        }
    }

    /**
     * Wraps the Android platform's Location type, so this kind works only where android.location
     * is available.
     */
    interface Location : Reports<android.location.Location> {

        class Facet internal constructor(override val value : android.location.Location) : Location,
            HasFacets {
            override fun initialFacets() : List<HasName.Facet> = listOf(HasName("Location"))
        }

        companion object {
            operator fun invoke(value: android.location.Location) = Facet(value)
        }
    }
}
