package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey

/**
 * One cash back deal as sent inside a cash back event.
 */
data class CashBackObject(
    @JvmField val brand: AnalyticsKey.CashBackDealBrand,
    @JvmField val categories: AnalyticsKey.CashBackDealCategory,
    @JvmField val description: AnalyticsKey.CashBackDealDesc,
    @JvmField val id: AnalyticsKey.CashBackDealID,
    @JvmField val isLoaded: AnalyticsKey.CashBackDealLoaded,
    @JvmField val productsNeeded: AnalyticsKey.CashBackDealProductsNeeded,
    @JvmField val numberOfUses: AnalyticsKey.CashBackDealNumberOfUses,
    @JvmField val savings: AnalyticsKey.CashBackDealSavings
) : BaseAnalyticObject
