/*
 * Checks that the carousel view model loads recent receipts only for a signed-in user. Users fakes
 * the user manager with just its isAuthenticated flag, and TestActiveOrders supplies the provider,
 * the receipt answers and the server's request log. With receipts from today and from a year ago,
 * only today's reaches orderWidgets. When signed out, orderWidgets stays null and no request
 * reaches the server.
 */
package com.taltelin.mobile.purchasehistory.carousel.view

import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.mypurchases.activeorders.TestActiveOrders
import com.taltelin.mobile.purchasehistory.model.RecentReceipt
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home screen's order carousel shows a signed-in customer's recent receipts, and loads nothing
 * for a customer who is not signed in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseHistoryCarouselViewModelTest {

    private val orders = TestActiveOrders(RuntimeEnvironment.getApplication())

    /**
     * Every member other than isAuthenticated returns null or does nothing, so any credentials or
     * user the view model reads come back null.
     */
    private class Users(override val isAuthenticated: Boolean) : TaltelinUserManagerComponent {
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override val user: TaltelinUser? = null
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
    }

    @Test
    fun showsTheRecentReceiptsOfASignedInCustomer() {
        orders.answerReceipts("today" to LocalDate.now(), "last year" to LocalDate.now().minusYears(1))
        val viewModel = PurchaseHistoryCarouselViewModel(Users(isAuthenticated = true), orders.provider)

        viewModel.loadOrders()
        // loadOrders returns before its result is ready, so the test waits on the main looper
        // until orderWidgets has a value.
        TestActiveOrders.awaitMain { viewModel.orderWidgets.value != null }

        assertEquals(listOf("today"), viewModel.orderWidgets.value!!.map { (it as RecentReceipt).orderSummary.orderNo })
    }

    @Test
    fun loadsNothingForASignedOutCustomer() {
        orders.answerReceipts("today" to LocalDate.now())
        val viewModel = PurchaseHistoryCarouselViewModel(Users(isAuthenticated = false), orders.provider)

        viewModel.loadOrders()
        // There is nothing to await here, since a signed-out load is expected to post no value.
        // The fixed sleep gives any background call time to show up in the request count.
        Thread.sleep(200)

        assertNull(viewModel.orderWidgets.value)
        assertEquals(0, orders.server.requests.size)
    }
}
