/*
 * Holds one page of store search results, with fuel results listed separately.
 */
package com.taltelin.mobile.store.model

data class StoreSearch(
        val storesFound: Int = 0,
        val pageStart: Int = 0,
        var results: List<StoreDetails>,
        var fuelResults: List<StoreDetails>)
