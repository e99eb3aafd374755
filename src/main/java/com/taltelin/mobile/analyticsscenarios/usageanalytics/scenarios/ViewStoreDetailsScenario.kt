/*
 * Builds the view-store-details analytics record for a store opened from a list: the page, the
 * component, the store's position in the list and its store number. The schema version and event
 * are fixed, and the constructor values are wrapped once, at construction.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

/**
 * The user opened the details of a store from a list; built like [SelectStoreScenario].
 */
data class ViewStoreDetailsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: ViewStoreDetailsComponent,
    val itemIndex: Int,
    val storeNumber: String
) : Scenario {
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.2")
    @JvmField val event = EventName.ViewStoreDetails
    @JvmField val component = componentName.value
    @JvmField val index = AnalyticsKey.Index(itemIndex)
    @JvmField val store = AnalyticsKey.StoreNumber(storeNumber)
}
