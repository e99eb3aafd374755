package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks if the cart has any EBT items for [storeId] and [modalityType] by running
 * [hasEBTItemsSynchronous] on a background thread.
 */
suspend fun CartHelper.hasEbtItems(
    storeId: StoreId,
    modalityType: ModalityType
): Boolean = withContext(Dispatchers.IO) { hasEBTItemsSynchronous(storeId, modalityType) }
