/*
 * Pairs an updated product, whose type must implement both EnrichedProduct and ProductQuantity,
 * with its modality type, an initialAdd flag and a quantity delta.
 */
package com.taltelin.mobile.cart.domain

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.modality.ModalityType

data class AddToCartAnalyticsResult<T>(
    val updatedProduct: T,
    val initialAdd: Boolean,
    val modalityType: ModalityType,
    val quantityDelta: Int
) where T: EnrichedProduct, T: ProductQuantity
