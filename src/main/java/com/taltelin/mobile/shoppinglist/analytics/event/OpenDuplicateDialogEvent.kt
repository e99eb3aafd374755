/*
 * Reports the user opening the duplicate-list dialog from the list details. Its shape matches
 * DeleteListEvent: a StartNavigateScenario with typed wrappers and a StartNavigate with plain
 * strings plus a data classification, both on the list page and the list-details component. Only
 * the usage context differs, taken from DUPLICATE_LIST, and that value is what tells the two
 * events apart.
 */
package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.StartNavigate
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.telemetry.facet.Facet

/**
 * User opens the duplicate list dialog from the list details.
 */
object OpenDuplicateDialogEvent : ShoppingListEvent() {
    /**
     * The second facet passes ComponentName.ListDetails.value, the string form of the component
     * used in the first facet, so both name the same component.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.CartAndList.List,
                componentName = ComponentName.ListDetails,
                usageContext = UsageContext.Custom(DUPLICATE_LIST),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        },
        BehavioralAnalyticsFacet(scenario = {
            StartNavigate(
                pageName = AppPageName.ShoppingList,
                componentName = ComponentName.ListDetails.value,
                usageContext = DUPLICATE_LIST,
                dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        })
    )

    /**
     * duplicating a list (value is used as data for ScenarioData)
     */
    private const val DUPLICATE_LIST = "duplicate"
}
