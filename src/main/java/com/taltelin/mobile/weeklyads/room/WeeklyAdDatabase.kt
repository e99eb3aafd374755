/*
 * Holds weekly ads and their items in one lazily built, process-wide Room database; callers get it
 * from getInstance and reach the tables through its DAO.
 */
package com.taltelin.mobile.weeklyads.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.weeklyads.entity.WeeklyAd
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem
import com.taltelin.mobile.weeklyads.repo.WeeklyAdsDao

/**
 * Room sqlite database declaration
 */
@Database(entities = [WeeklyAd::class, WeeklyAdItem::class], version = 2021072201, exportSchema = false)
abstract class WeeklyAdDatabase : RoomDatabase() {
    abstract fun weeklyAdsDao(): WeeklyAdsDao

    companion object {

        const val DATABASE_NAME: String = "application-db-weeklyad"

        /**
         * Volatile so threads reading outside the lock see the instance once it is published.
         */
        @Volatile
        private var instance: WeeklyAdDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): WeeklyAdDatabase {
            return instance ?: synchronized(this) {
                // Rechecked under the lock so racing threads build only one database; once it
                // exists, the context passed to later calls is not used.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): WeeklyAdDatabase {
            // A version change without a migration drops and recreates the tables, losing stored
            // ads.
            return Room.databaseBuilder(context, WeeklyAdDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
