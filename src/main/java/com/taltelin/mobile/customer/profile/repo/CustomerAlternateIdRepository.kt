/*
 * Adds one extra call to the base repository: removing a single alternate id by its string value.
 */
package com.taltelin.mobile.customer.profile.repo

import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.dao.CustomerAlternateIdDao
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity

/** Repository for reading, inserting, updating, and deleting customer alternate ids. */
class CustomerAlternateIdRepository(
    private val customerAlternateIdDao: CustomerAlternateIdDao,
) : BaseCustomerRepository<AlternateIdEntity, CustomerAlternateIdDao>(customerAlternateIdDao) {
    @WorkerThread
    fun deleteAltId(alternateId: String) {
        // This uses the same DAO instance that the base class holds.
        customerAlternateIdDao.deleteAltId(alternateId)
    }
}
