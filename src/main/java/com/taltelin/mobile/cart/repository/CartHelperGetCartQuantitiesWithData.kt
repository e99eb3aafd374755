package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the cart quantity for [storeId] and [modalityType] by running
 * [getCartQuantitiesWithDataSynchronous] on a background thread.
 */
suspend fun CartHelper.getCartQuantitiesWithData(
    storeId: StoreId,
    modalityType: ModalityType
): Int = withContext(Dispatchers.IO) { getCartQuantitiesWithDataSynchronous(storeId, modalityType) }
