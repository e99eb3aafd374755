/*
 * Builds the analytics scenario for expanding a product card's fulfillment modality drawer. Page
 * and component names come from the scope and the item index comes from the given position. The
 * product is sent as a one-element list after the legacy drawer-product transform.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsEngageModalityDrawerProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EngageModalityDrawerScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEngageModalityDrawer

/**
 * Analytics event for expanding the fulfillment modality drawer from a product card.
 *
 * @property scope contains the metadata for this
 */
data class ExpandModalityDrawerDomainScenario(
    val scope: AnalyticsScopeWithEngageModalityDrawer,
    val product: EnrichedProduct,
    val position: Position
) : DomainScenario {

    override fun createScenario(): EngageModalityDrawerScenario {
        // itemIndex takes oneBasedPosition as is, with no not-applicable fallback. The modality
        // count is the size of fulfillmentOptions, with null counted as empty: three options
        // report 3, and null reports 0.
        return EngageModalityDrawerScenario(
            pageName = scope.pageName,
            componentName = scope.engageModalityDrawerComponentName,
            itemIndex = position.oneBasedPosition,
            engagementActivity = AnalyticsObject.EngagementActivity.ExpandModalityDrawer,
            numberOfModalitiesAvailable = product.fulfillmentOptions.orEmpty().size,
            products = listOf(
                product.toLegacyAnalyticsEngageModalityDrawerProduct()
            )
        )
    }
}
