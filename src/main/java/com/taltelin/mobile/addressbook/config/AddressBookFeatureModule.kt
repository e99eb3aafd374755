package com.taltelin.mobile.addressbook.config

import com.taltelin.mobile.addressbook.ui.AddressBookActivity
import com.taltelin.mobile.dagger.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module for adding Address Book to the root component
 */
@Module
interface AddressBookFeatureModule {

    /**
     * Allow injection into AddressBook
     * @return AddressBookActivity
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [AddressBookModule::class])
    fun contributeAddressBookActivity(): AddressBookActivity
}
