package com.taltelin.mobile.digitalcoupons.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * DAO for the filter sub group
 */
@Dao
abstract class FilterSubGroupDao {
    /**
     * Get category id using name
     * @param categoryName
     */
    @Query(
        """SELECT id from filter_sub_group
         where name like :categoryName"""
    )
    /**
     * LIKE matches case-insensitively for ASCII in SQLite and treats % and _ in the name as
     * wildcards; returns null when nothing matches.
     */
    abstract suspend fun getCategoryId(categoryName: String): String?

    /**Get the stored category ids among the given ids
     * @param categories categories to be queried
     */
    @Query(
        """SELECT id from filter_sub_group
         where id in (:categories)"""
    )
    /**
     * Returns only the ids already stored, so ids missing from the table drop out of the result.
     */
    @Suppress("FunctionMaxLength")
    abstract fun getCategories(categories: List<String>): List<String>
}
