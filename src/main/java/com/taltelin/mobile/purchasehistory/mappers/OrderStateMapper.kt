/*
 * Maps a pending purchase to the order state shown for it, or to null. fromPurchaseDetails routes
 * on purchase type to one builder per type. Pickup states depend on the order window, on check-in
 * and on-my-way flags kept in CheckInPreferences per order number, and on the store's check-in
 * feature. Ship states come from shipped and delivered item counts, and delivery states from the
 * delivery sub-status. Toggles supply the early on-my-way lead time and decide whether Instacart
 * Checkout V2 orders count as modifiable.
 */
package com.taltelin.mobile.purchasehistory.mappers

import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.purchasehistory.model.DeliverySubStatus
import com.taltelin.mobile.purchasehistory.model.OrderState
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.model.itemsDelivered
import com.taltelin.mobile.purchasehistory.model.itemsShipped
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject

class OrderStateMapper @Inject constructor(
    private val checkInPrefs: CheckInPreferences,
    private val toggles: Toggles
) {

    /**
     * Returns null whenever status.isPending() is false, and also for any purchase type other than
     * the four listed.
     */
    fun fromPurchaseDetails(details: PurchaseDetails): OrderState? {
        return if (details.status.isPending()) {
            when (details.purchaseType) {
                PurchaseType.Pickup -> getPickupState(details)
                PurchaseType.Ship -> getShipState(details)
                PurchaseType.Delivery, PurchaseType.Instacart -> getDeliveryState(details)
                else -> null
            }
        } else {
            null
        }
    }

    private fun getPickupState(details: PurchaseDetails): OrderState.Pickup {
        return when {
            // The checks run in order. If isInWindow holds for the fixed lead time, the order is
            // Ready even when the toggle's early window would also match. A modifiable order that
            // is in neither window is Placed, and any other order is InProgress.
            details.orderWindow.isInWindow(DEFAULT_OMW_LEAD_TIME) -> getPickupReadyState(details)
            isEarlyOnMyWayAvailable(details) -> getPickupEarlyOnMyWayState(details)
            details.isCheckoutV2Modifiable(toggles) -> getPickupPlacedState(details)
            else -> getPickupInProgressState(details)
        }
    }

    /**
     * When the OmwAvailableMinutes toggle has no value, the chain ends in null and early on-my-way
     * is never offered.
     */
    private fun isEarlyOnMyWayAvailable(details: PurchaseDetails): Boolean =
        toggles[Toggle.OmwAvailableMinutes].value
            ?.toLong()
            ?.let {
                details.orderWindow.isInWindow(it)
            }
            ?: false

    private fun getPickupReadyState(details: PurchaseDetails): OrderState.Pickup.Ready {
        return when {
            // An existing check-in wins over an on-my-way mark, and that wins over the store's
            // check-in feature. Only ImHere carries the stored check-in data.
            checkInPrefs.isAlreadyCheckedIn(details.orderNo) -> {
                OrderState.Pickup.Ready.ImHere(
                    details.orderWindow.windowBeginAMPM,
                    checkInPrefs.getCheckInData(details.orderNo)
                )
            }
            checkInPrefs.isAlreadyOnMyWay(details.orderNo) -> {
                OrderState.Pickup.Ready.OnMyWay(details.orderWindow.windowBeginAMPM)
            }
            details.storeFeatures.checkInEnabled -> {
                OrderState.Pickup.Ready.CheckInAvailable(details.orderWindow.windowBeginAMPM)
            }
            else -> {
                OrderState.Pickup.Ready.CheckInUnavailable(details.orderWindow.windowBeginAMPM)
            }
        }
    }

    private fun getPickupEarlyOnMyWayState(details: PurchaseDetails): OrderState.Pickup.EarlyOnMyWay {
        return when {
            // The result is Submitted once an on-my-way mark is already stored for this order
            // number, and Available otherwise.
            checkInPrefs.isAlreadyOnMyWay(details.orderNo) -> {
                OrderState.Pickup.EarlyOnMyWay.Submitted(details.orderWindow.windowBeginAMPM)
            }
            else -> {
                OrderState.Pickup.EarlyOnMyWay.Available(details.orderWindow.windowBeginAMPM)
            }
        }
    }

    private fun getPickupInProgressState(details: PurchaseDetails): OrderState.Pickup.InProgress {
        return when {
            details.storeFeatures.checkInEnabled -> {
                OrderState.Pickup.InProgress.CheckInAvailable
            }
            else -> {
                OrderState.Pickup.InProgress.CheckInUnavailable
            }
        }
    }

    private fun getPickupPlacedState(details: PurchaseDetails): OrderState.Pickup.Placed {
        // When no store cutoff date is present, the date falls back to the day before the order
        // window. The cutoff time is passed through unchanged.
        val untilDate = details.modifiableUntilStoreDate ?: details.orderWindow.dayBeforeWindowDate
        val untilTime = details.modifiableUntilStoreTime
        return when {
            details.storeFeatures.checkInEnabled -> {
                OrderState.Pickup.Placed.CheckInAvailable(untilDate, untilTime)
            }
            else -> {
                OrderState.Pickup.Placed.CheckInUnavailable(untilDate, untilTime)
            }
        }
    }

    private fun getShipState(details: PurchaseDetails): OrderState.Ship {
        return when {
            // The delivered count is checked first, so a partly delivered order shows Delivering
            // even while other items are only shipped. For example, 5 items with 2 shipped and 1
            // delivered gives Delivering(5, 1).
            details.itemsDelivered > 0 -> {
                OrderState.Ship.Delivering(
                    details.orderSummary.itemsCount,
                    details.itemsDelivered
                )
            }
            details.itemsShipped > 0 -> {
                OrderState.Ship.Shipping(
                    details.orderSummary.itemsCount,
                    details.itemsShipped
                )
            }
            else -> {
                OrderState.Ship.Preparing(details.orderSummary.itemsCount)
            }
        }
    }

    private fun getDeliveryState(details: PurchaseDetails): OrderState.Delivery {
        // Any sub-status other than the four named ones falls to Placed or NotModifiable,
        // depending on isCheckoutV2Modifiable.
        return when (details.deliverySubStatus) {
            DeliverySubStatus.Acknowledged -> OrderState.Delivery.ShopperSelected
            DeliverySubStatus.Picking -> OrderState.Delivery.ShopperInStore
            DeliverySubStatus.Delivering -> OrderState.Delivery.OutForDelivery
            // Here the modifiable flag is computed directly instead of through
            // isCheckoutV2Modifiable. As a result, every Checkout V2 order counts as not
            // modifiable, whatever the Instacart toggle says.
            DeliverySubStatus.Rescheduled -> OrderState.Delivery.Rescheduled(
                details.modifiable && !details.isCheckoutV2,
                details.orderWindow.windowDisplayText
            )
            else -> {
                if (details.isCheckoutV2Modifiable(toggles)) {
                    OrderState.Delivery.Placed
                } else {
                    OrderState.Delivery.NotModifiable
                }
            }
        }
    }

    companion object {
        /**
         * Fixed lead time given to isInWindow for the Ready check. It is in the same unit as the
         * OmwAvailableMinutes toggle value.
         */
        private const val DEFAULT_OMW_LEAD_TIME = 15L
    }
}
