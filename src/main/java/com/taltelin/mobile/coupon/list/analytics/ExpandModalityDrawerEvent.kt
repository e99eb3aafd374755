package com.taltelin.mobile.coupon.list.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.EngageModalityDrawer
import com.taltelin.analytics.values.getAppPageName
import com.taltelin.mobile.analytics.transform.toEngageModalityDrawerProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.scenario.ExpandModalityDrawerDomainScenario
import com.taltelin.mobile.coupon.analytics.util.orAnalyticsPositionNotApplicable
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithEngageModalityDrawer
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * This is the matched event that is required for the SM ExpandModalityDrawerDomainScenario.
 *
 * This matched event handles sending the appropriate analytics from the Transform to the client
 * analytics library.
 *
 * @param scope provides context when working with the SM ExpandModalityDrawerDomainScenario.
 * @param product An instance of EnrichedProduct. This is a parameter of invoke() that
 * is derived from the EnrichedProduct argument when creating an ExpandModalityDrawerEvent instance.
 * @param position The Position of this product and information about the Coupons page
 * that is needed for analytics
 *
 */
internal data class ExpandModalityDrawerEvent(
    val scope: AnalyticsScopeWithEngageModalityDrawer,
    val product: EnrichedProduct,
    val position: Position?
) : Event {

    /**
     * The facets list is built once, when the event is constructed. Each facet gets a lambda, so
     * the scenario and the payload are only created when that facet is read.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet.Scenario {
            // The domain scenario never receives a null position. A missing position is passed as
            // the not-applicable value, while the payload below uses a number instead.
            ExpandModalityDrawerDomainScenario(
                scope,
                product,
                position.orAnalyticsPositionNotApplicable()
            )
        },
        BehavioralAnalyticsFacet {

            // A null position gives card position 1, so the payload always holds a one-based
            // position. It always has exactly one product, and the option count is the full size
            // of that product's fulfillment options.
            EngageModalityDrawer(
                componentName = scope.componentName.value,
                engagementActivity = EngageModalityDrawer.EngagementActivity.ExpandModalityDrawer,
                cardPosition = position?.oneBasedPosition ?: 1,
                totalFulfillmentOptions = product.fulfillmentOptions.size,
                appPageName = scope.pageName.getAppPageName(),
                products = listOf(
                    product.toEngageModalityDrawerProduct()
                ),
                dataClassification =
                EngageModalityDrawer.DataClassification
                    .HighlyPrivateLinkedPersonalInformation
            )
        }
    )
}
