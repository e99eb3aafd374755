/*
 * Records that the user expanded the modality drawer for one product in a list. The facets getter
 * builds one engagement scenario on every read, with exactly one product converted by the legacy
 * transform.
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
import com.taltelin.telemetry.facet.Facet

data class EngageModalityDrawerEvent(
    val pageName: AnalyticsPageName,
    val product: EnrichedProduct,
    val itemPosition: Int,
    val componentName: ComponentName,
    val selectedCategory: String? = null
) : Event {

    override val facets: List<Facet> get() {
        return listOf(
            BehavioralAnalyticsFacet.Scenario {
                EngageModalityDrawerScenario(
                    pageName = pageName,
                    componentName = componentName,
                    // reported position is 1-based
                    itemIndex = itemPosition + 1,
                    engagementActivity = AnalyticsObject.EngagementActivity.ExpandModalityDrawer,
                    numberOfModalitiesAvailable = product.fulfillmentOptions?.size ?: 0,
                    products = listOf(
                        product.toLegacyAnalyticsEngageModalityDrawerProduct(selectedCategory)
                    )
                )
            }
        )
    }
}
