package com.taltelin.mobile.coupon.reformation.interactor

import com.google.common.util.concurrent.ListenableFuture
import com.taltelin.mobile.Lce
import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.ApplicationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.future

/**
 * Interactor used to refresh Coupons.
 */
class CouponRefreshInteractor @Inject constructor(
    private val couponWebServiceAdapter: CouponWebServiceAdapter,
    private val couponServiceAnalyticsInteractor: CouponServiceAnalyticsInteractor
) {

    /**
     * Listener for coupon refresh updates.
     */
    interface Listener {
        /**
         * The in-projection lets a listener typed for a supertype of CouponProgram accept these
         * updates.
         */
        fun update(lce: Lce<Any>)
    }

    /**
     * Executes the request for coupons as a future.
     *
     * @param userCoupons If true, will attempt to get coupons for the user.
     * @param storeId If [userCoupons] is true, will use this store id for getting coupons.
     *
     * @return A ListenableFuture containing the updated [CouponProgram].
     */
    fun executeSync(
        userCoupons: Boolean = false,
        storeId: StoreId? = null
    ): ListenableFuture<CouponProgram> {
        // Runs on GlobalScope, so the future is not tied to any caller lifecycle and cancelling a
        // caller's scope does not stop the request.
        return GlobalScope.future {
            execute(
                userCoupons,
                storeId
            )
        }
    }

    /**
     * Executes the request for coupons.
     *
     * @param userCoupons If true, will attempt to get coupons for the user.
     * @param storeId If [userCoupons] is true, will use this store id for getting coupons.
     *
     * @return The updated [CouponProgram].
     */
    suspend fun execute(
        userCoupons: Boolean = false,
        storeId: StoreId? = null
    ): CouponProgram = withContext(Dispatchers.IO) {

        // Only ApplicationException is reported to analytics, and it is rethrown so callers still
        // see the failure; other exceptions pass through unreported.
        try {
            fetchCoupons(userCoupons, storeId)
        } catch (exception: ApplicationException) {
            couponServiceAnalyticsInteractor.handleRefreshError(exception)
            throw exception
        }
    }

    private fun fetchCoupons(
        userCoupons: Boolean,
        storeId: StoreId?
    ): CouponProgram {
        // The user-specific request needs both the flag and a store id; when either is missing
        // this falls back to the general coupon list rather than failing.
        return if (userCoupons && storeId != null) {
            couponWebServiceAdapter.getCouponsForPlusCard(storeId)
        } else {
            couponWebServiceAdapter.getCoupons()
        }
    }
}
