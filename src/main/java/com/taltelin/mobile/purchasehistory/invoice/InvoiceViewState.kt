package com.taltelin.mobile.purchasehistory.invoice

/**
 * View state for the [Invoice] UI.
 */
sealed interface InvoiceViewState {

    /**
     * View state for an initialized [InvoiceViewModel] with no invoice yet.
     */
    object Empty : InvoiceViewState

    /**
     * View state for an [InvoiceViewModel] that is populated with a [Invoice].
     */
    data class Populated(val invoice: Invoice) : InvoiceViewState
}
