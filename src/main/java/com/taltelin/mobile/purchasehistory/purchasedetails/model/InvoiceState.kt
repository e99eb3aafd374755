/*
 * Models the ways an invoice can be offered for a purchase, with each variant fixing whether an
 * invoice link is shown: the receipt image, web invoice and native invoice forms set showLink
 * true, and Unavailable sets it false.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.model

import com.taltelin.mobile.purchasehistory.invoice.Invoice
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.model.ReceiptImage

sealed class InvoiceState(val showLink: Boolean) {
    data class Available(val receiptImage: ReceiptImage) : InvoiceState(showLink = true)
    data class WebInvoiceAvailable(val receiptID: ReceiptID) : InvoiceState(showLink = true)
    data class NativeInvoiceAvailable(val invoice: Invoice) : InvoiceState(showLink = true)
    object Unavailable : InvoiceState(showLink = false)
}
