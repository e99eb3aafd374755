/*
 * Holds the invoice screen's state in a flow that starts as Empty and becomes Populated when
 * setInvoice is called, with each call replacing the previous invoice. It also builds an ESpot
 * request from the current store id.
 */
package com.taltelin.mobile.purchasehistory.invoice

import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.modality.data.LAFSelectors
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Implementation of [InvoiceViewModel].
 */
class InvoiceViewModelImpl @Inject constructor(
    private val lafSelectors: LAFSelectors
) : InvoiceViewModel() {

    override val state = MutableStateFlow<InvoiceViewState>(InvoiceViewState.Empty)

    override fun setInvoice(invoice: Invoice) {
        state.value = InvoiceViewState.Populated(invoice)
    }

    override fun eSpotRequest(): ESpotRequest? {
        // This returns null when lafSelectors has no store id. Otherwise the division and store
        // come from that id, and the UPC list holds a single empty-string entry.
        return lafSelectors.storeId()?.let { storeId ->
            ESpotRequest(
                division = storeId.division,
                store = storeId.store,
                upcs = mutableListOf(""),
                source = ESpotSource.StartMyCart,
                target = ESpotTarget.PurchaseDetails
            )
        }
    }
}
