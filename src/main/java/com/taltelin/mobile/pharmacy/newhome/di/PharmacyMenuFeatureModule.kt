package com.taltelin.mobile.pharmacy.newhome.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Creates the `AndroidInjector` for [PharmacyMenuActivity], with its fragment and view model modules.
 */
@Module
interface PharmacyMenuFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [PharmacyMenuFragmentModule::class, PharmacyMenuModule::class])
    fun contributePharmacyMenuActivity(): PharmacyMenuActivity
}
