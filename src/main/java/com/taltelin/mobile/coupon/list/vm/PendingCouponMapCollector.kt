/*
 * Forwards each emitted list of pending coupons downstream as a map keyed by id.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import kotlinx.coroutines.flow.FlowCollector

class PendingCouponMapCollector(
    private val collector: FlowCollector<Map<String, PendingCoupon>>
) : FlowCollector<List<PendingCoupon>> {
    override suspend fun emit(value: List<PendingCoupon>) {
        // The map keeps list order, and a repeated id keeps its first slot but holds the later
        // coupon: [a(1), b(2), c(1)] gives {1: c, 2: b}.
        collector.emit(
            value.associateByTo(LinkedHashMap(), PendingCoupon::id)
        )
    }
}
