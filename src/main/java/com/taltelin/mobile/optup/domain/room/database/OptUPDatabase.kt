/*
 * Defines the Room database that holds the score and order-detail tables and hands out one cached
 * instance per process. Callers get the database with OptUPDatabase(context) and then take the
 * DAOs from it.
 */
package com.taltelin.mobile.optup.domain.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.optup.domain.room.dao.OptUPOrderDetailDao
import com.taltelin.mobile.optup.domain.room.dao.OptUPScoreDao
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity

/**
 * Because exportSchema is false, Room writes no schema file for this version.
 */
@Database(
    entities = [
        OptUPScoreEntity::class,
        OrderDetailEntity::class
    ],
    version = 2021110201, exportSchema = false
)
abstract class OptUPDatabase : RoomDatabase() {

    abstract fun optUPScoreDao(): OptUPScoreDao

    abstract fun optUPOrderDetailDao(): OptUPOrderDetailDao

    companion object {
        private var INSTANCE: OptUPDatabase? = null
        private const val DATABASE_NAME = "application-db-optup"

        /**
         * The lock stops two threads making the first call at once from each building a database.
         * Every call after the first returns the stored INSTANCE.
         */
        @Synchronized
        operator fun invoke(context: Context): OptUPDatabase {
            var instance = INSTANCE

            if (instance == null) {
                // When the stored schema version differs from the declared one and no migration is
                // supplied, fallbackToDestructiveMigration drops and recreates the tables, so
                // cached rows are lost.
                instance = Room.databaseBuilder(
                    context,
                    OptUPDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration()
                    .build()

                INSTANCE = instance
            }

            return instance
        }
    }
}
