/*
 * Makes any request for RecentItemsFragmentProvider resolve to RecentItemsFragmentProviderImpl.
 * The implementation itself must be obtainable from the Dagger graph.
 */
package com.taltelin.mobile.purchasehistory.recentitems.wiring

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProviderImpl
import dagger.Binds
import dagger.Module

/**
 * Module that provides fragment provider for recent items
 */
@Module
interface RecentItemsFragmentProviderModule {
    /**
     * Binds only aliases the type, so no provider object is created here beyond the
     * implementation.
     */
    @Binds
    fun bindRecentItemsFragmentProvider(
        provider: RecentItemsFragmentProviderImpl
    ): RecentItemsFragmentProvider
}
