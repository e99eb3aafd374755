package com.taltelin.mobile.coupon.common.model

/**
 * Only Collapsed.Unclipped carries data (the title); every other state is a singleton, so equality
 * between two of those states is identity.
 */
sealed class CouponExpansionState {

    /**
     * The detail view is being retrieved.
     */
    object Loading : CouponExpansionState()

    /**
     * Collapsed state of the coupon detail view.
     */
    sealed class Collapsed : CouponExpansionState() {
        /**
         * Indicates that the description text is shown clipped.
         */
        object Clipped : Collapsed()

        /**
         * The title text is rendered unclipped.
         */
        data class Unclipped(val title: String) : Collapsed()
    }

    /**
     * In this state, the entire coupon detail view is shown.
     */
    object Expanded : CouponExpansionState()
}
