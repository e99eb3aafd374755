/*
 * Builds the analytics event for a completed exchange request by pairing each successful return
 * result with the item the user chose to return. Both product lists are built once at construction
 * by matching each result's gtin to an item's upc. They are then wrapped in two facets that report
 * the same completion: one through the scenario builder and one as a flat CompleteFlow record.
 */
package com.taltelin.mobile.returns.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.CompleteFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.CompleteFlowScenario
import com.taltelin.mobile.returns.analytics.toCompleteFlowProduct
import com.taltelin.mobile.returns.analytics.toLegacyCompleteFlowProduct
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.network.model.StartReturn
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

@Suppress("NestedBlockDepth", "ThrowsCount")
data class CompleteFlowEvent(
    val itemsBeingReturned: List<ReturnableItem>,
    val results: List<StartReturn.SuccessItem>,
) : Event {

    /**
     * Goes through the results in order and takes the first item whose upc equals the result's
     * gtin, then pairs it with that result's eligibility. A result with no matching item makes
     * construction throw, and an empty results list gives an empty product list.
     */
    private val resultsData = results.map { successResult ->
        val returnableItem = itemsBeingReturned.firstOrNull { item ->
            item.upc == successResult.gtin
        } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        returnableItem.toLegacyCompleteFlowProduct(successResult.eligibility)
    }

    /**
     * Does the same matching as above but uses the newer product conversion, so both lists have
     * one entry per result in the same order.
     */
    private val resultsDataV1 = results.map { successResult ->
        val returnableItem = itemsBeingReturned.firstOrNull { item ->
            item.upc == successResult.gtin
        } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        returnableItem.toCompleteFlowProduct(successResult.eligibility)
    }

    /**
     * Declared after both product lists so that, under Kotlin's top-down property initialization,
     * they are already set when these facets are built.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            CompleteFlowScenario(
                AnalyticsPageName.Exchange.ReviewRefund,
                CompleteFlowComponent.RequestExchange(resultsData),
            )
        },
        BehavioralAnalyticsFacet {
            CompleteFlow(
                componentName = ComponentName.RequestExchange.value,
                pageName = AppPageName.RefundReview,
                guestFlow = false,
                products = resultsDataV1
            )
        }
    )
}
