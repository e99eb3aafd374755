/*
 * Holds shared string constants for a geometry shape type and an unknown marker.
 */
package com.taltelin.mobile.polygongeofences.domain

object GeometryShapeValues {
    const val POLYGON = "Polygon"
    const val UNKNOWN_VALUE = "unknown"
}
