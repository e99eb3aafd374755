/*
 * Forwards load and remove requests for a coupon, identified by upc and coupon id, to two injected
 * interactors. Each call wraps the caller's optional listener in a new interactor listener that
 * passes every Lce update through unchanged. The interactor runs whether or not a listener was
 * given.
 */
package com.taltelin.mobile.couponsreformation.repository

import com.taltelin.mobile.Lce
import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponLoadInteractor
import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponRemoveInteractor

import javax.inject.Inject

class MostRelevantCouponRepository @Inject constructor(
    private val mostRelevantCouponLoadInteractor: MostRelevantCouponLoadInteractor,
    private val mostRelevantCouponRemoveInteractor: MostRelevantCouponRemoveInteractor
) {
    /**
     * Loads the most relevant coupon for the given upc and coupon id
     */
    @JvmOverloads
    fun loadMostRelevantCoupon(
        upc: String,
        couponId: String,
        listener: MostRelevantCouponLoadInteractor.Listener? = null
    ) {
        mostRelevantCouponLoadInteractor.execute(upc, couponId, object : MostRelevantCouponLoadInteractor.Listener {
            override fun update(lce: Lce<MostRelevantCouponLoadInteractor.MostRelevantCouponAddSuccess>) {
                // The safe call drops updates when no listener was passed, so callers can start
                // the load without handling its outcome; from Java, @JvmOverloads also makes that
                // three-argument form available as a two-argument overload.
                listener?.update(lce)
            }
        })
    }

    @JvmOverloads
    fun removeMostRelevantCoupon(
        upc: String,
        couponId: String,
        listener: MostRelevantCouponRemoveInteractor.Listener? = null
    ) {
        mostRelevantCouponRemoveInteractor.execute(upc, couponId, object : MostRelevantCouponRemoveInteractor.Listener {
            override fun update(lce: Lce<MostRelevantCouponRemoveInteractor.MostRelevantCouponRemoveSuccess>) {
                listener?.update(lce)
            }
        })
    }
}
