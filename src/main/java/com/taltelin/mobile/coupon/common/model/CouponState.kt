package com.taltelin.mobile.coupon.common.model

import androidx.annotation.StringRes
import com.taltelin.mobile.digitalcoupons.R

/**
 * State of a coupon together with the properties of its action.
 */
sealed class CouponState(
    val couponActionProperties: CouponActionProperties = CouponActionProperties.Button(
            CouponActionState.Unclipped.Standard,
            enabled = false,
            shopAllItemsEnabled = false
    )
) {

    /** No coupon action, loading, error, etc. state to be displayed. */
    object None : CouponState()

    /** Indicates that _no_ action state is enabled because the user is signed-out. */
    object SignedOut : CouponState(
            couponActionProperties = CouponActionProperties.Button(
                    actionState = CouponActionState.Unauthenticated,
                    indicatorMode = false,
                    shopAllItemsEnabled = false
            )
    )

    /**
     * Removed state of coupon. Provides a definition for clipping enabled/disabled
     * configurations to `CouponActionView`.
     */
    sealed class Removed(actionState: CouponActionState) : CouponState(
            couponActionProperties = CouponActionProperties.Button(actionState = actionState)
    ) {
        /**
         * Removed state of standard carousel coupon view (not Cash Back). Provides a
         * definition for removing enabled/disabled configurations to `CouponActionView`.
         */
        companion object Standard : Removed(actionState = CouponActionState.Unclipped.Standard)

        /**
         * Removed state of cash back carousel coupon view.
         * Provides a definition for removing enabled/disabled configurations to `CouponActionView`.
         */
        object CashBack : Removed(actionState = CouponActionState.Unclipped.CashBack)
    }

    /**
     * State of adding coupon. Provides a definition for adding enabled/disabled
     * configurations to `CouponActionView`.
     */
    sealed class Adding(actionState: CouponActionState) : CouponState(
            couponActionProperties = CouponActionProperties.Button(actionState = actionState, loading = true)
    ) {
        /**
         * State of adding coupon (not Cash Back). Provides a definition for adding enabled/
         * disabled configurations to `CouponActionView`.
         */
        companion object Standard : Adding(actionState = CouponActionState.Unclipped.Standard)

        /**
         * State of adding coupon back cash. Provides a definition for adding enabled/disabled
         * configurations to `CouponActionView`.
         */
        object CashBack : Adding(actionState = CouponActionState.Unclipped.CashBack)
    }

    /**
     * Pending state of coupon clipping. Provides a definition for clipping enabled/disabled
     * configurations to `CouponActionView`.
     */
    sealed class Pending(
        actionProperties: CouponActionProperties
    ): CouponState(actionProperties) {

        /**
         * Pending state of standard carousel coupon view (not Cash Back). Provides a definition
         * for clipping enabled/disabled configurations to `CouponActionView`.
         */
        companion object Standard : Pending(CouponActionProperties.PendingText.Standard)

        /**
         * Pending state of cash back carousel coupon view. Provides a definition for
         * clipping enabled/disabled configurations to `CouponActionView`.
         */
        object CashBack : Pending(CouponActionProperties.PendingText.CashBack)
    }

    /**
     * State of removing coupon. Provides a definition for removing enabled/disabled
     * configurations to `CouponActionView`.
     */
    sealed class Removing(actionState: CouponActionState) : CouponState(
            couponActionProperties = CouponActionProperties.Button(actionState = actionState, loading = true)
    ) {
        /**
         * State of removing coupon (not Cash Back). Provides a definition for removing
         * enabled/disabled configurations to `CouponActionView`.
         */
        companion object Standard : Removing(actionState = CouponActionState.Clipped.Standard)

        /**
         * State of removing coupon back cash. Provides a definition for removing
         * enabled/disabled configurations to `CouponActionView`.
         * */
        object CashBack : Removing(actionState = CouponActionState.Clipped.CashBack)
    }

    /**
     * State of clipped coupon. Provides a definition for clipped enabled/disabled
     * configurations to `CouponActionView`.
     */
    sealed class Added(actionProperties: CouponActionProperties) : CouponState(actionProperties) {

        /**
         * State of clipped coupon (not Cash Back). Provides a definition for clipped
         * enabled/disabled configurations to `CouponActionView`.
         */
        companion object Standard : Added(
                actionProperties = CouponActionProperties.Button(actionState = CouponActionState.Clipped.Standard)
        )

        /**
         * State of clipped coupon back cash. Provides a definition for clipped
         * enabled/disabled configurations to `CouponActionView`.
         */
        object CashBack : Added(
                actionProperties = CouponActionProperties.Button(
                        actionState = CouponActionState.Clipped.CashBack,
                        shopAllItemsEnabled = true
                )
        )
    }

    /**
     * Special state of clipped coupon. Provides a definition for clipped enabled/disabled
     * configuration to `CouponActionView`.
     */
    sealed class Special(actionProperties: CouponActionProperties) : CouponState(actionProperties) {

        /**
         * State of special coupon (not Cash Back). Provides a definition for clipped
         * enabled/disabled configurations to `CouponActionView`.
         */
        companion object Standard : Special(
                actionProperties = CouponActionProperties.Button(
                        actionState = CouponActionState.Clipped.Standard,
                        enabled = false
                )
        )

        /**
         * Special state of coupon back cash. Provides a definition for clipped
         * enabled/disabled configuration to `CouponActionView`.
         */
        object CashBack : Special(
                actionProperties = CouponActionProperties.Button(
                        actionState = CouponActionState.Clipped.CashBack,
                        enabled = false
                )
        )
    }

    /**
     * No loyalty card state of carousel coupon.
     */
    object NoCard : CouponState(
            couponActionProperties = CouponActionProperties.Button(
                    actionState = CouponActionState.NoLoyaltyCard,
                    indicatorMode = false
            )
    )

    /**
     * Unavailable state of carousel coupon.
     */
    object Unavailable : CouponState(
            couponActionProperties = CouponActionProperties.Button(
                    actionState = CouponActionState.Unclipped.Standard,
                    enabled = false
            )
    )

    /**
     * Redeemed state of carousel coupon.
     */
    object Redeemed : CouponState(
            couponActionProperties = CouponActionProperties.Button(
                    actionState = CouponActionState.Clipped.Standard,
                    enabled = false
            )
    )

    /**
     * Parameters describing how the coupon action is displayed.
     */
    sealed class CouponActionProperties {

        /**
         * Nullable because PendingText has no action state and reports null; Button always
         * supplies a non-null state.
         */
        abstract val actionState: CouponActionState?

        abstract val shopAllItemsEnabled: Boolean

        /**
         * Represents the parameters for coupon actions displayed as a button.
         */
        class Button(
                override val actionState: CouponActionState,
                val enabled: Boolean = true,
                val loading: Boolean = false,
                val indicatorMode: Boolean = true,
                override val shopAllItemsEnabled: Boolean = true
        ) : CouponActionProperties()

        /**
         * Represents the parameters for pending coupon actions that only display text to users
         * instead of button text.
         *
         * @param pendingText String resource identifier for the pending text
         */
        sealed class PendingText(@StringRes val pendingText: Int) : CouponActionProperties() {

            /**
             * Standard is the companion object, so Pending.Standard can pass PendingText.Standard
             * without naming an extra object; CashBack below is an ordinary nested object.
             */
            companion object Standard : PendingText(R.string.coupon_clip_pending)


            /**
             * Uses the cash back load text rather than the clip text, mirroring the
             * Unclipped.CashBack action states used by Removed and Adding.
             */
            object CashBack : PendingText(R.string.coupon_cash_back_load_pending)

            /**
             * Pending text never maps to an action state, so both overrides are fixed here for
             * Standard and CashBack alike.
             */
            override val actionState: CouponActionState? = null

            /**
             * Shop all items stays hidden while a clip or load is pending, whichever variant is
             * shown.
             */
            override val shopAllItemsEnabled: Boolean = false
        }
    }
}
