/*
 * Declares the Room SQL for alternate_id rows. Rows can be deleted or read for one profile by its
 * database id, for the active profile, or for the whole table. deleteAltId also removes rows by
 * their alternate_id value instead. The LiveData reads re-run when a table they read changes, and
 * the list reads run once.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity

@Dao
abstract class CustomerAlternateIdDao : BaseCustomerDao<AlternateIdEntity>() {
    @Query("DELETE FROM alternate_id WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);")
    abstract override fun deleteAllForActiveProfile()

    @Query("DELETE FROM alternate_id WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun deleteAllFor(customerProfileDatabaseId: Int)

    @Query("DELETE FROM alternate_id;")
    abstract override fun deleteAll()

    @Query("SELECT * FROM alternate_id;")
    abstract override fun getAll(): LiveData<List<AlternateIdEntity>>

    @Query("SELECT * FROM alternate_id WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun getAllFor(customerProfileDatabaseId: Int): List<AlternateIdEntity>

    /**
     * Rows are returned only for a profile marked is_active = 1; rows of other profiles are left
     * out by the join.
     */
    @Query("SELECT alternate_id.* FROM alternate_id INNER JOIN customer_profile ON alternate_id.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfile(): LiveData<List<AlternateIdEntity>>

    @Query("SELECT alternate_id.* FROM alternate_id INNER JOIN customer_profile ON alternate_id.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfileBlocking(): List<AlternateIdEntity>

    /**
     * There is no profile condition, so every row holding this value is removed, whichever profile
     * owns it.
     */
    @Query("DELETE FROM alternate_id WHERE alternate_id = :alternateId;")
    abstract fun deleteAltId(alternateId: String)
}
