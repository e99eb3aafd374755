package com.taltelin.mobile.mypurchases.list.view

import com.taltelin.mobile.mypurchases.activeorders.TestActiveOrders
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesAdapterItem
import com.taltelin.mobile.mypurchases.list.view.model.MyPurchasesState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My Purchases lists the customer's orders from the order history service's answer, the way the
 * screen's view model gets them (through the active orders provider and the interactors).
 */
@RunWith(RobolectricTestRunner::class)
class MyPurchasesViewModelTest {

    private val orders = TestActiveOrders(RuntimeEnvironment.getApplication())
    private val viewModel = MyPurchasesViewModel(orders.provider, orders.cart.lafSelectors)

    /** Refreshes the list and waits for the state that follows the loading one. */
    private fun refreshAndAwait(): MyPurchasesState {
        viewModel.refreshList()
        TestActiveOrders.awaitMain {
            viewModel.state.value.let { it != MyPurchasesState.Loading && it != MyPurchasesState.Refreshing }
        }
        return viewModel.state.value!!
    }

    @Test
    fun listsTheOrdersOfTheAnswerRecentReceiptsFirst() {
        val today = LocalDate.now()
        orders.answerReceipts("old" to today.minusYears(1), "new" to today)

        val state = refreshAndAwait() as MyPurchasesState.Success

        val listed = state.adapterItems.mapNotNull {
            when (it) {
                is MyPurchasesAdapterItem.RecentReceiptItem -> "recent " + it.recentReceipt.orderSummary.orderNo
                is MyPurchasesAdapterItem.PastOrderItem -> "past " + it.order.orderSummary.orderNo
                else -> null
            }
        }
        assertEquals(listOf("recent new", "past old"), listed)
    }

    @Test
    fun aFailedAnswerShowsTheErrorAndAnEmptyOneTheEmptyScreen() {
        orders.server.answer = 500 to "{}"
        assertEquals(MyPurchasesState.Failed, refreshAndAwait())

        orders.answerReceipts()
        assertEquals(MyPurchasesState.Empty, refreshAndAwait())
    }
}
