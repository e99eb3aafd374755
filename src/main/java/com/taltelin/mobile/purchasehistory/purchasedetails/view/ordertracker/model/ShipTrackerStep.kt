/*
 * Models the steps of a shipped order's tracker, with each step supplying a title resource and,
 * for all but Completed, a formatted subtitle built from item counts. Placed, Shipping and
 * Delivering take their TrackerStepState and counts from the caller, and the TrackerStep getters
 * turn that state into icons, tints and connector styling. Completed is a single object that also
 * implements CompletedStep.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.model

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R
import com.taltelin.mobile.util.StringResult

/**
 * totalItemCount defaults to 0, and each counted step overrides it with its constructor value, so
 * Completed keeps 0.
 */
sealed class ShipTrackerStep : TrackerStep {
    /**
     * The number of items in the order
     */
    open val totalItemCount: Int = 0

    class Placed(
        override val stepState: TrackerStepState,
        override val totalItemCount: Int
    ) : ShipTrackerStep() {
        override val primaryCopy: StringResult.Resource =
            StringResult.Resource(R.string.order_tracker_title_order_placed)

        override val secondaryCopy: StringResult.Formatted =
            StringResult.Formatted(
                R.string.order_tracker_substatus_ship_order_placed,
                totalItemCount
            )
    }

    class Shipping(
        override val stepState: TrackerStepState,
        override val totalItemCount: Int,
        val shippedItemCount: Int
    ) : ShipTrackerStep() {
        override val primaryCopy: StringResult.Resource =
            StringResult.Resource(R.string.order_tracker_title_ship_shipping)

        /**
         * The format arguments go shipped count first, then total, so 2 shipped of 5 passes (2,
         * 5).
         */
        override val secondaryCopy: StringResult.Formatted =
            StringResult.Formatted(
                R.string.order_tracker_substatus_ship_shipped,
                shippedItemCount,
                totalItemCount
            )
    }

    class Delivering(
        override val stepState: TrackerStepState,
        override val totalItemCount: Int,
        val hasMarketplaceItems: Boolean,
        val deliveredItemCount: Int
    ) : ShipTrackerStep() {
        override val primaryCopy: StringResult.Resource =
            StringResult.Resource(R.string.order_tracker_title_ship_delivered)

        /**
         * isCurrentStep reads stepState, which the constructor has already set when this
         * initializer runs.
         */
        override val secondaryCopy: StringResult.Formatted =
            StringResult.Formatted(
                if (hasMarketplaceItems && isCurrentStep) {
                    R.string.order_tracker_substatus_ship_delivered_marketplace
                } else R.string.order_tracker_substatus_ship_delivered,
                deliveredItemCount,
                totalItemCount
            )
    }

    /**
     * Completed does not override secondaryCopy, so it gets the interface default of null and
     * shows no subtitle.
     */
    object Completed : ShipTrackerStep(), CompletedStep {
        override val primaryCopy: StringResult.Resource =
            StringResult.Resource(R.string.order_tracker_title_ship_completed)
    }
}
