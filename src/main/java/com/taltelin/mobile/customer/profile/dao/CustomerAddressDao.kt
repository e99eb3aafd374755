/*
 * Binds each query member of BaseCustomerDao to SQL over the address table. Rows are tied to a
 * profile through customer_profile_id, and the active profile is picked by is_active = 1 in
 * customer_profile. It also adds one targeted write that stamps the update time of an address
 * found by its address_id.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.taltelin.mobile.customer.profile.model.AddressEntity

@Dao
abstract class CustomerAddressDao : BaseCustomerDao<AddressEntity>() {
    /**
     * With no active profile the subquery yields NULL, so the = comparison matches no row and
     * nothing is deleted.
     */
    @Query("DELETE FROM address WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);")
    abstract override fun deleteAllForActiveProfile()

    @Query("DELETE FROM address WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun deleteAllFor(customerProfileDatabaseId: Int)

    @Query("DELETE FROM address;")
    abstract override fun deleteAll()

    @Query("SELECT * FROM address;")
    abstract override fun getAll(): LiveData<List<AddressEntity>>

    @Query("SELECT * FROM address WHERE customer_profile_id = :customerProfileDatabaseId;")
    abstract override fun getAllFor(customerProfileDatabaseId: Int): List<AddressEntity>

    @Query("SELECT address.* FROM address INNER JOIN customer_profile ON address.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfile(): LiveData<List<AddressEntity>>

    @Query("SELECT address.* FROM address INNER JOIN customer_profile ON address.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;")
    abstract override fun getAllForActiveProfileBlocking(): List<AddressEntity>

    /**
     * Matches on address_id, not on the integer id key column.
     */
    @Query("UPDATE address SET date_address_updated = :timestamp WHERE address_id = :addressId;")
    abstract fun updateDateLastUpdated(timestamp: Long, addressId: String)
}
