package com.taltelin.mobile.coupon.common.model

import androidx.annotation.StringRes

import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.digitalcoupons.R

/**
 * A class that represents a [Coupon]'s overall state of availability to the user.
 */
public sealed class CouponActionState(
    @StringRes public val text: Int,
    public val buttonStyle: KdsButtonStyle,
    public val shopAllItemsButtonStyle: KdsButtonStyle
) {
    /**
     * A class that represents a [Coupon] that is available to the user.
     */
    public sealed class Unclipped(@StringRes text: Int) : CouponActionState(
        text,
        KdsButtonStyle.PRIMARY,
        KdsButtonStyle.SECONDARY
    ) {
        /**
         * A class that represents a [Coupon] that is available to the user.
         */
        public companion object Standard : Unclipped(R.string.coupon_action_clip)

        /**
         * A class that represents a [Coupon] that is available to the cash back user.
         */
        public object CashBack : Unclipped(R.string.coupon_cash_back_action_clip)
    }

    /**
     * A class that represents a [Coupon] that has been clipped by the user.
     */
    public sealed class Clipped(@StringRes text: Int) : CouponActionState(
        text,
        KdsButtonStyle.CANCEL,
        KdsButtonStyle.PRIMARY
    ) {
        /**
         * A class that represents a [Coupon] that has been clipped by the user.
         */
        public companion object Standard : Clipped(R.string.coupon_action_unclip)

        /**
         * A class that represents a [Coupon] that has been clipped by the cash back user.
         */
        public object CashBack : Clipped(R.string.coupon_cash_back_action_unclip)
    }

    /**
     * A class that represents a [Coupon] that has is being viewed by an unauthenticated user.
     */
    public object Unauthenticated : CouponActionState(
        R.string.common_coupon_detail_login,
        KdsButtonStyle.PRIMARY,
        KdsButtonStyle.SECONDARY
    )

    /**
     * A class that represents a [Coupon] that cannot be clipped because the user doesn't have a
     * loyalty card (Reward Card) linked to their account.
     */
    public object NoLoyaltyCard : CouponActionState(
        R.string.coupon_action_register_card,
        KdsButtonStyle.PRIMARY,
        KdsButtonStyle.SECONDARY
    )
}
