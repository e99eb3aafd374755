/*
 * Supplies the espots of the all coupons list to the shared espot base class, which shows or hides
 * them and reports their impressions. Each espot is keyed by its own position field, so the base
 * class can place it in the list by index.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.espot.repo.CouponEspotRepository
import com.taltelin.mobile.coupon.espot.repo.model.CouponEspotScope
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The espots of the all coupons list, for the customer's store.
 */
class AllCouponsEspotViewModel @Inject constructor(
    private val couponEspotRepository: CouponEspotRepository,
    private val lafSelectors: LAFSelectors,
    override val telemeter: Telemeter
) : AbstractEspotViewModel() {

    /**
     * Each read of this getter builds a new repository flow for the current division and store
     * numbers, and a missing number is sent as an empty string. Because associateBy keeps the last
     * espot for a key, two espots with the same position collapse to one entry.
     */
    override val espotsByPosition: Flow<Map<Int, Espot>>
        get() = couponEspotRepository.getCouponEspots(
            CouponEspotScope.AllCoupons,
            lafSelectors.divNumber().orEmpty(),
            lafSelectors.storeNumber().orEmpty()
        ).map { espots -> espots.associateBy { it.position } }
}
