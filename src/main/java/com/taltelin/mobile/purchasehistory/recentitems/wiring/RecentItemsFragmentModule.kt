/*
 * Lets Dagger build an injector for RecentItemsFragment. Unlike the carousel injector, it also
 * installs ESpotToaModule alongside the view model and nav helper modules.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import com.taltelin.mobile.espot.di.ESpotToaModule
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for [RecentItemsFragment]
 */
@Module
interface RecentItemsFragmentModule {

    @ContributesAndroidInjector(
        modules = [
            RecentItemsViewModelModule::class,
            RecentItemsNavHelperModule::class,
            ESpotToaModule::class
        ]
    )
    /**
     * Dagger generates a subcomponent from this function; its body is never written.
     */
    fun contributeRecentItemsFragmentInjector(): RecentItemsFragment
}
