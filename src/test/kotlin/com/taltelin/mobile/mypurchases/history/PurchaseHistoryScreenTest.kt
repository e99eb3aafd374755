package com.taltelin.mobile.mypurchases.history

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonParser
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.service.CartActionIntentService
import com.taltelin.mobile.cart.service.GetCartIntentService
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.purchasehistory.addall.view.AddAllResultActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * My Purchases opened as the home screen's quick link and the drawer
 * open it (PurchaseHistoryActivity.buildIntent), signed in, against the stand-in's order history
 * (orders.json: a shipped online order from Downtown and an in-store receipt from Hyde Park).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PurchaseHistoryScreenTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = AppBackend.start()
        AppBackend.signIn()
        runStartedServices()
    }

    @After
    fun tearDown() = AppBackend.stop()

    /** The orders tab lists the online order and the in-store receipt with their stores. */
    @Test
    fun theOrdersTabListsTheOnlineOrderAndTheInStoreReceipt() {
        val screen = open(PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        assertTrue(texts(rowShowing(screen, "Dratetia Hyde Park")).contains("In-store purchase"))
        assertTrue(texts(rowShowing(screen, "Dratetia Downtown")).contains("Order complete"))
    }

    /** The online order's details show its lines and the total the server worked out. */
    @Test
    fun tappingTheOnlineOrderShowsItsLinesAndTotal() {
        val screen = open(PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        rowShowing(screen, "Dratetia Downtown").findViewById<View>(R.id.order_details_link).performClick()
        val lines = listOf("Whole Wheat Bread - 20 oz", "Qty 2", "Greek Yogurt Plain - 32 oz", "Qty 1")
        AccountServer.waitUntil("the order's lines") { layOut(screen); texts(screen.window.decorView).containsAll(lines) }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(lines))
        assertEquals(listOf("$", "16", "73"), texts(screen.findViewById(R.id.cost)).take(3))
    }

    /** "add to cart" on a recently purchased item puts one in the server's cart. */
    @Test
    fun buyingARecentItemAgainPutsItInTheCart() {
        val screen = open(PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication(), true))
        val list = screen.findViewById<RecyclerView>(R.id.product_list)
        val bananas = { layOut(screen); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { "Bananas" in it } } }
        AccountServer.waitUntil("the recent items") { bananas() != null }
        bananas()!!.findViewById<View>(R.id.add_btn).performClick()
        // the add is written to the app's cart first, then synced
        AccountServer.waitUntil("bananas in the server's cart") { syncAsTheTimerDoes(); BANANAS in serverCart() }
        assertEquals(mapOf(BANANAS to 1), serverCart())
    }

    /** "add all to cart" on the receipt, confirmed, puts its lines in the server's cart. */
    @Test
    fun addAllOfTheReceiptPutsItsLinesInTheCart() {
        val screen = open(PurchaseHistoryActivity.buildIntent(RuntimeEnvironment.getApplication()))
        rowShowing(screen, "Dratetia Hyde Park").findViewById<View>(R.id.order_details_link).performClick()
        AccountServer.waitUntil("the receipt") { layOut(screen); screen.findViewById<View>(R.id.add_all_to_cart)?.isShown == true }
        screen.findViewById<View>(R.id.add_all_to_cart).performClick()
        AccountServer.waitUntil("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AccountServer.waitUntil("the result screen") { shadowOf(screen).peekNextStartedActivityForResult() != null }

        val result = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AddAllResultActivity::class.java.name, result.component?.className)
        val resultScreen = Robolectric.buildActivity(AddAllResultActivity::class.java, result).setup().get()
        AccountServer.waitUntil("the count added") { texts(resultScreen.window.decorView).any { "4" in it } }
        assertTrue(texts(resultScreen.window.decorView).toString(), texts(resultScreen.window.decorView).any { "4" in it })
        AccountServer.waitUntil("the receipt's lines in the server's cart") { syncAsTheTimerDoes(); serverCart().size == 2 }
        assertEquals(mapOf(BANANAS to 3, MILK to 1), serverCart())
    }

    private fun open(intent: Intent): PurchaseHistoryActivity =
        Robolectric.buildActivity(PurchaseHistoryActivity::class.java, intent).setup().get().also {
            idle(1500)
            layOut(it)
        }

    /** The order card (the list's row) that shows this text. */
    private fun rowShowing(screen: Activity, text: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.my_purchases_recycler_view)
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { text in it } } }
        AccountServer.waitUntil("the order at $text") { layOut(screen); row() != null }
        return row()!!
    }

    /** Lays the screen out twice: the second pass shows the rows that the first pass's bound rows added. */
    private fun layOut(screen: Activity) = repeat(2) {
        val root = screen.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        idle(100)
    }

    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** Lets the main looper run its posted work, and background calls finish, for [millis]. */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** What the cart sync timer does every 30 s while the app is in the foreground. */
    private fun syncAsTheTimerDoes() {
        Robolectric.buildIntentService(CartActionIntentService::class.java,
            CartActionIntentService.buildSyncIntent(RuntimeEnvironment.getApplication(), false, BasketType.FULFILLABLE))
            .create().handleIntent()
        runStartedServices()
    }

    /** Runs the app's cart services that were started, as Android would. */
    private fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            when (intent.component?.className) {
                CartActionIntentService::class.java.name ->
                    Robolectric.buildIntentService(CartActionIntentService::class.java, intent).create().handleIntent()
                GetCartIntentService::class.java.name ->
                    Robolectric.buildIntentService(GetCartIntentService::class.java, intent).create().handleIntent()
            }
        }
        idle(300)
    }

    /** The server's active cart of the account: UPC to quantity. */
    private fun serverCart(): Map<String, Int> {
        val token = request("POST", "/v1/connect/oauth2/token", "grant_type=password&username=shopper%40example.com&password=Shopper123%21", null)
            .asJsonObject["access_token"].asString
        return request("GET", "/mobileatlas/v1/carts?filter.type=ACTIVE", null, token)
            .asJsonObject["data"].asJsonObject["carts"].asJsonArray[0].asJsonObject["lineItems"].asJsonArray
            .associate { it.asJsonObject["gtin13"].asString to it.asJsonObject["quantity"].asInt }
    }

    private fun request(method: String, path: String, form: String?, token: String?) =
        (URL(server.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            form?.let { body ->
                doOutput = true
                outputStream.use { it.write(body.toByteArray()) }
            }
            JsonParser.parseString(inputStream.use { it.readBytes().decodeToString() })
        }

    private companion object {
        const val MILK = "0001111041700"
        const val BANANAS = "0000000004011"
    }
}
