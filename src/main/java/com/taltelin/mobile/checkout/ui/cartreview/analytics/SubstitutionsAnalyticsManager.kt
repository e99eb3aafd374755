/*
 * Builds usage-analytics scenarios for the substitutions step of checkout and passes each to the
 * analytics manager through sendScenarioAnalyticsOrLogError, with one public fire method per
 * screen or user event. Every scenario takes its page name from the modalityType of the injected
 * ClickListCheckout, read at the moment the event fires, so a modality change between events shows
 * up in later events. Private helpers map CartItem fields and availability checks onto the product
 * builder types. A modality other than pickup, delivery or ship makes the mappers throw
 * IllegalStateException while the scenario lambda is being built.
 */
package com.taltelin.mobile.checkout.ui.cartreview.analytics

import com.taltelin.mobile.analytics.transform.getAnalyticsMarketPlaceItem
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.toAnalyticsCategoryIds
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductVariationAvailable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ViewProductProductWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddSpecialInstructionsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddSpecialInstructionsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AllowSubstitutionsScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutFulfillmentMethod
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ContinueCheckoutSpecialInstructions
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductScenario
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * Instantiates and fires usage analytics scenarios for the Substitutions Screen
 */
class SubstitutionsAnalyticsManager @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Sends an InitAppScenario whose only payload is the modality-specific page name.
     */
    fun fireSubScreenLoadedEvent() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            InitAppScenario(
                pageName = getPageName()
            )
        }
    }

    /**
     * The caller's choice goes straight into allowSubs; the component is fixed to CheckoutStep2,
     * the same step used by the view-product and special-instructions events.
     */
    fun fireAllowSubsAllEvent(allow: Boolean) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            AllowSubstitutionsScenario(
                componentName = ComponentName.CheckoutStep2,
                pageName = getPageName(),
                allowSubs = allow
            )
        }
    }

    /**
     * The index is carried inside the CheckoutStep2 component, and the product list always holds
     * exactly one item, the one being viewed.
     */
    fun fireViewProductEvent(
        cartItem: CartItem,
        index: Int
    ) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            ViewProductScenario(
                pageName = getPageName(),
                component = ViewProductComponent.CheckoutStep2(index),
                product = listOf(buildAnalyticViewProduct(cartItem))
            )
        }
    }

    /**
     * basketId and the current fulfillment method travel together in the Step2 component.
     * specialInstructions is always reported as False, whatever the items contain.
     */
    fun fireContinueCheckoutEvent(cartItems: List<CartItem>, basketId: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            ContinueCheckoutScenario(
                component = ContinueCheckoutComponent.Step2(getFulfillmentMethod(), basketId),
                pageName = getPageName(),
                products = buildContinueCheckoutProductList(cartItems),
                specialInstructions = ContinueCheckoutSpecialInstructions.False
            )
        }
    }

    /**
     * Reports a single item, built by buildSpecialInstructionAnalyticProductObject, under the
     * CheckoutStep2 special-instructions component.
     */
    fun fireSpecialInstructionsAdded(cartItem: CartItem) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            AddSpecialInstructionsScenario(
                componentName = AddSpecialInstructionsComponent.CheckoutStep2,
                pageName = getPageName(),
                product = buildSpecialInstructionAnalyticProductObject(cartItem)
            )
        }
    }

    /**
     * Marks a return from an order-creation failure as in-app navigation, with the custom usage
     * context text from the companion constant.
     */
    fun fireNavigateBackOnError() {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            StartNavigateScenario(
                pageName = getPageName(),
                componentName = ComponentName.OrderCreationFailure,
                usageContext = UsageContext.Custom(CREATE_ORDER_FAILURE_USAGE_CONTEXT),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp
            )
        }
    }

    /**
     * The remaining amount is the unit price, not the price times quantity. For example, 3 units
     * at 2.50 report productCartQuantity 3 and productRemainingAmount 2.5. Category ids are
     * converted with toString here, whereas the continue-checkout list uses
     * toAnalyticsCategoryIds.
     */
    private fun buildSpecialInstructionAnalyticProductObject(cartItem: CartItem): ProductValueBuilder.AddSpecialInstructionsProduct {
        return ProductValueBuilder.AddSpecialInstructionsProduct(
            productAttributeIds = cartItem.categoryIds.map { it.toString() },
            productAttributeNames = cartItem.categoryNames,
            isDeliveryEligible = cartItem.isDeliveryAvailable(),
            productName = cartItem.title,
            productCartQuantity = cartItem.cartQuantity,
            isPickupEligible = cartItem.isPickupAvailable(),
            productModality = getProductModality(),
            productRemainingAmount = cartItem.promoUnitPriceOrRegularUnitPrice.toDouble(),
            isShipEligible = cartItem.isShipAvailable(),
            productUpc = cartItem.upc
        )
    }

    /**
     * Every item is reported as not from the weekly ad and not a recipe. Giant attachment is false
     * and KPM monetization is off for every item.
     */
    private fun buildAnalyticViewProduct(
        cartItem: CartItem
    ): ProductValueBuilder.ViewProductProduct {
        return ProductValueBuilder.ViewProductProduct(
            categoryIds = cartItem.categoryIds.map { it.toString() },
            attributeNames = cartItem.categoryNames,
            productName = cartItem.title,
            productWeeklyAd = ViewProductProductWeeklyAd.IsNotFromWeeklyAd(
                couponCount = cartItem.couponDetails?.couponsCount ?: 0,
                deliveryEligibility = getDeliveryEligibility(cartItem),
                giantAttached = false,
                megaEvent = getMegaEvent(cartItem),
                pickupEligibility = getPickupEligibility(cartItem),
                shipEligibility = getShipEligibility(cartItem),
                upc = cartItem.upc,
                promoPriceAvailable = cartItem.isPromoPriceAvailable,
                kpmMonetized = ProductKPM.IsNotMonetized,
                variationAvailable = if (cartItem.variantGroupId != null) {
                    ProductVariationAvailable.IsAvailable()
                } else {
                    ProductVariationAvailable.IsUnavailable
                }
            ),
            productRecipes = ProductRecipe.IsNotRecipe,
            marketplacenameproduct = cartItem.getAnalyticsMarketPlaceItem()
        )
    }

    /**
     * Returns IsNotFromMegaEvent for every cart item.
     */
    private fun getMegaEvent(cartItem: CartItem): ProductMegaEvent {
        return ProductMegaEvent.IsNotFromMegaEvent
    }

    /**
     * An eligible item reports its promoUnitPriceOrRegularUnitPrice converted to Double as the
     * delivery price. An ineligible item sends the IsNotEligible marker with no price. The pickup
     * and ship helpers below follow the same pattern.
     */
    private fun getDeliveryEligibility(cartItem: CartItem): DeliveryEligibility {
        return if (cartItem.isDeliveryAvailable()) {
            DeliveryEligibility.IsEligible(
                deliveryPrice = cartItem.promoUnitPriceOrRegularUnitPrice.toDouble()
            )
        } else {
            DeliveryEligibility.IsNotEligible
        }
    }

    /**
     * Uses the same unit-price value as delivery, so an item eligible for several modes reports
     * the same price for each.
     */
    private fun getPickupEligibility(cartItem: CartItem): PickupEligibility {
        return if (cartItem.isPickupAvailable()) {
            PickupEligibility.IsEligible(
                pickupPrice = cartItem.promoUnitPriceOrRegularUnitPrice.toDouble()
            )
        } else {
            PickupEligibility.IsNotEligible
        }
    }

    /**
     * Ship eligibility comes from isShipAvailable, priced the same way as delivery and pickup.
     */
    private fun getShipEligibility(cartItem: CartItem): ShipEligibility {
        return if (cartItem.isShipAvailable()) {
            ShipEligibility.IsEligible(
                shipPrice = cartItem.promoUnitPriceOrRegularUnitPrice.toDouble()
            )
        } else {
            ShipEligibility.IsNotEligible
        }
    }

    /**
     * Produces one entry per cart item in the same order, and an empty list for an empty cart.
     * Every entry gets the same productModality, because it comes from the checkout's modality and
     * not from the item.
     */
    private fun buildContinueCheckoutProductList(
        cartItems: List<CartItem>
    ): List<ProductValueBuilder.ContinueCheckoutProduct> {
        return cartItems.map {
            ProductValueBuilder.ContinueCheckoutProduct(
                productAttributeIds = it.toAnalyticsCategoryIds(),
                productAttributeNames = it.categoryNames,
                isDeliveryEligible = it.isDeliveryAvailable(),
                productName = it.title,
                productCartQuantity = it.cartQuantity,
                isPickupEligible = it.isPickupAvailable(),
                productModality = getProductModality(),
                productRemainingAmount = it.promoUnitPriceOrRegularUnitPrice.toDouble(),
                isShipEligible = it.isShipAvailable(),
                productUpc = it.upc
            )
        }
    }

    /**
     * Reads clickListCheckout.modalityType on every call instead of caching it. Any modality
     * outside the three handled cases throws, and the message includes the offending value.
     */
    private fun getProductModality(): AnalyticsObject.ProductModality = when (clickListCheckout.modalityType) {
        ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
        ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
        ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
        else -> throw IllegalStateException(
            "Not Supported Modality Type ${clickListCheckout.modalityType}"
        )
    }

    /**
     * Delivery is built with a constructor call, while Pickup and Ship are used as they are. The
     * same three modalities are accepted as in getProductModality.
     */
    private fun getFulfillmentMethod(): ContinueCheckoutFulfillmentMethod = when (clickListCheckout.modalityType) {
        ModalityType.PICKUP -> ContinueCheckoutFulfillmentMethod.Pickup
        ModalityType.DELIVERY -> ContinueCheckoutFulfillmentMethod.Delivery()
        ModalityType.SHIP -> ContinueCheckoutFulfillmentMethod.Ship
        else -> throw IllegalStateException(
            "Not Supported Modality Type ${clickListCheckout.modalityType}"
        )
    }

    /**
     * Every fire method calls this, so an unsupported modality fails every event, including the
     * screen-loaded one. Each supported modality maps to its own review-order page.
     */
    private fun getPageName(): AnalyticsPageName = when (clickListCheckout.modalityType) {
        ModalityType.PICKUP -> AnalyticsPageName.Checkout.ReviewPickupOrder
        ModalityType.DELIVERY -> AnalyticsPageName.Checkout.ReviewDeliveryOrder
        ModalityType.SHIP -> AnalyticsPageName.Checkout.ReviewShipOrder
        else -> throw IllegalStateException(
            "Not Supported Modality Type ${clickListCheckout.modalityType}"
        )
    }

    companion object {
        /**
         * Sent verbatim as the UsageContext.Custom value for the navigate-back-on-error event.
         */
        private const val CREATE_ORDER_FAILURE_USAGE_CONTEXT = "return to previous page"
    }
}
