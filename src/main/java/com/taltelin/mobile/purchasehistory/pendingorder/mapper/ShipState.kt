/*
 * Models three stages of a shipped order as PendingOrderState leaves, each building a header, a
 * sub-status formatted with item counts and a fixed progress value from its constructor arguments.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.mapper

import com.taltelin.mobile.purchasehistory.pendingorder.R
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderState
import com.taltelin.mobile.util.StringResult

/**
 * Specific state of an order that has been placed but not yet fulfilled.
 * Sealed so that components can choose to use "when" exhaustively.
 */
internal sealed class ShipState : PendingOrderState {
    /**
     * The counts serve only as format arguments and are not stored; Preparing shows the total
     * alone, at progress 25.
     */
    class Preparing(totalItemCount: Int) : ShipState() {
        override val primaryCopy = StringResult.Resource(R.string.pending_order_state_header_ship_placed)
        override val secondaryCopy = StringResult.Formatted(
            R.string.pending_order_substatus_state_ship_preparing, totalItemCount
        )

        override val orderProgress = 25
    }

    class Shipping(totalItemCount: Int, shippedItemCount: Int) : ShipState() {
        override val primaryCopy = StringResult.Resource(R.string.pending_order_state_header_ship_in_progress)
        /**
         * Arguments go shipped first, then total, so Shipping(totalItemCount = 5, shippedItemCount
         * = 2) gives Formatted(ship_shipping, 2, 5).
         */
        override val secondaryCopy = StringResult.Formatted(
            R.string.pending_order_substatus_state_ship_shipping, shippedItemCount, totalItemCount
        )

        override val orderProgress = 50
    }

    /**
     * Shares the in-progress header with Shipping and formats delivered then total at progress 75.
     * No ship state overrides any action, so all use PendingOrderState defaults.
     */
    class Delivering(totalItemCount: Int, deliveredItemCount: Int) : ShipState() {
        override val primaryCopy = StringResult.Resource(R.string.pending_order_state_header_ship_in_progress)
        override val secondaryCopy = StringResult.Formatted(
            R.string.pending_order_substatus_state_ship_delivering, deliveredItemCount, totalItemCount
        )

        override val orderProgress = 75
    }
}
