package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the cart quantity and total for [storeId] and [modalityType] by running
 * [getCartTotalsAndQuantitiesSynchronous] on a background thread.
 */
suspend fun CartHelper.getCartTotalsAndQuantities(
    storeId: StoreId,
    modalityType: ModalityType
): Pair<Int, BigDecimal> = withContext(Dispatchers.IO) {
    // The quantity and total come from one synchronous call, so both describe the same cart state
    // rather than two separate reads.
    getCartTotalsAndQuantitiesSynchronous(storeId, modalityType)
}
