/*
 * Adds one address-only write to the base repository: setting an address's last-updated timestamp
 * by its id.
 */
package com.taltelin.mobile.customer.profile.repo

import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.dao.CustomerAddressDao
import com.taltelin.mobile.customer.profile.model.AddressEntity

/** Repository for reading, inserting, updating, and deleting customer addresses. */
class CustomerAddressRepository(
    private val customerAddressDao: CustomerAddressDao,
) : BaseCustomerRepository<AddressEntity, CustomerAddressDao>(customerAddressDao) {
    @WorkerThread
    fun updateDateLastUpdated(timestamp: Long, addressId: String) {
        // The timestamp goes to the DAO unchanged, so callers choose its unit.
        customerAddressDao.updateDateLastUpdated(timestamp, addressId)
    }
}
