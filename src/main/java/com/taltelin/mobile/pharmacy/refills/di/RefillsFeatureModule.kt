package com.taltelin.mobile.pharmacy.refills.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.pharmacy.refills.ui.RefillsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module is responsible for binding all module to respective RefillsActivity.
 */
@Module
interface RefillsFeatureModule {

    /**
     * The subcomponent lives for one RefillsActivity, and its fragment and view model bindings are
     * only reachable inside it.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            RefillsFragmentModule::class,
            RefillsModule::class,
        ]
    )
    /**
     * Dagger generates the subcomponent from this declaration; it is never called directly.
     */
    fun contributeRefillsActivity(): RefillsActivity
}
