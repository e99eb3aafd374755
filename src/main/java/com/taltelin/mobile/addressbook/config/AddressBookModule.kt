package com.taltelin.mobile.addressbook.config

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.addressbook.service.AddressApi
import com.taltelin.mobile.addressbook.ui.AddressBookListFragment
import com.taltelin.mobile.addressbook.ui.AddressBookViewModel
import com.taltelin.mobile.addressbook.ui.AddressBookWelcomeFragment
import com.taltelin.mobile.addressbook.ui.AddressEntryFragment
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.dagger.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

/**
 * This module ties the {@AddressBookActivity}, its child
 * fragments, and its ViewModel
 */
@Module(
    includes = [
        CustomerProfileModule::class,
        AddressValidationServiceModule::class
    ]
)
/**
 * The included modules supply the customer profile and validation bindings, so the fragments here
 * can receive them.
 */
interface AddressBookModule {
    /**
     * @param viewModel the view model
     * @return map of classes to view models
     */
    @ViewModelKey(AddressBookViewModel::class)
    @Binds
    @IntoMap
    fun bindAddressBookViewModel(viewModel: AddressBookViewModel): ViewModel

    /**
     * [AddressBookListFragment] component.
     * @return AddressBookListFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddressBookListFragment(): AddressBookListFragment

    /**
     * [AddressBookWelcomeFragment] component.
     * @return AddressBookWelcomeFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddressBookWelcomeFragment(): AddressBookWelcomeFragment

    /**
     * [AddressEntryFragment] component.
     * @return AddressEntryFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeAddressEntryFragment(): AddressEntryFragment

    /**
     * Provides the address service
     */
    companion object {

        /**
         * There is no scope annotation, so each injection point may receive a newly created
         * AddressApi from the shared Retrofit instance.
         */
        @Provides
        fun provideAddressService(retrofit: Retrofit): AddressApi {
            // Retrofit builds the implementation from the interface's annotations, which means
            // AddressApi must be an interface.
            return retrofit.create(AddressApi::class.java)
        }
    }
}
