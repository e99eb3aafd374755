/*
 * Keeps a local copy of browse categories with their coupons and errors. A refresh goes through
 * deleteAllAndInsert, which replaces the whole data set in one transaction. The Flow queries
 * re-emit after those writes, and getGenericErrors reads the errors that belong to no category.
 */
package com.taltelin.mobile.coupon.browse.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BrowseCategoryDao {
    @Transaction
    open suspend fun deleteAllAndInsert(
        categories: List<BrowseCategoryEntity>,
        coupons: List<BrowseCouponEntity>,
        errors: List<BrowseCategoryErrorEntity>
    ) {
        // Deleting categories also removes, by cascade, every coupon and error that points at one
        // of them. Errors with a null category id are not removed this way, so the next line
        // clears them.
        deleteAll()
        deleteGenericErrors()
        // Categories are inserted before coupons and errors so that the category ids in those rows
        // already match a parent row.
        insert(categories)
        insertCoupons(coupons)
        insertErrors(errors)
    }

    @Query("DELETE FROM browse_category")
    abstract suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(categories: List<BrowseCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertCoupons(coupons: List<BrowseCouponEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertErrors(coupons: List<BrowseCategoryErrorEntity>)

    @Query("DELETE FROM browse_category_error WHERE browse_category_id IS NULL")
    abstract suspend fun deleteGenericErrors()

    @Query("SELECT * FROM browse_category WHERE id = :browseCategoryId LIMIT 1")
    @Transaction
    abstract fun fetchCategoryFlow(browseCategoryId: String): Flow<BrowseCategoryErrorsCouponsEntity?>

    @Query("SELECT * FROM browse_category")
    @Transaction
    abstract fun fetchAllCategoriesFlow(): Flow<List<BrowseCategoryErrorsCouponsEntity>>

    @Query("SELECT * FROM browse_category_error WHERE browse_category_id IS NULL")
    abstract suspend fun getGenericErrors(): List<BrowseCategoryErrorEntity>
}
