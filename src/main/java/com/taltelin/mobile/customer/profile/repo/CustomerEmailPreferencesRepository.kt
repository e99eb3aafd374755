package com.taltelin.mobile.customer.profile.repo

import com.taltelin.mobile.customer.profile.dao.CustomerEmailPreferencesDao
import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity

/** Repository for reading, inserting, updating, and deleting customer email preferences. */
class CustomerEmailPreferencesRepository(
    dao: CustomerEmailPreferencesDao,
) : BaseCustomerRepository<EmailPreferencesEntity, CustomerEmailPreferencesDao>(dao)
