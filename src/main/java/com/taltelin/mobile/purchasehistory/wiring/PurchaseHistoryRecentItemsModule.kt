package com.taltelin.mobile.purchasehistory.wiring

import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsFragmentModule
import com.taltelin.mobile.purchasehistory.recentitems.wiring.RecentItemsFragmentProviderModule
import dagger.Module
import dagger.Provides

/**
 * The recent items tab of My Purchases: its fragment, the provider of it and the analytics scope
 * its events report.
 */
@Module(
    includes = [
        RecentItemsFragmentModule::class,
        RecentItemsFragmentProviderModule::class
    ]
)
object PurchaseHistoryRecentItemsModule {

    @Provides
    fun provideRecentItemsAnalyticScope(): RecentItemsScope = RecentItemsScope.MyPurchases
}
