package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

import kotlinx.coroutines.coroutineScope

/**
 * Coroutines wrapper for CartHelper.addOrUpdateProductToCartSynchronous
 */
suspend fun CartHelper.addOrUpdateProductToCart(
    product: CartProduct,
    modalityType: ModalityType
) = coroutineScope { addOrUpdateProductToCartSynchronous(product, modalityType) }
