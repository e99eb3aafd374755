/*
 * Room queries for email preference rows, filling in the operations BaseCustomerDao declares for
 * this table. Rows belong to a profile through customer_profile_id, and the active-profile forms
 * find that profile by is_active = 1. LiveData forms emit again when the tables change. Blocking
 * and by-id forms return the rows directly on the calling thread.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity

@Dao
abstract class CustomerEmailPreferencesDao : BaseCustomerDao<EmailPreferencesEntity>() {
    /**
     * With no active profile the subquery yields NULL, which matches no row, so nothing is
     * deleted.
     */
    @Query("DELETE FROM email_preferences WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);")
    abstract override fun deleteAllForActiveProfile()

    @Query("DELETE FROM email_preferences WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun deleteAllFor(customerProfileDatabaseId: Int)

    @Query("DELETE FROM email_preferences;")
    abstract override fun deleteAll()

    @Query("SELECT * FROM email_preferences;")
    abstract override fun getAll(): LiveData<List<EmailPreferencesEntity>>

    @Query("SELECT * FROM email_preferences WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun getAllFor(customerProfileDatabaseId: Int): List<EmailPreferencesEntity>

    /**
     * The inner join drops rows whose profile isn't active; if several profiles were flagged
     * active, rows of all of them would come back.
     */
    @Query("SELECT email_preferences.* FROM email_preferences INNER JOIN customer_profile ON email_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfile(): LiveData<List<EmailPreferencesEntity>>

    @Query("SELECT email_preferences.* FROM email_preferences INNER JOIN customer_profile ON email_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfileBlocking(): List<EmailPreferencesEntity>
}
