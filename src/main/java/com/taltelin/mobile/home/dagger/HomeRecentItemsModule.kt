/*
 * Wires the recent-items carousel and fragment modules for the home page and tags them with a
 * fixed scope value.
 */
package com.taltelin.mobile.home.dagger

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsCarouselFragmentModule
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsFragmentProviderModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        RecentItemsCarouselFragmentModule::class,
        RecentItemsFragmentProviderModule::class
    ]
)
object HomeRecentItemsModule {

    /**
     * This provider is unscoped and takes no arguments, so every RecentItemsScope request in a
     * graph holding it, such as DiscoverOurProductsFragment's, gets HomePageView.
     */
    @Provides
    fun provideRecentItemsAnalyticScope(): RecentItemsScope {
        return RecentItemsScope.HomePageView
    }
}
