/*
 * Models the stages a delivery order passes through in the order tracker as a sealed hierarchy
 * whose subclasses supply title and substatus copy as string resources. Placed and NoSubStatus
 * take their state from the caller. The in-progress objects and Rescheduled mix in CurrentStep to
 * fix their state as current. Completed mixes in CompletedStep to mark itself the last step.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.util.StringResult

/**
 * Delivery steps in the order tracker.
 */
sealed class DeliveryTrackerStep : TrackerStep {

    class Placed(
        override val stepState: TrackerStepState,
        val modifiable: Boolean
    ) : DeliveryTrackerStep() {

        override val primaryCopy = StringResult.Resource(R.string.order_tracker_title_order_placed)
        override val secondaryCopy = StringResult.Resource(
            R.string.order_tracker_substatus_delivery_order_placed
        )
        /**
         * The modify action is offered only while the order is modifiable; for example, modifiable
         * = false leaves primaryAction null.
         */
        override val primaryAction = if (modifiable) {
            PendingOrderAction.ModifyEnabled
        } else {
            null
        }
    }

    /**
     * All in-progress variants share the in-progress title and differ in their substatus copy.
     */
    sealed class InProgress : DeliveryTrackerStep() {
        override val primaryCopy = StringResult.Resource(R.string.order_tracker_title_in_progress)

        object ShopperSelected : InProgress(), CurrentStep {
            override val secondaryCopy = StringResult.Resource(
                R.string.order_tracker_substatus_delivery_shopper_selected
            )
        }

        object ShopperInStore : InProgress(), CurrentStep {
            override val secondaryCopy = StringResult.Resource(
                R.string.order_tracker_substatus_delivery_shopper_in_store
            )
        }

        object OutForDelivery : InProgress(), CurrentStep {
            override val secondaryCopy = StringResult.Resource(
                R.string.order_tracker_substatus_delivery_out_for_delivery
            )
        }

        class Rescheduled(
            val displayDate: String
        ) : InProgress(), CurrentStep {
            /**
             * Fills the substatus template with the caller's display date, passed through as
             * given.
             */
            override val secondaryCopy = StringResult.Formatted(
                R.string.order_tracker_substatus_delivery_rescheduled,
                displayDate
            )
        }

        /**
         * Unlike its siblings, this variant takes its state from the caller rather than from
         * CurrentStep.
         */
        class NoSubStatus(
            override val stepState: TrackerStepState
        ) : InProgress() {
            override val secondaryCopy = StringResult.Resource(
                R.string.order_tracker_substatus_no_longer_modifiable
            )
        }
    }

    object Completed : DeliveryTrackerStep(), CompletedStep {
        override val primaryCopy = StringResult.Resource(
            R.string.order_tracker_title_delivery_completed
        )
    }
}
