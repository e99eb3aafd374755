/*
 * Builds one analytics event that reports a filter-and-sort action under two schemas, both
 * carrying the same choices, options and sort text. The facets come from the constructor
 * arguments, and null inputs are turned into empty values.
 */
package com.taltelin.mobile.digitalcoupons.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.FilterAndSort
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterAndSortScenario
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * Filter and Sort event reported with a facet for each analytics schema
 */
class CouponFilterAndSortEvent(
    analyticsPageName: AnalyticsPageName,
    appPageName: AppPageName,
    componentName: ComponentName,
    filterAndSortComponentName: FilterAndSort.ComponentName,
    selectedSortText: String? = "",
    filterOptions: List<String>? = listOf(),
    filterChoices: List<String>? = listOf()
) : Event {
    /**
     * There are exactly two facets, one per schema, in this order.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet {
            // orEmpty turns null input into empty values, so selectedSortText = null reports
            // sortMethod "" and null lists report as empty lists. This schema also tags the data
            // as highly private linked personal information.
            FilterAndSort(
                componentName = filterAndSortComponentName,
                pageName = appPageName,
                filterChoices = filterChoices.orEmpty(),
                filterOptions = filterOptions.orEmpty(),
                sortMethod = selectedSortText.orEmpty(),
                dataClassification = FilterAndSort.DataClassification
                    .HighlyPrivateLinkedPersonalInformation
            )
        },
        BehavioralAnalyticsFacet.Scenario {
            // This schema takes the AnalyticsPageName and ComponentName arguments instead of the
            // ones used above, and it sets no data classification.
            FilterAndSortScenario(
                componentName = componentName,
                pageName = analyticsPageName,
                filterChoices = filterChoices.orEmpty(),
                filterOptions = filterOptions.orEmpty(),
                sortMethod = selectedSortText.orEmpty()
            )
        }
    )
}
