package com.taltelin.mobile.coupon.analytics.mapper

import com.taltelin.mobile.analytics.transform.getLoadCouponProductAnalyticData
import com.taltelin.mobile.analytics.transform.getViewCouponProductAnalyticData
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * Maps [EnrichedProduct] data to analytics-specific data needed
 * for coupon-related analytics scenarios.
 */
object CouponAnalyticsProductMapper {
    /**
     * Maps [EnrichedProduct] data to the expected analytics coupon view structure and adds
     * the additional modality type data needed for analytics scenarios.
     *
     * @param product the [EnrichedProduct] to map
     * @param activeModalityType the active customer modality type
     * @return analytics coupon view data for the given [product] and [activeModalityType]
     */
    @JvmName("buildViewCouponProduct")
    fun buildViewCouponProduct(
        product: EnrichedProduct?,
        activeModalityType: ModalityType
    ): List<ProductValueBuilder.ViewCouponProduct>? = product?.let {
        // A null product yields null rather than an empty list, so callers can tell "no product"
        // from "no coupon data". When present, the list always holds exactly one entry.
        listOf(
            product.getViewCouponProductAnalyticData(activeModalityType)
        )
    }

    /**
     * Maps [EnrichedProduct] data to the expected analytics coupon load structure and adds
     * the additional modality type data needed for analytics scenarios.
     *
     * @param product the [EnrichedProduct] to map
     * @param activeModalityType the active customer modality type
     * @return analytics coupon load data for the given [product] and [activeModalityType]
     */
    @JvmName("buildLoadCouponProduct")
    fun buildLoadCouponProduct(
        product: EnrichedProduct?,
        activeModalityType: ModalityType
    ): List<ProductValueBuilder.LoadCouponProduct>? = product?.let {
        // Same contract as the view builder: null in gives null out, otherwise a single-element
        // list built with the same modality type.
        listOf(
            product.getLoadCouponProductAnalyticData(activeModalityType)
        )
    }
}
