/*
 * Describes what a product carousel must supply to tag an add-to-cart analytics event, extending
 * AnalyticsScopeWithAddToCart. Implementers must give the page name and the basket ID type lookup.
 * Every other property has a getter default that marks the event as not tied to a coupon, filter,
 * search, post-order, mega event or recipe, so an implementer overrides only the sources it
 * represents.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartSearch
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithAddToCart
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType

public interface ProductCarouselScopeWithAddToCart : AnalyticsScopeWithAddToCart {

    public val addToCartPageName: AnalyticsPageName

    /**
     * Abstract, so each implementer decides how a basket ID and modality pair maps to a
     * FulfillmentBasketIDType.
     */
    public fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType

    /**
     * Null by default, meaning no coupon is attached to the add-to-cart event.
     */
    public val addToCartBaseCoupon: BaseCoupon?
        get() = null

    public val addToCartFilter: AddToCartFilter
        get() = AddToCartFilter.IsNotFromFilter

    public val addToCartSearch: AddToCartSearch
        get() = AddToCartSearch.IsNotFromSearch

    public val addToCartPostOrder: AddToCartPostOrder
        get() = AddToCartPostOrder.IsNotFromPostOrder

    public val addToCartProductMegaEvent: ProductMegaEvent
        get() = ProductMegaEvent.IsNotFromMegaEvent

    public val addToCartProductRecipe: ProductRecipe
        get() = ProductRecipe.IsNotRecipe
}
