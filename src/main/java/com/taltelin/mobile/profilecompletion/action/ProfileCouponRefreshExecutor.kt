/*
 * Runs a synchronous coupon refresh through the repository and reports the outcome to the caller's
 * listener, which receives one callback per call.
 */
package com.taltelin.mobile.profilecompletion.action

import com.taltelin.mobile.couponsreformation.repository.CouponRepository

import javax.inject.Inject

/**
 * Implementation of [ProfileCouponRefreshAction].
 *
 * @property couponRepository The repository used to refresh coupons.
 */
class ProfileCouponRefreshExecutor @Inject constructor(
    private val couponRepository: CouponRepository
) : ProfileCouponRefreshAction {

    override fun refreshCoupons(forceRefresh: Boolean, listener: CouponRefreshListener) {
        // runCatching turns any exception thrown by the repository into a failed Result, so a
        // throw reaches the listener as postOnFailure and does not propagate.
        runCatching {
            couponRepository.refreshCoupons(forceRefresh, null)
        }.let {
            if (it.isSuccess) {
                listener.postOnSuccess()
            } else {
                listener.postOnFailure()
            }
        }
    }
}
