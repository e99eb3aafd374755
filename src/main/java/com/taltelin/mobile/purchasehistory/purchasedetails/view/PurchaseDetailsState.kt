/*
 * Models the purchase-details screen as exactly one of three states, so a when over them can be
 * exhaustive. Failed defaults to the generic error message. Success carries the details and their
 * adapter rows.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.purchasehistory.model.MyPurchasesErrorMessage
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState

sealed class PurchaseDetailsState {
    @StabilityInferred(parameters = 0)
    object Loading : PurchaseDetailsState()

    @StabilityInferred(parameters = 0)
    data class Failed(
        val error: MyPurchasesErrorMessage = MyPurchasesErrorMessage.Generic
    ) : PurchaseDetailsState()

    /**
     * Only details and adapterItems are required; the invoice defaults to Unavailable and the link
     * to null.
     */
    @StabilityInferred(parameters = 0)
    data class Success(
        val details: PurchaseDetails,
        val adapterItems: List<PurchaseDetailsAdapterItem>,
        val invoiceState: InvoiceState = InvoiceState.Unavailable,
        val googleOnMyWayLink: String? = null
    ) : PurchaseDetailsState()
}
