/*
 * Wraps each refills network call in a method that catches every Exception and returns a small
 * sealed result instead of throwing. Each method builds or forwards its request, executes the call
 * in place, and maps a successful response to Success. Any other outcome becomes a Failure holding
 * a status code and an endpoint string for reporting. A thrown exception always yields code -1.
 * The two refill fetches mask path parameters with the shared lazy regex, the other calls report
 * fixed paths, and updateRefillVisibility returns nothing.
 */
package com.taltelin.mobile.pharmacy.refills.service

import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.model.RefillOrderSummaryRequest
import com.taltelin.mobile.pharmacy.refills.model.RefillVisibilityUpdateRequest
import com.taltelin.mobile.pharmacy.refills.model.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.refills.model.RefillsServiceResponse
import com.taltelin.mobile.pharmacy.refills.model.ShippingMethodResponse
import com.taltelin.mobile.pharmacy.refills.model.SubmitMailOrderRequest
import com.taltelin.mobile.pharmacy.refills.model.SubmitRetailRefillRequest
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel
import javax.inject.Inject
import kotlin.text.Regex

/** Service manager used for API calls regarding refills, backed by a [RefillsApi] instance */
class RefillsServiceManager @Inject constructor(private val api: RefillsApi) {

    // Matches path parameters such as {patientNumber} so they can be masked in the reported endpoint
    private val regex by lazy { Regex("\\{(.*?)\\}") }

    /**
     * Fetches the retail refills from the refills API
     *
     * @param patientId id of the patient
     * @return RefillsServiceResult containing the response of the refills API
     */
    fun getRetailRefills(patientId: String): RefillsServiceResult {
        // An Exception thrown while executing the call or reading the response lands in the catch
        // below and becomes a Failure, so it never reaches the caller.
        return try {
            val response = api.getRetailRefills(patientId).execute()
            return if (response.isSuccessful) {
                RefillsServiceResult.Success(response.body())
            } else {
                // The status comes from error()'s httpStatus when both are non-null; otherwise the
                // raw HTTP code, for example 404, is used.
                val errorCode = response.error()?.httpStatus ?: response.code()
                // Each {…} segment is replaced non-greedily, so this path becomes
                // mobilepharmacy/refills/retail/param, the same string for every patient.
                val endpoint = regex.replace("mobilepharmacy/refills/retail/{patientNumber}",
                        "param")
                RefillsServiceResult.Failure(errorCode, endpoint)
            }
        } catch (e: Exception) {
            val endpoint = regex.replace("mobilepharmacy/refills/retail/{patientNumber}",
                    "param")
            // -1 marks a failure with no HTTP status, here a caught exception, which keeps it
            // apart from any real response code.
            RefillsServiceResult.Failure(-1, endpoint)
        }
    }

    /**
     * Fetches the mail refills from the refills API
     *
     * @param patientId id of the patient
     * @return RefillsServiceResult containing the response of the refills API
     */
    fun getMailRefills(patientId: String): RefillsServiceResult {
        // Follows getRetailRefills step for step, differing only in the API call and the masked
        // path.
        return try {
            val response = api.getMailRefills(patientId).execute()
            return if (response.isSuccessful) {
                RefillsServiceResult.Success(response.body())
            } else {
                val errorCode = response.error()?.httpStatus ?: response.code()
                val endpoint = regex.replace("mobilepharmacy/refills/mail-order/{patientNumber}",
                        "param")
                RefillsServiceResult.Failure(errorCode, endpoint)
            }
        } catch (e: Exception) {
            // Produces mobilepharmacy/refills/mail-order/param, the same string as the non-success
            // branch above.
            val endpoint = regex.replace("mobilepharmacy/refills/mail-order/{patientNumber}",
                    "param")
            RefillsServiceResult.Failure(-1, endpoint)
        }
    }

    /**
     * Hides or shows the refill [rxNumber] at [facilityId]
     */
    fun updateRefillVisibility(
        facilityId: String,
        rxNumber: String,
        hide: Boolean
    ) {
        // The response is never inspected, so a non-success status is dropped just like an
        // exception, and the caller gets no signal either way.
        try {
            api.updateVisibility(
                    RefillVisibilityUpdateRequest(facilityId, rxNumber, hide)
            ).execute()
        } catch (e: Exception) {
            // A failed visibility update is ignored.
        }
    }

    /**
     * Fetches the shipping methods from the pharmacy API
     *
     * @return ShippingMethodServiceResult containing the response of the pharmacy API
     */
    fun getShippingMethod(): ShippingMethodServiceResult {
        // Uses the same success and failure mapping as the refill fetches, but the endpoint is a
        // fixed path with nothing to mask.
        return try {
            val response = api.getShippingMethod().execute()
            return if (response.isSuccessful) {
                ShippingMethodServiceResult.Success(response.body())
            } else {
                val errorCode = response.error()?.httpStatus ?: response.code()
                ShippingMethodServiceResult.Failure(errorCode, "/mobilepharmacy/shipping-methods")
            }
        } catch (e: Exception) {
            ShippingMethodServiceResult.Failure(-1, "/mobilepharmacy/shipping-methods")
        }
    }

    /**
     * Builds the order-summary request inside the try, so an exception from
     * RefillOrderSummaryRequest.build also becomes a Failure with -1.
     */
    fun getOrderSummary(
        facilityId: String,
        refillsList: List<RefillItem>
    ): OrderSummaryServiceResult {
        return try {

            val request = RefillOrderSummaryRequest.build(facilityId, refillsList)
            val response = api.getOrderSummary(request).execute()

            return if (response.isSuccessful) {
                OrderSummaryServiceResult.Success(response.body())
            } else {
                val errorCode = response.error()?.httpStatus ?: response.code()
                OrderSummaryServiceResult.Failure(errorCode,
                        "/mobilepharmacy/refills/retail/order-summary")
            }
        } catch (e: Exception) {
            OrderSummaryServiceResult.Failure(-1,
                    "/mobilepharmacy/refills/retail/order-summary")
        }
    }

    fun submitRetailRefillOrder(
        facilityId: String,
        promiseTime: String,
        cardId: String?,
        refillsList: List<RefillItem>
    ): SubmitRefillServiceResult {
        return try {

            // Request building sits inside the try, and a null cardId is passed to build
            // unchanged.
            val request = SubmitRetailRefillRequest.build(refillsList, facilityId, promiseTime,
                    cardId)
            val response = api.submitRetailRefillOrder(request).execute()

            // Success needs both a successful HTTP status and successful set in the body. A 2xx
            // reply whose body reports false falls to the else branch, where the code is that 2xx
            // status unless error() supplies an httpStatus.
            if (response.isSuccessful && response.body().successful) {
                SubmitRefillServiceResult.Success
            } else {
                val errorCode = response.error()?.httpStatus ?: response.code()
                SubmitRefillServiceResult.Failure(errorCode,
                        "/mobilepharmacy/orders/submit-retail-order")
            }
        } catch (e: Exception) {
            SubmitRefillServiceResult.Failure(-1, "/mobilepharmacy/orders/submit-retail-order")
        }
    }

    /**
     * Unlike the retail submit, cardId is non-null here, and the shipping method is the item type
     * from MailOrderDetailsViewModel.
     */
    fun submitMailOrderRefill(
        cardId: String,
        refillsList: List<RefillItem>,
        addressId: String,
        shippingMethod: MailOrderDetailsViewModel.MODetailsItems.ShippingMethod
    ): SubmitRefillServiceResult {
        return try {

            val request = SubmitMailOrderRequest.build(cardId, refillsList, addressId,
                    shippingMethod)
            val response = api.submitMailOrderRefill(request).execute()

            // Uses the same two-part success check as submitRetailRefillOrder, so a 2xx reply with
            // successful false also ends as a Failure.
            if (response.isSuccessful && response.body().successful) {
                SubmitRefillServiceResult.Success
            } else {
                val errorCode = response.error()?.httpStatus ?: response.code()
                SubmitRefillServiceResult.Failure(errorCode,
                        "/mobilepharmacy/refills/mail-order/orders")
            }
        } catch (e: Exception) {
            SubmitRefillServiceResult.Failure(-1, "/mobilepharmacy/refills/mail-order/orders")
        }

    }

    /**
     * Each result type pairs a Success with a Failure holding responseCode and endPoint, so
     * callers can branch with an exhaustive when.
     */
    sealed class RefillsServiceResult {
        data class Success(val response: List<RefillsServiceResponse>) : RefillsServiceResult()
        /**
         * responseCode is the HTTP or error status, or -1 when an exception was caught, and
         * endPoint is the path string used in reporting.
         */
        data class Failure(val responseCode: Int, val endPoint: String) : RefillsServiceResult()
    }

    sealed class ShippingMethodServiceResult {
        data class Success(val response: List<ShippingMethodResponse>) : ShippingMethodServiceResult()
        data class Failure(
            val responseCode: Int,
            val endPoint: String
        ) : ShippingMethodServiceResult()
    }

    sealed class OrderSummaryServiceResult {
        /**
         * Carries a single summary response rather than a list.
         */
        data class Success(val response: RefillsOrderSummaryResponse) : OrderSummaryServiceResult()
        data class Failure(val responseCode: Int, val endPoint: String) : OrderSummaryServiceResult()
    }

    sealed class SubmitRefillServiceResult {
        /**
         * This is an object because a successful submission carries no data.
         */
        object Success : SubmitRefillServiceResult()
        data class Failure(
            val responseCode: Int,
            val endPoint: String
        ) : SubmitRefillServiceResult()
    }
}
