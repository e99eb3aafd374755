/*
 * Represents checkout as a sealed set of states: a review holding its cost, a failure keyed by a
 * UUID, or completion with two display strings.
 */
package com.taltelin.mobile.storeordering.model

import com.taltelin.mobile.util.StringResult
import java.util.UUID

sealed class StoreOrderingCheckoutState {
    /**
     * Built with only a cost, a review is not ready and has dismiss requested.
     */
    data class CheckoutReview(
        val cost: StoreOrderCheckoutCost,
        val isOrderReady: Boolean = false,
        val isDismissRequested: Boolean = true
    ) : StoreOrderingCheckoutState()

    data class OrderFailed(
        val id: UUID
    ) : StoreOrderingCheckoutState()

    data class OrderComplete(
        val orderCompleteString: StringResult,
        val vanityName: StringResult
    ) : StoreOrderingCheckoutState()
}
