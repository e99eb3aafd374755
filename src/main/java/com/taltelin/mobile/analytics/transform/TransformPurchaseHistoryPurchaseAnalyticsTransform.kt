@file:JvmName("TransformPurchaseHistoryPurchaseAnalyticsTransform")

package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.analytics.scenarios.ModifyOrder
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import kotlin.math.abs

/**
 * Analytics methods that are used for fetching modality in Purchase History.
 */

/**
 * Returns payment method based on whether EBT was used.
 *
 * @return [ModifyOrder.PaymentMethod]
 */
fun PurchaseDetails.analyticsModifyOrderPaymentMethod(): ModifyOrder.PaymentMethod {
    // Any EBT use classes the whole order as EBT, even if a card also paid part of it.
    return if (hasEbtPaymentMethod) {
        ModifyOrder.PaymentMethod.Ebt
    } else {
        ModifyOrder.PaymentMethod.CreditCard
    }
}

/**
 * Returns the Order's modality type.
 *
 * @return [ModalityType]
 */
fun PurchaseDetails.toModalityType(): ModalityType =
    if (isDelivery) {
        // Checks run in this order, so an order flagged both delivery and in-store reports
        // DELIVERY; anything matching no flag falls through to PICKUP.
        ModalityType.DELIVERY
    } else if (isInStore) {
        ModalityType.IN_STORE
    } else if (isShip) {
        ModalityType.SHIP
    } else // service type > pickup
    {
        ModalityType.PICKUP
    }

/**
 * Returns list of products to be cancelled as part of the
 * Cancel Order action.
 *
 * @return [ModifyOrderProduct]
 */
fun PurchaseDetails.analyticsModifyOrderProductForCancelOrder(): List<ModifyOrderProduct> =
    items.map { item ->
        item.toAnalyticsModifyOrderProduct(
            this,
            items.firstOrNull { it.id == item.id },
            cancelOrder = true
        )
    }

/**
 * Returns list of products to be added or removed
 * as a part of Modify Order action.
 *
 * @param cartItems
 * @return [ModifyOrderProduct]
 */
fun PurchaseDetails.analyticsModifyOrderProductForModifyOrder(cartItems: List<CartItem>) =
    analyticsOrderItemsToModifyOrderProduct(cartItems) +
        analyticsCartItemsToModifyOrderProduct(cartItems)

/**
 * Returns list of products to be removed as a part of
 * Modify Order action.
 *
 * @param cartItems
 * @return [ModifyOrderProduct]
 */
fun PurchaseDetails.analyticsOrderItemsToModifyOrderProduct(cartItems: List<CartItem>): List<ModifyOrderProduct> {
    // Order items are kept in the list even when absent from the cart; a null match then makes
    // analyticsQuantity count them as fully removed.
    val cartOrderItems = cartItems.map { OrderItem(it) }
    // Duplicate ids in the cart resolve to the first match only.
    return items.map { item ->
        item.toAnalyticsModifyOrderProduct(
            this,
            cartOrderItems.firstOrNull {
                it.id == item.id
            }
        )
    }
}

/**
 * Returns list of products to be added as a part of
 * Modify Order action.
 *
 * @param cartItems
 * @return [ModifyOrderProduct]
 */
fun PurchaseDetails.analyticsCartItemsToModifyOrderProduct(cartItems: List<CartItem>) =
    cartItems
        .map { OrderItem(it) }
        .filter { cartItem -> items.none { fulfillmentItem -> fulfillmentItem.id == cartItem.id } }
        .map { item ->
            item.toAnalyticsModifyOrderProduct(
                this,
                null,
                justAdded = true
            )
        }

/**
 * Converts delivery options to Analytics ModifyOrderDeliveryService
 *
 * @receiver PurchaseDetails
 * @return [ModifyOrder.DeliveryService]
 */
fun PurchaseDetails.getAnalyticsDeliveryService(): ModifyOrder.DeliveryService? {
    // Instacart pickup maps to Store and other pickup to Ocado; orders that are neither delivery
    // nor pickup yield null.
    return if (isDelivery) {
        if (isInstacart) {
            ModifyOrder.DeliveryService.Instacartdelivery
        } else {
            ModifyOrder.DeliveryService.Homedelivery
        }
    } else {
        if (isPickup) {
            if (isInstacart) {
                ModifyOrder.DeliveryService.Store
            } else {
                ModifyOrder.DeliveryService.Ocado
            }
        } else {
            null
        }
    }
}

/**
 * The modality is taken from the whole order, not the item, so every product in one order shares
 * the same modalityType, salePrice and yellowTag inputs. The revenue quantity is the same signed
 * delta as quantityDelta, so removals report negative revenue input.
 */
fun OrderItem.toAnalyticsModifyOrderProduct(
    purchaseDetails: PurchaseDetails,
    modifiedItem: OrderItem?,
    cancelOrder: Boolean = false,
    justAdded: Boolean = false
): ModifyOrderProduct = ModifyOrderProduct(
    deliveryEligible = getAnalyticsDeliveryEligible(),
    ebtEligible = isEbtItem,
    megaEvent = getAnalyticsMegaEvent(),
    name = getAnalyticsName(),
    numberOfUnits = analyticsQuantity(
        modifiedItem,
        cancelOrder = cancelOrder,
        justAdded = justAdded
    ).toLong(),
    orderRevenue = analyticsOrderRevenue(
        modality = purchaseDetails.toModalityType(),
        quantity = analyticsQuantity(
            modifiedItem,
            cancelOrder = cancelOrder,
            justAdded = justAdded
        )
    ),
    pickupEligible = getAnalyticsPickupEligible(),
    productModalitySelected = purchaseDetails.toModalityType().toAnalyticsModifyOrderProductModalitySelected(),
    salePrice = analyticsSalePrice(purchaseDetails.toModalityType()),
    shipEligible = getAnalyticsShipEligible(),
    upc = upc ?: "",
    yellowTag = analyticsYellowTag(purchaseDetails.toModalityType()),
    allowSubstitutes = isAllowSubstitutes,
    specialInstructions = specialInstructions != null,
    substituteMethod = substitutionPolicy.toString()
)

/**
 * Returns the quantity change of this item compared with the modified item.
 *
 * @param modifiedItem
 * @param cancelOrder
 * @param justAdded
 */
fun OrderItem.analyticsQuantity(
    modifiedItem: OrderItem?,
    cancelOrder: Boolean,
    justAdded: Boolean
): Int {
    // Cancelling overrides the comparison entirely, so a cancelled line of quantity 3 always
    // reports -3 whatever modifiedItem holds.
    return if (cancelOrder) {
        // if we are canceling this order, consider it as removing all
        -quantity
    } else {
        // An item found on both sides reports the signed change; when nothing changed, the full
        // quantity is reported rather than zero. Example: order quantity 5, modified 3 gives -2;
        // order 3, modified 5 gives +2; both 4 gives 4.
        if (modifiedItem != null) {
            // if the order quantity is larger than the modified quantity
            if (quantity > modifiedItem.quantity) {
                // if so, subtract them
                -abs(quantity - modifiedItem.quantity)
            } else if (quantity == modifiedItem.quantity) {
                // if they are the same, report the current quantity
                return quantity
            } else {
                // else if the modified quantity is larger, there should be an addition of the difference
                return abs(modifiedItem.quantity - quantity)
            }
        } else {
            // product was added, use all of quantity
            return if (justAdded) {
                // Without a match, justAdded decides the sign: cart-only items count as fully
                // added, order items missing from the cart as fully removed.
                quantity
            } else { // product was removed, count all of it as removed
                -quantity
            }
        }
    }
}
