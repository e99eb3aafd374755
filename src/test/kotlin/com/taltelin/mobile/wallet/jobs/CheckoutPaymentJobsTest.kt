/*
 * Drives a real checkout against a local backend. orderSummary adds one item for pickup, holds a
 * slot and steps through review to the summary, then waits for the saved cards. One test adds a
 * gift card through the payment list's sheet. The other pays with the card ending 4444 and reads
 * the order's payments back. Screens load asynchronously, so every lookup polls with waitUntil.
 */
package com.taltelin.mobile.wallet.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.checkout.ui.orderreview.paymentv2.PaymentCardListFragment
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.wallet.ui.giftcard.GiftCardBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The payment of the place-order step (cart, pickup slot, review, summary) against the stand-in:
 * the saved cards of account.json and the gift cards of giftcards.json.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutPaymentJobsTest {

    /**
     * Set only by orderSummary, so a test must call it before using backend.get.
     */
    private lateinit var backend: CartBackend

    @After
    fun tearDown() = AppBackend.stop()

    /** Signed in, one item in the cart for pickup: the checkout's order summary. */
    private fun orderSummary(): FragmentActivity {
        // The backend is started here rather than in a @Before, and stopped in tearDown.
        backend = CartBackend(AppBackend.start())
        val checkout = backend.checkout(Triple("0001111041700", "PICKUP", 1))
        // row waits until a slot row with this text is laid out, then taps it.
        row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm").performClick()
        // The continue button turning enabled is taken as the slot being held.
        AccountServer.waitUntil("the slot held") { checkout.findViewById<View>(R.id.checkout_button).isEnabled }
        // Each click moves one step. The loop waits until the next step's view shows and the
        // button is enabled again: first the cart review, then the promos.
        listOf(R.id.cart_review_recycler_view, R.id.place_order_promos).forEach { next ->
            checkout.findViewById<View>(R.id.checkout_button).performClick()
            AccountServer.waitUntil("the step $next") { checkout.findViewById<View>(next)?.isShown == true && checkout.findViewById<View>(R.id.checkout_button).isEnabled }
        }
        // Any exception while the list is still missing counts as not ready; 4444 is one of the
        // saved cards.
        AccountServer.waitUntil("the wallet's cards") { runCatching { texts(cards(checkout)).any { "4444" in it } }.getOrDefault(false) }
        return checkout
    }

    private fun cards(checkout: Activity) = list(checkout, R.id.payment_card_recyclerview)

    private fun list(activity: Activity, id: Int) = CartBackend.laidOut(activity.findViewById<RecyclerView>(id))

    private fun row(activity: Activity, id: Int, text: String): View {
        // Null while the list is absent or no row contains the text; otherwise the first row whose
        // texts contain it.
        val row = { activity.findViewById<RecyclerView?>(id)?.let { list(activity, id) }?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> text in t } } } }
        AccountServer.waitUntil("the row $text") { row() != null }
        // Looked up again after the wait rather than reusing the row the wait saw.
        return row()!!
    }

    /** The list's add-gift-card row opens the sheet; a good number and PIN add the card with its balance. */
    @Test
    fun aGiftCardIsAddedAsPayment() {
        val checkout = orderSummary()
        cards(checkout).findViewById<View>(R.id.add_gift_card_button).performClick()
        CartBackend.idle(1000)
        // The payment fragment sits below another fragment, so this walks every child manager
        // recursively.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val payment = all(checkout.supportFragmentManager.fragments).filterIsInstance<PaymentCardListFragment>().single()
        // The sheet is found by its TAG in the payment fragment's own child manager; the !! fails
        // if it never opened.
        val sheet = payment.childFragmentManager.findFragmentByTag(GiftCardBottomSheetFragment.TAG)!!.requireView()
        sheet.findViewById<KdsGenericInput>(R.id.gift_card_number_field).text = "6006491234-567-890-123"
        sheet.findViewById<KdsGenericInput>(R.id.gift_card_pin_field).text = "1234"
        // The tap goes to the design button's inner root view, not the outer button view.
        sheet.findViewById<View>(R.id.apply_gift_card_btn).findViewById<View>(R.id.kds_button_root_view).performClick()
        // The added card shows up as its 25.00 balance in the card list.
        AccountServer.waitUntil("the gift card") { texts(cards(checkout)).any { "25.00" in it } }
    }

    /** A tap on the other wallet card pays the order with it; the order's payments name that card. */
    @Test
    fun theChosenCardPaysTheOrder() {
        val checkout = orderSummary()
        (row(checkout, R.id.payment_card_recyclerview, "4444").findViewById<View>(R.id.payment_card) as ViewGroup).getChildAt(0).performClick()
        CartBackend.idle(1000)
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        // Only shown views count, so the order number is read from the confirmation that is
        // actually visible.
        AccountServer.waitUntil("the order placed") { texts(checkout.window.decorView, shownOnly = true).any { it.startsWith("order-") } }
        val orderNo = texts(checkout.window.decorView, shownOnly = true).first { it.startsWith("order-") }
        // The payment is found by the order number as its cross reference; its bank cards must
        // name only 4444.
        val paid = backend.get("/payment/v1/payments?filter.crossreferenceid=$orderNo").asJsonObject["data"].asJsonObject
            .getAsJsonObject("payment").getAsJsonObject("paymentMethods").getAsJsonArray("bankCards")
        assertEquals(listOf("4444"), paid.map { it.asJsonObject["card"].asJsonObject["lastFourPan"].asString })
    }
}
