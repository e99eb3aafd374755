/*
 * Runs the home screen and the purchase details screen against the StubServer that AppBackend
 * starts, following one pending pickup order from the home carousel through cancellation. home
 * signs in and waits until the carousel shows the order's pickup window. cancelThePendingOrder
 * clicks that card's details link, builds the purchase history activity from the intent the click
 * started, and confirms the cancel dialog. orderNumbers then checks the result directly over HTTP
 * with its own token, apart from the app's session.
 */
package com.taltelin.mobile.purchasehistory.pendingorder

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The home screen's order widget for the stand-in's pending pickup order (orders.json, 70012399, beside 70012411 of the arrivals). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PendingOrderJobsTest {

    /**
     * Kept for its base URL, which orderNumbers calls directly.
     */
    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        // A new backend is started before each test and stopped after it.
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() = AppBackend.stop()

    private fun home(): HomeActivity {
        // After sign-in the home screen is settled, then polled until the pending order's window
        // text shows in the carousel.
        return AppBackend.signInToHome().also { settle(it) }.also { home ->
            AccountServer.waitUntil("the pending order") { "Jan. 15, 10am - 11am" in texts(home.findViewById(R.id.active_orders_recycler_view)) }
        }
    }

    private fun settle(activity: Activity) = AppBackend.settle(activity)

    /**
     * Only the texts of views that are shown are counted.
     */
    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** The home screen's carousel shows the pending pickup order, its window and its details link. */
    @Test
    fun theHomeScreenShowsThePendingOrder() {
        val shown = texts(home().findViewById(R.id.active_orders_recycler_view))
        // The window text and the details link label must both be among the carousel's shown
        // texts.
        assertTrue(shown.toString(), shown.containsAll(listOf("Jan. 15, 10am - 11am", "Order details")))
    }

    /** Opens the pending order's details from the home widget and cancels it there; gives the details screen. */
    private fun cancelThePendingOrder(): Activity {
        val home = home()
        // The card is matched by the window text; it is read here without the shownOnly filter.
        home.findViewById<RecyclerView>(R.id.active_orders_recycler_view).children
            .first { "Jan. 15, 10am - 11am" in AppBackend.texts(it) }.findViewById<View>(R.id.order_details_link).performClick()
        // Robolectric does not launch the next activity on its own, so the intent the click
        // recorded is taken from the home activity's shadow and built into a new
        // PurchaseHistoryActivity.
        val details = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        settle(details)
        // The cancel button appears only after the details have loaded, so it is polled for
        // isShown before the click.
        AccountServer.waitUntil("the cancel button") { details.findViewById<View>(R.id.fulfillment_cancel_button)?.isShown == true }
        details.findViewById<View>(R.id.fulfillment_cancel_button).performClick()
        // The confirmation is the latest dialog Robolectric knows of, and it is polled until it is
        // an AlertDialog that is showing; its positive button confirms the cancellation.
        AccountServer.waitUntil("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return details
    }

    /** The widget's order details, cancelled and confirmed, cancel the order on the server. */
    @Test
    fun cancellingThePendingOrderFromItsWidgetCancelsItOnTheServer() {
        cancelThePendingOrder()
        // Cancelling goes through a background call, so the server is polled until only the other
        // pending order, 70012411, remains.
        AccountServer.waitUntil("the order cancelled on the server") { orderNumbers("Pending") == "[70012411]" }
        assertEquals("[70012411]", orderNumbers("Pending"))
        // The cancelled order must also show up under the server's Cancelled status.
        assertTrue(orderNumbers("Cancelled").contains("70012399"))
    }

    /** The cancelled order's details label its date as the day it was placed. */
    @Test
    fun aCancelledOrdersDetailsLabelItsDateAsPlaced() {
        val details = cancelThePendingOrder()
        // The details are settled on each poll so the refreshed status fields can appear.
        AccountServer.waitUntil("the order's status") { settle(details); details.findViewById<View>(R.id.fulfillment_status_value)?.isShown == true }
        // For a cancelled order, the status label shows the placed wording instead of a fulfilment
        // date label.
        assertEquals("Placed on", details.findViewById<TextView>(R.id.fulfillment_status_label).text.toString())
    }

    /** The order numbers of the account's orders of [status] on the server. */
    private fun orderNumbers(status: String): String {
        // When form is non-null, the connection writes it as the request body; setting doOutput
        // makes HttpURLConnection send a POST. A non-null token adds a bearer header, and the
        // response body is parsed as a JSON object.
        fun call(path: String, form: String?, token: String?) = (URL(server.url() + path).openConnection() as HttpURLConnection).run {
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            form?.let { body -> doOutput = true; outputStream.use { it.write(body.toByteArray()) } }
            JsonParser.parseString(inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        }
        // Gets an access token with a password grant for the shopper account, independent of the
        // app's own sign-in.
        val token = call("/v1/connect/oauth2/token", "grant_type=password&username=shopper%40example.com&password=Shopper123%21", null)["access_token"].asString
        // Returns the orderNo values as a list's string form, such as "[70012411]", so the result
        // can be compared as one string.
        return call("/mobileorderhistory/api/v2/orders?status=$status", null, token)["orders"].asJsonArray.map { it.asJsonObject["orderNo"].asString }.toString()
    }
}
