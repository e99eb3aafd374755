/*
 * Wraps one customer DAO and passes its reads and writes straight through to it, for entities tied
 * to a customer profile. It offers two observable lists plus blocking calls marked for worker
 * threads. Single-item insert and update wrap the item in a one-element list and reuse the list
 * methods, so subclasses only need the DAO's list operations.
 */
package com.taltelin.mobile.customer.profile.repo

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import com.taltelin.mobile.customer.profile.dao.BaseCustomerDao
import com.taltelin.mobile.customer.profile.model.CustomerProfileRelatedEntityContract

/**
 * Repository for reading, inserting, updating, and deleting customer-related entities.
 * @property dao dao for accessing [CustomerProfileRelatedEntityContract]
 */
abstract class BaseCustomerRepository<R : CustomerProfileRelatedEntityContract, T : BaseCustomerDao<R>>(
    protected val dao: T,
) {
    /**
     * Both LiveData fields are fetched once, while the repository is built, so every caller shares
     * these two objects rather than starting a new query on each access.
     */
    val allLiveData: LiveData<List<R>> = dao.getAll()
    val allForActiveProfileLiveData: LiveData<List<R>> = dao.getAllForActiveProfile()

    @WorkerThread
    fun getAllForActiveProfile(): List<R> {
        // Runs a blocking query so the result reflects the current active profile and rows.
        return dao.getAllForActiveProfileBlocking()
    }

    @WorkerThread
    fun getAllFor(customerProfileDatabaseId: Int): List<R> {
        return dao.getAllFor(customerProfileDatabaseId)
    }

    @WorkerThread
    fun insert(item: R) {
        // This is insertAll with one element, so any change to insertAll also changes single
        // inserts.
        insertAll(listOf(item))
    }

    @WorkerThread
    fun insertAll(items: List<R>) {
        dao.insert(items)
    }

    @WorkerThread
    fun update(item: R) {
        updateAll(listOf(item))
    }

    @WorkerThread
    fun updateAll(items: List<R>) {
        dao.update(items)
    }

    @WorkerThread
    fun delete(items: List<R>) {
        dao.delete(items)
    }

    @WorkerThread
    fun deleteAllForActiveProfile() {
        dao.deleteAllForActiveProfile()
    }

    @WorkerThread
    fun deleteAllFor(customerProfileDatabaseId: Int) {
        // This takes an explicit profile database id, while deleteAllForActiveProfile leaves the
        // DAO to decide which profile's rows to remove.
        dao.deleteAllFor(customerProfileDatabaseId)
    }

    @WorkerThread
    fun deleteAll() {
        dao.deleteAll()
    }
}
