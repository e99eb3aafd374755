/*
 * Store search response body, with the search wrapper nested under data.
 */
package com.taltelin.mobile.store.alayer

data class StoreSearchDataWrapperContract(
    val data: StoreSearchWrapperContract
)
