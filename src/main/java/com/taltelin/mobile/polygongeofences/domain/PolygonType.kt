/*
 * Pairs a GeometryShape with its coordinates as nested lists of Location.
 */
package com.taltelin.mobile.polygongeofences.domain

import com.taltelin.mobile.alayer.address.Location

data class PolygonType(
    val shape: GeometryShape,
    val polygonCoordinates: List<List<Location>>
)
