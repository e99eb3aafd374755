/*
 * Builds the analytics event recorded when one coupon is viewed, from the page scope, the coupon,
 * its analytics context, the active modality and the coupon's list position. createScenario runs
 * against the scope to take its page and view-coupon component names, converts the coupon to the
 * analytics form and hands search and product details to the two mappers. Any missing section,
 * search or product data reaches those calls as null.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analytics.transform.toAnalyticsViewCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponScenario
import com.taltelin.mobile.coupon.analytics.mapper.CouponAnalyticsProductMapper
import com.taltelin.mobile.coupon.analytics.mapper.CouponAnalyticsSearchMapper
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithViewCoupon
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType

/**
 * A scenario for constructing a view coupon event
 * @see ViewCouponScenario
 * @param isModalityDisplayed - Whether the modality is displayed; passed on to the analytics coupon
 */
data class ViewCouponDomainScenario(
    val scope: AnalyticsScopeWithViewCoupon,
    val coupon: BaseCoupon,
    val analytics: CouponAnalytics,
    val activeModalityType: ModalityType,
    val position: Position,
    val isModalityDisplayed: Boolean = true
) : DomainScenario {
    /**
     * Running inside scope lets pageName and viewCouponComponentName resolve on the scope, while
     * the class's own properties stay reachable.
     */
    override fun createScenario() = scope.run {
        // The event always carries a list of exactly one coupon and is always marked as not from a
        // recipe. The item index is the position's one-based value.
        ViewCouponScenario(
            componentName = viewCouponComponentName,
            pageName = pageName,
            coupons = listOf(
                coupon.toAnalyticsViewCoupon(
                    isPickupAndDeliveryToggleEnabled = analytics.couponSectionData?.isPickupAndDeliveryToggleEnabled,
                    spanCount = analytics.couponSectionData?.spanCount,
                    isModalityDisplayed = isModalityDisplayed
                )
            ),
            search = CouponAnalyticsSearchMapper.buildViewCouponSearch(
                term = analytics.searchData?.term,
                searchType = analytics.searchData?.type?.analyticsSearchType,
                productSearchId = analytics.searchData?.productSearchId
            ),
            recipeData = ViewCouponRecipe.IsNotFromRecipe,
            products = CouponAnalyticsProductMapper.buildViewCouponProduct(
                product = analytics.productData?.product,
                activeModalityType = activeModalityType
            ),
            selectedCategory = analytics.selectedBrowseCategoryWithHyphens,
            itemIndex = position.oneBasedPosition
        )
    }
}
