/*
 * Builds the analytics payload for a sort-items action. The caller supplies the page, a
 * SortItemComponentName and the sort method string, and the other fields are fixed or derived when
 * the object is constructed. @JvmField exposes each one as a plain Java field.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class SortItemsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: SortItemComponentName,
    val sortMethod: String,
) : Scenario {
    /**
     * Fixed at 0.1.1 for every instance; as a body property it is left out of the data class
     * equals, hashCode, copy and toString.
     */
    @JvmField val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.1.1")
    /**
     * Unwrapped so that the payload carries the plain key, e.g. SortItemComponentName.Coupons
     * gives ComponentName.Coupons.
     */
    @JvmField val component: ComponentName = componentName.value
    @JvmField val event: EventName.SortItems = EventName.SortItems
    @JvmField val usage: UsageContext.SortItems = UsageContext.SortItems
    /**
     * Wraps the raw sortMethod string as it is passed in.
     */
    @JvmField val sortMethodValue: AnalyticsKey.SortMethod = AnalyticsKey.SortMethod(sortMethod)
}
