/*
 * Declares Room queries for advertising_preferences rows, each linked to a profile through
 * customer_profile_id, with each abstract method's SQL given in its annotation. Reads of all rows
 * or of the active profile come back as LiveData, which Room re-runs when the tables it reads
 * change. The per-profile read and the Blocking variant return a plain list at once.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity

@Dao
abstract class CustomerAdvertisingPreferencesDao : BaseCustomerDao<AdvertisingPreferencesEntity>() {
    /**
     * When no profile has is_active = 1 the subquery yields NULL, and customer_profile_id = NULL
     * matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM advertising_preferences WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);")
    abstract override fun deleteAllForActiveProfile()

    @Query("DELETE FROM advertising_preferences WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun deleteAllFor(customerProfileDatabaseId: Int)

    @Query("DELETE FROM advertising_preferences;")
    abstract override fun deleteAll()

    @Query("SELECT * FROM advertising_preferences;")
    abstract override fun getAll(): LiveData<List<AdvertisingPreferencesEntity>>

    @Query("SELECT * FROM advertising_preferences WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun getAllFor(customerProfileDatabaseId: Int): List<AdvertisingPreferencesEntity>

    /**
     * The inner join keeps only rows whose profile exists and is active, and it selects only
     * advertising_preferences columns.
     */
    @Query("SELECT advertising_preferences.* FROM advertising_preferences INNER JOIN customer_profile ON advertising_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfile(): LiveData<List<AdvertisingPreferencesEntity>>

    @Query("SELECT advertising_preferences.* FROM advertising_preferences INNER JOIN customer_profile ON advertising_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfileBlocking(): List<AdvertisingPreferencesEntity>
}
