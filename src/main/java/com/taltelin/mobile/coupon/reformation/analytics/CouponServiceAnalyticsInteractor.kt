package com.taltelin.mobile.coupon.reformation.analytics

import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.service.CouponServiceEvent
import com.taltelin.mobile.service.ServiceEvent
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject

/**
 * Handles all analytics related to coupon service events
 */
class CouponServiceAnalyticsInteractor @Inject constructor() {

    /**
     * Emits a successful modify service event
     */
    fun handleRemoveSuccess() {
        // No coupon is attached here, unlike the add path, so subscribers receive a Modify success
        // with no coupon for a removal.
        CouponServiceEvent(
            ServiceEvent.ServiceResponseType.Success,
            CouponServiceEvent.CouponServiceType.Modify
        ).post()
    }

    /**
     * Emits a successful modify service event
     *
     * @param coupon coupon that was clipped
     */
    fun handleAddSuccess(coupon: Coupon) {
        CouponServiceEvent(
            ServiceEvent.ServiceResponseType.Success,
            CouponServiceEvent.CouponServiceType.Modify,
            coupon
        ).post()
    }

    /**
     * Emits a failure modify service event
     *
     * @param coupon coupon that was to be clipped or unclipped
     * @param throwable the throwable from clipping or unclipping
     */
    fun handleModifyError(
        coupon: Coupon,
        throwable: Throwable
    ) {
        // Built as an Error event for the same coupon so listeners can tell which clip or unclip
        // failed.
        val event = CouponServiceEvent(
            ServiceEvent.ServiceResponseType.Error,
            CouponServiceEvent.CouponServiceType.Modify,
            coupon
        )
        // The error code is always 0; only the throwable's message, which may be null, is carried
        // as the error text.
        event.setError(0, throwable.message)
        event.post()
    }

    /**
     * Emits a Successful Refresh service event
     */
    fun handleRefreshSuccess() {
        CouponServiceEvent(
            ServiceEvent.ServiceResponseType.Success,
            CouponServiceEvent.CouponServiceType.Refresh
        ).post()
    }

    /**
     * Emits an error refresh service event
     *
     * @param throwable the throwable from the refresh service call
     */
    fun handleRefreshError(throwable: Throwable) {
        val event = CouponServiceEvent(
            ServiceEvent.ServiceResponseType.Error,
            CouponServiceEvent.CouponServiceType.Refresh
        )
        when {
            // Prefers the user-facing message of an ApplicationException, but only when it is
            // non-blank; any other throwable, or a blank message, falls back to throwable.message.
            throwable is ApplicationException && !StringUtil.isNullOrBlank(throwable.userFacingMessage) ->
                event.setError(0, throwable.userFacingMessage)
            else -> event.setError(0, throwable.message)
        }
        // Posting happens after setError so subscribers see the error text on the event.
        event.post()
    }
}
