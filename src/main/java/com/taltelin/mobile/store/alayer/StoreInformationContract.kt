/*
 * Wraps one store's details as they appear inside a response.
 */
package com.taltelin.mobile.store.alayer

import com.taltelin.mobile.alayer.store.StoreDetailsContract

data class StoreInformationContract(
    val storeDetails: StoreDetailsContract
)
