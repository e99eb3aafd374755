/*
 * Holds one filter-items analytics event. It takes the page, a FilterItemsComponent, the raw
 * filter choices and options, and the filter type and application. The body derives typed key
 * values and fixed version, event and usage values, all computed once during construction and
 * exposed as Java fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class FilterItemsScenario(
    @JvmField val pageName: AnalyticsPageName,
    val componentName: FilterItemsComponent,
    val filterChoices: List<String>,
    val filterOptions: List<String>,
    @JvmField val filterType: AnalyticsObject.FilterType,
    @JvmField val filterApplication: AnalyticsObject.FilterApplication
) : Scenario {

    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField
    val event = EventName.FilterItems
    /**
     * This unwraps the sealed component. Callers can therefore pass only one of
     * FilterItemsComponent's listed components, while readers still get a plain ComponentName.
     */
    @JvmField
    val component: ComponentName = componentName.value
    @JvmField
    val usage = UsageContext.FilterItems
    @JvmField
    val filterChoicesValue = AnalyticsKey.FilterChoices(filterChoices)
    @JvmField
    val filterOptionsValue = AnalyticsKey.FilterOptions(filterOptions)
}
