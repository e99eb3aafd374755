/*
 * Models a polygon API response as a list of FeatureCollection entries.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class PolygonApiContract(
    val featureCollection: List<FeatureCollection>
)
