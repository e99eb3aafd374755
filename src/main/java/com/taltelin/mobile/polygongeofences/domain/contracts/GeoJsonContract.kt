/*
 * Holds a named, typed list of feature contracts in GeoJSON shape.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class GeoJsonContract(
    val features: List<FeatureContract>,
    val type: String,
    val name: String
)
