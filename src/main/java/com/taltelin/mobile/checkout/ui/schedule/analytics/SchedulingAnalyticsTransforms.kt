/*
 * Turns checkout quote items and page or modality values into analytics payloads for the
 * item-availability scenario. Two parallel builders map each cart item to a product record, one
 * per payload type. The newer builder relies on productModalitySelected and productType, and takes
 * the seller name from the item's first SHIP fulfillment detail. The page-name helpers map two
 * checkout fallout pages to their own components and every other page to ItemFallout.
 */
package com.taltelin.mobile.checkout.ui.schedule.analytics

import com.taltelin.analytics.definitions.UpdateItemAvailabilityProduct
import com.taltelin.analytics.scenarios.UpdateItemAvailability
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.transform.isDeliveryAvailable
import com.taltelin.mobile.analytics.transform.isPickupAvailable
import com.taltelin.mobile.analytics.transform.isShipAvailable
import com.taltelin.mobile.analytics.transform.toAnalyticsModality
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.UpdateItemAvailabilityComponent
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.checkout.utils.QuoteItemHelper.QuoteItemsAnalyticsWrapper
import com.taltelin.mobile.modality.ModalityType

/**
 * Build the list of item availability products out of the quote items
 */
fun QuoteItemsAnalyticsWrapper.buildUpdateItemAvailabilityItemList(
    modalityType: ModalityType
): List<ProductValueBuilder.UpdateItemAvailabilityProduct> {
    // The result keeps the count and order of cartItems, so an empty quote gives an empty list;
    // every product gets the same modality, taken from the argument rather than from the item.
    return cartItems.map {
        ProductValueBuilder.UpdateItemAvailabilityProduct(
            categoryIds = it.categoryIds,
            categoryNames = it.categoryNames,
            deliveryEligibility = it.isDeliveryAvailable(),
            name = it.title,
            totalQuantity = it.cartQuantity,
            pickupEligibility = it.isPickupAvailable(),
            productModality = modalityType.toAnalyticsModality(),
            price = it.promoUnitPriceOrRegularUnitPrice.toDouble(),
            shipEligibility = it.isShipAvailable(),
            upc = it.upc
        )
    }
}

fun QuoteItemsAnalyticsWrapper.buildUpdateItemAvailabilityProductList(
    modalityType: ModalityType
): List<UpdateItemAvailabilityProduct> {
    return this.cartItems
        .map {
            // Category ids become strings for categoryCode. The SHIP-detail seller lookup is done
            // twice here, once inside productType for marketplaceItem and once for sellerName, so
            // both fields agree: a named seller gives true and the name, otherwise false and null.
            UpdateItemAvailabilityProduct(
                deliveryEligible = it.isDeliveryAvailable(),
                marketplaceItem = it.productType() is AnalyticsObject.MarketplaceItem.IsMarketplaceItem,
                numberOfUnits = it.cartQuantity.toLong(),
                pickupEligible = it.isPickupAvailable(),
                productModalitySelected = modalityType.productModalitySelected(),
                salePrice = it.promoUnitPriceOrRegularUnitPrice.toDouble(),
                shipEligible = it.isShipAvailable(),
                categoryCode = it.categoryIds.map { categoryId -> categoryId.toString() },
                categoryDescription = it.categoryNames,
                name = it.title,
                upc = it.upc,
                sellerName = it.fulfillmentDetails
                    .firstOrNull {
                        detail ->
                        detail.isOfModality(ModalityType.SHIP)
                    }
                    ?.getSellerInfo()?.name
            )
        }
}

fun ModalityType.productModalitySelected(): UpdateItemAvailabilityProduct.ProductModalitySelected {
    return when (this) {
        ModalityType.PICKUP -> UpdateItemAvailabilityProduct.ProductModalitySelected.Pickup
        ModalityType.DELIVERY -> UpdateItemAvailabilityProduct.ProductModalitySelected.Delivery
        ModalityType.SHIP -> UpdateItemAvailabilityProduct.ProductModalitySelected.Ship
        // IN_STORE has no value of its own in this mapping and is reported as Pickup; the when has
        // no else branch, so every ModalityType case is listed here.
        ModalityType.IN_STORE -> UpdateItemAvailabilityProduct.ProductModalitySelected.Pickup
    }
}

/**
 * Only the first SHIP detail is checked: if its seller name is "Acme", the result is
 * IsMarketplaceItem("Acme"); no SHIP detail, no seller info or a null name each give
 * IsNotMarketplaceItem.
 */
fun CartItem.productType(): AnalyticsObject.MarketplaceItem =
    fulfillmentDetails
        .firstOrNull {
            detail ->
            detail.isOfModality(ModalityType.SHIP)
        }
        ?.getSellerInfo()?.name
        ?.let { AnalyticsObject.MarketplaceItem.IsMarketplaceItem(it) }
        ?: AnalyticsObject.MarketplaceItem.IsNotMarketplaceItem

/**
 * Only CheckoutPickupItemFallout and CheckoutDeliveryItemFallout get cart components; any other
 * page, including unrelated ones, falls to ItemFallout.
 */
fun AppPageName.getUpdateItemAvailabilityComponentNameFromPageName(): UpdateItemAvailability.ComponentName {
    return when (this) {
        AppPageName.CheckoutPickupItemFallout -> UpdateItemAvailability.ComponentName.PickupCart
        AppPageName.CheckoutDeliveryItemFallout -> UpdateItemAvailability.ComponentName.DeliveryCart
        else -> UpdateItemAvailability.ComponentName.ItemFallout
    }
}

/**
 * Same mapping as the function above but for the older component type; changes to one mapping
 * should be made to both.
 */
fun AppPageName.getUpdateItemAvailabilityComponentNameV0FromPageName(): UpdateItemAvailabilityComponent {
    return when (this) {
        AppPageName.CheckoutPickupItemFallout -> UpdateItemAvailabilityComponent.PickupCart
        AppPageName.CheckoutDeliveryItemFallout -> UpdateItemAvailabilityComponent.DeliveryCart
        else -> UpdateItemAvailabilityComponent.ItemFallout
    }
}
