/*
 * Bundles an order release outcome: a result or an exception, plus an optional recent order
 * status; success depends only on the result.
 */
package com.taltelin.mobile.checkoutprovider.domain

import com.taltelin.mobile.util.app.ApplicationException

data class OrderResultWrapper(
    val orderResult: ReleaseOrderResult? = null,
    val exception: ApplicationException? = null,
    val recentOrderStatus: Int?
) {
    fun isSuccess() = orderResult != null
}
