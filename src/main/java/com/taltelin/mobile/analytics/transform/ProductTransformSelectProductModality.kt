package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.SelectProductModalityProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analytics.transform.util.ProductAnalyticUtil.getSalePrice as analyticsSalePrice
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType

/**
 * List of select product modality products transformed from a list of cart items.
 *
 * @param newModalityType The new modality products were unable to be moved to or were moved to.
 * @param currentModalityType The current cart's modality of the products.
 * @param isAvailable Defaults to true if the products are able to be moved to the new modality.
 */
fun List<CartItem>.toSelectProductModalityProductList(
    newModalityType: ModalityType,
    currentModalityType: ModalityType,
    isAvailable: Boolean = true
): List<SelectProductModalityProduct> =
    map { item ->
        item.toSelectProductModalityProduct(newModalityType, currentModalityType, isAvailable)
    }

/**
 * Select product modality product transformed from a cart item.
 *
 * @param newModalityType The new modality product was unable to be moved to or was moved to.
 * @param currentModalityType The current cart's modality of the product.
 * @param isAvailable Defaults to true if the product is able to be moved to the new modality.
 */
fun CartItem.toSelectProductModalityProduct(
    newModalityType: ModalityType,
    currentModalityType: ModalityType,
    isAvailable: Boolean = true
): SelectProductModalityProduct =
    SelectProductModalityProduct(
        currentModality = if (isAvailable) {
            // Only reached when isAvailable is true; an IN_STORE current modality throws here, so
            // callers must pass PICKUP, DELIVERY or SHIP.
            currentModalityType.toAnalyticsSelectProductModalityProductCurrentModality()
        } else {
            // When the items cannot be moved, the current modality is reported as Unavailable
            // instead of the cart's modality, so currentModalityType is ignored.
            SelectProductModalityProduct.CurrentModality.Unavailable
        },
        deliveryEligible = isDeliveryAvailable(),
        newModality = newModalityType.toAnalyticsSelectProductModalityProductNewModality(),
        pickupEligible = isPickupAvailable(),
        salePrice = analyticsSalePrice(this, newModalityType),
        shipEligible = isShipAvailable(),
        categoryCode = categoryIds.map { it.toString() },
        categoryDescription = categoryNames,
        name = displayTitle,
        upc = upc,
        numberOfUnits = cartQuantity.toLong()
    )

/**
 * Maps a cart modality to the analytics current-modality value. Any type other than PICKUP,
 * DELIVERY or SHIP throws IllegalStateException, which ends the whole list transform.
 */
fun ModalityType.toAnalyticsSelectProductModalityProductCurrentModality():
    SelectProductModalityProduct.CurrentModality =
    when (this) {
        ModalityType.PICKUP -> SelectProductModalityProduct.CurrentModality.Pickup
        ModalityType.DELIVERY -> SelectProductModalityProduct.CurrentModality.Delivery
        ModalityType.SHIP -> SelectProductModalityProduct.CurrentModality.Ship
        else -> throw IllegalStateException("Invalid modality type for cart $this")
    }

/**
 * Maps the target modality for the event. It is always called, even when isAvailable is false, so
 * a non-cart modality throws regardless of availability.
 */
fun ModalityType.toAnalyticsSelectProductModalityProductNewModality(): SelectProductModalityProduct.NewModality =
    when (this) {
        ModalityType.PICKUP -> SelectProductModalityProduct.NewModality.Pickup
        ModalityType.DELIVERY -> SelectProductModalityProduct.NewModality.Delivery
        ModalityType.SHIP -> SelectProductModalityProduct.NewModality.Ship
        else -> throw IllegalStateException("Invalid modality type for cart $this")
    }

/**
 * Builds the same product list for the older ProductValueBuilder event shape. Each item's defaults
 * and failure cases match toSelectProductModalityProductList.
 */
fun List<CartItem>.toLegacySelectProductModalityProductList(
    newModalityType: ModalityType,
    currentModalityType: ModalityType,
    isAvailable: Boolean = true
): List<ProductValueBuilder.SelectProductModalityProduct> =
    map { item ->
        item.toLegacySelectProductModalityProduct(
            newModalityType,
            currentModalityType,
            isAvailable
        )
    }

/**
 * Quantity stays an Int here, where the newer shape converts it to Long. The UPC goes into the upc
 * field, not productID.
 */
fun CartItem.toLegacySelectProductModalityProduct(
    newModalityType: ModalityType,
    currentModalityType: ModalityType,
    isAvailable: Boolean = true
): ProductValueBuilder.SelectProductModalityProduct =
    ProductValueBuilder.SelectProductModalityProduct(
        categoryIds = categoryIds.map { it.toString() },
        categoryNames = categoryNames,
        currentModality = if (isAvailable) {
            // The legacy shape uses one ProductModality type for both current and new modality. It
            // throws for types outside PICKUP, DELIVERY and SHIP.
            currentModalityType.toAnalyticsObjectProductModality()
        } else {
            AnalyticsObject.ProductModality.Unavailable
        },
        isDeliveryAvailable = isDeliveryAvailable(),
        displayTitle = displayTitle,
        newModality = newModalityType.toAnalyticsObjectProductModality(),
        quantity = cartQuantity,
        isPickupAvailable = isPickupAvailable(),
        salePrice = analyticsSalePrice(this, newModalityType),
        isShipAvailable = isShipAvailable(),
        upc = upc
    )

/**
 * Shared by the current and new modality fields of the legacy product. An unsupported type fails
 * with the same message as the newer mappers.
 */
fun ModalityType.toAnalyticsObjectProductModality(): AnalyticsObject.ProductModality =
    when (this) {
        ModalityType.PICKUP -> AnalyticsObject.ProductModality.Pickup
        ModalityType.DELIVERY -> AnalyticsObject.ProductModality.Delivery
        ModalityType.SHIP -> AnalyticsObject.ProductModality.Ship
        else -> throw IllegalStateException("Invalid modality type for cart $this")
    }
