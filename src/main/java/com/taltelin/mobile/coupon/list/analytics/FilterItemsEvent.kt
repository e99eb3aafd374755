package com.taltelin.mobile.coupon.list.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.analytics.scenario.FilterItemsDomainScenario
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithFilterItems
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * This is the matched event that is required for the SM FilterItemsDomainScenario.
 *
 * This matched event handles sending the appropriate analytics from the Transform to the client
 * analytics library.
 *
 * @param filterItemsScope provides context when working with the SM FilterItemsDomainScenario.
 * @param couponAnalytics An instance of CouponAnalytics. This is a parameter of invoke() that
 * is derived from the CouponAnalytics argument when creating a FilterItemsEvent instance.
 * @param filterChoices filtering choices ie. All offers
 * @param filterOptions filtering options offered
 * @param appPageName App page name for the analytic.
 * @param componentName The name of the component for this analytic.
 *
 */
internal data class FilterItemsEvent(
    val filterItemsScope: AnalyticsScopeWithFilterItems,
    val couponAnalytics: CouponAnalytics,
    val filterChoices: List<String>,
    val filterOptions: List<String>,
    val appPageName: AppPageName,
    val componentName: FilterItems.ComponentName
) : Event {

    /**
     * Both facets read only constructor values, so a copy() with changed fields yields a matching
     * payload and scenario.
     */
    override val facets: List<Facet> = listOf(
        BehavioralAnalyticsFacet {
            // The three unnamed nulls are positional arguments between appPageName and
            // dataClassification. Reordering the named arguments before them can change which
            // parameters they fill.
            FilterItems(
                componentName = componentName,
                filterChoices = filterChoices,
                filterOptions = filterOptions,
                pageName = appPageName,
                null,
                null,
                null,
                dataClassification =
                FilterItems.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        },
        BehavioralAnalyticsFacet.Scenario {
            // The scenario takes only the scope and couponAnalytics. The filter choices, options,
            // page and component name reach analytics only through the FilterItems payload above.
            FilterItemsDomainScenario(filterItemsScope, couponAnalytics)
        }
    )
}
