package com.taltelin.mobile.coupon.espot.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.taltelin.mobile.espot.db.model.EspotEntity

import kotlinx.coroutines.flow.Flow

/**
 * Dao to query for coupon espots
 */
@Dao
abstract class CouponEspotDao {

    /**
     * Get espots matching a coupon espot scope
     */
    @Query("SELECT * FROM espot WHERE scope = :scope")
    abstract fun getCouponEspots(scope: String): Flow<List<EspotEntity>>

    /**
     * Inserts espots, replacing conflicting entries
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(espots: List<EspotEntity>)

    /**
     * Delete all ESpots
     */
    @Query("DELETE FROM espot")
    abstract suspend fun deleteAll()
}
