package com.taltelin.mobile.purchasehistory.purchasedetails.view

/**
 * A common API for entities that wish to host the Purchase Details view.
 */
interface PurchaseDetailsHost {
    /**
     * Allow the host to show and handle the modality selector.
     */
    fun showModalitySelector()

    /**
     * Update the host with the callbacks that handle the details screen.
     */
    fun setupForDetailsScreen()
}
