/*
 * Holds a geometry type string, with coordinates typed Any, so callers must cast them.
 */
package com.taltelin.mobile.polygongeofences.domain.contracts

data class GeometryContract (
    val coordinates: Any,
    val type: String
)
