package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Transaction identification information retrieved via API
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ReceiptID(
    val divisionNumber: String,
    val storeNumber: String,
    val transactionDate: String,
    val terminalNumber: String,
    val transactionId: String
) : Parcelable {

    /**
     * Delimiter-combined transaction identifier
     */
    val receiptKey = "$divisionNumber~$storeNumber~$transactionDate~$terminalNumber~$transactionId"

    /**
     * Build the receipt image endpoint from a base URL
     */
    fun buildUrl(baseUrl: String) = "$baseUrl/mypurchases/image/$receiptKey"
}
