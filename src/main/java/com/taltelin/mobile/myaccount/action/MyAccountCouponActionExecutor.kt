/*
 * Routes the account screen's coupon actions: cache clearing goes to CouponRefreshIntentService's
 * static helper with the injected preferences manager, and refreshing goes to the coupon
 * repository. It keeps no state.
 */
package com.taltelin.mobile.myaccount.action

import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.couponsreformation.repository.CouponRepository
import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService
import javax.inject.Inject

internal class MyAccountCouponActionExecutor @Inject constructor(
    private val preferencesManager: TaltelinPreferencesManager,
    private val couponRepository: CouponRepository
) : MyAccountCouponRefreshAction {
    override fun clearCouponsCache() {
        CouponRefreshIntentService.clearCouponsCache(preferencesManager)
    }

    override fun refreshCoupons(forceRefresh: Boolean) {
        // Only silences the deprecation warning on the repository call below.
        @Suppress("DEPRECATION")
        couponRepository.refreshCoupons(forceRefresh, null)
    }
}
