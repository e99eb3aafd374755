/*
 * Holds one purchased line of a receipt: its identifiers, quantity, price, display text and image,
 * cart and list flags, and optional message and ad fields.
 */
package com.taltelin.mobile.purchasehistory.model

import com.taltelin.mobile.commons.domains.ItemMessageCode

data class ReceiptItem(
    val upc: String,
    val quantity: Double,
    val quantitySubstitutes: Double?,
    val unitOfMeasure: String?,
    val pricePaid: Double,
    val description: String,
    val imageLocation: String,
    val sellable: Boolean,
    val itemType: ReceiptItemType,
    val sellableUpc: String?,
    val detailUpc: String?,
    val showAddToList: Boolean,
    val addAllToCartQuantity: Int,
    val messageCode: ItemMessageCode? = null,
    val adId: String? = null,
    val adPosition: Int = -1
) {
    /**
     * True only for items whose type is FUEL.
     */
    fun isFuelItem() = itemType == ReceiptItemType.FUEL

    companion object
}
