package com.taltelin.mobile.addressbook.config

import com.taltelin.mobile.addressbook.service.AddressValidationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module that provides address validation service
 */
@Module
abstract class AddressValidationServiceModule {

    /**
     * Provides the address validation service
     */
    companion object {

        /**
         * It is unscoped, so each request creates a new AddressValidationApi through Retrofit's
         * create call.
         */
        @Provides
        fun provideAddressValidationService(retrofit: Retrofit): AddressValidationApi {
            return retrofit.create(AddressValidationApi::class.java)
        }
    }
}
