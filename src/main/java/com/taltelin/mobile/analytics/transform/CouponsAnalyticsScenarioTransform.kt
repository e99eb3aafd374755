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
    // Always reports exactly one coupon and one product, with buttonClicked false.
    // availableForInStore is hard-coded false regardless of the product, while pickup, delivery
    // and shipping come from the product. Category ids are converted to strings, and
    // isPriceDiscounted depends on the active modality passed in.
    return ViewCoupon(
        buttonClicked = false,
        componentName = componentName,
        coupons = listOf(coupon.toAnalyticsCouponCardCoupon()),
        itemIndex = itemIndex,
        pageName = pageName,
        product = listOf(
            ViewCouponProduct(
                availableForDelivery = product.getAnalyticsDeliveryEligible(),
                availableForInStore = false,
                availableForPickup = product.getAnalyticsPickupEligible(),
                availableForShipping = product.getAnalyticsShipEligible(),
                isPriceDiscounted = product.isPromoPriceAvailable(activeModalityType),
                productCategoryIds = product.categoryIds.map { it.toString() },
                productCategoryNames = product.categoryNames,
                productName = product.title,
                productUpc = product.upc,
                monetization = product.analyticsViewCouponProductMonetization()
            )
        ),
        search = analytics.toViewCouponSearch(),
        selectedBrowseCategoryWithHyphens = analytics.selectedBrowseCategoryWithHyphens
    )
}
