/*
 * Turns a receipt's two address lines into a store Address by putting address1 into streetAddress
 * and address2 into addressLine2.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.store.model.Address

public data class ReceiptAddress(
    val address1: String,
    val address2: String
) {
    fun toAddress(): Address {
        val builder = Address.Builder()
        builder.streetAddress = this.address1
        builder.addressLine2 = this.address2
        return builder.build()
    }
}
