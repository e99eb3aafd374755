package com.taltelin.mobile.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao

/**
 * Defines entities for the Room database and its [Migration]s. When no migration path is found,
 * [buildDatabase] falls back to a destructive migration.
 */
@Database(
    entities = [
        PendingCoupon::class],
    version = 2020090801,
    exportSchema = false
)
/**
 * Its version is 2020090801, and three migrations are registered with the last ending at
 * 2020090801, so an install at 2020020701 is migrated instead of wiped by the destructive
 * fallback.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun pendingCouponDao(): PendingCouponDao

    companion object {
        const val DATABASE_NAME = "application-db"

        /**
         * Volatile makes an instance written inside the synchronized block visible to threads
         * reading it on the fast, unlocked path.
         */
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The second null check stops two threads that both missed the first check from each
            // building a database.
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Room applies the registered migrations in a chain, so 2019061302 reaches 2020090801 in
         * three steps. Any start version with no path drops and recreates every table, losing stored
         * pending coupons.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME)
                    .addMigrations(
                        MIGRATION_2019061302_2019092701,
                        MIGRATION_2019092701_2020020701,
                        MIGRATION_2020020701_2020090801)
                    .fallbackToDestructiveMigration()
                    .build()

        /**
         * [Migration] that drops the weekly ad tables.
         */
        private val MIGRATION_2019061302_2019092701 = object : Migration(
            2019061302,
            2019092701) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each DROP has no IF EXISTS, so the migration throws if any of these tables is
                // absent.
                database.execSQL("DROP TABLE weekly_collection;")
                database.execSQL("DROP TABLE weekly_ad;")
                database.execSQL("DROP TABLE weekly_ad_item;")
            }
        }

        /**
         * [Migration] that rebuilds the [PendingCoupon] table keeping only the id column.
         */
        private val MIGRATION_2019092701_2020020701 = object : Migration(
            2019092701,
            2020020701) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Copying into a new table and renaming it is how columns are removed here. Every
                // other pending_coupon column is lost, and a duplicate id would break the primary
                // key and fail the insert.
                database.execSQL("CREATE TABLE pending_coupon_new(id TEXT NOT NULL, PRIMARY KEY(id));")
                database.execSQL("INSERT INTO pending_coupon_new SELECT id FROM pending_coupon;")
                database.execSQL("DROP TABLE pending_coupon;")
                database.execSQL("ALTER TABLE pending_coupon_new RENAME TO pending_coupon")
            }
        }

        /**
         * [Migration] that drops the repurchase_regulars table.
         */
        private val MIGRATION_2020020701_2020090801 = object : Migration(
            2020020701,
            2020090801) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE repurchase_regulars;")
            }
        }
    }
}
