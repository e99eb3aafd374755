/*
 * Room access to customer_profile rows. Writes either take whole entities (insert with replace,
 * delete, update by primary key) or patch one column, on the row flagged is_active = 1 or on rows
 * with a given email address. Reads marked @Transaction load ExpandedCustomerProfileEntity, a
 * profile with its related rows, so that the profile and its relations come from one consistent
 * read. Each read comes as LiveData, which re-emits on table changes, or as a Blocking form that
 * answers at once on the calling thread.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity

/** Reads and writes customer profile rows, with their related rows when expanded. */
@Dao
abstract class CustomerProfileDao {
    /**
     * Returns the new row ids in the same order as the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerProfiles(vararg profiles: CustomerProfileEntity): Array<Long>

    @Delete
    abstract fun deleteCustomerProfiles(vararg profiles: CustomerProfileEntity)

    @Update
    abstract fun updateCustomerProfiles(vararg profiles: CustomerProfileEntity)

    @Query("DELETE FROM customer_profile WHERE is_active = 1;")
    abstract fun deleteActiveProfile()

    @Query("DELETE FROM customer_profile;")
    abstract fun deleteAllCustomerProfiles()

    /**
     * Returns how many rows changed, 0 when no profile is active.
     */
    @Query("UPDATE customer_profile SET relevant_ads_opt_in = :optIn WHERE is_active = 1")
    abstract fun updateActiveProfileRelevantAdsOptIn(optIn: Boolean): Int

    /**
     * Rows are chosen by email address, not by id, and the count of changed rows is returned. A
     * null emailAddress binds NULL, and "= NULL" matches no row, so the result is 0.
     */
    @Query("UPDATE customer_profile SET date_mobile_phone_verified = :mobilePhoneVerifiedDate WHERE email_address = :emailAddress;")
    abstract fun updateMobilePhoneVerifiedDate(emailAddress: String?, mobilePhoneVerifiedDate: String?): Int

    @Query("UPDATE customer_profile SET mobile_phone_number = :mobilePhoneNumber WHERE email_address = :emailAddress;")
    abstract fun updateMobilePhoneNumber(emailAddress: String?, mobilePhoneNumber: String?): Int

    @Query("UPDATE customer_profile SET home_phone_number = :homePhoneNumber WHERE email_address = :emailAddress;")
    abstract fun updateHomePhoneNumber(emailAddress: String?, homePhoneNumber: String?): Int

    @Query("UPDATE customer_profile SET loyalty_card_number = :loyaltyCardNumber WHERE email_address = :emailAddress;")
    abstract fun updateLoyaltyCardNumber(emailAddress: String?, loyaltyCardNumber: String?): Int

    @Transaction
    @Query("SELECT * FROM customer_profile;")
    abstract fun getAllCustomerProfiles(): LiveData<List<ExpandedCustomerProfileEntity>>

    @Transaction
    @Query("SELECT * FROM customer_profile;")
    abstract fun getAllCustomerProfilesBlocking(): List<ExpandedCustomerProfileEntity>

    /**
     * LIMIT 1 keeps a single row even if several are flagged active; without ORDER BY, SQLite does
     * not fix which one that is.
     */
    @Transaction
    @Query("SELECT * FROM customer_profile WHERE is_active = 1 LIMIT 1;")
    abstract fun getActiveCustomerProfile(): LiveData<ExpandedCustomerProfileEntity?>

    @Transaction
    @Query("SELECT * FROM customer_profile WHERE is_active = 1 LIMIT 1;")
    abstract fun getActiveCustomerProfileBlocking(): ExpandedCustomerProfileEntity?

    @Query("SELECT id FROM customer_profile WHERE is_active = 1 LIMIT 1;")
    abstract fun getActiveCustomerProfileDatabaseId(): LiveData<Int?>

    @Query("SELECT id FROM customer_profile WHERE is_active = 1 LIMIT 1;")
    abstract fun getActiveCustomerProfileDatabaseIdBlocking(): Int

    /**
     * A null userId binds NULL, matches no row and gives null, as does an unknown id.
     */
    @Transaction
    @Query("SELECT * FROM customer_profile WHERE user_id = :userId;")
    abstract fun getCustomerProfileBlocking(userId: String?): ExpandedCustomerProfileEntity?
}
