/*
 * Models each stage of a pickup order as nested sealed groups of PendingOrderState leaves, each
 * fixing the header and sub-status copy, a progress percentage and the actions for that stage.
 * Groups set what their leaves share, leaves override what differs, and anything neither sets
 * falls back to PendingOrderState. Copy is a StringResult of resource id plus arguments, which the
 * consumer resolves.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.mapper

import com.taltelin.mobile.arrivals.datamodel.CheckInData
import com.taltelin.mobile.datetime.formatHourMinutesAMPM
import com.taltelin.mobile.datetime.formatShortMonthDay
import com.taltelin.mobile.datetime.formatTodayTomorrowShortMonthDay
import com.taltelin.mobile.purchasehistory.pendingorder.R
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderState
import com.taltelin.mobile.util.StringResult
import java.time.LocalDate
import java.time.LocalTime

/**
 * Specific state of an order that has been placed but not yet fulfilled.
 * Sealed so that components can choose to use "when" exhaustively.
 */
internal sealed class PickupState : PendingOrderState {

    /**
     * Order was placed.
     *      Action: enabled for modify
     */
    sealed class Placed : PickupState() {

        /**
         * The sub-status takes two arguments, the date from formatTodayTomorrowShortMonthDay and
         * the time from formatHourMinutesAMPM; both are formatted once in the initializer, and the
         * LocalDate and LocalTime are not kept as properties.
         */
        class ModifiableUntil(displayDate: LocalDate, displayTime: LocalTime) : Placed() {
            override val secondaryCopy = StringResult.Formatted(
                R.string.pending_order_state_substatus_pickup_placed,
                displayDate.formatTodayTomorrowShortMonthDay(),
                displayTime.formatHourMinutesAMPM()
            )
        }

        /**
         * The constructor takes no time, so this variant pairs with the fallback resource and
         * passes a single short month-day argument.
         */
        class ModifiableThrough(displayDate: LocalDate) : Placed() {
            override val secondaryCopy = StringResult.Formatted(
                R.string.pending_order_state_substatus_pickup_placed_fallback,
                displayDate.formatShortMonthDay()
            )
        }

        /**
         * Both Placed leaves share this header, progress 25 and the enabled modify action, so
         * neither overrides them.
         */
        override val primaryCopy = StringResult.Resource(R.string.pending_order_state_header_pickup_placed)

        override val orderProgress = 25

        override val primaryAction = PendingOrderAction.ModifyEnabled
    }

    /**
     * Order is being prepared; check-in may or may not be offered.
     */
    sealed class InProgress : PickupState() {

        /**
         * An object because it carries no data; only the sub-status is set, so its actions come
         * from PendingOrderState defaults.
         */
        object CheckInUnavailable : InProgress() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_in_progress_checkin_unavailable)
        }

        object CheckInAvailable : InProgress() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_checkin_available)

            /**
             * Both actions use their disabled forms while the order is in progress;
             * Ready.CheckInAvailable switches the same pair to ImHere and OnMyWay.
             */
            override val primaryAction = PendingOrderAction.ImHereDisabled
            override val secondaryAction = PendingOrderAction.OnMyWayDisabled
        }

        override val primaryCopy =
            StringResult.Resource(R.string.pending_order_state_header_pickup_in_progress)

        override val orderProgress = 50
    }

    /**
     * Customer can signal or has signalled being on the way before the order is ready.
     *      Action: disabled for I’m Here
     */
    sealed class EarlyOnMyWay : PickupState() {

        abstract val timeslotBeginTime: String

        class Available(
            override val timeslotBeginTime: String
        ) : EarlyOnMyWay() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_checkin_available)

            /**
             * Available offers OnMyWay at progress 60; Submitted moves to 70 with OnMyWayDisabled.
             */
            override val orderProgress = 60
            override val secondaryAction = PendingOrderAction.OnMyWay
        }

        class Submitted(
            override val timeslotBeginTime: String
        ) : EarlyOnMyWay() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_on_my_way)

            override val orderProgress = 70
            override val secondaryAction = PendingOrderAction.OnMyWayDisabled
        }

        /**
         * This is a getter rather than an initialized val because a parent initializer runs before
         * the subclass constructor stores timeslotBeginTime, so reading the abstract property
         * there would see it unset. The getter instead builds a new Formatted on each access, and
         * Ready uses the same header resource.
         */
        override val primaryCopy: StringResult.Formatted
            get() = StringResult.Formatted(R.string.pending_order_state_header_pickup_ready, timeslotBeginTime)

        /**
         * Both early leaves inherit this disabled action, while Ready.CheckInAvailable and
         * Ready.OnMyWay use the enabled ImHere.
         */
        override val primaryAction = PendingOrderAction.ImHereDisabled
    }

    /**
     * Order is ready for pickup.
     */
    sealed class Ready : PickupState() {

        abstract val timeslotBeginTime: String

        /**
         * Only sub-status and progress 75 are set, so both actions fall back to PendingOrderState
         * defaults.
         */
        class CheckInUnavailable(
            override val timeslotBeginTime: String
        ) : Ready() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_ready_checkin_unavailable)

            override val orderProgress = 75
        }

        class CheckInAvailable(
            override val timeslotBeginTime: String
        ) : Ready() {
            override val orderProgress = 70
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_checkin_available)

            override val primaryAction = PendingOrderAction.ImHere
            override val secondaryAction = PendingOrderAction.OnMyWay
        }

        /**
         * ImHere stays the primary action at progress 80, and the secondary action reverts to the
         * default.
         */
        class OnMyWay(
            override val timeslotBeginTime: String
        ) : Ready() {
            override val secondaryCopy =
                StringResult.Resource(R.string.pending_order_state_substatus_pickup_on_my_way)

            override val orderProgress = 80
            override val primaryAction = PendingOrderAction.ImHere
        }

        class ImHere(
            override val timeslotBeginTime: String,
            val checkInData: CheckInData
        ) : Ready() {
            /**
             * A when used as an expression must be exhaustive, so the Spot and Vehicle branches
             * cover every CheckInData case without an else. Spot passes checkInSpot to Formatted,
             * while Vehicle builds a ResourceFormatted from the color and type labels.
             */
            override val secondaryCopy =
                when (checkInData) {
                    is CheckInData.Spot -> StringResult.Formatted(
                        R.string.pending_order_state_substatus_pickup_im_here,
                        checkInData.checkInSpot
                    )

                    is CheckInData.Vehicle -> StringResult.ResourceFormatted(
                        R.string.pending_order_state_substatus_pickup_im_here_vehicle,
                        checkInData.vehicleInfo.vehicleColor.label,
                        checkInData.vehicleInfo.vehicleType.label
                    )
                }

            override val orderProgress = 90
            /**
             * This mirrors the branch above: a spot check-in gets ImHereChangeSpot, and a vehicle
             * check-in gets ImHereChangeVehicle.
             */
            override val primaryAction =
                when (checkInData) {
                    is CheckInData.Spot -> PendingOrderAction.ImHereChangeSpot
                    is CheckInData.Vehicle -> PendingOrderAction.ImHereChangeVehicle
                }

        }

        /**
         * Same getter pattern as EarlyOnMyWay, for the same initialization-order reason.
         */
        override val primaryCopy: StringResult.Formatted
            get() = StringResult.Formatted(R.string.pending_order_state_header_pickup_ready, timeslotBeginTime)
    }
}
