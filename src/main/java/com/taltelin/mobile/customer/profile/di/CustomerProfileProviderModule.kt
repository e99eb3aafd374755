/*
 * Dagger module that supplies the customer profile database, its DAOs and its repositories to the
 * dependency graph, needing only a Context bound elsewhere in the component. DAOs are read from
 * one scoped database instance. The repository types are taken as properties of a single
 * CustomerProfileRepository obtained from getInstance(context).
 */
package com.taltelin.mobile.customer.profile.di

import android.content.Context
import com.taltelin.mobile.customer.profile.dao.CustomerAddressDao
import com.taltelin.mobile.customer.profile.dao.CustomerAdvertisingPreferencesDao
import com.taltelin.mobile.customer.profile.dao.CustomerAlternateIdDao
import com.taltelin.mobile.customer.profile.dao.CustomerEmailPreferencesDao
import com.taltelin.mobile.customer.profile.dao.CustomerProfileDao
import com.taltelin.mobile.customer.profile.repo.CustomerAddressRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAdvertisingPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerAlternateIdRepository
import com.taltelin.mobile.customer.profile.repo.CustomerEmailPreferencesRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.customer.profile.room.CustomerProfileDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provider module for Customer Profile database and repository
 */

@Module
class CustomerProfileProviderModule {

    @Provides
    @Singleton
    fun providesCustomerDatabase(context: Context): CustomerProfileDatabase = CustomerProfileDatabase.getInstance(context)

    /**
     * The DAO providers are unscoped, so each injection calls the database accessor again; they
     * depend only on the scoped database, not on Context.
     */
    @Provides
    fun providesCustomerAddressDao(db: CustomerProfileDatabase): CustomerAddressDao = db.customerAddressDao()

    @Provides
    fun providesCustomerAdvertisingPreferencesDao(db: CustomerProfileDatabase): CustomerAdvertisingPreferencesDao = db.customerAdvertisingPreferencesDao()

    @Provides
    fun providesCustomerAlternateIdDao(db: CustomerProfileDatabase): CustomerAlternateIdDao = db.customerAlternateIdDao()

    @Provides
    fun providesCustomerEmailPreferencesDao(db: CustomerProfileDatabase): CustomerEmailPreferencesDao = db.customerEmailPreferencesDao()

    @Provides
    fun providesCustomerProfileDao(db: CustomerProfileDatabase): CustomerProfileDao = db.customerProfileDao()

    /**
     * Unscoped and built from Context rather than from the DAOs above, so each injection runs
     * getInstance, and the instance returned depends on that method.
     */
    @Provides
    fun providesCustomerProfileRepository(context: Context): CustomerProfileRepository =
            CustomerProfileRepository.getInstance(context)

    /**
     * This and the next providers read a property of the injected CustomerProfileRepository, so
     * they follow whatever instance providesCustomerProfileRepository yields.
     */
    @Provides
    fun providesCustomerAddressRepository(repository: CustomerProfileRepository): CustomerAddressRepository =
            repository.addressRepository

    @Provides
    fun providesCustomerAdvertisingPreferencesRepository(repository: CustomerProfileRepository): CustomerAdvertisingPreferencesRepository =
            repository.advertisingPreferencesRepository

    @Provides
    fun providesCustomerAlternateIdRepository(repository: CustomerProfileRepository): CustomerAlternateIdRepository =
            repository.alternateIdRepository

    @Provides
    fun providesCustomerEmailPreferencesRepository(repository: CustomerProfileRepository): CustomerEmailPreferencesRepository =
            repository.emailPreferencesRepository
}
