package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ViewCouponProduct
import com.taltelin.analytics.scenarios.ViewCoupon
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.modality.ModalityType

/**
 * Builds a ViewCoupon analytics scenario object for a coupon and product.
 */
fun ViewCoupon.Companion.buildForCouponNavigation(
    componentName: String,
    pageName: AppPageName,
    coupon: Coupon,
    product: EnrichedProduct,
    activeModalityType: ModalityType,
    analytics: CouponAnalytics,
    itemIndex: Long
): ViewCoupon {
    // Always reports exactly one coupon and one product. Category ids are converted to strings,
    // and the yellow tag depends on the active modality passed in.
    return ViewCoupon(
        ampPowered = false,
        componentName = componentName,
        coupons = listOf(coupon.toAnalyticsCouponCardCoupon()),
        itemIndex = itemIndex,
        pageName = pageName,
        products = listOf(
            ViewCouponProduct(
                deliveryEligible = product.getAnalyticsDeliveryEligible(),
                megaEvent = product.getAnalyticsMegaEvent(),
                pickupEligible = product.getAnalyticsPickupEligible(),
                shipEligible = product.getAnalyticsShipEligible(),
                yellowTag = product.isPromoPriceAvailable(activeModalityType),
                categoryCode = product.categoryIds.map { it.toString() },
                categoryDescription = product.categoryNames,
                name = product.title,
                upc = product.upc,
                deliveryPrice = product.getAnalyticsDeliveryPrice(),
                pickupPrice = product.getAnalyticsPickupPrice(),
                shipPrice = product.getAnalyticsShipPrice(),
                monetization = product.analyticsViewCouponProductMonetization()
            )
        ),
        search = analytics.toViewCouponSearch(),
        selectedCategory = analytics.selectedBrowseCategoryWithHyphens
    )
}
