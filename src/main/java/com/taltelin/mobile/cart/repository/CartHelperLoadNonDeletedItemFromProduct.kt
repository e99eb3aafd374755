package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the non deleted cart item for [product] and [modalityType] by running
 * [loadNonDeletedItemSynchronous] on a background thread.
 */
suspend fun CartHelper.loadNonDeletedItemFromProduct(
    product: EnrichedProduct,
    modalityType: ModalityType
): CartItem? = withContext(Dispatchers.IO) { loadNonDeletedItemSynchronous(product, modalityType) }
