/*
 * Lets Dagger build an injector for RecentItemsCarouselFragment, giving it the recent items view
 * model binding and the nav helper binding.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsCarouselFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for [RecentItemsCarouselFragment]
 */
@Module
interface RecentItemsCarouselFragmentModule {

    @ContributesAndroidInjector(
        modules = [
            RecentItemsViewModelModule::class,
            RecentItemsNavHelperModule::class
        ]
    )
    /**
     * The return type decides which fragment class this generated injector serves.
     */
    fun contributeRecentItemsCarouselFragmentInjector(): RecentItemsCarouselFragment
}
