package com.taltelin.mobile.purchasehistory.invoice

import androidx.lifecycle.ViewModel
import com.taltelin.mobile.espot.model.ESpotRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * View Model that supports the UI for Invoice
 */
abstract class InvoiceViewModel : ViewModel() {
    abstract val state: StateFlow<InvoiceViewState>
    /**
     * Must be called before the dialog shows, or state holds no invoice.
     */
    abstract fun setInvoice(invoice: Invoice)
    /**
     * Null means no eSpot content should load.
     */
    abstract fun eSpotRequest(): ESpotRequest?
}
