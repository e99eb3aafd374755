/*
 * Pairs a modality type with a price adjustment text and a nullable promotion amount.
 */
package com.taltelin.mobile.productcatalog.productdetails.domain

import com.taltelin.mobile.modality.ModalityType

data class PriceAdjustment(
    val type: ModalityType,
    val priceAdjustment: String,
    val promotionAdjustment: Double?
)
