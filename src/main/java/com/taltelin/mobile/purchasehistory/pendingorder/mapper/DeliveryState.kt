/*
 * Defines the delivery branch of PendingOrderState: one fixed object per delivery step, plus a
 * Rescheduled class built for each order that needs it. Each step supplies a header string, a
 * substatus string and a progress value. Progress runs 20, 40, 60, 80 from Placed through
 * OutForDelivery, and NotModifiable, ShopperSelected and Rescheduled all share 40. Only Placed and
 * Rescheduled override primaryAction; the other steps keep whatever PendingOrderState supplies.
 * PendingOrderDataMapperImpl picks the step from the order's OrderState.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.mapper

import com.taltelin.mobile.purchasehistory.pendingorder.R
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderState
import com.taltelin.mobile.util.StringResult

sealed class DeliveryState : PendingOrderState {

    /**
     * The only delivery step with its own header; every later step shares the in-progress header.
     * It always offers modification.
     */
    object Placed : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_placed
        )
        override val secondaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_substatus_delivery_placed
        )
        override val orderProgress: Int = 20
        override val primaryAction: PendingOrderAction = PendingOrderAction.ModifyEnabled
    }

    /**
     * Same header and progress as ShopperSelected, so only the substatus text tells the two apart.
     */
    object NotModifiable : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_in_progress
        )
        override val secondaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_substatus_delivery_not_modifiable
        )
        override val orderProgress: Int = 40
    }

    object ShopperSelected : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_in_progress
        )
        override val secondaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_substatus_delivery_shopper_selected
        )
        override val orderProgress: Int = 40
    }

    object ShopperInStore : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_in_progress
        )
        override val secondaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_substatus_delivery_shopper_in_store
        )
        override val orderProgress: Int = 60
    }

    object OutForDelivery : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_in_progress
        )
        override val secondaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_substatus_delivery_out_for_delivery
        )
        override val orderProgress: Int = 80
    }

    /**
     * A class rather than an object because its copy and action depend on values from the order,
     * so the mapper builds a new instance for each rescheduled order.
     */
    class Rescheduled(
        modifiable: Boolean,
        displayTime: String
    ) : DeliveryState() {
        override val primaryCopy: StringResult.Resource = StringResult.Resource(
            R.string.pending_order_state_header_delivery_in_progress
        )
        /**
         * Unlike the other steps, the substatus is a formatted resource with displayTime filled
         * into the rescheduled string.
         */
        override val secondaryCopy: StringResult.Formatted = StringResult.Formatted(
            R.string.pending_order_state_substatus_delivery_rescheduled,
            displayTime
        )
        override val orderProgress: Int = 40
        /**
         * Modification is offered only while the order can still be changed; with modifiable false
         * the action is null.
         */
        override val primaryAction = if (modifiable) PendingOrderAction.ModifyEnabled else null
    }
}
