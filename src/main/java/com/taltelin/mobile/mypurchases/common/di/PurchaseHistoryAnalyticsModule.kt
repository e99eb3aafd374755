/*
 * Binds MyPurchasesAnalytics as the PurchaseHistoryAnalytics implementation, so any graph that
 * includes this module injects those analytics wherever the interface is requested.
 */
package com.taltelin.mobile.mypurchases.common.di

import com.taltelin.mobile.mypurchases.common.utility.MyPurchasesAnalytics
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics
import dagger.Binds
import dagger.Module

/**
 * The analytics of the purchase history screens.
 */
@Module
interface PurchaseHistoryAnalyticsModule {
    @Binds
    fun bindPurchaseHistoryAnalytics(analytics: MyPurchasesAnalytics): PurchaseHistoryAnalytics
}
