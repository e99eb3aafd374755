/*
 * A Room database that stores filter groups, filter subgroups, coupon-to-subgroup mappings, browse
 * categories with their errors and coupons, and espot entities, and hands out one DAO per area.
 * The companion object's invoke builds a single shared instance under a lock the first time it is
 * called, and returns that same instance on every later call.
 */
package com.taltelin.mobile.coupon.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao
import com.taltelin.mobile.digitalcoupons.dao.CouponSubGroupMapperDao
import com.taltelin.mobile.digitalcoupons.dao.FilterGroupDao
import com.taltelin.mobile.digitalcoupons.dao.FilterSubGroupDao
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.espot.db.model.EspotEntity

/**
 * Because exportSchema is false, Room writes no schema file, and any change to the version number
 * is handled only by the destructive fallback set in the builder.
 */
@Database(
    entities = [FilterGroup::class, FilterSubGroup::class, CouponSubGroupMapper::class,
        BrowseCategoryEntity::class,BrowseCategoryErrorEntity::class,BrowseCouponEntity::class,EspotEntity::class],
    version = 2021072601,
    exportSchema = false
)
abstract class CouponDatabase : RoomDatabase() {

    // DAOs
    abstract fun filterGroupDao(): FilterGroupDao
    abstract fun filterSubGroupDao(): FilterSubGroupDao
    abstract fun couponSubGroupMapperDao(): CouponSubGroupMapperDao
    /**
     * These two DAOs are internal, so only code in the same module can reach them.
     */
    internal abstract fun browseCategoryDao(): BrowseCategoryDao
    internal abstract fun couponEspotDao(): CouponEspotDao
    companion object {

        private var INSTANCE: CouponDatabase? = null

        private const val DATABASE_NAME = "application-db-coupon"

        /**
         * Callers write CouponDatabase(context). Synchronizing on the companion stops two threads
         * that call it at the same time from each building their own database.
         */
        operator fun invoke(context: Context) = synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context, CouponDatabase::class.java,
                    DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
        }
    }
}
