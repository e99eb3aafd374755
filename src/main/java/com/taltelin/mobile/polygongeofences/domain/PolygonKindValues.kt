package com.taltelin.mobile.polygongeofences.domain

/**
 * Collection of all possible IMDF item values in the response.
 */
object PolygonKindValues {
    /**
     * These strings must stay lowercase, because byValue lowercases its input before comparing
     * against them.
     */
    const val DETAIL_VALUE = "detail"
    const val FIXTURE_VALUE = "fixture"
    const val GEOFENCE_VALUE = "geofence"
    const val LEVEL_VALUE = "level"
    const val OPENING_VALUE = "opening"
    const val SECTION_VALUE = "section"
    const val UNKNOWN_VALUE = "unknown"
}
