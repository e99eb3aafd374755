package com.taltelin.mobile.coupon.list.util

import kotlinx.coroutines.flow.Flow

/**
 * A screen that carries the search box of the coupon lists it hosts.
 */
interface CouponListSearchHost {

    /** The search text and whether it was submitted, each time it changes. */
    val queryChangeFlow: Flow<Pair<String?, Boolean>>

    /** Shows [query] in the search box. */
    fun setQueryText(query: String?)
}
