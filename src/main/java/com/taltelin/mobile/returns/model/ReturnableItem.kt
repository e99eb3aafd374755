/*
 * Holds one returnable order line: fixed order data, plus mutable fields the user sets, namely
 * quantity to refund, reason and note.
 */
package com.taltelin.mobile.returns.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnableItem(
        val upc: String,
        val description: String,
        val lineItemReference: String,
        val refundableQuantity: Int,
        val refundedQuantity: Int,
        val imageURL: String,
        val unitPrice: Double,
        val sellerName: String?,
        val sellerId: String?,

        var quantityToRefund: Int = 0,
        var returnReason: ReturnReason = ReturnReason.NO_REASON,
        var note: String = "",

        val analyticsCategoryCode: List<String> = emptyList(),
        val analyticsCategoryDescription: List<String> = emptyList()
): Parcelable {
    /**
     * Set once from sellerName when built, not parceled, and recomputed on unparceling.
     */
    @IgnoredOnParcel
    val isMarketplaceItem: Boolean = sellerName != null

    /**
     * Computed on each read, so quantity 2 at 4.50 gives 9.0.
     */
    @IgnoredOnParcel
    val refundTotal: Double
    get() = quantityToRefund * unitPrice
}
