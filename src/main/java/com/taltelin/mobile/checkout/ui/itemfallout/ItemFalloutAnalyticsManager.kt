/*
 * Builds and sends the analytics scenarios of the item fallout step: page load, moving an item to
 * a list, the fallout shown on load, removing the fallout and continuing, and the alert. The page
 * name, product modality and cart count are read from the shared ClickListCheckout each time a
 * scenario is built, so they follow its state at send time. Each scenario is built inside the
 * lambda given to sendScenarioAnalyticsOrLogError. Where a scenario reports priced eligibility, an
 * eligible modality carries its promo or regular unit price, or 0.0 when there is none.
 */
package com.taltelin.mobile.checkout.ui.itemfallout

import com.taltelin.mobile.analytics.events.transforms.getFalloutPageName
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.minimumQuantity
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.BasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.DeliveryEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.PickupEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductKPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ShipEligibility
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListFilter
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListPostOrder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListWeeklyAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveAndContinueComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.RemoveAndContinueScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityScenario
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.extensions.sendScenarioAnalyticsOrLogError
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.itemcache.domain.Item
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * Sends the analytics scenarios of the item fallout checkout step.
 */
public class ItemFalloutAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val clickListCheckout: ClickListCheckout
) {

    /**
     * Read on every call, so changing the checkout's modality type between events changes the page
     * name of later events.
     */
    private fun pageName(): AnalyticsPageName = clickListCheckout.modalityType.getFalloutPageName()

    /**
     * The page-load event carries only the page name.
     */
    public fun sendInitAppScenario() {
        analyticsManager.sendScenarioAnalyticsOrLogError { InitAppScenario(pageName()) }
    }

    /**
     * An unresolved item the user moved to the shopping list.
     */
    public fun sendAddToListScenario(
        modalityType: ModalityType,
        item: Item,
        cartItem: CartItem,
        initialAdd: Boolean,
        adapterPosition: Int,
        numberOfLists: Int
    ) {
        // The modalityType argument feeds only minimumQuantity; the page name still follows the
        // checkout's own modality type.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            // It reports exactly one product, whose item reference is the tapped card's position
            // as text (position 2 becomes "2"). The search, filter, post-order and weekly-ad
            // sources are always reported as not applying.
            AddToListScenario(
                event = AddToListEvent.AddToList,
                componentName = AddToListComponentName.ItemFallout,
                pageName = pageName(),
                products = listOf(
                    ProductValueBuilder.AddToListProduct(
                        productName = item.displayTitle,
                        input = AddToListInput.Product(
                            categoryCode = cartItem.categoryIds,
                            categoryDescription = cartItem.categoryNames,
                            deliveryEligible = if (cartItem.fulfillmentOptions.contains(FulfillmentType.HOME_DELIVERY.toString())) {
                                // Eligibility here comes from the item's fulfillment option
                                // strings. For example, options holding HOME_DELIVERY and SHIP
                                // give delivery and ship eligible at their own unit prices, and
                                // pickup not eligible.
                                DeliveryEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.DELIVERY)?.toDouble() ?: 0.0)
                            } else {
                                DeliveryEligibility.IsNotEligible
                            },
                            favoriteProduct = false,
                            initialAdd = initialAdd,
                            isMonetized = ProductKPM.IsNotMonetized,
                            isMegaEvent = ProductMegaEvent.IsNotFromMegaEvent,
                            minimumQuantity = cartItem.minimumQuantity(modalityType),
                            numberOfUnits = cartItem.cartQuantity,
                            pickupEligible = if (cartItem.fulfillmentOptions.contains(FulfillmentType.CURBSIDE.toString())) {
                                // Pickup eligibility is keyed on the CURBSIDE option and priced at
                                // the pickup unit price.
                                PickupEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.PICKUP)?.toDouble() ?: 0.0)
                            } else {
                                PickupEligibility.IsNotEligible
                            },
                            salePrice = cartItem.promoPriceValue.toDouble(),
                            shipEligible = if (cartItem.fulfillmentOptions.contains(FulfillmentType.SHIP.toString())) {
                                ShipEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.SHIP)?.toDouble() ?: 0.0)
                            } else {
                                ShipEligibility.IsNotEligible
                            },
                            upc = cartItem.upc,
                            yellowTag = cartItem.isPromoPriceAvailable
                        ),
                        itemReference = adapterPosition.toString()
                    )
                ),
                search = AddToListSearch.IsNotFromSearch,
                filter = AddToListFilter.IsNotFromFilter,
                postOrder = AddToListPostOrder.IsNotFromPostOrder,
                weeklyAd = AddToListWeeklyAd.IsNotFromWeeklyAd,
                numberOfLists = numberOfLists
            )
        }
    }

    /**
     * The unresolved items shown when the step first loads.
     */
    public fun fireThirdPartyFalloutEvent(unresolvedItems: List<UnresolvedItemWrapper>, basketId: String) {
        // The scenario is built in the lambda, so the cart count reflects the order item list when
        // the scenario is sent.
        analyticsManager.sendScenarioAnalyticsOrLogError {
            val cartCount = cartItemCount()
            // The final count is the initial count minus the fallout count: 8 order items with 3
            // unresolved report 8 and 5. With a null order list, they report 0 and -3.
            UpdateItemAvailabilityScenario(
                pageName = pageName(),
                component = UpdateItemAvailabilityComponent.ItemFallout,
                products = unresolvedItems.map {
                    // Eligibility is reported as the plain availability results, not the priced
                    // form the other scenarios use. The upc comes from the wrapper, not from the
                    // cart item.
                    ProductValueBuilder.UpdateItemAvailabilityProduct(
                        categoryIds = it.cartItem.categoryIds,
                        categoryNames = it.cartItem.categoryNames,
                        deliveryEligibility = it.cartItem.isDeliveryAvailable(),
                        name = it.cartItem.displayTitle,
                        totalQuantity = it.cartItem.cartQuantity,
                        pickupEligibility = it.cartItem.isPickupAvailable(),
                        productModality = productModality(),
                        price = it.cartItem.promoPriceValue.toDouble(),
                        shipEligibility = it.cartItem.isShipAvailable(),
                        upc = it.upc
                    )
                },
                basketId = basketId,
                falloutCount = unresolvedItems.size,
                initialNumberOfItems = cartCount,
                finalNumberOfItems = cartCount - unresolvedItems.size
            )
        }
    }

    /**
     * The unresolved items removed when the user continues past the step.
     */
    public fun sendRemoveAndContinueEvent(unresolvedItems: List<UnresolvedItemWrapper>, basketId: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            val cartCount = cartItemCount()
            // The counts follow the same rule as the fallout event, but the basket id is wrapped
            // as a cart basket id.
            RemoveAndContinueScenario(
                pageName = pageName(),
                componentName = RemoveAndContinueComponent.ItemFallout,
                products = unresolvedItems.map {
                    val cartItem = it.cartItem
                    // Category ids are turned into strings here, while the other scenarios pass
                    // them unchanged.
                    ProductValueBuilder.RemoveAndContinueProduct(
                        categoryIds = cartItem.categoryIds.map { id -> id.toString() },
                        categoryNames = cartItem.categoryNames,
                        deliveryEligibility = if (cartItem.isDeliveryAvailable()) {
                            // Unlike the add-to-list event, eligibility here comes from the
                            // availability checks rather than the fulfillment option strings,
                            // although it is still priced, with 0.0 when the price is null.
                            DeliveryEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.DELIVERY)?.toDouble() ?: 0.0)
                        } else {
                            DeliveryEligibility.IsNotEligible
                        },
                        pickupEligibility = if (cartItem.isPickupAvailable()) {
                            PickupEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.PICKUP)?.toDouble() ?: 0.0)
                        } else {
                            PickupEligibility.IsNotEligible
                        },
                        shipEligibility = if (cartItem.isShipAvailable()) {
                            ShipEligibility.IsEligible(cartItem.getPromoUnitPriceOrRegularUnitPrice(ModalityType.SHIP)?.toDouble() ?: 0.0)
                        } else {
                            ShipEligibility.IsNotEligible
                        },
                        name = cartItem.displayTitle,
                        quantity = cartItem.cartQuantity,
                        productModality = productModality(),
                        salePrice = cartItem.promoPriceValue.toDouble(),
                        upc = it.upc
                    )
                },
                basketIDType = BasketIDType.Cart(basketId),
                falloutCount = unresolvedItems.size,
                initialNumberOfItems = cartCount,
                finalNumberOfItems = cartCount - unresolvedItems.size
            )
        }
    }

    /**
     * The fallout alert configured for the step.
     */
    public fun fireDisplayAlertScenario(message: String) {
        analyticsManager.sendScenarioAnalyticsOrLogError {
            // The message is sent exactly as given and is typed as a products alert.
            DisplayAlertScenario(
                componentName = ComponentName.ItemFallout,
                pageName = pageName(),
                alertMessage = DisplayAlertMessage.Message(message),
                alertType = AnalyticsObject.AlertType.Products
            )
        }
    }

    /**
     * It counts entries in the order item list, not units: two lines with quantities 3 and 1 count
     * as 2. A null list counts as 0.
     */
    private fun cartItemCount(): Int = clickListCheckout.orderItemList?.size ?: 0

    /**
     * Every modality type other than DELIVERY and SHIP reports Pickup.
     */
    private fun productModality(): AnalyticsObject.ProductModality = when (clickListCheckout.modalityType) {
        ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
        ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
        else -> AnalyticsObject.ProductModality.Pickup
    }
}
