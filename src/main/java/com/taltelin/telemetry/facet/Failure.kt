package com.taltelin.telemetry.facet

/**
 * Represents exceptional failure.
 */
data class Failure(
    val message: String? = null,
    val throwable: Throwable? = null,
) : Facet
