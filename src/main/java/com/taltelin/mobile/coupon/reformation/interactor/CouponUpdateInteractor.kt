/*
 * Sends a coupon clip or unclip action to the web service adapter on the IO dispatcher, then
 * reports the outcome to analytics. Which success event is reported depends on the action's
 * subtype, and any failure is reported and then rethrown to the caller.
 */
package com.taltelin.mobile.coupon.reformation.interactor

import com.taltelin.mobile.Lce
import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponUpdateInteractor @Inject constructor(
    private val couponWebServiceAdapter: CouponWebServiceAdapter,
    private val couponServiceAnalyticsInteractor: CouponServiceAnalyticsInteractor
) {

    /**
     * Applies [updateAction] to the card and reports the result to analytics.
     */
    suspend fun execute(
        updateAction: CouponUpdateAction
    ) {
        return withContext(Dispatchers.IO) {

            try {
                // The service call runs first, so a success event is reported only if this call
                // returns without throwing.
                couponWebServiceAdapter.updateCouponOnCard(updateAction)
                when (updateAction) {
                    is CouponUpdateAction.CouponClipAction -> {
                        couponServiceAnalyticsInteractor.handleAddSuccess(updateAction.coupon)
                    }
                    is CouponUpdateAction.CouponUnclipAction -> {
                        couponServiceAnalyticsInteractor.handleRemoveSuccess()
                    }
                }
            } catch (throwable: Throwable) {
                // Catches every Throwable, reports it against the action's coupon, then rethrows
                // so the caller still sees the failure.
                couponServiceAnalyticsInteractor.handleModifyError(updateAction.coupon, throwable)
                throw throwable
            }
        }
    }

    /**
     * Listener for coupon update results.
     */
    interface Listener {
        fun update(lce: Lce<CouponAddSuccess>)
    }

    object CouponAddSuccess
}
