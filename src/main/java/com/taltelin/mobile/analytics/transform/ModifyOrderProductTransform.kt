/*
 * Turns purchase-history order items and order details into analytics records for order
 * modification. Two parallel mappers, one producing the ProductValueBuilder product and one the
 * ModifyOrderProduct definition, share the same quantity-change rules: compare the item with its
 * modified counterpart, drop unchanged items by returning null, and price the change at the
 * regular unit price. Fulfillment mapping picks delivery, ship or pickup from PurchaseDetails and
 * attaches a lead time in hours, computed from the order's pickup date and begin time, which are
 * parsed through a per-thread date format.
 */
package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.ModifyOrderProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DeliveryService
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ModifyOrderFulfillmentMethod
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.PickupService
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.model.OrderDetailedSummary
import com.taltelin.mobile.purchasehistory.model.OrderItem
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Transformation to map OrderItem model objects into ModifyOrderProduct objects
 * to be passed to the Analytics module
 */
fun OrderItem.modifyOrderAnalyticProduct(
    modalityType: ModalityType,
    modifiedItem: OrderItem?,
    cancelOrder: Boolean = false,
    justAdded: Boolean = false
): ProductValueBuilder.ModifyOrderProduct? {
    // Signed change in units: the full quantity on cancel, the difference against modifiedItem
    // when one is given, otherwise the full quantity, positive only if justAdded.
    val afterQty: Int = if (cancelOrder) {
        // When cancelling, the full item quantity is used
        quantity
    } else {
        if (modifiedItem != null) {
            // Example: quantity 3 with modifiedItem.quantity 5 gives +2, while quantity 5 with
            // modifiedItem.quantity 2 goes to the else branch and gives -3.
            if (quantity <= modifiedItem.quantity) {
                if (quantity == modifiedItem.quantity) // there was no quantity change for this item
                    // Returning null here ends the whole function, so callers get no analytics
                    // product for an unchanged item.
                    return null
                else
                // modified qty > original qty, so we return the difference
                    abs(modifiedItem.quantity - quantity) // we want a positive value here
            } else {
                // quantity > modifiedItem.quantity, so we want negative number here
                val difference = quantity - modifiedItem.quantity
                -abs(difference) // make sure we return a negative value here no matter what
            }
        } else {
            // Without a counterpart the item is counted whole, so quantity 4 becomes +4 if
            // justAdded and -4 otherwise.
            if (justAdded) {
                quantity
            } else {
                -quantity
            }
        }
    }
    // Revenue follows the sign of afterQty, so a regular price of 2.50 with afterQty -3 gives
    // -7.5.
    val totalPrice = getRegularPriceValue(null).multiply(BigDecimal(afterQty)).toDouble()

    val supportsDelivery = isDeliveryAvailable()
    val displayTitle = displayTitle.lowercase(Locale.getDefault())
    // On cancel both quantity and revenue are forced negative, so a cancelled item of 4 reports -4
    // units and negative revenue.
    val realQuantity = if (cancelOrder) -abs(afterQty) else afterQty
    val revenue = if (cancelOrder) -abs(totalPrice) else totalPrice
    val supportsShipping = isShipAvailable()
    val analyticsModality = modalityType.toAnalyticsModality()
    return ProductValueBuilder.ModifyOrderProduct(
        supportsDelivery = supportsDelivery,
        supportsHSA = false,
        productName = displayTitle,
        quantity = realQuantity,
        revenue = revenue,
        supportsInStorePickup = isPickupAvailable(),
        productModality = analyticsModality,
        itemSalePrice = unitPrice.toDouble(),
        supportsShipping = supportsShipping,
        productUPC = upc ?: id.orEmpty(),
        isSale = isPromoPriceAvailable(modalityType),
        hasSubstitutions = isAllowSubstitutes,
        hasSpecialInstructions = !specialInstructions.isNullOrEmpty(),
        substitutionPreference = (modifiedItem?.substitutionPolicy ?: substitutionPolicy).toString()
    )
}

/**
 * Applies the same quantity rules as modifyOrderAnalyticProduct but builds the ModifyOrderProduct
 * definition, and returns null when the item's quantity did not change.
 */
fun OrderItem.toModifyOrderProductModify(
    modalityType: ModalityType,
    modifiedItem: OrderItem?,
    cancelOrder: Boolean = false,
    justAdded: Boolean = false
): ModifyOrderProduct? {

    // Local extension that closes over cancelOrder, modifiedItem and justAdded; unlike the
    // function above, the unchanged case yields null as a value instead of returning from the
    // outer function.
    fun OrderItem.getQuantityChange(): Int? {
        return if (cancelOrder) {
            // When cancelling, the full item quantity is used
            quantity
        } else {
            if (modifiedItem != null) {
                if (quantity <= modifiedItem.quantity) {
                    if (quantity == modifiedItem.quantity) // there was no quantity change for this item
                        null
                    else
                    // modified qty > original qty, so we return the difference
                        abs(modifiedItem.quantity - quantity) // we want a positive value here
                } else {
                    // quantity > modifiedItem.quantity, so we want negative number here
                    val difference = quantity - modifiedItem.quantity
                    -abs(difference) // make sure we return a negative value here no matter what
                }
            } else {
                if (justAdded) {
                    quantity
                } else {
                    -quantity
                }
            }
        }
    }

    // Prices the change at the regular price and, on cancel, makes the result negative whatever
    // sign quantityChanged had.
    fun OrderItem.getQuantityChangeTransaction(quantityChanged: Int): Double {
        return getRegularPriceValue(null).multiply(BigDecimal(quantityChanged)).toDouble().run {
            if (cancelOrder) -abs(this) else this
        }
    }

    // let runs only for a non-null change, so unchanged items map to null; substituteMethod is
    // empty when modifiedItem is null rather than falling back to this item's policy.
    return getQuantityChange()?.let {

        ModifyOrderProduct(
            deliveryEligible = isDeliveryAvailable(),
            ebtEligible = getAnalyticsEbtEligible(),
            megaEvent = getAnalyticsMegaEvent(),
            name = displayTitle?.run { lowercase(Locale.getDefault()) }.orEmpty(),
            numberOfUnits = (if (cancelOrder) -abs(it) else it).toLong(),
            orderRevenue = getQuantityChangeTransaction(it),
            pickupEligible = isPickupAvailable(),
            productModalitySelected = modalityType.toAnalyticsModifyOrderProductModalitySelected(),
            salePrice = unitPrice.toDouble(),
            shipEligible = isShipAvailable(),
            upc = upc ?: id.orEmpty(),
            yellowTag = isPromoPriceAvailable(modalityType),
            allowSubstitutes = isAllowSubstitutes,
            specialInstructions = !specialInstructions.isNullOrEmpty(),
            substituteMethod = (modifiedItem?.substitutionPolicy)?.toString().orEmpty()
        )
    }
}

fun PurchaseDetails.toModifyOrderFulfillment(): ModifyOrderFulfillmentMethod =
    if (isDelivery) {
        // Instacart and home delivery share the delivery shape and differ only in the service
        // value.
        ModifyOrderFulfillmentMethod.IsDelivery(
            orderSummary.getOrderLeadTime(),
            if (isInstacart) DeliveryService.Instacart else DeliveryService.HomeDelivery
        )
    } else if (isShip) {
        // Ship carries no lead time.
        ModifyOrderFulfillmentMethod.IsShip
    } else {
        // Any order that is neither delivery nor ship is treated as pickup, with isInStore
        // choosing between the store and the other pickup service.
        ModifyOrderFulfillmentMethod.IsPickup(
            orderSummary.getOrderLeadTime(),
            if (isInStore) PickupService.Store else PickupService.Ocado
        )
    }

/**
 * Lead time in hours from now to the pickup date and begin time, both read from the summary as
 * text joined into the form yyyy-MM-dd HH:mm.
 */
fun OrderDetailedSummary.getOrderLeadTime(): Int {
    val today = Calendar.getInstance()
    val pickupDate = Calendar.getInstance()
    val pickupDateTime = pickupDate.apply {
        // A ParseException leaves pickupDate at the moment it was created, so both calendars hold
        // nearly the same instant.
        try {
            time = PICKUP_DATE_TIME_FORMAT.get()?.parse("${this@getOrderLeadTime.pickupDate} ${this@getOrderLeadTime.pickupBeginTime}")
        } catch (exception: ParseException) {
            // an unparsable pickup date keeps the current time
        }
    }
    // The hour difference is truncated to Int by toInt.
    return DateTimeUtil.getDifferenceInHours(today, pickupDateTime).toInt()
}

/**
 * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance; Locale.US
 * keeps digit parsing independent of the device locale.
 */
private val PICKUP_DATE_TIME_FORMAT = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    }
}
