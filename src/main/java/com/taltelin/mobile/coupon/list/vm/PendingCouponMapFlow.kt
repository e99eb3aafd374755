/*
 * Exposes a flow of pending-coupon lists as a flow of id-keyed maps, converting each list through
 * PendingCouponMapCollector.
 */
package com.taltelin.mobile.coupon.list.vm

import com.taltelin.mobile.coupon.reformation.db.PendingCoupon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PendingCouponMapFlow(private val source: Flow<List<PendingCoupon>>) :
    Flow<Map<String, PendingCoupon>> {
    override suspend fun collect(collector: FlowCollector<Map<String, PendingCoupon>>) {
        // Each collect starts a new collection of source, and nothing is cached between
        // collectors.
        source.collect(PendingCouponMapCollector(collector))
    }
}
