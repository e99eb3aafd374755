package com.taltelin.mobile.customer.profile.repo

import com.taltelin.mobile.customer.profile.dao.CustomerAdvertisingPreferencesDao
import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity

/** Repository for reading, inserting, updating, and deleting customer advertising preferences. */
class CustomerAdvertisingPreferencesRepository(
    dao: CustomerAdvertisingPreferencesDao,
) : BaseCustomerRepository<AdvertisingPreferencesEntity, CustomerAdvertisingPreferencesDao>(dao)
