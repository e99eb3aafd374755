/*
 * Maps IMDF item type strings to known geofence kinds. byValue lowercases the input with the
 * default locale and compares it with each entry's string from PolygonKindValues. It returns
 * UNKNOWN for null or unmatched input.
 */
package com.taltelin.mobile.polygongeofences.domain

import java.util.Locale

/**
 * Known geofences.
 */
enum class PolygonKind(val polygonKind: String) {
    LEVEL(PolygonKindValues.LEVEL_VALUE),
    SECTION(PolygonKindValues.SECTION_VALUE),
    DETAIL(PolygonKindValues.DETAIL_VALUE),
    FIXTURE(PolygonKindValues.FIXTURE_VALUE),
    GEOFENCE(PolygonKindValues.GEOFENCE_VALUE),
    OPENING(PolygonKindValues.OPENING_VALUE),
    UNKNOWN(PolygonKindValues.UNKNOWN_VALUE);

    companion object {
        /**
         * Returns the enum for the given string value.
         */
        fun byValue(value: String?) =
            when (value?.lowercase(Locale.getDefault())) {
                // For example, "Fixture" becomes "fixture" and yields FIXTURE. UNKNOWN has no
                // branch of its own, so "unknown" reaches else and still gives UNKNOWN.
                DETAIL.polygonKind -> DETAIL
                OPENING.polygonKind -> OPENING
                FIXTURE.polygonKind -> FIXTURE
                LEVEL.polygonKind -> LEVEL
                GEOFENCE.polygonKind -> GEOFENCE
                SECTION.polygonKind -> SECTION
                else -> UNKNOWN
            }
    }
}
