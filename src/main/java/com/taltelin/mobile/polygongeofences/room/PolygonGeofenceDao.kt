package com.taltelin.mobile.polygongeofences.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence

@Dao
public interface PolygonGeofenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(polygonGeoFences: List<PolygonGeofence>)

    @Query("SELECT * FROM polygon_geo_fences WHERE division = :division")
    public suspend fun getPolygonsByDivision(division: String): List<PolygonGeofence>?

    @Query("SELECT COUNT(id) FROM polygon_geo_fences WHERE division = :division")
    public suspend fun getCountByDivision(division: String): Int

    @Query("DELETE FROM polygon_geo_fences")
    public suspend fun deleteAll()

    @Query("DELETE FROM polygon_geo_fences WHERE division = :division")
    public suspend fun deleteByDivision(division: String)

    /**
     * Runs as one transaction so readers never see a division emptied but not yet refilled; if
     * insertAll fails the delete is rolled back.
     */
    @Transaction
    public suspend fun deleteAndInsertAllByDivision(
        division: String,
        polygonGeoFences: List<PolygonGeofence>
    ) {
        deleteByDivision(division)
        insertAll(polygonGeoFences)
    }

    /**
     * Checks polygon geofence for a given division to determine if the cache is expired
     *     - If even one fence is expired, the cache will be recognized as invalid
     *     - We are not concerned about corrupted data and only are checking for
     *       expiration of data so searching for the ttl should be sufficient
     *
     * @param division - division to search against
     */
    @Query(
        "SELECT CASE WHEN EXISTS " +
            "(SELECT 1 FROM polygon_geo_fences WHERE division = :division AND ttl < :now) " +
            "THEN 1 " +
            "ELSE 0 " +
            "END"
    )
    /**
     * Expired means ttl < now, so a fence whose ttl equals now is still valid. A division with no
     * rows reports not expired; check getCountByDivision to detect an empty cache.
     */
    public suspend fun isCacheExpired(
        division: String,
        now: Long
    ): Boolean

    /**
     * Orders by an equirectangular approximation of squared distance: latitude delta squared plus
     * longitude delta squared times currentLatCos. The cosine is supplied by the caller (SQLite
     * has no trig by default) and must already be squared. Ordering is only valid for relative
     * comparison, not distance, and degrades near the poles and across the antimeridian.
     */
    @Query(
        "SELECT * FROM polygon_geo_fences " +
            "WHERE geofenceType IN (:listOfLocations) " +
            "ORDER BY " +
            "((:currentLat - polygon_geo_fences.lat) * (:currentLat - polygon_geo_fences.lat)) + " +
            "((:currentLng - polygon_geo_fences.lng) * (:currentLng - polygon_geo_fences.lng) * " +
            ":currentLatCos" +
            ") ASC " +
            "LIMIT :limit"
    )
    public suspend fun getNearestPolygons(
        currentLat: Double,
        currentLng: Double,
        currentLatCos: Double,
        limit: Int,
        listOfLocations: List<GeofenceLocation>
    ): List<PolygonGeofence>
}
