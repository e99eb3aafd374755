package com.taltelin.mobile.home.pharmacy.di

import com.taltelin.mobile.home.pharmacy.view.HomePharmacyFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the injector of the pharmacy card on the home screen.
 */
@Module
interface HomePharmacyFeatureModule {

    @ContributesAndroidInjector(modules = [HomePharmacyModule::class])
    fun contributeHomePharmacyFragment(): HomePharmacyFragment
}
