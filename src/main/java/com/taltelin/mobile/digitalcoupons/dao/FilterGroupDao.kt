/*
 * Stores filter groups, their sub groups and coupon mappings through Room. deleteAndInsert clears
 * filter_group, then writes each group followed by its sub groups, with the parent id set on each
 * sub group. It then writes the coupon-to-sub-group mappings in the same transaction. Groups are
 * read back as wrappers through LiveData.
 */
package com.taltelin.mobile.digitalcoupons.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterGroupWrapper

/**
 * DAO for the filter x sub group operations
 */
@Dao
abstract class FilterGroupDao {

    /**
     * Get all filter and sub groups
     */
    @Query("SELECT * FROM filter_group")
    @Transaction
    abstract fun getFilterGroups(): LiveData<List<FilterGroupWrapper>>

    @Transaction
    open fun bulkInsert(groups: List<FilterGroup>) {
        groups.forEach { filterGroup ->
            insertFilterGroup(filterGroup, filterGroup.subCategories)
        }
    }

    private fun insertFilterGroup(group: FilterGroup, subGroups: List<FilterSubGroup>) {
        subGroups.forEach {
            // Sets the parent id before insertion so each sub group row points at its group. This
            // changes the caller's objects.
            it.filterGroupId = group.id
        }
        // The parent row is written before the sub groups that refer to it.
        insert(group)
        insertAll(subGroups)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun insert(group: FilterGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(subGroups: List<FilterSubGroup>)

    /**
     * Delete all filter groups
     */
    @Query("DELETE FROM filter_group")
    abstract fun deleteAllFilterGroup()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCouponSubGroupMapper(mappers: List<CouponSubGroupMapper>)

    /**
     * Delete then insert groups and sub groups
     */
    @Transaction
    open fun deleteAndInsert(
        filterGroups: List<FilterGroup>,
        couponSubGroups: List<CouponSubGroupMapper>
    ) {
        // Only filter_group is cleared here. Sub group and mapping rows are replaced on conflict,
        // not deleted.
        deleteAllFilterGroup()
        bulkInsert(filterGroups)
        insertCouponSubGroupMapper(couponSubGroups)
    }
}
