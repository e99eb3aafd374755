package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the cart total for [storeId] and [modalityType] by running
 * [getCartTotalsSynchronous] on a background thread.
 */
suspend fun CartHelper.getCartTotals(
    storeId: StoreId,
    modalityType: ModalityType
): BigDecimal = withContext(Dispatchers.IO) { getCartTotalsSynchronous(storeId, modalityType) }
