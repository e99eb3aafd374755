/*
 * Builds the order lists for a carousel and a paged order list. It combines pending orders, each
 * enriched by a details call, with past-order summaries from MyPurchasesInteractor. Pending orders
 * come first, then recent receipts newest first, and on page one the older past orders after them.
 * Loading the carousel also records whether a new eComm receipt appeared, exposed through
 * newReceiptAvailable, and saves the last eComm order id and the last shopped store ids in
 * preferences. Page one and the pending-order lookups run on the injected IO dispatcher.
 */
package com.taltelin.mobile.mypurchases.activeorders.network

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.mypurchases.activeorders.isRecentReceipt
import com.taltelin.mobile.mypurchases.activeorders.model.OrderViewDataMapper
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommPromoPreferences
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesInteractor
import com.taltelin.mobile.purchasehistory.pendingorder.PendingOrderDataMapper
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor
import com.taltelin.mobile.purchasehistory.purchasedetails.network.model.OrderDetailsRequest
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

@ActivityScope
class ActiveOrdersProvider @Inject internal constructor(
    private val myPurchasesInteractor: MyPurchasesInteractor,
    private val detailsInteractor: PurchaseDetailsInteractor,
    private val preferencesManager: TaltelinPreferencesManager,
    private val telemeter: Telemeter,
    private val pendingOrderDataMapper: PendingOrderDataMapper,
    private val orderViewDataMapper: OrderViewDataMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val ecommPromoPreferences: EcommPromoPreferences
) {
    /**
     * Stays null until getOrdersForCarousel has run getRecentReceipts; after that it holds true or
     * false, and a failed past-orders call sets false.
     */
    private val _newReceiptAvailable = MutableStateFlow<Boolean?>(null)
    val newReceiptAvailable: StateFlow<Boolean?> = _newReceiptAvailable

    /**
     * The two fetches run one after the other, pending first, not concurrently; listOfNotNull
     * drops any null entries from either list.
     */
    suspend fun getOrdersForCarousel(): List<OrderViewData> {
        val pending = getPendingOrders()
        val receipts = getRecentReceipts()

        return listOfNotNull(*pending.toTypedArray(), *receipts.toTypedArray())
    }

    /**
     * Only page 1 counts as the first page; any other number, including 0 or a negative one, goes
     * to getOtherOrderPage.
     */
    suspend fun getOrderPage(pageNumber: Int) = if (pageNumber.isFirstPage()) getFirstOrderPage()
    else getOtherOrderPage(pageNumber)

    /**
     * Pending orders and the first history page load concurrently, but hasMore comes only from the
     * history call. Summaries are split by isRecentReceipt, and each group is sorted newest
     * sortDate first before mapping.
     */
    private suspend fun getFirstOrderPage(): OrderPage = withContext(dispatcher) {
        val pendingJob = async { getPendingOrders() }
        val historyJob = async { myPurchasesInteractor.getPastOrders(MyPurchasesInteractor.RECEIPTS_FIRST_PAGE) }

        val (pastSummaries, hasMore) = historyJob.await()
        val (recentSummaries, pastOrderSummaries) = pastSummaries.partition { it.isRecentReceipt() }

        val recentReceiptData = recentSummaries
            .sortedByDescending { it.sortDate }
            .map(orderViewDataMapper::mapToRecentReceipt)

        val pastOrderData = pastOrderSummaries
            .sortedByDescending { it.sortDate }
            .map(orderViewDataMapper::mapToPastOrder)

        val data = pendingJob.await() + recentReceiptData + pastOrderData

        OrderPage(data, hasMore)
    }

    /**
     * Later pages are mapped in the order the interactor returns, with no recent-receipt split or
     * sort. This runs in the caller's context, not on dispatcher.
     */
    private suspend fun getOtherOrderPage(pageNumber: Int): OrderPage {
        val (summaries, hasMore) = myPurchasesInteractor.getPastOrders(pageNumber)

        val data = summaries.map(orderViewDataMapper::mapToPastOrder)

        return OrderPage(data, hasMore)
    }

    @VisibleForTesting
    internal suspend fun getPendingOrders() = withContext(dispatcher) {
        val pendingSummariesDfd =
            myPurchasesInteractor.getPendingSummaries().map { pendingSummary ->
                async {
                    val params = OrderDetailsRequest.KcpOnly(pendingSummary.orderNo)
                    val result = detailsInteractor.getOrderDetails(params)
                    when (result) {
                        is PurchaseDetailsInteractor.Result.Success -> result.details
                        else -> {
                            telemeter.e(
                                TAG,
                                "Error during details call for ${pendingSummary.orderNo}"
                            )
                            null
                        }
                    }
                }
            }

        pendingSummariesDfd.awaitAll()
            .filterNotNull()
            .sortedBy { it.sortDate }
            .mapNotNull(pendingOrderDataMapper::fromPurchaseDetails)
    }

    /**
     * Summaries are filtered to complete status before the side effects, so the new-receipt check
     * and the stored store ids only see completed orders. A thrown failure leaves no receipts in
     * the carousel. Unlike the first page, the sort key here is creationDate.
     */
    private suspend fun getRecentReceipts() = runCatching {
        myPurchasesInteractor.getPastOrders().first.filter { it.status.isComplete }
    }
        .onSuccess {
            checkForNewReceipt(it)
            setLastShoppedStores(it)
        }
        .onFailure { _newReceiptAvailable.value = false }
        .getOrDefault(emptyList())
        .filter { it.isRecentReceipt() }
        .sortedByDescending { it.creationDate }
        .map { orderViewDataMapper.mapToRecentReceipt(it) }

    /**
     * Example: with "A" stored and "B" as the first eComm summary, the flag is true and "B" is
     * stored. With "A" stored and no eComm summary, the flag is false, but the stored id is
     * replaced with an empty string, so a later eComm order is reported as new.
     */
    private fun checkForNewReceipt(receiptSummaries: List<OrderSummary>) {
        val ecommReceiptSummaries = receiptSummaries.filter { it.isEComm }
        ecommPromoPreferences.hasEcommerceOrders = ecommReceiptSummaries.isNotEmpty()
        // The "0" default means a first run with an eComm receipt reports a new one; a run with
        // no eComm receipt never reports one.
        val previousOrderId = preferencesManager.getString(LAST_ECOMM_ORDER_ID, "0")
        val orderId = ecommReceiptSummaries.firstOrNull()?.orderNo ?: ""
        // Compares only the first eComm summary in the order the interactor returns; a different
        // first order counts as new, while losing all eComm orders does not.
        _newReceiptAvailable.value = orderId.isNotEmpty() && orderId != previousOrderId
        // Preferences are written only when the id differs from the stored one.
        if (orderId != previousOrderId) {
            preferencesManager.setString(LAST_ECOMM_ORDER_ID, orderId)
        }
    }

    /**
     * Takes the first in-store and the first pickup summary in list order; when a kind is absent,
     * its previously stored id is kept.
     */
    private fun setLastShoppedStores(receiptSummaries: List<OrderSummary>) {
        receiptSummaries.firstOrNull { it.isInStore }?.let {
            preferencesManager.run {
                setString(
                    LAST_SHOPPED_IN_STORE_LOCATION_ID,
                    it.storeId
                )
            }
        }

        receiptSummaries.firstOrNull { it.isPickup }?.let {
            preferencesManager.run {
                setString(
                    LAST_SHOPPED_PICKUP_LOCATION_ID,
                    it.storeId
                )
            }
        }
    }

    /**
     * Uses zuluBeginDateTime and falls back to creationDate when it is null.
     */
    @VisibleForTesting
    internal val PurchaseDetails.sortDate
        get() = orderSummary.zuluBeginDateTime ?: orderSummary.creationDate

    private fun Int.isFirstPage() = this == 1

    companion object {
        /**
         * Preference keys under which checkForNewReceipt and setLastShoppedStores save values
         * through preferencesManager.
         */
        const val LAST_ECOMM_ORDER_ID = "LAST_ECOMM_ORDER_ID"
        const val LAST_SHOPPED_IN_STORE_LOCATION_ID = "LAST_SHOPPED_IN_STORE_LOCATION_ID"
        const val LAST_SHOPPED_PICKUP_LOCATION_ID = "LAST_SHOPPED_PICKUP_LOCATION_ID"
        private val TAG = ActiveOrdersProvider::class.java.name
        private const val DEFAULT_ORDER_ID = "0"
    }
}
