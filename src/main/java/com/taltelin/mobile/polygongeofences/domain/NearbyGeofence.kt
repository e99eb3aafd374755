package com.taltelin.mobile.polygongeofences.domain

import com.google.android.gms.maps.model.LatLng

/**
 * Grouping built upon the polygon geofence for nearby detection.
 */
data class NearbyGeofence(
    val geofence: PolygonGeofence,
    val isInside: Boolean = false, // Whether location is inside polygon
    val centerPoint: LatLng?,
    val withinFifteenMeters: Boolean = false // Within 15m of polygon
)
