package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes

/**
 * Simple delegate class that requests the Instacart token status from the ViewModel.
 */
internal class DeliveryQuotesInstacartTokenRequest(private val model: DeliveryQuotesViewModel) {
    /**
     * Simple delegating wrapper for [DeliveryQuotesViewModel.checkInstacartToken].
     */
    operator suspend fun invoke(): DeliveryQuotesViewModel.InstacartTokenStatus {
        // Suspends until the view model's call finishes and returns its token status unchanged.
        return model.checkInstacartToken()
    }
}
