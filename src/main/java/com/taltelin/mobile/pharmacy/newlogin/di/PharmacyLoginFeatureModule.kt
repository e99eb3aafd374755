/*
 * Declares a dagger.android subcomponent for PharmacyLoginActivity under @ActivityScope that
 * installs the login fragment injectors and the ViewModel map bindings.
 */
package com.taltelin.mobile.pharmacy.newlogin.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PharmacyLoginFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            PharmacyLoginFragmentModule::class,
            PharmacyLoginModule::class
        ]
    )
    fun contributePharmacyLoginActivity(): PharmacyLoginActivity
}
