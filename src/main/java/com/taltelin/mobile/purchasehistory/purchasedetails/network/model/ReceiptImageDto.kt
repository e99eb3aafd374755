/*
 * Pairs a receipt id with formatted lines and builds a ReceiptImage only when lines exist.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network.model

import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.model.ReceiptImage
import com.taltelin.mobile.purchasehistory.model.ReceiptImageFormattedLine

data class ReceiptImageDto(
    val id: ReceiptID,
    val formattedLines: ArrayList<ReceiptImageFormattedLine>
) {
    fun getIfValid(): ReceiptImage? {
        // An empty list gives null; otherwise only the id's transactionDate is carried over.
        return if (formattedLines.isNotEmpty()) ReceiptImage(id.transactionDate, formattedLines) else null
    }
}
