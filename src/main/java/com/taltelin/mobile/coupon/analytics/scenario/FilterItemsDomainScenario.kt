/*
 * Builds the analytics scenario for a filter item change in coupon search. Filter choices are
 * derived from the search term in the coupon analytics. The filter options list comes from the
 * mapper with no input, so it is the same for every instance.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterItemsScenario
import com.taltelin.mobile.coupon.analytics.mapper.CouponAnalyticsSearchMapper
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithFilterItems

/**
 * Analytics event for when a filter item is selected or deselected from the
 * available list of filters.
 *
 * @param scope reference to [AnalyticsScopeWithFilterItems]
 */
data class FilterItemsDomainScenario(
    val scope: AnalyticsScopeWithFilterItems,
    val analytics: CouponAnalytics
) : DomainScenario {

    override fun createScenario(): FilterItemsScenario {
        // The term falls back to an empty string when searchData or its term is null. The filter
        // type is fixed as CheckBox and the application as Deselected.
        return FilterItemsScenario(
            pageName = scope.pageName,
            componentName = scope.filterItemsComponentNameLegacy,
            filterChoices = CouponAnalyticsSearchMapper.buildSearchCouponsFilterChoices(
                term = analytics.searchData?.term.orEmpty()
            ),
            filterOptions = CouponAnalyticsSearchMapper.getSearchCouponsFilterOptions(),
            filterType = AnalyticsObject.FilterType.CheckBox,
            filterApplication = AnalyticsObject.FilterApplication.Deselected
        )
    }
}
