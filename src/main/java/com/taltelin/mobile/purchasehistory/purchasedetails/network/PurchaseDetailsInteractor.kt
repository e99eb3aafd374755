/*
 * Loads purchase details and decides how an invoice is offered. getOrderDetails sends a KCP
 * request to the order-details API, with an optional store lookup running alongside. It sends a
 * receipt request either to ReceiptsInteractor or to the legacy receipt API, depending on the
 * ReceiptsALayer toggle. Failures of those API calls come back as Result.Failed. getInvoiceState
 * then takes the order summary, the details and any receipt details from a Success, and picks a
 * native invoice, a receipt image, a web invoice or none. Network work runs on the injected IO
 * dispatcher.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network

import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.error.NetworkFailureException
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.purchasehistory.alayer.domain.PurchaseHistoryAtlas
import com.taltelin.mobile.purchasehistory.invoice.InvoiceMapper
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.ReceiptID
import com.taltelin.mobile.purchasehistory.purchasedetails.model.InvoiceState
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.OrderDetailsRequest
import com.taltelin.mobile.receipts.network.ReceiptsInteractor
import com.taltelin.mobile.receipts.network.dto.ReceiptDetailsResponse
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * True when no payment that requires EMV is missing its EMV data.
 */
fun List<PurchaseHistoryAtlas.PaymentDetails>.isCompliant(): Boolean {
    // Returns false at the first payment that requires EMV but has none; an empty list counts as
    // compliant.
    forEach {
        if (it.emvRequired && it.emv == null) return false
    }
    return true
}

/**
 * Interactor for the purchase history module.
 */
class PurchaseDetailsInteractor @Inject constructor(
    private val api: PurchaseDetailsApi,
    private val lafSelectors: LAFSelectors,
    private val mapper: PurchaseDetailsMapper,
    private val receiptsInteractor: ReceiptsInteractor,
    private val toggles: Toggles,
    private val storeServiceManager: StoreServiceManager,
    private val invoiceMapper: InvoiceMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * The result from a call to getOrderDetails
     */
    sealed class Result {

        /**
         * A success.
         */
        data class Success(
            val details: PurchaseDetails,
            val receiptDetails: ReceiptDetailsResponse.ReceiptDetailsDTO? = null
        ) : Result()

        /**
         * A failure.
         */
        data class Failed(val error: Throwable) : Result()

        /**
         * Invalid modality state.
         */
        object InvalidModality : Result()
    }

    /**
     * Get the order details for an [OrderDetailsRequest].
     */
    suspend fun getOrderDetails(
        request: OrderDetailsRequest
    ): Result {
        return when (request) {
            is OrderDetailsRequest.Kcp -> getKcpDetails(request)
            is OrderDetailsRequest.Receipt -> getReceiptDetails(request.receiptID)
        }
    }

    private suspend fun getKcpDetails(
        request: OrderDetailsRequest.Kcp
    ) = withContext(dispatcher) {
        // The store lookup starts concurrently with the order call so the two requests overlap;
        // only KcpWithStore requests carry the division and store number, and other KCP requests
        // yield null.
        val storeDetails = async {
            if (request is OrderDetailsRequest.KcpWithStore) {
                storeServiceManager
                    .getStoreDetails(request.divisionNumber, request.storeNumber)
            } else {
                null
            }
        }

        try {
            val details = api.getOrderDetails(subOrderID = request.orderID)
            // The store details are awaited only after the order call returns, and the mapper
            // receives null when the request had no store.
            val purchaseDetails = mapper.fromKcpOrder(details, storeDetails.await())
            Result.Success(purchaseDetails)
        } catch (throwable: Throwable) {
            Result.Failed(throwable)
        }
    }

    private suspend fun getReceiptDetails(
        receiptID: ReceiptID
    ): Result = if (toggles.get(Toggle.ReceiptsALayer).isEnabled) {
        getReceiptDetailsAtlas(receiptID)
    } else {
        getReceiptDetailsLegacy(receiptID)
    }

    private suspend fun getReceiptDetailsLegacy(
        receiptID: ReceiptID
    ): Result = withContext(dispatcher) {
        // Returns InvalidModality before any request when lafSelectors has no store ID; that store
        // and division fill the destination parameters below.
        val modalityValues = lafSelectors.storeId() ?: return@withContext Result.InvalidModality

        // The store vanity name is fetched concurrently with the receipt call and awaited only
        // once the receipt has been returned.
        val vanityInfo = async {
            storeServiceManager.getStoreVanityName(receiptID.divisionNumber, receiptID.storeNumber)
        }

        try {
            val details = api.getReceiptDetails(
                divisionNumber = receiptID.divisionNumber,
                storeNumber = receiptID.storeNumber,
                terminalNumber = receiptID.terminalNumber,
                transactionDate = receiptID.transactionDate,
                transactionId = receiptID.transactionId,
                destinationStoreNumber = modalityValues.store,
                destinationDivisionNumber = modalityValues.division,
                separateOtherFees = true
            )
            // A legacy success carries no receiptDetails, so a later getInvoiceState call gets
            // null and cannot build a native invoice.
            Result.Success(mapper.fromReceipt(details, vanityInfo.await()))
        } catch (throwable: Throwable) {
            Result.Failed(throwable)
        }
    }

    /**
     * Only this path fills receiptDetails; a failure is turned into a NetworkFailureException
     * whose message carries the request URL and error code.
     */
    private suspend fun getReceiptDetailsAtlas(
        receiptID: ReceiptID
    ): Result =
        when (val result = receiptsInteractor.getReceiptDetails(receiptID)) {
            is ReceiptsInteractor.Result.Success -> Result.Success(
                details = result.body,
                receiptDetails = result.receiptDetails
            )
            is ReceiptsInteractor.Result.Failure -> Result.Failed(
                NetworkFailureException(
                    "Network call for ${result.url} failed with error code: ${result.errorCode}"
                )
            )
        }

    /**
     * Determine the [InvoiceState] for the provided OrderSummary.
     */
    suspend fun getInvoiceState(
        orderSummary: OrderSummary,
        details: PurchaseDetails,
        receiptDetails: ReceiptDetailsResponse.ReceiptDetailsDTO?
    ): InvoiceState {
        // Missing receipt details or a missing payment list count as non-compliant, so an in-store
        // order then fails the native check.
        val isCompliant = receiptDetails?.paymentDetails?.let {
            it.isCompliant()
        } ?: false
        val useNativeInvoice = orderSummary.useNativeReceipt(isCompliant)
        return when {
            // When the native route is chosen but receipt details are null, the result is
            // Unavailable rather than a fallback to the receipt image.
            useNativeInvoice && receiptDetails != null -> {
                val invoice = invoiceMapper.createInvoice(details, receiptDetails)
                InvoiceState.NativeInvoiceAvailable(invoice)
            }
            useNativeInvoice -> InvoiceState.Unavailable
            else -> fetchReceiptImage(orderSummary)
        }
    }

    /**
     * With ReceiptsALayer on, a pickup or delivery order always qualifies, and an in-store order
     * qualifies only when InStoreInvoice is also on and isCompliant is true; with ReceiptsALayer
     * off, no order qualifies.
     */
    private fun OrderSummary.useNativeReceipt(
        isCompliant: Boolean
    ) = toggles.get(Toggle.ReceiptsALayer).isEnabled &&
        (isPickup ||
            isDelivery ||
            (
                isInStore &&
                    toggles.get(Toggle.InStoreInvoice).isEnabled &&
                    isCompliant
                )
            )

    private suspend fun fetchReceiptImage(summary: OrderSummary): InvoiceState {
        // Without a receipt ID no image request is made.
        val receiptID = summary.receiptID ?: return InvoiceState.Unavailable
        val receiptImage = getReceiptImage(receiptID)

        // A receipt image takes priority; a pickup or delivery purchase without an image falls
        // back to a web invoice keyed by the receipt ID.
        return when {
            receiptImage != null -> InvoiceState.Available(receiptImage)
            summary.purchaseType.isPickup || summary.purchaseType.isDelivery ->
                InvoiceState.WebInvoiceAvailable(receiptID)
            else -> InvoiceState.Unavailable
        }
    }

    /**
     * Returns the value from getIfValid, or null when the call throws; fetchReceiptImage reads
     * null as no image.
     */
    private suspend fun getReceiptImage(receiptID: ReceiptID) = withContext(dispatcher) {
        try {
            api
                .getReceiptImage(
                    divisionNumber = receiptID.divisionNumber,
                    storeNumber = receiptID.storeNumber,
                    terminalNumber = receiptID.terminalNumber,
                    transactionDate = receiptID.transactionDate,
                    transactionId = receiptID.transactionId
                ).getIfValid()
        } catch (throwable: Throwable) {
            // A failed image fetch is treated as no image
            null
        }
    }
}
