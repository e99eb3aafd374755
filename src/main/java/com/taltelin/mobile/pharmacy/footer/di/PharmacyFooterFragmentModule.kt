/*
 * Lets Dagger generate an injector for PharmacyFooterFragment in fragment scope, and adds
 * PharmacyFooterModule's bindings to that subcomponent.
 */
package com.taltelin.mobile.pharmacy.footer.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.footer.ui.PharmacyFooterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Creates the `AndroidInjector` for [PharmacyFooterFragment].
 */
@Module
interface PharmacyFooterFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PharmacyFooterModule::class])
    fun contributePharmacyFooterFragment(): PharmacyFooterFragment
}
