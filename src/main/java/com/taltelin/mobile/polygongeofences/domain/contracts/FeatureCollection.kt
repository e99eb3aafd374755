/*
 * Groups a list of feature contracts with division and store strings.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class FeatureCollection(
        val division: String,
        val features: List<FeatureContract>,
        val store: String
)
