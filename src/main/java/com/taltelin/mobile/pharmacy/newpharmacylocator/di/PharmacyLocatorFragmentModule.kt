package com.taltelin.mobile.pharmacy.newpharmacylocator.di

import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.details.PharmacyLocatorDetailsFragment
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger module responsible for abstracting fragment-level dependencies, including all UI-related dependencies.
 */
@Module
interface PharmacyLocatorFragmentModule {

    /**
     * Enables Dagger Android injection for [PharmacyLocatorDetailsFragment].
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacyLocatorDetailsFragment(): PharmacyLocatorDetailsFragment

    /**
     * Enables Dagger Android injection for [PharmacyLocatorListFragment].
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributePharmacyLocatorListFragment(): PharmacyLocatorListFragment
}
