package com.taltelin.mobile.coupon.reformation.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data access object used to access pending coupons.
 */
@Dao
interface PendingCouponDao {

    /**
     * Adds a [pendingCoupon] to the pending table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPendingCoupon(vararg pendingCoupon: PendingCoupon)

    /**
     * Removes a [pendingCoupon] from the pending table.
     */
    @Delete
    fun removePendingCoupon(vararg pendingCoupon: PendingCoupon)

    /**
     * Retrieves a list of [PendingCoupon]s from storage.
     */
    @Query("SELECT * FROM pending_coupon")
    fun getPendingCoupons(): LiveData<List<PendingCoupon>>

    /**
     * Retrieves a list of [PendingCoupon]s from storage.
     */
    @Query("SELECT * FROM pending_coupon")
    fun getPendingCouponsFlow(): Flow<List<PendingCoupon>>

    /**
     * Retrieves a list of [PendingCoupon]s from storage.
     */
    @Query("SELECT * FROM pending_coupon")
    fun getPendingCouponsSync(): List<PendingCoupon>

    /**
     * Retrieves a single [PendingCoupon] from storage.
     */
    @Query("SELECT * FROM pending_coupon where id = :id")
    fun getPendingCoupon(id: String): LiveData<PendingCoupon>

    /**
     * Deletes all the [PendingCoupon]s in the table.
     */
    @Query("DELETE FROM pending_coupon")
    fun clear()
}
