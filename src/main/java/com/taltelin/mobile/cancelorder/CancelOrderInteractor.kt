/*
 * Cancels a purchase and reports one of three outcomes: success, unavailable with a support phone
 * number to offer, or failure carrying its error.
 */
package com.taltelin.mobile.cancelorder

import com.taltelin.mobile.purchasehistory.model.PurchaseDetails

interface CancelOrderInteractor {
    sealed class Result {
        object Success : Result()
        data class Unavailable(val supportNumber: String) : Result()
        data class Failed(val error: Throwable) : Result()
    }

    suspend fun cancelOrder(details: PurchaseDetails): Result
}
