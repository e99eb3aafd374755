/*
 * Describes one load-cash-back-deal analytics event as a Scenario whose field values are computed
 * once, at construction, from the page, component, item index and deal list. @JvmField exposes
 * each value to Java callers as a plain field rather than through a getter. Each LoadCashBackInfo
 * is converted to its map before the maps are wrapped together in CashBackDeals.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * Represents the Load Cash Back Deal scenario.
 */
data class LoadCashBackDealScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: LoadCashBackComponent,
    val itemIndex: Int,
    val loadCashBackDeals: List<LoadCashBackInfo>
) : Scenario {
    @JvmField
    val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.0")
    @JvmField
    val event: EventName.LoadCashBackDeal = EventName.LoadCashBackDeal
    /**
     * Read from the sealed component, so it is either ComponentName.Cashback or
     * ComponentName.CashbackDetails.
     */
    @JvmField
    val componentName: ComponentName = component.component
    @JvmField
    val myAction = UsageContext.LoadCashBackDeal
    /**
     * Holds the same UsageContext value as myAction, under a second field name.
     */
    @JvmField
    val usage = myAction
    @JvmField
    val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
    /**
     * Deals are converted in list order, and an empty list yields an empty CashBackDeals.
     */
    @JvmField
    val cashBack: AnalyticsKey.CashBackDeals =
        AnalyticsKey.CashBackDeals(
            loadCashBackDeals.map { it.convertToObject() }
        )
}
