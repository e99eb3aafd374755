/*
 * Lets a carousel turn each shown product and its position into a ProductAnalytic, extending
 * AnalyticsPageScope with a basketID that implementers may override.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic

public interface ProductCarouselScopeWithProductAnalytic : AnalyticsPageScope {
    public val basketID: String
        get() = ""

    /**
     * Build the product analytics.
     *
     * @param product an enriched product instance.
     */
    public fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic
}
