/*
 * Wraps the checkout HTTP endpoints so callers get a typed result instead of a raw response. Every
 * public method follows the same path: it switches to Dispatchers.IO, builds and synchronously
 * executes one call on checkoutApi or checkoutPaymentApi, and maps the outcome into Success,
 * Failure or NetworkError. The methods that change a checkout attach a newly generated idempotency
 * key and return CheckoutServiceResult carrying a CheckoutResponse. getCheckoutPayments sends no
 * key and returns GetPaymentsServiceResult carrying only the payment part of the body. The class
 * keeps no state between calls beyond the injected APIs and banner, so it imposes no call order of
 * its own.
 */
package com.taltelin.mobile.checkout_service.manager

import com.taltelin.mobile.checkout_service.domain.CheckoutGetPaymentsResponse
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.domain.UpdateCheckoutUseCase
import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [CheckoutServiceManager] for making calls using checkout apis
 */
public class CheckoutServiceManager @Inject constructor(
    private val checkoutApi: CheckoutApi,
    private val checkoutPaymentApi: CheckoutPaymentApi,
    private val banner: TaltelinBanner
) {
    /**
     * UNKNOWN_ERROR_CODE and UNKNOWN_ERROR_REASON are the fallbacks the methods below put into
     * Failure when the error body lacks a value. Both hold the same string, so a Failure with
     * nothing from the server has equal code and reason.
     */
    public companion object {
        public const val PROMISING_FALLOUT: String = "PROMISING_FALLOUT"
        public const val EXPIRED_PROMISE: String = "EXPIRED_PROMISE"
        public const val UNKNOWN_ERROR_CODE: String = "UNKNOWN"
        public const val UNKNOWN_ERROR_REASON: String = "UNKNOWN"
    }

    /**
     * [createCheckoutAlayer] method for incorporating alayer wrapper with create checkout request
     */
    public suspend fun createCheckoutAlayer(
        request: CheckoutRequest.CreateRequest
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        // The try covers the whole exchange, including the body cast and the error mapping. Any
        // exception raised anywhere in that span becomes NetworkError, not only connectivity
        // failures.
        try {
            // A new random UUID is made on every invocation, so two calls with an identical
            // request carry different idempotency keys. execute() blocks the calling thread, which
            // is why the whole body runs inside withContext(Dispatchers.IO).
            val response = checkoutApi.createCheckoutALayer(
                idempotencyKey = UUID.randomUUID().toString(),
                requestData = request
            ).execute()
            // Retrofit's isSuccessful is true only for HTTP status codes 200 through 299. Every
            // other status, including redirects and 4xx or 5xx errors, takes the else branch.
            if (response.isSuccessful) {
                // The cast requires a non-null body. A 2xx reply with no body, such as a 204,
                // throws here and is reported as NetworkError rather than Success.
                CheckoutServiceResult.Success(response = response.body() as CheckoutResponse)
            } else {
                // error() may return null. The safe calls on the next two lines then fall back to
                // the UNKNOWN constants instead of throwing.
                val errorObj = response.error()
                // Example: a 409 reply whose parsed error has errors.reason set but errors.code
                // null yields code "UNKNOWN" and keeps the server's reason.
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                // responseCode holds the raw HTTP status. endPoint comes from
                // getSanitizedResponsePath, which is given the injected banner.
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            // The caught exception is discarded, so callers cannot tell a timeout from a parsing
            // or cast failure.
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [updateCheckoutAlayer] method for incorporating alayer wrapper with update checkout request
     */
    public suspend fun updateCheckoutAlayer(
        request: CheckoutRequest.UpdateCheckoutRequest,
        useCase: UpdateCheckoutUseCase,
        orderId: String
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // The useCase and orderId arguments are forwarded unchanged. The idempotency key is
            // regenerated per call, as in createCheckoutAlayer.
            val response = checkoutApi.updateCheckoutALayer(
                idempotencyKey = UUID.randomUUID().toString(),
                useCase = useCase,
                id = orderId,
                requestData = request
            ).execute()
            if (response.isSuccessful) {
                // The same non-null body requirement applies here. A bodiless 2xx is turned into
                // NetworkError by the catch below.
                CheckoutServiceResult.Success(response.body() as CheckoutResponse)
            } else {
                // The error mapping is identical to createCheckoutAlayer, so Failure values from
                // both methods can be handled by one branch.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [updateCheckoutAlayerV2Payment] method for incorporating alayer wrapper with update
     * checkout request for V2 Payment
     */
    public suspend fun updateCheckoutAlayerV2Payment(
        request: CheckoutRequest.UpdateCheckoutRequest,
        useCase: UpdateCheckoutUseCase,
        orderId: String
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // This method sends through checkoutPaymentApi rather than checkoutApi. Apart from
            // that, its request arguments and result mapping match updateCheckoutAlayer.
            val response = checkoutPaymentApi.updateCheckoutALayerV2Payment(
                idempotencyKey = UUID.randomUUID().toString(),
                useCase = useCase,
                id = orderId,
                requestData = request
            ).execute()
            if (response.isSuccessful) {
                CheckoutServiceResult.Success(response.body() as CheckoutResponse)
            } else {
                // The payment API's error reply is read through the same error() path, producing
                // the same Failure shape as the checkoutApi calls.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }


    /**
     * [updatePromotionALayer] method for incorporating alayer wrapper with update checkout promotion
     * request
     */
    public suspend fun updatePromotionALayer(
        request: CheckoutRequest.PromoCheckoutRequest,
        useCase: UpdateCheckoutUseCase,
        orderId: String
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // This call sends a PromoCheckoutRequest, while the key, useCase and orderId are
            // handled exactly as in updateCheckoutAlayer.
            val response = checkoutApi.updatePromotionALayer(
                idempotencyKey = UUID.randomUUID().toString(),
                useCase = useCase,
                id = orderId,
                requestData = request
            ).execute()
            if (response.isSuccessful) {
                CheckoutServiceResult.Success(response.body() as CheckoutResponse)
            } else {
                // The fallback to the UNKNOWN constants happens independently for code and reason,
                // so either one can come from the server alone.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [modifyCheckoutAlayer] method for incorporating alayer wrapper with create modify checkout
     * request
     */
    public suspend fun modifyCheckoutAlayer(
        request: CheckoutRequest.ModifyRequest
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // The use case is fixed to UpdateCheckoutUseCase.MODIFY, and no order id is passed,
            // unlike the update methods that take both as arguments.
            val response = checkoutApi.modifyCheckoutALayer(
                idempotencyKey = UUID.randomUUID().toString(),
                useCase = UpdateCheckoutUseCase.MODIFY,
                requestData = request
            ).execute()
            if (response.isSuccessful) {
                CheckoutServiceResult.Success(response = response.body() as CheckoutResponse)
            } else {
                // Non-2xx replies to the modify call produce the same Failure fields as the create
                // and update paths.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [submitModifyALayer] method for incorporating alayer wrapper with modify checkout submit
     * request
     */
    public suspend fun submitModifyALayer(
        orderId: String,
        request: CheckoutRequest.SubmitModifyRequest
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // orderId and the submit request are forwarded as given, with a new idempotency key
            // each time this method runs.
            val response = checkoutApi.submitModifyALayer(
                idempotencyKey = UUID.randomUUID().toString(),
                orderId = orderId,
                request = request
            ).execute()
            if (response.isSuccessful) {
                CheckoutServiceResult.Success(response = response.body() as CheckoutResponse)
            } else {
                // The error parsing and UNKNOWN fallbacks are shared with the other checkoutApi
                // calls.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [submitModifyALayerV2Payment] method for incorporating alayer wrapper with modify checkout
     * submit request for payment v2
     */
    public suspend fun submitModifyALayerV2Payment(
        orderId: String,
        request: CheckoutRequest.SubmitModifyRequest
    ): CheckoutServiceResult = withContext(Dispatchers.IO) {
        try {
            // This is the payment V2 variant of submitModifyALayer. It routes the same arguments
            // through checkoutPaymentApi.
            val response = checkoutPaymentApi.submitModifyALayerV2Payment(
                idempotencyKey = UUID.randomUUID().toString(),
                orderId = orderId,
                request = request
            ).execute()
            if (response.isSuccessful) {
                CheckoutServiceResult.Success(response = response.body() as CheckoutResponse)
            } else {
                // Its failures map into CheckoutServiceResult.Failure, so callers can treat them
                // like submitModifyALayer failures.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                CheckoutServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            CheckoutServiceResult.NetworkError
        }
    }

    /**
     * [getCheckoutPayments] method for incorporating alayer wrapper with get payments request
     */
    public suspend fun getCheckoutPayments(
        orderId: String
    ): GetPaymentsServiceResult = withContext(Dispatchers.IO) {
        try {
            // No idempotency key is generated for this read. Only the order id is sent.
            val response = checkoutPaymentApi.getCheckoutPayments(
                orderId = orderId
            ).execute()
            if (response.isSuccessful) {
                // Only the PaymentsEnvelope variant is accepted. Any other subtype,
                // or a null body, throws here and is reported as NetworkError.
                val data = response.body() as CheckoutGetPaymentsResponse.PaymentsEnvelope
                // The envelope is unwrapped two levels down, and only the payment object is
                // returned. Any other fields in the envelope are dropped.
                GetPaymentsServiceResult.Success(response = data.data.payment)
            } else {
                // Failures here map into GetPaymentsServiceResult.Failure rather than
                // CheckoutServiceResult, so callers match on a different sealed type with the same
                // fields.
                val errorObj = response.error()
                val errorCode = errorObj?.errors?.code ?: UNKNOWN_ERROR_CODE
                val errorReason = errorObj?.errors?.reason ?: UNKNOWN_ERROR_REASON
                GetPaymentsServiceResult.Failure(
                    code = errorCode,
                    reason = errorReason,
                    responseCode = response.code(),
                    endPoint = response.getSanitizedResponsePath(banner)
                )
            }
        } catch (ex: Exception) {
            // This NetworkError also covers the rejected body variants noted above, not only
            // transport errors.
            GetPaymentsServiceResult.NetworkError
        }
    }

    /**
     * Response type. Could be success, failure or exception.
     */
    public sealed class GetPaymentsServiceResult {
        /**
         * Success response
         */
        public data class Success(
            val response: CheckoutGetPaymentsResponse.Payment
        ) : GetPaymentsServiceResult()

        /**
         * Service call failure information
         */
        public data class Failure(
            val code: String,
            val reason: String,
            val responseCode: Int,
            val endPoint: String
        ) : GetPaymentsServiceResult()

        /**
         * Network/connectivity issue
         */
        public object NetworkError : GetPaymentsServiceResult()
    }

    /**
     * Response type. Could be success, failure or exception.
     */
    public sealed class CheckoutServiceResult {
        /**
         * Success response
         */
        public data class Success(
            val response: CheckoutResponse
        ) : CheckoutServiceResult()

        /**
         * Service call failure information
         */
        public data class Failure(
            val code: String,
            val reason: String,
            val responseCode: Int,
            val endPoint: String
        ) : CheckoutServiceResult()

        /**
         * Network/connectivity issue
         */
        public object NetworkError : CheckoutServiceResult()
    }
}
