/*
 * Maps a PurchaseDetails into a FulfillmentSummary, copying order fields and parsing date and time
 * strings.
 */
@file:JvmName("FulfillmentSummaryKt")

package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.datetime.parseLocalDateOrNull
import com.taltelin.mobile.datetime.parseLocalTimeOrNull
import java.time.LocalDate

fun PurchaseDetails.getFulfillmentSummary(): FulfillmentSummary =
    FulfillmentSummary(
        orderNumber = orderNo,
        status = orderSummary.status,
        date = LocalDate.parse(orderSummary.creationDate),
        purchaseType = purchaseType,
        windowDate = orderSummary.pickupDate.parseLocalDateOrNull(),
        windowStartTime = orderSummary.pickupBeginTime.parseLocalTimeOrNull(),
        windowEndTime = orderSummary.pickupEndTime.parseLocalTimeOrNull(),
        displayLocation =
            if (isDelivery() || isShip()) {
                // Delivery and ship orders show the address rather than a store.
                address
            } else {
                // Other orders prefer the store's vanity name and use the address when it is null.
                storeVanityName ?: address
            },
        total = costSummary.total,
        savings = costSummary.savings,
        itemCount = orderSummary.itemsCount,
        deliverySubStatus = deliverySubStatus,
    )
