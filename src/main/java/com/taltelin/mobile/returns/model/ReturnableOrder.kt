/*
 * Groups returnable items under one sub-order and derives those chosen for return.
 */
package com.taltelin.mobile.returns.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReturnableOrder(
        val items: List<ReturnableItem>,
        val subOrderID: String,
        val kcpOrderID: String,
        val version: String,
        val orderDate: LocalDate
): Parcelable {
    /**
     * Filtered on each read, so it follows later quantity edits.
     */
    val itemsToReturn: List<ReturnableItem>
    get() = items.filter {
        it.quantityToRefund > 0
    }
}
