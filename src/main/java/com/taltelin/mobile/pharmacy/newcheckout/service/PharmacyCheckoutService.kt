/*
 * Builds the payment request, picks the guest or signed-in endpoint from isGuestFlow, runs the
 * call synchronously and maps the outcome to a SubmitPaymentResult.
 */
package com.taltelin.mobile.pharmacy.newcheckout.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutItem
import javax.inject.Inject

/**
 * Submits the payment and turns the response into a result; a call that throws is Failed.
 */
class PharmacyCheckoutService @Inject constructor(
    private val api: PharmacyCheckoutApi
) {

    /**
     * execute blocks until the server answers, so callers must run this off the main thread.
     */
    @WorkerThread
    fun submitPayment(
        cardId: String,
        loyaltyCardNumber: String,
        items: List<PharmacyCheckoutItem>,
        isGuestFlow: Boolean,
        primaryPatientId: String
    ): SubmitPaymentResult =
        try {
            val request = PharmacyCheckoutRequest(cardId, loyaltyCardNumber, primaryPatientId, items)
            val call = if (isGuestFlow) api.submitGuestPayment(request) else api.submitPayment(request)
            val response = call.execute()
            if (response.isSuccessful) {
                SubmitPaymentResult.Success
            } else {
                // The status from the parsed error is preferred, and the HTTP code is used when
                // there is none. For example, a 500 with no error body gives ServiceFailed(500).
                SubmitPaymentResult.ServiceFailed(response.error()?.httpStatus ?: response.code())
            }
        } catch (e: Exception) {
            // Any exception, such as a network or parsing failure, maps here, with no response
            // code.
            SubmitPaymentResult.Failed
        }

    sealed class SubmitPaymentResult {
        object Success : SubmitPaymentResult()
        data class ServiceFailed(val responseCode: Int) : SubmitPaymentResult()
        object Failed : SubmitPaymentResult()
    }
}
