/*
 * Declares the shared contract for tables whose rows hang off a customer profile. Insert replaces
 * a conflicting row rather than failing, and delete and update match rows by the entity's primary
 * key. The other members carry no SQL here, so each subclass must annotate them. Reads come as
 * self-refreshing LiveData or as blocking lists.
 */
package com.taltelin.mobile.customer.profile.dao

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.taltelin.mobile.customer.profile.model.CustomerProfileRelatedEntityContract

/**
 * Reads and writes rows that belong to a customer profile. Each table's dao supplies the queries.
 */
abstract class BaseCustomerDao<T : CustomerProfileRelatedEntityContract> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: List<T>)

    @Delete
    abstract fun delete(items: List<T>)

    @Update
    abstract fun update(items: List<T>)

    abstract fun deleteAllForActiveProfile()

    abstract fun deleteAllFor(customerProfileDatabaseId: Int)

    abstract fun deleteAll()

    abstract fun getAll(): LiveData<List<T>>

    abstract fun getAllFor(customerProfileDatabaseId: Int): List<T>

    abstract fun getAllForActiveProfile(): LiveData<List<T>>

    abstract fun getAllForActiveProfileBlocking(): List<T>
}
