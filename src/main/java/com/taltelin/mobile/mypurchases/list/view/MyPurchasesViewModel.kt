/*
 * Pages the user's orders from ActiveOrdersProvider into adapter rows, exposed as
 * MyPurchasesState. refreshList cancels any running load, resets to page 1 and starts again.
 * loadPage adds the next page only when nothing is loading and the last page has not yet arrived.
 * Both run loadNextPage in viewModelScope. For the first page it groups the rows into pending and
 * past sections around an advertisement row; later pages are appended as they come.
 */
package com.taltelin.mobile.mypurchases.list.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.mypurchases.R
import com.taltelin.mobile.mypurchases.activeorders.network.ActiveOrdersProvider
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesAdapterItem
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesState
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.OrderViewData
import com.taltelin.mobile.purchasehistory.model.PastOrder
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderData
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The paged list of the user's orders: pending orders first, then the past ones, a page at a
 * time from the [ActiveOrdersProvider].
 */
class MyPurchasesViewModel @Inject constructor(
    private val activeOrdersProvider: ActiveOrdersProvider,
    private val lafSelectors: LAFSelectors
) : ViewModel() {

    private val _state = MutableLiveData<MyPurchasesState>()
    val state: LiveData<MyPurchasesState> = _state

    /** An order whose details are to be opened (the fragment forwards it to the navigation). */
    val goToOrderDetailsEvent: LiveData<OrderSummary> = SingleLiveEvent()

    /** The eSpot shown in the list, for the user's store; null without a store. */
    val eSpotRequest: ESpotRequest?
        get() = lafSelectors.storeId()?.let {
            ESpotRequest(it.division, it.store, mutableListOf(""), ESpotSource.StartMyCart, ESpotTarget.PurchaseHistory)
        }

    /**
     * Paging state: nextPage is the page to ask for next. It is bumped only after a page arrives,
     * so a failed page is requested again on the next loadPage.
     */
    private var items: List<MyPurchasesAdapterItem> = emptyList()
    private var nextPage = FIRST_PAGE
    private var isLastPage = false
    private var loadJob: Job? = null

    /** Loads the first page again, replacing the list. */
    fun refreshList() {
        // Cancelling first keeps an older, slower load from writing its page after the refreshed
        // one.
        loadJob?.cancel()
        nextPage = FIRST_PAGE
        isLastPage = false
        // Loading shows when nothing is on screen yet, Refreshing when rows exist; the old items
        // stay until the new first page replaces them.
        _state.value = if (items.isEmpty()) MyPurchasesState.Loading else MyPurchasesState.Refreshing
        loadJob = viewModelScope.launch { loadNextPage() }
    }

    /** Loads the next page, unless the last page is in or a page is loading. */
    fun loadPage() {
        // Without this guard a second load could run alongside the first and fetch the same
        // nextPage twice.
        if (isLastPage || loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { loadNextPage() }
    }

    private suspend fun loadNextPage() {
        val isFirstPage = nextPage == FIRST_PAGE
        val page = try {
            activeOrdersProvider.getOrderPage(nextPage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A later page that fails keeps the orders already shown.
            if (isFirstPage) {
                items = emptyList()
                _state.value = MyPurchasesState.Failed
            }
            return
        }
        // Reached only on success: for example, after page 1 arrives, nextPage becomes 2.
        nextPage++
        isLastPage = page.isLastPage
        val pageItems = page.orderViewData.mapNotNull(::toAdapterItem)
        // The first page replaces items, which is how a refresh drops the old rows. Later pages
        // are appended without headers, so past orders from page 2 follow straight after the last
        // row of page 1.
        items = if (isFirstPage) firstPageItems(pageItems) else items + pageItems
        // Empty when no row carries an order summary; header and advertisement rows don't count.
        _state.value = if (items.none { it.orderSummary != null }) {
            MyPurchasesState.Empty
        } else {
            MyPurchasesState.Success(items)
        }
    }

    private fun firstPageItems(pageItems: List<MyPurchasesAdapterItem>): List<MyPurchasesAdapterItem> {
        // An empty first page yields no rows at all, not even the advertisement.
        if (pageItems.isEmpty()) return emptyList()
        // partition keeps the provider's order within each group. For example, [past A, pending B,
        // past C] becomes header, B, advertisement, header, A, C.
        val (pending, past) = pageItems.partition { it is MyPurchasesAdapterItem.PendingOrderItem }
        return buildList {
            if (pending.isNotEmpty()) {
                add(MyPurchasesAdapterItem.Header(R.string.my_purchases_pending_header))
                addAll(pending)
            }
            add(MyPurchasesAdapterItem.Advertisement)
            if (past.isNotEmpty()) {
                add(MyPurchasesAdapterItem.Header(R.string.my_purchases_past_header))
                addAll(past)
            }
        }
    }

    /**
     * Data of any other OrderViewData type is dropped from the list.
     */
    private fun toAdapterItem(data: OrderViewData): MyPurchasesAdapterItem? = when (data) {
        is PendingOrderData -> MyPurchasesAdapterItem.PendingOrderItem(data)
        is RecentReceipt -> MyPurchasesAdapterItem.RecentReceiptItem(data)
        is PastOrder -> MyPurchasesAdapterItem.PastOrderItem(data)
        else -> null
    }

    /**
     * Header and Advertisement rows yield null here, so they never make the list count as
     * non-empty.
     */
    private val MyPurchasesAdapterItem.orderSummary: OrderSummary?
        get() = when (this) {
            is MyPurchasesAdapterItem.PendingOrderItem -> orderData.orderSummary
            is MyPurchasesAdapterItem.RecentReceiptItem -> recentReceipt.orderSummary
            is MyPurchasesAdapterItem.PastOrderItem -> order.orderSummary
            else -> null
        }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
