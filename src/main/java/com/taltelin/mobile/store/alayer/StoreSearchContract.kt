/*
 * Store search result with counts, the request, and reassignable store and fuel result lists.
 */
package com.taltelin.mobile.store.alayer

import com.taltelin.mobile.alayer.store.StoreDetailsContract

data class StoreSearchContract(
    val storesFound: Int = 0,
    val pageStart: Int = 0,
    val request: Any,
    var results: List<StoreDetailsContract>,
    var fuelResults: List<StoreDetailsContract>
)
