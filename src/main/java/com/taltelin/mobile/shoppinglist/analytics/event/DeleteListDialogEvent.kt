/*
 * Describes the user starting to delete a named list as an analytics event. Its facets carry the
 * same action twice: once as a StartNavigateScenario built from typed page, component and
 * usage-context values, and once as a StartNavigate built from plain strings with a data
 * classification. The list name is the component in both facets, and both take their usage context
 * from the shared DELETE_LIST constant.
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
 * User starts deleting the list with the given name.
 */
data class DeleteListDialogEvent(val listName: String) : ShoppingListEvent() {
    /**
     * The user-entered list name is reported as the component, which is why the second facet marks
     * it as highly private linked personal information.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.CartAndList.List,
                componentName = ComponentName.Custom(listName),
                usageContext = UsageContext.Custom(DELETE_LIST),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        },
        BehavioralAnalyticsFacet(scenario = {
            StartNavigate(
                pageName = AppPageName.ShoppingList,
                componentName = listName,
                usageContext = DELETE_LIST,
                dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        })
    )

    /**
     * Kept in a companion so both facet lambdas read one "delete" value, wrapped in
     * UsageContext.Custom for the first facet and passed raw to the second.
     */
    companion object {
        /**
         * deleting a list (value is used as data for ScenarioData)
         */
        private const val DELETE_LIST = "delete"
    }
}
