/*
 * Runs two after-order flows end to end. Each opens order history, finds the order's row by its
 * text, follows its details link, and drives the next screen read from the started-intent shadow.
 * Background calls are let through by settle and until, which pump the main looper and lay the
 * window out at 1080 by 4000 so rows far down get bound. Results are read back over HTTP from the
 * server started in signIn, with a new token for each get. The tests depend on the order data that
 * server serves, such as order 70012345.
 */
package com.taltelin.mobile.purchasehistory.afterorder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltelin.design.components.input.KdsSpinner
import com.taltelin.design.components.input.KdsTextAreaInput
import com.taltelin.mobile.R
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.returns.view.ReturnsActivity
import com.taltelin.mobile.vendorinbox.ui.VendorInboxActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The jobs that follow an order, from My Purchases (the drawer's and home's entry,
 * PurchaseHistoryActivity.buildIntent), signed in, against the stand-in's orders (orders.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AfterOrderJobsTest {

    /**
     * Set in signIn before each test and used by get to build request URLs; AppBackend.stop runs
     * after each test.
     */
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = AppBackend.start()
        AppBackend.signIn()
    }

    @After
    fun tearDown() = AppBackend.stop()

    /**
     * The shipped order's refund button, one loaf chosen with a reason, reviewed and submitted, is returned on the
     * server; the order's details then show the refund: the loaf's price and its tax.
     */
    @Test
    fun returningALoafOfTheShippedOrderRecordsTheReturn() {
        val history = open(PurchaseHistoryActivity::class.java, PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        rowShowing(history, R.id.my_purchases_recycler_view, "Dratetia Downtown").findViewById<View>(R.id.order_details_link).performClick()
        settle(history)
        // The click waits until the refund button is shown, since the order details arrive from a
        // background call after the history screen opens.
        until(history, "the refund button") { history.findViewById<View>(R.id.refund)?.isShown == true }
        history.findViewById<View>(R.id.refund).performClick()
        // The refund screen is started for a result, so its intent is read from the for-result
        // record, not from nextStartedActivity.
        val returns = open(ReturnsActivity::class.java, shadowOf(history).nextStartedActivityForResult.intent)
        rowShowing(returns, R.id.returns_seller_items_recycler_view, "Whole Wheat Bread").performClick()
        settle(returns)
        // Picks position 2, the third entry of the reason spinner, before the review button is
        // pressed.
        returns.findViewById<KdsSpinner>(R.id.spinner).setSelection(2)
        returns.findViewById<View>(R.id.returns_review_button).performClick()
        settle(returns)
        until(returns, "the review") { returns.findViewById<View>(R.id.submit_return_request_button)?.isShown == true }
        returns.findViewById<View>(R.id.submit_return_request_button).performClick()
        until(returns, "the return's result") { returns.findViewById<View>(R.id.return_result_recycler_view)?.let { "Return request received" in texts(it) } == true }
        assertTrue(texts(returns.findViewById(R.id.return_result_recycler_view)).contains("Return request received"))
        // The return is checked on the server, not the screen: the bread's entry must show one
        // unit refunded and one still refundable.
        val bread = order("70012345")["items"].asJsonArray.map { it.asJsonObject }.first { it["upc"].asString == "0001111090401" }
        assertEquals(1, bread["quantityRefunded"].asInt)
        assertEquals(1, bread["quantityRefundable"].asInt)

        // A new history screen is opened so the order details are fetched again and include the
        // refund.
        val again = open(PurchaseHistoryActivity::class.java, PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        rowShowing(again, R.id.my_purchases_recycler_view, "Dratetia Downtown").findViewById<View>(R.id.order_details_link).performClick()
        settle(again)
        until(again, "the refund") { again.findViewById<View>(R.id.purchase_refund_subtotal)?.isShown == true }
        val refund = listOf(R.id.purchase_refund_subtotal, R.id.purchase_refund_tax).map { texts(again.findViewById(it)).joinToString(" ") }
        // The amounts are matched as substrings of the joined texts, so currency signs or labels
        // around them do not matter.
        assertTrue(refund.toString(), "2.49" in refund[0] && "0.17" in refund[1])
    }

    /** The shipped order's seller message, opened and answered, puts the answer in the server's thread. */
    @Test
    fun answeringTheSellersMessageSendsItToTheSeller() {
        val history = open(PurchaseHistoryActivity::class.java, PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        rowShowing(history, R.id.my_purchases_recycler_view, "Dratetia Downtown").findViewById<View>(R.id.order_details_link).performClick()
        settle(history)
        until(history, "the seller's message") { history.findViewById<View>(R.id.my_purchases_shipment_message_alert)?.isShown == true }
        history.findViewById<View>(R.id.my_purchases_shipment_message_alert)
            .findViewById<View>(R.id.validation_text_link_form_field1).performClick()
        val inbox = open(VendorInboxActivity::class.java, shadowOf(history).nextStartedActivity)
        until(inbox, "the thread") { "Your order has shipped. Let us know if anything arrives damaged." in texts(inbox.window.decorView) }
        assertTrue(texts(inbox.window.decorView).contains("Your order has shipped. Let us know if anything arrives damaged."))
        inbox.findViewById<KdsTextAreaInput>(R.id.ktai_vendor_inbox_comment).text = "The bread arrived squashed."
        inbox.findViewById<View>(R.id.kib_vendor_inbox_send).findViewById<View>(R.id.kds_button_root_view).performClick()
        // Each call fetches the thread again and takes the body of the seller's last message.
        // Until the answer is stored, that body is the seller's own message.
        val last = { get("/mobileatlas/v1/post-order-messaging/v1/post-order-messaging/70012345-1/70012345")["data"].asJsonObject["sellers"].asJsonObject["messages"].asJsonArray.last().asJsonObject["body"].asString }
        // Waits until the last message differs from the seller's text; the next line then checks
        // it is exactly the answer that was sent.
        AccountServer.waitUntil("the answer on the server") { last() != "Your order has shipped. Let us know if anything arrives damaged." }
        assertEquals("The bread arrived squashed.", last())
    }

    /**
     * setup takes the activity through create, start and resume, then settle lets its first
     * background loads come back before the caller looks at it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle(it) }

    /** The row of the list [listId] that shows this text. */
    private fun rowShowing(screen: Activity, listId: Int, text: String): View {
        val list = screen.findViewById<RecyclerView>(listId)
        // Waits until any bound row contains the text as a substring, then returns the first such
        // row. Rows that are not bound yet cannot match, which is why until lays the screen out on
        // every pass.
        until(screen, "a row showing $text") { (0 until list.childCount).any { texts(list.getChildAt(it)).any { t -> text in t } } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { text in it } }
    }

    /** Lets posted work and background calls finish, then lays the screen out on a tall window. */
    private fun settle(screen: Activity) {
        // Two rounds of about 800 ms each. The looper is advanced in 10 ms steps while the thread
        // also sleeps, so results posted from background threads have time to arrive. The screen
        // is then laid out so newly bound views get a size, and the final idle runs anything still
        // queued.
        repeat(2) {
            val end = System.currentTimeMillis() + 800
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            layOut(screen)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An exact 1080 by 4000 size gives long screens room, so views far down the page are measured
     * and positioned too.
     */
    private fun layOut(screen: Activity) = screen.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Runs the main looper (background calls coming back), the screen laid out on a tall window, until [done]. */
    private fun until(screen: Activity, what: String, done: () -> Boolean) =
        AccountServer.waitUntil(what) { layOut(screen); done() }

    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** The account's order as the server's order details give it. */
    private fun order(orderNo: String) = get("/mobileorderhistory/api/v3/orders/$orderNo")

    /** The server's answer to the account's GET of [path]. */
    private fun get(path: String): JsonObject {
        // With a form, setting doOutput makes HttpURLConnection send a POST carrying that body;
        // without one it is a GET. The response is parsed as a JSON object. A non-success status
        // makes inputStream throw, which fails the test.
        fun call(path: String, form: String?, token: String?) = (URL(server.url() + path).openConnection() as HttpURLConnection).run {
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            form?.let { body -> doOutput = true; outputStream.use { it.write(body.toByteArray()) } }
            JsonParser.parseString(inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        }
        // Every get first requests a token with a password grant for the test account, then sends
        // it as a bearer header. No token is kept between calls.
        val token = call("/v1/connect/oauth2/token", "grant_type=password&username=shopper%40example.com&password=Shopper123%21", null)["access_token"].asString
        return call(path, null, token)
    }
}
