package com.taltelin.mobile.krogerpay.fuelpay.viewmodel

/**
 * Gets the payment response from the payments service
 */
internal suspend fun FuelPaySelectionViewModel.paymentResponse() = getPaymentsFromService()
