/*
 * Defines the ShoppingListEvent for starting to shop from an empty list. It carries two facets
 * that describe the same start-navigate action: one built from the usage-analytics scenario types
 * and one from the ScenarioData types. Both take their usage context from one constant, so the two
 * reports name the action the same way.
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
 * Start shopping event
 */
object StartShoppingEvent : ShoppingListEvent() {
    /**
     * Both facets use this constant, so the custom usage context in the scenario and the plain
     * string in the data record cannot drift apart.
     */
    private const val START_SHOPPING_CONTEXT = "start shopping"
    /**
     * Declared as a getter, so each read builds a new list holding new facet objects rather than
     * returning a stored one.
     */
    override val facets: List<Facet>
        get() = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The EmptyList component and IsNotLeavingApp mark a start from the empty list
                // view that stays inside the app.
                StartNavigateScenario(
                    pageName = AnalyticsPageName.CartAndList.List,
                    componentName = ComponentName.EmptyList,
                    usageContext = UsageContext.Custom(START_SHOPPING_CONTEXT),
                    exitAppType = StartNavigateExitApp.IsNotLeavingApp
                )
            },
            BehavioralAnalyticsFacet {
                // The data record takes a plain string, so the component comes from
                // ComponentName.EmptyList.value. This keeps it identical to the component in the
                // scenario facet.
                StartNavigate(
                    componentName = ComponentName.EmptyList.value,
                    pageName = AppPageName.ShoppingList,
                    usageContext = START_SHOPPING_CONTEXT,
                    dataClassification = StartNavigate.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
}
