package com.taltelin.mobile.coupon.reformation.cache

import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Updates the coupon sub group mapper whenever a coupon is loaded to the card or removed from the card
 */
class CouponSubGroupMapperInteractor @Inject constructor(
    private val executor: Executor,
    private val couponRepo: CouponRepo
) {
    /**
     * Hands the coupon load/unload to the couponRepo for the couponSubGroupMapper,
     * running on the executor.
     *
     * @param couponId the coupon Id of the coupon that is being loaded/unloaded to the card.
     * @param addedToCard if the coupon being loaded or unloaded. true if loading.
     */
    fun handleCouponLoadedToCardForCouponSubGroupMapper(couponId: String, isLoadedToCard: Boolean) {
        // Fire-and-forget: the caller returns immediately and no ordering with other executor
        // tasks is given beyond what the executor provides.
        executor.execute {
            // addedToCard is true when loading to the card and false when removing.
            couponRepo.handleCouponLoadedToCardForCouponSubGroupMapper(couponId, isLoadedToCard)
        }
    }
}
