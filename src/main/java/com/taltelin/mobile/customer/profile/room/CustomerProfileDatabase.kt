/*
 * Declares the Room database holding the five customer-profile tables and hands out one shared
 * instance, which supplies the DAOs used by the repositories. getInstance uses double-checked
 * locking on a volatile field, so concurrent first callers still build only one database.
 */
package com.taltelin.mobile.customer.profile.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taltelin.mobile.customer.profile.dao.CustomerAddressDao
import com.taltelin.mobile.customer.profile.dao.CustomerAdvertisingPreferencesDao
import com.taltelin.mobile.customer.profile.dao.CustomerAlternateIdDao
import com.taltelin.mobile.customer.profile.dao.CustomerEmailPreferencesDao
import com.taltelin.mobile.customer.profile.dao.CustomerProfileDao
import com.taltelin.mobile.customer.profile.model.AddressEntity
import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity

/**
 * Raising this version without a matching migration sets off the destructive fallback below, which
 * drops all stored customer rows. With exportSchema false, Room writes no schema file.
 */
@Database(
    entities = [
        AddressEntity::class, AdvertisingPreferencesEntity::class, AlternateIdEntity::class, CustomerProfileEntity::class, EmailPreferencesEntity::class,
    ],
    version = 20200901,
    exportSchema = false,
)
abstract class CustomerProfileDatabase : RoomDatabase() {

    abstract fun customerAddressDao(): CustomerAddressDao
    abstract fun customerAdvertisingPreferencesDao(): CustomerAdvertisingPreferencesDao
    abstract fun customerAlternateIdDao(): CustomerAlternateIdDao
    abstract fun customerEmailPreferencesDao(): CustomerEmailPreferencesDao
    abstract fun customerProfileDao(): CustomerProfileDao

    companion object {
        @Volatile
        private var instance: CustomerProfileDatabase? = null
        /**
         * This is the on-disk file name, so changing it makes Room open a new, empty database.
         */
        private const val DATABASE_NAME = "application-db-customer"

        @JvmStatic
        fun getInstance(context: Context): CustomerProfileDatabase = instance ?: synchronized(this) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * allowMainThreadQueries stops Room from throwing when a query runs on the main thread.
         */
        private fun buildDatabase(context: Context) = Room
            .databaseBuilder(context, CustomerProfileDatabase::class.java, DATABASE_NAME)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration() // If there's no migration found for your database, destroy and rebuild it
            .build()
    }
}
