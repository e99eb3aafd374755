/*
 * Turns a purchase's details into the ordered list of steps an order tracker shows, each marked as
 * past, current or future where the step type takes a state. OrderStateMapper first works out the
 * order's state, and the result picks one of three builders: pickup, delivery or shipping. Any
 * other state gives an empty list. Each builder puts the stages in a fixed order and marks them
 * from the state: stages before the current one are past and stages after it are future. Pickup
 * and delivery lists always end with a Completed step, and shipping lists do too.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker

import com.taltelin.mobile.datetime.formatHourAMPM
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.model.OrderState
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.hasTaltelinItems
import com.taltelin.mobile.purchasehistory.model.hasMarketplaceItems
import com.taltelin.mobile.purchasehistory.model.itemsDelivered
import com.taltelin.mobile.purchasehistory.model.itemsShipped
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.DeliveryTrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.PickupTrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.ShipTrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStep
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model.TrackerStepState
import javax.inject.Inject

/**
 * Holds no state of its own besides the injected state mapper, so one instance can map any number
 * of purchases.
 */
class TrackerStepMapper @Inject constructor(private val orderStateMapper: OrderStateMapper) {

    fun fromPurchaseDetails(details: PurchaseDetails): List<TrackerStep> {
        // The kind of OrderState chosen here decides the whole list, so a new fulfillment kind
        // maps to no steps until a branch is added.
        return when (val orderState = orderStateMapper.fromPurchaseDetails(details)) {
            is OrderState.Pickup -> getPickupSteps(details, orderState)
            is OrderState.Delivery -> getDeliverySteps(details, orderState)
            is OrderState.Ship -> getShipSteps(details, orderState)
            else -> emptyList()
        }
    }

    /**
     * Pickup lists always hold four steps (Placed, InProgress, a Ready variant, Completed); only
     * the step states and the Ready variant change between branches.
     */
    private fun getPickupSteps(details: PurchaseDetails, orderState: OrderState.Pickup) = when(orderState) {
        is OrderState.Pickup.Placed -> getPickupPlacedSteps(details, orderState)
        is OrderState.Pickup.InProgress -> getPickupInProgressSteps(details, orderState)
        is OrderState.Pickup.EarlyOnMyWay -> getPickupEarlyOnMyWaySteps(details, orderState)
        is OrderState.Pickup.Ready -> getPickupReadySteps(details, orderState)
    }

    /**
     * The order has only been placed, so Placed is current and both later steps are future.
     */
    private fun getPickupPlacedSteps(details: PurchaseDetails, orderState: OrderState.Pickup.Placed) =
        listOf(
            getPickupOrderPlacedStep(details, TrackerStepState.Current),
            PickupTrackerStep.InProgress(TrackerStepState.Future),
            when (orderState is OrderState.Pickup.Placed.CheckInAvailable)  {
                // The ready time comes from the order window's begin time formatted as an hour
                // with AM or PM, or an empty string when that time is null.
                true -> PickupTrackerStep.Ready.CheckInAvailable(
                    TrackerStepState.Future,
                    details.orderWindow.beginTime?.formatHourAMPM().orEmpty()
                )
                // Any Placed state that is not the CheckInAvailable subtype lands here, so the
                // Ready step shows check-in as unavailable.
                false -> PickupTrackerStep.Ready.CheckInUnavailable(
                    TrackerStepState.Future,
                    details.orderWindow.beginTime?.formatHourAMPM().orEmpty()
                )
            },
            PickupTrackerStep.Completed
        )

    /**
     * Takes the broad Pickup type, and picks the Ready variant by equality with the single
     * InProgress.CheckInAvailable value; every other value gives CheckInUnavailable.
     */
    private fun getPickupInProgressSteps(details: PurchaseDetails, orderState: OrderState.Pickup) =
        listOf(
            getPickupOrderPlacedStep(details, TrackerStepState.Past),
            PickupTrackerStep.InProgress(TrackerStepState.Current),
            when (orderState)  {
                // This uses the same begin-time formatting as the placed branch, so before pickup
                // is ready both branches show the window's start hour.
                OrderState.Pickup.InProgress.CheckInAvailable -> PickupTrackerStep.Ready.CheckInAvailable(
                    TrackerStepState.Future,
                    details.orderWindow.beginTime?.formatHourAMPM().orEmpty()
                )
                else -> PickupTrackerStep.Ready.CheckInUnavailable(
                    TrackerStepState.Future,
                    details.orderWindow.beginTime?.formatHourAMPM().orEmpty()
                )
            },
            PickupTrackerStep.Completed
        )

    /**
     * Placed and InProgress are already past; the early on-my-way Ready variants take no step
     * state, only the timeslot begin time carried by the order state.
     */
    private fun getPickupEarlyOnMyWaySteps(details: PurchaseDetails, orderState: OrderState.Pickup.EarlyOnMyWay) =
        listOf(
            getPickupOrderPlacedStep(details, TrackerStepState.Past),
            PickupTrackerStep.InProgress(TrackerStepState.Past),
            when (orderState)  {
                is OrderState.Pickup.EarlyOnMyWay.Available -> PickupTrackerStep.Ready.EarlyOnMyWay.Available(
                    orderState.timeslotBeginTime
                )
                is OrderState.Pickup.EarlyOnMyWay.Submitted -> PickupTrackerStep.Ready.EarlyOnMyWay.Submitted(
                    orderState.timeslotBeginTime
                )
            },
            PickupTrackerStep.Completed
        )

    /**
     * Here the Ready time comes from the order state's timeslotBeginTime rather than from the
     * order window, and the check-in variants are marked current.
     */
    private fun getPickupReadySteps(details: PurchaseDetails, orderState: OrderState.Pickup.Ready) =
        listOf(
            getPickupOrderPlacedStep(details, TrackerStepState.Past),
            PickupTrackerStep.InProgress(TrackerStepState.Past),
            when (orderState) {
                is OrderState.Pickup.Ready.CheckInUnavailable ->
                    PickupTrackerStep.Ready.CheckInUnavailable(
                        TrackerStepState.Current, orderState.timeslotBeginTime
                    )
                is OrderState.Pickup.Ready.CheckInAvailable ->
                    PickupTrackerStep.Ready.CheckInAvailable(
                        TrackerStepState.Current, orderState.timeslotBeginTime
                    )
                is OrderState.Pickup.Ready.OnMyWay ->
                    PickupTrackerStep.Ready.OnMyWay( orderState.timeslotBeginTime)
                is OrderState.Pickup.Ready.ImHere ->
                    PickupTrackerStep.Ready.ImHere(orderState.timeslotBeginTime, orderState.checkInData)
            },
            PickupTrackerStep.Completed
        )

    /**
     * The modify-until date falls back to the day before the order window when no store date is
     * set, while the time is passed on exactly as given.
     */
    private fun getPickupOrderPlacedStep(details: PurchaseDetails, state: TrackerStepState) =
        PickupTrackerStep.Placed(
            state,
            details.modifiableUntilStoreDate ?: details.orderWindow.dayBeforeWindowDate,
            details.modifiableUntilStoreTime
        )

    /**
     * Delivery lists always hold three steps: Placed, one InProgress variant and Completed.
     */
    private fun getDeliverySteps(details: PurchaseDetails, orderState: OrderState.Delivery) =
        when (orderState) {
            // A just-placed delivery is shown as still modifiable, with the generic in-progress
            // step waiting as future.
            OrderState.Delivery.Placed ->
                listOf(
                    DeliveryTrackerStep.Placed(
                        TrackerStepState.Current,
                        modifiable = true
                    ),
                    DeliveryTrackerStep.InProgress.NoSubStatus(TrackerStepState.Future),
                    DeliveryTrackerStep.Completed
                )
            else -> getDeliveryInProgressSteps(details, orderState)
        }

    /**
     * Placed is past here, and whether it can still be modified comes from the order state instead
     * of being fixed to true.
     */
    private fun getDeliveryInProgressSteps(details: PurchaseDetails, orderState: OrderState.Delivery) =
        listOf(
            DeliveryTrackerStep.Placed(
                TrackerStepState.Past,
                modifiable = orderState.modifiable
            ),
            when (orderState) {
                // A shopper-selected delivery gets its own in-progress sub-status step.
                OrderState.Delivery.ShopperSelected -> DeliveryTrackerStep.InProgress.ShopperSelected
                // The same mapping applies to a shopper who is in the store.
                OrderState.Delivery.ShopperInStore -> DeliveryTrackerStep.InProgress.ShopperInStore
                // Rescheduled is matched by type because it carries a display time; any delivery
                // state that is not listed falls back to a generic current step.
                OrderState.Delivery.OutForDelivery -> DeliveryTrackerStep.InProgress.OutForDelivery
                is OrderState.Delivery.Rescheduled -> DeliveryTrackerStep.InProgress.Rescheduled(orderState.displayTime)
                else -> DeliveryTrackerStep.InProgress.NoSubStatus(TrackerStepState.Current)
            },
            DeliveryTrackerStep.Completed
        )

    /**
     * Each shipping state maps to a state triple for placed, shipping and delivering. For example,
     * Shipping gives Past, Current and Future.
     */
    private fun getShipSteps(details: PurchaseDetails, orderState: OrderState.Ship) =
        when (orderState) {
            is OrderState.Ship.Preparing -> getShipStepsWithState(
                details, TrackerStepState.Current, TrackerStepState.Future, TrackerStepState.Future
            )
            is OrderState.Ship.Shipping -> getShipStepsWithState(
                details, TrackerStepState.Past, TrackerStepState.Current, TrackerStepState.Future
            )
            is OrderState.Ship.Delivering -> getShipStepsWithState(
                details, TrackerStepState.Past, TrackerStepState.Past, TrackerStepState.Current
            )
        }

    /**
     * Every step gets the same total item count, while Shipping also gets the shipped items and
     * Delivering the delivered ones.
     */
    private fun getShipStepsWithState(
        details: PurchaseDetails,
        pendingState: TrackerStepState,
        shippingState: TrackerStepState,
        deliveringState: TrackerStepState
    ): MutableList<ShipTrackerStep> =
        mutableListOf(
            ShipTrackerStep.Placed(pendingState, details.orderSummary.itemsCount),
            ShipTrackerStep.Shipping(
                shippingState,
                details.orderSummary.itemsCount,
                details.itemsShipped
            )
        ).apply {
            // The delivering step is only added if the order contains Taltelin items
            if (details.hasTaltelinItems) {
                // When this block is skipped, deliveringState goes unused, so a Delivering order
                // without Taltelin items ends up with Placed and Shipping both past and no step
                // marked current. The step also gets the marketplace flag so that it can account
                // for items that a marketplace seller delivers.
                add(
                    ShipTrackerStep.Delivering(
                        deliveringState,
                        details.orderSummary.itemsCount,
                        details.hasMarketplaceItems,
                        details.itemsDelivered
                    )
                )
            }
            // Completed is always the last step for a shipped order. It is appended after the
            // optional delivering step, so the list holds four steps with Taltelin items and three
            // without. Moving this call above the delivering block would put completion before
            // delivery.
            add(ShipTrackerStep.Completed)
        }
}
