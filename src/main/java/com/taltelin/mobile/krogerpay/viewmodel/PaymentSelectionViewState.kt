package com.taltelin.mobile.krogerpay.viewmodel

import com.taltelin.mobile.krogerpay.data.Payment

/**
 * viewstates representing the Payment Screen. Payment Screen follows a Load
 * then show/refresh flow
 */
sealed class PaymentSelectionViewState {
    /**
     * the loading state, while the payments are loading
     */
    data class Loading(val isReloading: Boolean) : PaymentSelectionViewState()

    /**
     * the normal state once payments have been loaded
     */
    data class Content(
        val payments: List<Payment>,
        val selectedPayment: Payment?,
        val paymentDescription: String?
    ) : PaymentSelectionViewState()

    /**
     * the refresh state, when the payments are reloaded
     */
    data class Reloading(
        val payments: List<Payment>,
        val selectedPayment: Payment?
    ) : PaymentSelectionViewState()
}
