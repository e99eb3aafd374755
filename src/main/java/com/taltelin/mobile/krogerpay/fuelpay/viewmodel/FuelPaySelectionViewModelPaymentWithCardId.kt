package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

/**
 * Stores the given card id as the selected card, if present, then loads and handles the payments
 */
internal suspend fun FuelPaySelectionViewModel.paymentWithCardId(cardId: String?) {
    // The card id is stored before the fetch so a later lookup of the selected card sees it; a
    // null id keeps the earlier selection.
    cardId?.let { fuelDataManager.setSelectedCardId(it) }
    val result = getPaymentsFromService()
    handlePaymentResponse(result)
}
