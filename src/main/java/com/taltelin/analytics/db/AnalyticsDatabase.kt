/*
 * Lazily builds one shared Room database for the event and failure tables, and exposes its DAO.
 */
package com.taltelin.analytics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Suppress("KDocMissingDocumentation")
@Database(
    entities = [AnalyticsEvent::class, AnalyticsRequestFailure::class],
    version = 2020102701 // Version number in 'yyyyMMddNN' date format with NN as zero-prefixed sequence.
)
abstract class AnalyticsDatabase: RoomDatabase() {
    abstract val analyticsDao: AnalyticsDao

    companion object {
        private const val DATABASE_NAME = "analytics"

        private var INSTANCE: AnalyticsDatabase? = null

        /**
         * Builds the database on the first call and returns that instance on every later call,
         * ignoring later contexts. The lock stops two threads from building it at once.
         */
        operator fun invoke(context: Context): AnalyticsDatabase {
            return synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    // When the version changes and no migration exists, the tables are dropped and
                    // recreated, which loses stored events.
                    instance = Room
                        .databaseBuilder(context, AnalyticsDatabase::class.java, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                instance
            }
        }
    }
}
