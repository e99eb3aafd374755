package com.taltelin.mobile.purchasehistory.pendingorder.model

import com.taltelin.mobile.util.StringResult

/**
 * State of a pending order as the widget shows it; a null action hides that button, since both
 * actions default to null.
 */
interface PendingOrderState {
    val orderProgress: Int
    val primaryCopy: StringResult
    val secondaryCopy: StringResult
    /**
     * Provides the "primary action" allowed by the widget on the UI.
     *   Ex. check-in, on-my-way
     */
    val primaryAction: PendingOrderAction?
        get() = null

    /**
     * The "secondary action" button type to allow on the UI.
     */
    val secondaryAction: PendingOrderAction?
        get() = null
}
