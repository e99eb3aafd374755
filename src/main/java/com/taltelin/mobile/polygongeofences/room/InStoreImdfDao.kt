/*
 * Saves and reads IndoorImdfEntity rows in the indoor_map_geojson table by versionKey; listing
 * every stored version and then deleting a chosen list removes several versions in one statement.
 */
package com.taltelin.mobile.polygongeofences.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taltelin.mobile.polygongeofences.domain.IndoorImdfEntity

@Dao
interface InStoreImdfDao {

    /**
     * A new row that conflicts with an existing key replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(imdf: IndoorImdfEntity)

    @Query("SELECT * FROM indoor_map_geojson WHERE versionKey = :version")
    suspend fun getImdfByVersion(version: String): IndoorImdfEntity?

    @Query("SELECT versionKey FROM indoor_map_geojson")
    suspend fun getAllVersions(): List<String>

    @Query("DELETE FROM indoor_map_geojson WHERE versionKey IN (:versions)")
    suspend fun deleteVersions(versions: List<String>)
}
