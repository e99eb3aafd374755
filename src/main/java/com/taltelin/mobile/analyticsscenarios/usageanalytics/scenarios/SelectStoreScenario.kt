/*
 * Describes one store selection for usage analytics from the page, the choosing component, the
 * item's position, a search term and the store number, which are wrapped once at construction into
 * @JvmField analytics keys. Equality and copy cover only the constructor parameters.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class SelectStoreScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SelectStoreComponent,
    val itemIndex: Int,
    @JvmField val searchTerm: AnalyticsObject.SearchTerm,
    val storeNumber: String
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.SelectStore
    /**
     * The ComponentName comes from the chosen SelectStoreComponent object; for example,
     * StoreDetails yields ComponentName.StoreDetails.
     */
    @JvmField val component = componentName.value
    @JvmField val usage = UsageContext.SelectStore
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val store = AnalyticsKey.StoreNumber(storeNumber)
}
