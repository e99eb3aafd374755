package com.taltelin.mobile.pharmacy.newhome.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Creates the `AndroidInjector` for [PharmacyMenuFragment] under the menu activity's subcomponent.
 */
@Module
interface PharmacyMenuFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacyMenuFragment(): PharmacyMenuFragment
}
