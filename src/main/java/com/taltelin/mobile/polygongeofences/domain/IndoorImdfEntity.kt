package com.taltelin.mobile.polygongeofences.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An indoor map stored in the Android Room database.
 * @param versionKey The version key of the indoor map.
 * @param imdf The indoor map geojson definition.
 */
@Entity(tableName = IndoorImdfEntity.INDOOR_MAP_TABLE_NAME)
data class IndoorImdfEntity(
    @PrimaryKey
    val versionKey: String,
    val imdf: Imdf
) {

    /**
     * The version key is the primary key, so storing a map whose key already exists targets the
     * same row rather than adding another.
     */
    companion object {
        /**
         * Table name of the Android Room database for indoor maps.
         */
        const val INDOOR_MAP_TABLE_NAME = "indoor_map_geojson"
    }
}
