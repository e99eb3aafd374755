/*
 * Dagger module that generates Android injectors for the vendor inbox activity and fragment. Each
 * gets its own subcomponent that installs VendorInboxModule, so both receive the view model map
 * entry and the API binding from that module.
 */
package com.taltelin.mobile.vendorinbox.di

import com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity
import com.taltelin.mobile.vendorinbox.ui.VendorInboxFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface VendorInboxAndroidModule {

    @ContributesAndroidInjector(modules = [VendorInboxModule::class])
    fun contributeMessagingActivityInjector(): VendorInboxActivity

    @ContributesAndroidInjector(modules = [VendorInboxModule::class])
    fun contributeMessagingFragmentInjector(): VendorInboxFragment
}
