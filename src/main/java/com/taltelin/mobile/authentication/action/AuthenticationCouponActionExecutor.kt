package com.taltelin.mobile.authentication.action

import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import javax.inject.Inject

/**
 * AuthenticationCouponActionExecutor uses case for calling coupon reformation repository refresh coupon method while authentication state changes. And call aftr success/ failure.
 *
 */
internal class AuthenticationCouponActionExecutor @Inject constructor(
    private val couponRepository: CouponRepository
) : AuthenticationCouponRefreshAction {
    /**
     * Only a throw from the repository call counts as failure, so the listener gets exactly one of
     * success or failure.
     */
    override fun refreshCoupons(forceRefresh: Boolean, listener: CouponRefreshListener) {
        runCatching {
            // A null second argument is passed to the repository, so any outcome is reported only
            // through this listener.
            couponRepository.refreshCoupons(forceRefresh, null)
        }
            .onSuccess {
                listener.postOnSuccess()
            }
            .onFailure {
                listener.postOnFailure()
            }
    }
}
