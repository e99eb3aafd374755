/*
 * Packages a cart product refresh for one store as an invocable action delegating to CartHelper.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.service.DetachableResultsReceiver
import com.taltelin.mobile.store.model.StoreId

/**
 * Action to refresh the products in the user's cart.
 */
internal class RefreshCartProductsAction(
    private val cartHelper: CartHelper,
    private val storeId: StoreId,
    private val resultReceiver: DetachableResultsReceiver
) {

    /**
     * Each invocation reuses the storeId and receiver fixed at construction.
     */
    operator fun invoke() {
        cartHelper.refreshCartProductsSynchronous(storeId, resultReceiver)
    }
}
