@file:JvmName("TypedRelayBuilder")

package com.taltelin.telemetry

import com.taltelin.telemetry.facet.Facet

/**
 * Builds a [TypedRelay] that hands each facet of type [T] to [processFacet].
 */
inline fun <reified T : Facet> buildTypedRelay(noinline processFacet: suspend (T) -> Unit): TypedRelay<T> =
    object : TypedRelay<T> {
        override val type: Class<T> = T::class.java

        override suspend fun processFacet(facet: T) = processFacet(facet)
    }
