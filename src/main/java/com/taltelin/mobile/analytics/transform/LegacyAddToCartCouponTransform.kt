package com.taltelin.mobile.analytics.transform

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.CouponValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct

/**
 * The product's coupons as legacy add-to-cart coupons; null when the product carries no coupon
 * details.
 */
fun EnrichedProduct.getAnalyticsLegacyAddToCartCoupon(): List<CouponValueBuilder.AddToCartCoupon>? =
    couponDetails?.associatedCoupons?.map { it.toAnalyticsAddToCartCoupon() }
