/*
 * Room entity for a store region, keyed by id in the polygon_geo_fences table. Because queryPoints
 * is embedded, its fields become columns of the same row rather than a separate table.
 */
package com.taltelin.mobile.polygongeofences.domain

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store region.
 */
@Entity(tableName = PolygonGeofence.POLYGON_TABLE_NAME)
data class PolygonGeofence(
    @PrimaryKey
    val id: String,
    val division: String,
    val store: String,
    val geofenceType: GeofenceLocation,
    val polygonPlots: PolygonType,
    val ttl: Long,
    @Embedded
    val queryPoints: GeoFenceQueryPoints
) {

    companion object {
        const val POLYGON_TABLE_NAME = "polygon_geo_fences"
    }
}
