package com.taltelin.mobile.polygongeofences.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.taltelin.mobile.polygongeofences.domain.IndoorImdfEntity
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence

/**
 * Class used to create or return repository dependencies
 */
@TypeConverters(PolygonGeofenceTypeConverter::class, ImdfTypeConverter::class)
@Database(
    entities = [
        PolygonGeofence::class,
        IndoorImdfEntity::class,
    ], exportSchema = false,
    version = 2021050501,
)
/**
 * Both entity tables share one file; any schema change needs the version raised, and with
 * destructive fallback that wipes cached data.
 */
abstract class PolygonDatabase : RoomDatabase() {

    abstract fun polygonGeoFenceDao(): PolygonGeofenceDao
    abstract fun imdfDao(): InStoreImdfDao

    companion object {
        private const val DATABASE_NAME = "polygon-geofence-db"
        @Volatile
        private var instance: PolygonDatabase? = null

        /**
         * Get the instance of the polygon database
         *
         * @param context - context required to build
         */
        fun getInstance(context: Context): PolygonDatabase {
            // Double-checked locking: the fast path skips the lock once built, and the second
            // check stops two threads that both saw null from building two databases. The field is
            // volatile.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Method to build the database
         */
        private fun buildDatabase(context: Context): PolygonDatabase {
            // Pass an application context where possible, since the singleton keeps it for the
            // life of the process. Destructive fallback drops all tables on any version mismatch
            // without a migration, so both tables act as a rebuildable cache.
            return Room.databaseBuilder(
                context,
                PolygonDatabase::class.java,
                DATABASE_NAME,
            ).fallbackToDestructiveMigration().build()
        }
    }
}
