/*
 * Emits one null query text to the collector, then returns.
 */
package com.taltelin.mobile.coupon.list.vm

import kotlinx.coroutines.flow.FlowCollector

internal class QueryTextFlowEmitter {
    suspend operator fun invoke(collector: FlowCollector<String?>) {
        collector.emit(null)
    }
}
