/*
 * Supplies what a view-product analytics event needs for a carousel item: the page name and, for
 * each position, the component type, extending AnalyticsPageScope. The mega event, PZN tag and
 * filter lists default to the not-from-mega-event value or null, so implementers override them
 * only when they apply.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope

public interface ProductCarouselScopeWithViewProduct : AnalyticsPageScope {
    public fun loadViewComponentType(position: Int): ViewProductComponent

    public val viewProductPageName: AnalyticsPageName

    public val viewProductMegaEvent: ProductMegaEvent
        get() = ProductMegaEvent.IsNotFromMegaEvent

    /**
     * The default body returns null for every product, so no tag is produced unless this is
     * overridden.
     */
    public fun buildProductPZNTag(product: EnrichedProduct): String? {
        return null
    }
    public val filterOption: List<String>?
        get() = null

    public val filterChoice: List<String>?
        get() = null
}
