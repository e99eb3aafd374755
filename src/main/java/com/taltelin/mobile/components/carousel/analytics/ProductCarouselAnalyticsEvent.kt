/*
 * Defines the two events a product carousel records through the Telemeter: a product opened from a
 * card, and a product added to the cart from a card's stepper. Each is a data class whose facets
 * getter builds one behavioral analytics scenario. The page scope supplies the page, component,
 * filter and basket values. The product supplies category ids, eligibility, coupon and
 * monetization details. The card's zero-based position selects the component type for views and
 * becomes the item index for adds.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analytics.transform.deliveryEligibility
import com.taltelin.mobile.analytics.transform.analyticsMonetizationDetails
import com.taltelin.mobile.analytics.transform.pickupEligibility
import com.taltelin.mobile.analytics.transform.shipEligibility
import com.taltelin.mobile.analytics.transform.toAnalyticsCategoryIds
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductVariationAvailable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductScenario
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

/**
 * What a product carousel reports: a product opened from a card, and a product added to the cart
 * from a card's stepper. The carousel's page scope names the page and component.
 */
sealed class ProductCarouselAnalyticsEvent : Event {

    /**
     * A product opened from the card at the zero-based [position].
     */
    data class ViewProduct(
        val scope: ProductCarouselScopeWithViewProduct,
        val product: EnrichedProduct,
        val position: Int,
        val modalityType: ModalityType
    ) : ProductCarouselAnalyticsEvent() {
        /**
         * Rebuilt on every read of facets, from the scope, product, position and modality the
         * event holds.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // The component type comes from the scope by card position, so one scope can
                    // report different components for different cards. couponCount falls back to 0
                    // when the product has no coupon details, and the title falls back to an empty
                    // string. attributeNames, giantAttached, variationAvailable, productRecipes
                    // and the not-from-weekly-ad choice are fixed here, so every carousel view
                    // reports the same values for them. promoPriceAvailable is read for the
                    // event's modality.
                    ViewProductScenario(
                        pageName = scope.viewProductPageName,
                        component = scope.loadViewComponentType(position),
                        product = listOf(
                            ProductValueBuilder.ViewProductProduct(
                                categoryIds = product.toAnalyticsCategoryIds(),
                                attributeNames = emptyList(),
                                productName = product.displayTitle.orEmpty(),
                                productWeeklyAd = ViewProductProductWeeklyAd.IsNotFromWeeklyAd(
                                    couponCount = product.couponDetails?.couponsCount ?: 0,
                                    deliveryEligibility = product.deliveryEligibility(),
                                    giantAttached = false,
                                    megaEvent = scope.viewProductMegaEvent,
                                    pickupEligibility = product.pickupEligibility(),
                                    shipEligibility = product.shipEligibility(),
                                    upc = product.upc,
                                    promoPriceAvailable = product.isPromoPriceAvailable(modalityType),
                                    kpmMonetized = product.analyticsMonetizationDetails(),
                                    variationAvailable = ProductVariationAvailable.IsUnavailable
                                ),
                                productRecipes = ProductRecipe.IsNotRecipe
                            )
                        ),
                        filterChoices = scope.filterChoice,
                        filterOptions = scope.filterOption
                    )
                }
            )
    }

    /**
     * [quantity] units of a product added to the cart from the card at the zero-based [position].
     *
     * @param initialAdd whether the product was not in the cart before
     */
    data class AddToCart(
        val scope: ProductCarouselScopeWithAddToCart,
        val product: EnrichedProduct,
        val position: Int,
        val quantity: Int,
        val initialAdd: Boolean,
        val basketId: String,
        val modalityType: ModalityType
    ) : ProductCarouselAnalyticsEvent() {
        /**
         * Rebuilt on every read of facets, like ViewProduct's.
         */
        override val facets: List<Facet>
            get() = listOf(
                BehavioralAnalyticsFacet.Scenario {
                    // itemIndex is one-based: the card at position 0 is reported as item 1, and
                    // position 4 as item 5. The scope picks the basket ID type from the basket id
                    // and the modality. A first step from 0 to 1 arrives with initialAdd true and
                    // quantity 1, and goes into the single product entry.
                    AddToCartScenario(
                        componentName = scope.addToCartComponentName,
                        pageName = scope.addToCartPageName,
                        products = listOf(
                            product.toLegacyAnalyticsAddToCartProduct(initialAdd, quantity, modalityType)
                        ),
                        basketIDType = scope.getAddToCartBasketIDType(basketId, modalityType),
                        search = scope.addToCartSearch,
                        filter = scope.addToCartFilter,
                        postOrder = scope.addToCartPostOrder,
                        itemIndex = position + 1
                    )
                }
            )
    }
}
