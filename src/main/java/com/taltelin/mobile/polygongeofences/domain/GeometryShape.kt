/*
 * Maps a shape string to an enum constant by exact, case-sensitive match, so "polygon" or null
 * gives UNKNOWN.
 */
package com.taltelin.mobile.polygongeofences.domain

enum class GeometryShape(val shape: String) {
    POLYGON("Polygon"),
    UNKNOWN("unknown");

    companion object {
        fun byValue(value: String?): GeometryShape = when (value) {
            POLYGON.shape -> POLYGON
            else -> UNKNOWN
        }
    }
}
