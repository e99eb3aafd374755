/*
 * Models each pickup step of the order tracker as a sealed hierarchy whose members fix a title, an
 * optional sub-status and up to two actions when constructed, and the tracker reads these through
 * TrackerStep. Placed and InProgress take their step state from the caller. Ready holds the title
 * and the default sub-status built from the timeslot begin time. Its check-in variants differ only
 * in actions and copy overrides. OnMyWay, ImHere and both EarlyOnMyWay kinds take no step state
 * and implement CurrentStep instead. Completed is a single shared object implementing
 * CompletedStep.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

import com.taltelin.mobile.arrivals.datamodel.CheckInData
import com.taltelin.mobile.datetime.formatHourAMPM
import com.taltelin.mobile.datetime.formatLong
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.util.StringResult
import java.time.LocalDate
import java.time.LocalTime

/**
 * Pickup steps in the order tracker: placed, in progress, ready (with its check-in variants) and
 * completed.
 */
sealed class PickupTrackerStep : TrackerStep {

    /**
     * The order can be modified until the given store date (and time, when known) while this step
     * is current.
     */
    class Placed(
        override val stepState: TrackerStepState,
        val modifiableUntilDate: LocalDate,
        val modifiableUntilTime: LocalTime?
    ) : PickupTrackerStep() {
        override val primaryCopy = StringResult.Resource(R.string.order_tracker_title_order_placed)
        /**
         * A known time picks the two-argument string with date and hour. A null time falls back to
         * the date-only string, so one of the two copies is always set.
         */
        override val secondaryCopy = if (modifiableUntilTime != null) {
            StringResult.Formatted(
                R.string.order_tracker_substatus_pickup_modifiable_until_time,
                modifiableUntilDate.formatLong(),
                modifiableUntilTime.formatHourAMPM()
            )
        } else {
            StringResult.Formatted(
                R.string.order_tracker_substatus_pickup_modifiable_until,
                modifiableUntilDate.formatLong()
            )
        }
        /**
         * Only the current Placed step offers Modify. A Placed step shown as past or upcoming has
         * a null primary action and no button.
         */
        override val primaryAction = if (stepState == TrackerStepState.Current) {
            PendingOrderAction.ModifyEnabled
        } else {
            null
        }
    }

    class InProgress(
        override val stepState: TrackerStepState
    ) : PickupTrackerStep() {
        override val primaryCopy = StringResult.Resource(R.string.order_tracker_title_in_progress)
        override val secondaryCopy = StringResult.Resource(
            R.string.order_tracker_substatus_no_longer_modifiable
        )
    }

    /**
     * Every ready step shows the pickup window's begin time; the variants differ in the check-in
     * actions they offer.
     */
    sealed class Ready(val timeslotBeginTime: String) : PickupTrackerStep() {
        override val primaryCopy = StringResult.Resource(R.string.order_tracker_title_pickup_ready)
        /**
         * This is open so OnMyWay and EarlyOnMyWay.Submitted can swap in the on-my-way copy. The
         * type is nullable, so a subclass may also clear it.
         */
        open override val secondaryCopy: StringResult? = StringResult.Formatted(
            R.string.order_tracker_substatus_pickup_ready,
            timeslotBeginTime
        )

        class CheckInUnavailable(
            override val stepState: TrackerStepState,
            timeslotBeginTime: String
        ) : Ready(timeslotBeginTime) {
            override val primaryAction = PendingOrderAction.OnMyWayDisabled
            override val secondaryAction = PendingOrderAction.ImHereDisabled
        }

        class CheckInAvailable(
            override val stepState: TrackerStepState,
            timeslotBeginTime: String
        ) : Ready(timeslotBeginTime) {
            override val primaryAction = PendingOrderAction.OnMyWay
            override val secondaryAction = PendingOrderAction.ImHere
        }

        class OnMyWay(timeslotBeginTime: String) : Ready(timeslotBeginTime), CurrentStep {
            override val secondaryCopy = StringResult.Resource(
                R.string.order_tracker_substatus_pickup_on_my_way
            )
            override val primaryAction = PendingOrderAction.ImHere
        }

        /**
         * After check-in the customer may change the spot or the vehicle they checked in with.
         */
        class ImHere(
            timeslotBeginTime: String,
            val checkInData: CheckInData
        ) : Ready(timeslotBeginTime), CurrentStep {
            /**
             * The when is exhaustive over CheckInData. A Spot check-in formats its spot into the
             * copy, while a Vehicle check-in uses the plain checked-in string.
             */
            override val secondaryCopy = when (checkInData) {
                is CheckInData.Spot -> StringResult.Formatted(
                    R.string.order_tracker_substatus_pickup_checked_in_spot,
                    checkInData.checkInSpot
                )
                is CheckInData.Vehicle -> StringResult.Resource(
                    R.string.order_tracker_substatus_pickup_checked_in
                )
            }
            /**
             * The change action follows the kind of check-in, so a spot check-in can only change
             * its spot and a vehicle check-in only its vehicle.
             */
            override val primaryAction = when (checkInData) {
                is CheckInData.Spot -> PendingOrderAction.ImHereChangeSpot
                is CheckInData.Vehicle -> PendingOrderAction.ImHereChangeVehicle
            }
        }

        /**
         * The early "on my way" notice, offered before the order is ready; once submitted the
         * action is shown disabled.
         */
        sealed class EarlyOnMyWay(timeslotBeginTime: String) : Ready(timeslotBeginTime), CurrentStep {
            /**
             * Before submission the early notice keeps the default ready copy and offers an active
             * OnMyWay action.
             */
            class Available(timeslotBeginTime: String) : EarlyOnMyWay(timeslotBeginTime) {
                override val primaryAction = PendingOrderAction.OnMyWay
            }

            /**
             * After submission the copy switches to on-my-way, and the same action stays visible
             * but disabled.
             */
            class Submitted(timeslotBeginTime: String) : EarlyOnMyWay(timeslotBeginTime) {
                override val secondaryCopy = StringResult.Resource(
                    R.string.order_tracker_substatus_pickup_on_my_way
                )
                override val primaryAction = PendingOrderAction.OnMyWayDisabled
            }
        }
    }

    /**
     * Completed has only a title and supplies no secondary copy or actions of its own.
     */
    object Completed : PickupTrackerStep(), CompletedStep {
        override val primaryCopy = StringResult.Resource(
            R.string.order_tracker_title_pickup_completed
        )
    }
}
