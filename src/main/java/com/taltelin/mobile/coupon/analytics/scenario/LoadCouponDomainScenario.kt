/*
 * Turns a coupon load into a LoadCouponScenario analytics event. The page and component names come
 * from the scope, and the item index is the position's one-based value. The coupon, search and
 * product details are built from the CouponAnalytics data and the active modality type.
 * isModalityDisplayed defaults to true unless the caller passes another value.
 */
package com.taltelin.mobile.coupon.analytics.scenario

import com.taltelin.mobile.analytics.transform.toAnalyticsLoadCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponScenario
import com.taltelin.mobile.coupon.analytics.mapper.CouponAnalyticsProductMapper
import com.taltelin.mobile.coupon.analytics.mapper.CouponAnalyticsSearchMapper
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithLoadCoupon
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType

/**
 * Defines a scenario which indicates that the user has loaded a coupon.
 */
data class LoadCouponDomainScenario(
    val scope: AnalyticsScopeWithLoadCoupon,
    val coupon: BaseCoupon,
    val analytics: CouponAnalytics,
    val position: Position,
    val activeModalityType: ModalityType,
    val isModalityDisplayed: Boolean = true,
) : DomainScenario {

    /**
     * Each optional analytics section (couponSectionData, searchData, productData) is read with
     * safe calls, so a missing section sends null fields to the converters instead of failing. For
     * example, with no searchData, buildLoadCouponSearch receives a null term, a null search type
     * and a null product search id. Every event built here sets its recipe data to
     * IsNotFromRecipe.
     */
    override fun createScenario() = LoadCouponScenario(
        componentName = scope.loadCouponComponentName,
        pageName = scope.pageName,
        coupons = listOf(
            coupon.toAnalyticsLoadCoupon(
                isPickupAndDeliveryToggleEnabled = analytics.couponSectionData?.isPickupAndDeliveryToggleEnabled,
                spanCount = analytics.couponSectionData?.spanCount,
                isModalityDisplayed = isModalityDisplayed,
                selectedCategory = analytics.selectedBrowseCategoryWithHyphens,
            ),
        ),
        search = CouponAnalyticsSearchMapper.buildLoadCouponSearch(
            term = analytics.searchData?.term,
            searchType = analytics.searchData?.type?.analyticsSearchType,
            productSearchId = analytics.searchData?.productSearchId,
        ),
        recipeData = LoadCouponRecipe.IsNotFromRecipe,
        products = CouponAnalyticsProductMapper.buildLoadCouponProduct(
            product = analytics.productData?.product,
            activeModalityType = activeModalityType,
        ),
        itemIndex = position.oneBasedPosition,
    )
}
