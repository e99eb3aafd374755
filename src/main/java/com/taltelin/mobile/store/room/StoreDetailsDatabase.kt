package com.taltelin.mobile.store.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.store.model.StoreDetails

/**
 * Room database definition for the store details database.
 */
@Database(
    entities = [StoreDetails::class],
    version = 21090102,
    exportSchema = false
)
/**
 * Its version number only needs to grow; any change wipes the data because of the destructive
 * fallback.
 */
abstract class StoreDetailsDatabase : RoomDatabase() {

    abstract fun storeDetailsDao(): StoreDetailsDao

    companion object {
        private const val DATABASE_NAME = "store-detail-db"
        @Volatile
        private var instance : StoreDetailsDatabase? = null

        /**
         * Double-checked locking builds a single instance; the field is volatile, and the
         * second check inside the lock is what prevents a duplicate build.
         */
        fun getInstance(context: Context): StoreDetailsDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also {
                instance = it
            }
        }

        /**
         * Destructive migration drops the cached rows on a version change, acceptable because the
         * table holds only re-fetchable cache data.
         */
        private fun buildDatabase(context: Context): StoreDetailsDatabase =
            Room.databaseBuilder(
                context,
                StoreDetailsDatabase::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration().build()
    }
}
