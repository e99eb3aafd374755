package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.modality.ModalityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the non deleted cart items for [upc] and [modalityType] by running
 * [loadNonDeletedItemByUpcSynchronous] on a background thread.
 */
suspend fun CartHelper.loadNonDeletedItemByUpc(
    upc: String,
    modalityType: ModalityType
): List<CartItem> = withContext(Dispatchers.IO) { loadNonDeletedItemByUpcSynchronous(upc, modalityType) }
