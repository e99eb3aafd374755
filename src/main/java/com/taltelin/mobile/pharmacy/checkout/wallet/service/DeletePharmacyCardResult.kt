/*
 * Outcome of deleting a pharmacy card: Success, or Failure carrying a status code and the
 * request's path template.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service

sealed class DeletePharmacyCardResult {
    object Success : DeletePharmacyCardResult()

    data class Failure(
        val responseCode: Int,
        val url: String
    ) : DeletePharmacyCardResult()
}
