package com.taltelin.mobile.shoppinglist.analytics.event

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * The shopping list's analytics events. Each one reports the current analytics event (data facet)
 * together with the legacy usage scenario (scenario facet) of the same action.
 */
sealed class ShoppingListEvent : Event {

    object PrintListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = PrintListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = PrintListDataFacet)
            )
    }

    object CompleteListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = CompleteListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = CompleteListDataFacet)
            )
    }

    object CheckFinalItemEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = CheckFinalItemScenarioFacet),
                BehavioralAnalyticsFacet(scenario = CheckFinalItemDataFacet)
            )
    }

    object ReuseListEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = ReuseListScenarioFacet),
                BehavioralAnalyticsFacet(scenario = ReuseListDataFacet)
            )
    }

    object ShareItemsEvent : ShoppingListEvent() {
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario(scenario = ShareItemsScenarioFacet),
                BehavioralAnalyticsFacet(scenario = ShareItemsDataFacet)
            )
    }
}
