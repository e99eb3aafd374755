/*
 * Fetches order summaries from MyPurchasesApi on the injected IO dispatcher. getPastOrders runs
 * the receipt page request and, on page 1 only, the completed and canceled KCP order request at
 * the same time. It then merges both lists newest first and returns them with the receipt list's
 * last-page flag. getPendingSummaries asks for in-progress KCP orders and supplies an empty
 * PurchaseHistoryDTO as the fallback value. Every API call is handed the shared
 * handleFailedResponse lambda, which logs the code and message through the telemeter.
 */
package com.taltelin.mobile.purchasehistory.mypurchases.network

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.purchasehistory.model.OrderStatus
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.mypurchases.network.dto.PurchaseHistoryDTO
import com.taltelin.mobile.purchasehistory.mypurchases.network.dto.ReceiptHistoryDTO
import com.taltelin.mobile.util.extensions.callWithRetry
import com.taltelin.mobile.util.extensions.callWithRetryAndDefault
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.Response

class MyPurchasesInteractor @Inject constructor(
    private val api: MyPurchasesApi,
    private val telemeter: Telemeter,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getPendingSummaries(): List<OrderSummary> {
        return withContext(dispatcher) {
            val kcpPendingOrders = api.getKCPOrderSummaries(
                OrderStatus.IN_PROGRESS.getApiKey()
            ).callWithRetryAndDefault(
                handleFailedResponse,
                PurchaseHistoryDTO(emptyList())
            ).orders
            return@withContext kcpPendingOrders
        }
    }

    suspend fun getPastOrders(pageNum: Int = RECEIPTS_FIRST_PAGE): Pair<List<OrderSummary>, Boolean> {
        return withContext(dispatcher) {
            // Both async blocks run concurrently inside the withContext scope; if either throws,
            // the scope cancels the other and the exception reaches the caller.
            val receiptOrdersCall = async { getReceiptSummaries(pageNum) }
            val pastKcpOrderCall = async {
                // currently, there is no pagination on kcp orders
                when (pageNum) {
                    // KCP orders are not paginated, so later pages return receipts only and KCP
                    // orders never appear twice.
                    RECEIPTS_FIRST_PAGE -> getPastKCPOrderSummaries()
                    else -> emptyList()
                }
            }
            val (receiptOrders, isLastReceiptPage) = receiptOrdersCall.await()
            val kcpOrders = pastKcpOrderCall.await()
            // Merged before sorting, so receipts and KCP orders interleave by sortDate, newest
            // first.
            val sortedOrders = (kcpOrders + receiptOrders).sortedByDescending { it.sortDate }
            return@withContext Pair(sortedOrders, isLastReceiptPage)
        }
    }

    private suspend fun getPastKCPOrderSummaries(): List<OrderSummary> {
        // Both status keys go in one comma-joined query value.
        return api.getKCPOrderSummaries(
            OrderStatus.COMPLETE.getApiKey() + ',' +
                OrderStatus.CANCELED.getApiKey()
        ).callWithRetry(
            handleFailedResponse
        ).orders.filter {
            // Keeps every canceled order but only completed orders whose purchase type is ship.
            it.status != OrderStatus.COMPLETE || it.purchaseType.isShip
        }
    }

    /**
     * Retrieve a list of past receipt summaries
     *
     * Parameters
     * @param pageNum the page number of the paginated receipt list
     *
     * Returns the collection of receipt orders and whether this is the last page of receipts
     */
    private suspend fun getReceiptSummaries(
        pageNum: Int,
    ): Pair<List<OrderSummary>, Boolean> {
        val orderDTO = api.getReceiptSummaries(pageNum, pageSize).callWithRetry(
            handleFailedResponse
        )

        return Pair(orderDTO.receipts.map { it.toOrderSummary() }, orderDTO.isLastPage)
    }

    private fun handleError(code: String, message: String) {
        telemeter.e(TAG, "Response failed with: $code Message: $message")
    }

    private val handleFailedResponse: (Response<*>) -> Unit = {
        handleError("code ${it.code()}", it.message())
    }

    companion object {
        /**
         * Sent as the page size with every receipt request.
         */
        private const val pageSize = 20
        /**
         * Page 1 is also the only page that pulls past KCP orders.
         */
        const val RECEIPTS_FIRST_PAGE = 1
        private val TAG = MyPurchasesInteractor::class.jvmName
    }
}
