/*
 * Store information response body, with its payload nested under data.
 */
package com.taltelin.mobile.store.alayer

data class StoreInformationResponseContract(
    val data: StoreInformationContract
)
