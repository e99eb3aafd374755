/*
 * Implementers can supply initial facets, which default to an empty list.
 */
package com.taltelin.bedrock.telemetry

interface HasFacets {
    fun initialFacets(): List<Any> = listOf()
}
