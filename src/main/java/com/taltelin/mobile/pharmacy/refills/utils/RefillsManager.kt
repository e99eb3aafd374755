/*
 * Converts refills service results into sealed result types for the refills screens. Each public
 * call except one builds a cold Flow that, when collected, calls RefillsServiceManager once on
 * dispatcher through flowOn, maps the reply and emits a single value. Nothing runs until
 * collection, and collecting again calls the service again. A failure with HTTP 401 becomes
 * Unauthorized; any other failure keeps its code and endpoint. updateRefillVisibility is a suspend
 * call that switches to dispatcher with withContext and returns the service result unmapped.
 */
package com.taltelin.mobile.pharmacy.refills.utils

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.pharmacy.refills.model.RefillItem
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager
import com.taltelin.mobile.pharmacy.refills.model.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager.OrderSummaryServiceResult
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager.RefillsServiceResult
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager.ShippingMethodServiceResult
import com.taltelin.mobile.pharmacy.refills.service.RefillsServiceManager.SubmitRefillServiceResult
import com.taltelin.mobile.pharmacy.refills.model.ShippingMethodResponse
import com.taltelin.mobile.pharmacy.refills.ui.mailorderdetails.MailOrderDetailsViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Turns the refills service answers into results the refills screens can show. The blocking
 * service calls run on [dispatcher].
 */
class RefillsManager @Inject constructor(
    private val service: RefillsServiceManager,
    @param:IoDispatcher
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Result of loading retail or mail refills. Empty covers both a null reply and categories that
     * all had no items.
     */
    sealed class RefillListResult {
        /** Refills grouped by category name, in the order the service returned the categories. */
        data class Success(val refillsMap: LinkedHashMap<String, List<RefillItem>>) : RefillListResult()
        object Empty : RefillListResult()
        object Unauthorized : RefillListResult()
        /**
         * Any service failure other than 401, keeping the code and endpoint the service reported.
         */
        data class Failure(val responseCode: Int, val endPoint: String) : RefillListResult()
    }

    /**
     * Empty covers both a null and an empty method list in a successful reply.
     */
    sealed class ShippingMethodResult {
        data class Success(val shippingMethods: List<ShippingMethodResponse>) : ShippingMethodResult()
        object Empty : ShippingMethodResult()
        object Unauthorized : ShippingMethodResult()
        data class Failure(val responseCode: Int, val endPoint: String) : ShippingMethodResult()
    }

    /**
     * No Empty case: a submit is either a success, a 401 or another failure.
     */
    sealed class SubmitRefillResult {
        object Success : SubmitRefillResult()
        object Unauthorized : SubmitRefillResult()
        data class Failure(val responseCode: Int, val endPoint: String) : SubmitRefillResult()
    }

    /**
     * Success passes the response through unchanged, with no empty check.
     */
    sealed class OrderSummaryResult {
        data class Success(val summary: RefillsOrderSummaryResponse) : OrderSummaryResult()
        object Unauthorized : OrderSummaryResult()
        data class Failure(val responseCode: Int, val endPoint: String) : OrderSummaryResult()
    }

    /**
     * Cold flow: the service call runs only when collected, on dispatcher. getMailRefills below
     * uses the same mapping.
     */
    fun getRetailRefills(patientId: String): Flow<RefillListResult> =
        flow { emit(toRefillListResult(service.getRetailRefills(patientId))) }.flowOn(dispatcher)

    fun getMailRefills(patientId: String): Flow<RefillListResult> =
        flow { emit(toRefillListResult(service.getMailRefills(patientId))) }.flowOn(dispatcher)

    fun getShippingMethod(): Flow<ShippingMethodResult> = flow {
        // A successful reply with a null or empty list becomes Empty. In the else branch the list
        // is known non-null, so it goes straight into Success.
        val result = when (val response = service.getShippingMethod()) {
            is ShippingMethodServiceResult.Success ->
                if (response.response.isNullOrEmpty()) ShippingMethodResult.Empty
                else ShippingMethodResult.Success(response.response)
            is ShippingMethodServiceResult.Failure ->
                if (response.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) ShippingMethodResult.Unauthorized
                else ShippingMethodResult.Failure(response.responseCode, response.endPoint)
        }
        emit(result)
    }.flowOn(dispatcher)

    fun submitMailOrderRefill(
        cardId: String,
        refillsList: List<RefillItem>,
        addressId: String,
        shippingMethod: MailOrderDetailsViewModel.MODetailsItems.ShippingMethod
    ): Flow<SubmitRefillResult> = flow {
        // A 401 failure becomes Unauthorized. Any other failure, such as 500, becomes Failure(500,
        // endPoint) with the reported endpoint.
        val result = when (val response = service.submitMailOrderRefill(cardId, refillsList, addressId, shippingMethod)) {
            SubmitRefillServiceResult.Success -> SubmitRefillResult.Success
            is SubmitRefillServiceResult.Failure ->
                if (response.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) SubmitRefillResult.Unauthorized
                else SubmitRefillResult.Failure(response.responseCode, response.endPoint)
        }
        emit(result)
    }.flowOn(dispatcher)

    /** The pickup pharmacy and its promise times for [refillsList] filled at [facilityId]. */
    fun getOrderSummary(facilityId: String, refillsList: List<RefillItem>): Flow<OrderSummaryResult> = flow {
        // Success carries the response as is, and failures map by the same 401 rule as the other
        // calls.
        val result = when (val response = service.getOrderSummary(facilityId, refillsList)) {
            is OrderSummaryServiceResult.Success -> OrderSummaryResult.Success(response.response)
            is OrderSummaryServiceResult.Failure ->
                if (response.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) OrderSummaryResult.Unauthorized
                else OrderSummaryResult.Failure(response.responseCode, response.endPoint)
        }
        emit(result)
    }.flowOn(dispatcher)

    fun submitRetailRefill(
        facilityId: String,
        promiseTime: String,
        cardId: String?,
        refillsList: List<RefillItem>
    ): Flow<SubmitRefillResult> = flow {
        // cardId may be null here, unlike in the mail order submit, and is passed to the service
        // unchanged.
        val result = when (val response = service.submitRetailRefillOrder(facilityId, promiseTime, cardId, refillsList)) {
            SubmitRefillServiceResult.Success -> SubmitRefillResult.Success
            is SubmitRefillServiceResult.Failure ->
                if (response.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) SubmitRefillResult.Unauthorized
                else SubmitRefillResult.Failure(response.responseCode, response.endPoint)
        }
        emit(result)
    }.flowOn(dispatcher)

    /** Hides ([hide] true) or shows [refill] in the patient's refill list. */
    suspend fun updateRefillVisibility(refill: RefillItem, hide: Boolean) = withContext(dispatcher) {
        // Runs the service call on dispatcher and returns its result to the suspended caller.
        // Unlike the other calls, it is not wrapped in a Flow or mapped.
        service.updateRefillVisibility(refill.facilityId, refill.rxNumber, hide)
    }

    /**
     * Shared mapping for the retail and mail refill lists.
     */
    private fun toRefillListResult(result: RefillsServiceResult): RefillListResult = when (result) {
        is RefillsServiceResult.Success -> {
            // A LinkedHashMap keeps categories in the order the service returned them.
            val map = LinkedHashMap<String, List<RefillItem>>()
            // A null reply or a null prescription list counts as empty. For example, category A
            // with two items and B with none give a map holding only A.
            result.response.orEmpty().forEach { category ->
                val items = category.prescriptionList.orEmpty().map { RefillItem.build(it, category.category) }
                // A later category with the same name replaces the earlier item list but keeps the
                // key's first position in the map.
                if (items.isNotEmpty()) map[category.category] = items
            }
            // Empty when every category was dropped, including when the reply had none.
            if (map.isEmpty()) RefillListResult.Empty else RefillListResult.Success(map)
        }
        is RefillsServiceResult.Failure ->
            if (result.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) RefillListResult.Unauthorized
            else RefillListResult.Failure(result.responseCode, result.endPoint)
    }
}
