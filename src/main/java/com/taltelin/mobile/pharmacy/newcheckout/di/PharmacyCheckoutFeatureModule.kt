package com.taltelin.mobile.pharmacy.newcheckout.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newcheckout.ui.PharmacyCheckoutActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Contributes the pharmacy checkout screen; its fragments and view models live in its
 * subcomponent.
 */
@Module
interface PharmacyCheckoutFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [PharmacyCheckoutFragmentModule::class, PharmacyCheckoutModule::class])
    fun contributePharmacyCheckoutActivity(): PharmacyCheckoutActivity
}
