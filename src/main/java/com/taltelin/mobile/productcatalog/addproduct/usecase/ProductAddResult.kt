/*
 * Describes an add outcome; quantityDelta defaults to one and numberOfLists to zero when callers
 * omit them.
 */
package com.taltelin.mobile.productcatalog.addproduct.usecase

import com.taltelin.mobile.modality.ModalityType

data class ProductAddResult(
    val performedAction: ItemAction,
    val initialAdd: Boolean,
    val modalityType: ModalityType,
    val quantityDelta: Int = 1,
    val numberOfLists: Int = 0
)
