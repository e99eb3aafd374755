package com.taltelin.mobile.pharmacy.newpharmacylocator.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.PharmacyLocatorActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Main Dagger module.
 *
 * This module abstracts all pharmacy locator-related modules from the application-wide modules.
 */
@Module
interface PharmacyLocatorFeatureModule {

    /**
     * Enables Dagger Android injection of the [PharmacyLocatorActivity]. Includes the [PharmacyLocatorModule] and
     * fragment-level modules necessary for injecting all pharmacy locator classes that use dependency injection.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PharmacyLocatorFragmentModule::class, PharmacyLocatorModule::class])
    fun contributePharmacyLocatorActivity(): PharmacyLocatorActivity
}
