/*
 * Reports the user deleting a list from the list details as a single shared event object. Both
 * facets name the list-details component and the "delete" usage context. The scenario facet uses
 * the typed ComponentName and UsageContext wrappers, while the StartNavigate facet takes their
 * plain string forms and adds a data classification. Unlike the dialog event, no list name is
 * recorded, so one instance serves every use.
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
 * User deletes a list from the list details.
 */
object DeleteListEvent : ShoppingListEvent() {
    /**
     * Built once when the object is initialised. DELETE_LIST is a const whose value is inlined at
     * compile time, so its declaration below this initializer does not leave it unset here.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            StartNavigateScenario(
                pageName = AnalyticsPageName.CartAndList.List,
                componentName = ComponentName.ListDetails,
                usageContext = UsageContext.Custom(DELETE_LIST),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        },
        BehavioralAnalyticsFacet(scenario = {
            StartNavigate(
                pageName = AppPageName.ShoppingList,
                componentName = ComponentName.ListDetails.value,
                usageContext = DELETE_LIST,
                dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        })
    )

    /**
     * deleting a list (value is used as data for ScenarioData)
     */
    private const val DELETE_LIST = "delete"
}
