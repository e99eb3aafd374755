/*
 * Builds PendingOrderData for a purchase in three steps. OrderStateMapper first classifies the
 * PurchaseDetails into an OrderState, then getPendingOrderState turns that into the matching
 * display state (PickupState, DeliveryState or ShipState), and toOrderSummary copies the order's
 * summary fields into an OrderSummary. When OrderStateMapper returns null, nothing else is built
 * and the result is null. The class keeps no state of its own, so each call depends only on its
 * argument and the injected mapper.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.mapper

import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.model.OrderState
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.StoreFeatures
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderState
import javax.inject.Inject

class PendingOrderDataMapperImpl @Inject constructor(
    private val orderStateMapper: OrderStateMapper
) : PendingOrderDataMapper {

    /**
     * The ?.let short-circuits, so a null OrderState returns null before any state or summary is
     * built. The same details object feeds every field and is also kept whole in the result.
     */
    override fun fromPurchaseDetails(details: PurchaseDetails): PendingOrderData? =
        orderStateMapper.fromPurchaseDetails(details)?.let { orderState ->
            PendingOrderData(
                state = getPendingOrderState(orderState),
                purchaseType = details.purchaseType,
                orderWindowDisplayDateTime = details.orderWindow.windowDisplayText,
                displayLocation = details.locationDisplayText,
                details = details,
                orderSummary = toOrderSummary(details, details.storeFeatures)
            )
        }

    /**
     * This when has no else branch, so it compiles only while every OrderState subtype has a
     * branch, and a new subtype forces a mapping here. Pickup and ship branches copy fields such
     * as timeslotBeginTime or item counts. Delivery steps that carry no data map to shared
     * singletons.
     */
    private fun getPendingOrderState(state: OrderState): PendingOrderState =
        when (state) {
            is OrderState.Pickup.Placed -> {
                // Copying the value into a local val lets the null check below smart-cast it to
                // non-null for ModifiableUntil.
                val displayTime = state.displayTime
                // Without a time, the order is modifiable through the displayed date. With a time,
                // the cut-off is that date at that time.
                if (displayTime == null) {
                    PickupState.Placed.ModifiableThrough(state.displayDate)
                } else {
                    PickupState.Placed.ModifiableUntil(state.displayDate, displayTime)
                }
            }
            is OrderState.Pickup.InProgress.CheckInUnavailable -> PickupState.InProgress.CheckInUnavailable
            is OrderState.Pickup.InProgress.CheckInAvailable -> PickupState.InProgress.CheckInAvailable
            is OrderState.Pickup.EarlyOnMyWay.Available -> PickupState.EarlyOnMyWay.Available(
                timeslotBeginTime = state.timeslotBeginTime
            )
            is OrderState.Pickup.EarlyOnMyWay.Submitted -> PickupState.EarlyOnMyWay.Submitted(
                timeslotBeginTime = state.timeslotBeginTime
            )
            is OrderState.Pickup.Ready.CheckInUnavailable -> PickupState.Ready.CheckInUnavailable(
                timeslotBeginTime = state.timeslotBeginTime
            )
            is OrderState.Pickup.Ready.CheckInAvailable -> PickupState.Ready.CheckInAvailable(
                timeslotBeginTime = state.timeslotBeginTime
            )
            is OrderState.Pickup.Ready.OnMyWay -> PickupState.Ready.OnMyWay(
                timeslotBeginTime = state.timeslotBeginTime
            )
            is OrderState.Pickup.Ready.ImHere -> PickupState.Ready.ImHere(
                timeslotBeginTime = state.timeslotBeginTime,
                checkInData = state.checkInData
            )
            is OrderState.Delivery.Placed -> DeliveryState.Placed
            is OrderState.Delivery.NotModifiable -> DeliveryState.NotModifiable
            is OrderState.Delivery.ShopperSelected -> DeliveryState.ShopperSelected
            is OrderState.Delivery.ShopperInStore -> DeliveryState.ShopperInStore
            is OrderState.Delivery.OutForDelivery -> DeliveryState.OutForDelivery
            is OrderState.Delivery.Rescheduled -> DeliveryState.Rescheduled(
                modifiable = state.modifiable,
                displayTime = state.displayTime
            )
            is OrderState.Ship.Preparing -> ShipState.Preparing(
                totalItemCount = state.totalItemCount
            )
            is OrderState.Ship.Shipping -> ShipState.Shipping(
                totalItemCount = state.totalItemCount,
                shippedItemCount = state.shippedItemCount
            )
            is OrderState.Ship.Delivering -> ShipState.Delivering(
                totalItemCount = state.totalItemCount,
                deliveredItemCount = state.deliveredItemCount
            )
        }

    /**
     * Null pickup and zulu fields become empty strings through orEmpty, so an order without a
     * pickup window still yields an OrderSummary. receiptID is always null here, and storeFeatures
     * comes from the argument rather than from details.
     */
    private fun toOrderSummary(
        details: PurchaseDetails,
        storeFeatures: StoreFeatures
    ): OrderSummary = OrderSummary(
        orderNo = details.orderNo,
        status = details.status,
        creationDate = details.orderSummary.creationDate,
        purchaseType = details.purchaseType,
        pickupDate = details.orderSummary.pickupDate.orEmpty(),
        pickupBeginTime = details.orderSummary.pickupBeginTime.orEmpty(),
        pickupEndTime = details.orderSummary.pickupEndTime.orEmpty(),
        zuluBeginDateTime = details.orderSummary.zuluBeginDateTime.orEmpty(),
        zuluEndDateTime = details.orderSummary.zuluEndDateTime.orEmpty(),
        grandTotal = details.costSummary.total,
        storeId = details.orderSummary.storeId,
        receiptID = null,
        isCheckoutV2 = details.isCheckoutV2,
        storeFeatures = storeFeatures
    )
}
