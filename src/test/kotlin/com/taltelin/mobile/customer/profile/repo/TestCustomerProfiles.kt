/*
 * Builds a CustomerProfileRepository whose sub-repositories all use DAOs of one in-memory Room
 * database.
 */
package com.taltelin.mobile.customer.profile.repo

import androidx.room.Room
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import org.robolectric.RuntimeEnvironment

/** The customer profile repository over a new in-memory database. */
fun inMemoryCustomerProfiles(): CustomerProfileRepository {
    // Each call makes a new, empty database, and allowing main-thread queries lets tests call
    // blocking DAO methods on the test thread.
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CustomerProfileDatabase::class.java)
        .allowMainThreadQueries().build()
    return CustomerProfileRepository(
        db, db.customerProfileDao(),
        CustomerAddressRepository(db.customerAddressDao()),
        CustomerAdvertisingPreferencesRepository(db.customerAdvertisingPreferencesDao()),
        CustomerAlternateIdRepository(db.customerAlternateIdDao()),
        CustomerEmailPreferencesRepository(db.customerEmailPreferencesDao())
    )
}
