/*
 * Gives Room access to coupon_filter_sub_group, which links coupon ids to filter sub group ids.
 * Callers bulk insert mappings, replacing rows that conflict. They can then look up coupons by sub
 * group, watch whether any mapping exists, and mark a coupon's rows as added to card.
 */
package com.taltelin.mobile.digitalcoupons.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper

/**
 * DAO for multiple mapping of [couponId] and filters
 */
@Dao
abstract class CouponSubGroupMapperDao {

    /**
     * Insert
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun bulkInsert(mappers: List<CouponSubGroupMapper>)

    /**
     * Get all coupon ids
     */
    @Query("SELECT coupon_id FROM coupon_filter_sub_group WHERE sub_group_id IN (:groups)")
    @Suppress("FunctionMaxLength")
    abstract fun getCouponIds(groups: List<String>): List<String>

    /**
     * The query yields 1 or 0 instead of a count, so the LiveData emits true once the table holds
     * a single row. Room runs the query again when the table changes.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT 1 from coupon_filter_sub_group) THEN 1 ELSE 0 END")
    abstract fun hasCoupons(): LiveData<Boolean>

    /**
     * Update the card status of the entity
     */
    @Suppress("PARAMETER_NAME_IN_OUTER_LAMBDA")
    @Query("UPDATE coupon_filter_sub_group SET addedToCard = :addedToCard WHERE coupon_id = :coupon_id")
    abstract fun updateCouponSubGroupMapper(coupon_id: String, addedToCard: Boolean)
}
