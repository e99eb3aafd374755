/*
 * Builds the view-cash-back-deal analytics record from the page, the component, the rank of the
 * viewed deal and every deal shown. The derived fields are computed once, at construction: the
 * component's ComponentName, the rank wrapped as an index, and each ViewCashBackInfo converted to
 * its parameter map.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Represents the View Cash Back Deal scenario: the cash back deals seen on a page, with the rank of
 * the one viewed.
 */
data class ViewCashBackDealScenario(
    @JvmField val page: AnalyticsPageName,
    val component: ViewCashBackComponent,
    val rank: Int,
    val cashBackCoupons: List<ViewCashBackInfo>
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event: EventName.ViewCashBackDeal = EventName.ViewCashBackDeal
    @JvmField
    val componentName: ComponentName = component.value
    @JvmField
    val index: AnalyticsKey.Index = AnalyticsKey.Index(rank)
    /**
     * An empty coupon list gives an empty deals list, not null; the mapping keeps the order of
     * cashBackCoupons.
     */
    @JvmField
    val cashBack: AnalyticsKey.CashBackDeals =
        AnalyticsKey.CashBackDeals(cashBackCoupons.map { it.convertToObject() })
}
