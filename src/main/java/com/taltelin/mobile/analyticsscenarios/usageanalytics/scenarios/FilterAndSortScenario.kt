/*
 * Holds one filter-and-sort analytics event. The constructor takes the page, the component, the
 * raw filter lists, a sort method and an optional empathy query. The body wraps each of these
 * once, at construction, in typed AnalyticsKey values next to fixed version, event and usage
 * values, and @JvmField exposes each as a plain field to Java callers.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

data class FilterAndSortScenario(
    @JvmField val componentName: ComponentName,
    @JvmField val pageName: AnalyticsPageName,
    val filterChoices: List<String>,
    val filterOptions: List<String>,
    val sortMethod: String,
    val empathy: EmpathyObjectValueBuilder.Query? = null
) : Scenario {

    /**
     * The body properties are not part of the data class's equals, hashCode, toString or copy,
     * which use only the constructor parameters.
     */
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.1")
    @JvmField
    val event = EventName.FilterAndSort
    @JvmField
    val usage = UsageContext.FilterAndSort
    @JvmField
    val filterChoicesValue = AnalyticsKey.FilterChoices(filterChoices)
    @JvmField
    val filterOptionsValue = AnalyticsKey.FilterOptions(filterOptions)
    @JvmField
    val sortMethodValue = AnalyticsKey.SortMethod(sortMethod)
    /**
     * This is null when no empathy query is passed; otherwise build() runs once here and only its
     * parameters are kept.
     */
    @JvmField
    val empathyObject = empathy?.let { AnalyticsKey.Empathy(empathy.build().parameters) }
}
