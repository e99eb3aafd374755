/*
 * Wraps a telemeter with facets, using the default telemeter in place of Telemetry.
 */
@file:JvmName("FacetedKt")

package com.taltelin.bedrock.telemetry

fun Telemeter.withFacets (vararg data: Any): Faceted.Telemeter = Faceted.Telemeter(if (this is Telemetry) Telemeter.default else this, *data)
