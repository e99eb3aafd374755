package com.taltelin.mobile.coupon.reformation.cache

import com.taltelin.mobile.coupon.espot.repo.CouponEspotRepository
import com.taltelin.mobile.coupon.espot.repo.model.CouponEspotScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cache Interactor for the coupon espot cache
 */
class CouponEspotCacheInteractor @Inject constructor(
    private val couponEspotRepository: CouponEspotRepository
) {

    /**
     * Sends a refresh request to the couponEspotRepository
     *
     * @param divisionNumber the division number of the current store
     * @param storeNumber the store number of the current store
     */
    suspend fun refreshEspots(division: String?, storeId: String?) {
        // Null division or store numbers are sent as empty strings, and the repository call runs
        // on the IO dispatcher.
        withContext(Dispatchers.IO) {
            couponEspotRepository.refresh(
                CouponEspotScope.AllCoupons,
                division ?: "",
                storeId ?: ""
            )
        }
    }
}
