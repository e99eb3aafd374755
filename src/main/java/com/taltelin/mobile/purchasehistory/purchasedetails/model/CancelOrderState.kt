/*
 * Outcomes of an order cancellation; only Unavailable carries data, a support number.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.model

sealed class CancelOrderState {
    object Success : CancelOrderState()
    data class Unavailable(val supportNumber: String) : CancelOrderState()
    object Error : CancelOrderState()
}
