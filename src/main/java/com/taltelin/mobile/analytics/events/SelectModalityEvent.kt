/*
 * Describes a user choosing a fulfillment modality in the modality drawer, as a telemetry Event.
 * Its single facet wraps a lambda that builds an EngageModalityDrawerScenario from the page name,
 * the item position and the product in its legacy drawer form. Because the scenario sits inside a
 * lambda, it is created only when a consumer invokes that lambda.
 */
package com.taltelin.mobile.analytics.events

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsEngageModalityDrawerProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EngageModalityDrawerScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.telemetry.Event

/**
 * Select modality event for the Modality Drawer
 *
 * @param pageName: Page Name
 * @param product: Enriched Product
 * @param itemPosition: Item Position
 */
data class SelectModalityEvent(
    private val pageName: AnalyticsPageName,
    private val product: EnrichedProduct,
    private val itemPosition: Int
) : Event {
    /**
     * The list is built when the event is constructed, but each call of the lambda makes a new
     * scenario. A product whose fulfillmentOptions is null reports 0 available modalities, and one
     * with three options reports 3. itemPosition is passed through unchanged as the item index.
     */
    override val facets: List<BehavioralAnalyticsFacet.Scenario> =
        listOf(
            BehavioralAnalyticsFacet.Scenario(
                scenario = {
                    EngageModalityDrawerScenario(
                        pageName = pageName,
                        componentName = ComponentName.ModalityDrawer,
                        itemIndex = itemPosition,
                        engagementActivity = AnalyticsObject.EngagementActivity.SelectModality,
                        numberOfModalitiesAvailable = product.fulfillmentOptions?.size ?: 0,
                        products = listOf(
                            product.toLegacyAnalyticsEngageModalityDrawerProduct()
                        )
                    )
                }
            )
        )
}
