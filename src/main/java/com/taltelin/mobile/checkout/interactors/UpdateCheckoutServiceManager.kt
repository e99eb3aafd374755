/*
 * Submits a checkout order's purchase on the IO dispatcher and maps the outcome to
 * CheckoutServiceResult. The result is the parsed response, a failure with the server's error code
 * and reason plus the HTTP status and sanitized endpoint path, or NetworkError for any thrown
 * exception. Each call sends its own new idempotency key.
 */
package com.taltelin.mobile.checkout.interactors

import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.CheckoutServiceResult
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.Companion.UNKNOWN_ERROR_CODE
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.Companion.UNKNOWN_ERROR_REASON
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the purchase of a checkout made through the checkout service (a V2 checkout order): the
 * payment of the checkout [orderId] at its current version.
 */
public class UpdateCheckoutServiceManager @Inject constructor(
    private val checkoutPaymentApi: CheckoutPaymentApi,
    private val banner: TaltelinBanner
) {

    public suspend fun submitPurchase(
        orderId: String,
        request: CheckoutRequest.SubmitPurchaseRequest
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // A fresh random UUID is made per call, so two calls for the same order never share a
            // key.
            val response = checkoutPaymentApi.submitPurchase(
                idempotencyKey = UUID.randomUUID().toString(),
                orderId = orderId,
                submitPurchaseRequest = request
            ).execute()
            if (response.isSuccessful) {
                // The body is cast rather than checked, so a successful response with no body
                // throws here, and the catch below turns that into NetworkError.
                CheckoutServiceResult.Success(response.body() as CheckoutResponse)
            } else {
                // If the error body or its errors field is missing, code and reason fall back to
                // the shared unknown constants, while the HTTP status and endpoint path are still
                // reported.
                val errorObj = response.error()
                CheckoutServiceResult.Failure(
                    code = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE,
                    reason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }
}
