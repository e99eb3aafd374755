package com.taltelin.mobile.modifyorder.datamodel.dto

/**
 * Object model for the items within [ModifyRequestDTO].
 */
data class ModifyRequestItem(
    var priceInfo: PriceInfo,
    val quantity: Int,
    val allowSubstitutes: Boolean,
    val unitOfMeasure: String? = null,
    val specialInstructions: String? = null,
    val preferredSub: String? = null,
    val description: String,
    val upc: String,
    val snapEligible: Boolean
)
