package com.taltelin.mobile.instore.model

import com.taltelin.mobile.store.model.StoreId

/**
 * Result of asking a Location aware fence if user is currently in a store.
 * @param distance distance between user and store.
 * @param storeId id of the store that the user is currently in
 */
data class InStoreModeLAFResult(
    val distance: Double,
    val storeId: StoreId
)
