/*
 * Builds the analytics payloads recorded when a category is selected on the browse coupons screen,
 * sending a behavioral event and a usage scenario built from the same scope, category and
 * position. Both convert the category id to its spaced form with the private companion helper.
 */
package com.taltelin.mobile.coupon.browse.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.SelectCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SelectCategoryScenario
import com.taltelin.mobile.coupon.analytics.util.orAnalyticsPositionNotApplicable
import com.taltelin.mobile.coupon.browse.model.BrowseCategory
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons
import com.taltelin.telemetry.Event

/**
 * [Event] for selecting a category on browse coupons.
 */
internal data class BrowseCouponSelectCategoryEvent(
    val scope: AnalyticsScopeWithCoupons,
    val category: BrowseCategory,
    val position: Position
) : Event {

    override val facets = listOf(
        BehavioralAnalyticsFacet {
            // The position goes through orAnalyticsPositionNotApplicable before widening to Long,
            // while the scenario below passes oneBasedPosition unchanged.
            SelectCategory(
                componentName = SelectCategory.ComponentName.BrowseCoupons,
                itemIndex = position.oneBasedPosition.orAnalyticsPositionNotApplicable().toLong(),
                selectedCategory = category.id.toSelectedCategoryWithSpaces(),
                pageName = scope.appPageName,
                dataClassification = SelectCategory.DataClassification.HighlyPrivateLinkedPersonalInformation
            )
        },

        BehavioralAnalyticsFacet.Scenario {
            // Unlike the event above, page and component names come from the scope rather than
            // appPageName and the fixed BrowseCoupons value.
            SelectCategoryScenario(
                pageName = scope.pageName,
                componentName = scope.componentName,
                itemIndex = position.oneBasedPosition,
                // the category ids used on browse have hyphens in place of spaces
                selectedCategory = category.id.toSelectedCategoryWithSpaces()
            )
        }
    )

    internal companion object{
        // Every hyphen is replaced, so "home-and-garden" becomes "home and garden".
        private fun String.toSelectedCategoryWithSpaces(): String = replace("-", " ")
    }
}
