package com.taltelin.mobile.cart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltelin.mobile.R
import androidx.fragment.app.DialogFragment
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.didyouforget.DidYouForgetFragment
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.cart.service.CartActionIntentService
import com.taltelin.mobile.cart.service.GetCartIntentService
import com.taltelin.mobile.commons.service.EnrichedProductCatalogService
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The cart's side of the stand-in for the cart and checkout tests: the account's cart as the
 * server keeps it (read, or filled as another of the customer's devices would fill it), and the
 * app's background work that Android would run on its own: the services the app started (the cart
 * sync, the cart fetch, the product fetch) and the periodic cart sync of SyncTimerManager.
 */
class CartBackend(private val server: StubServer) {

    private val token: String by lazy {
        val form = "grant_type=password&username=${encode(AppBackend.EMAIL)}&password=${encode(AppBackend.PASSWORD)}"
        request("POST", "/v1/connect/oauth2/token", form, "application/x-www-form-urlencoded", bearer = false)
            .asJsonObject["access_token"].asString
    }

    /** The lines of the account's active cart: UPC to (modality, quantity). */
    fun cart(): Map<String, Pair<String, Int>> = activeCart()["lineItems"].asJsonArray.associate {
        val line = it.asJsonObject
        line["gtin13"].asString to (line["modality"].asString to line["quantity"].asInt)
    }

    /** Puts these lines (UPC, modality, quantity) in the account's active cart, as another device would. */
    fun fill(vararg lines: Triple<String, String, Int>) {
        val body = JsonObject().apply {
            add("lineItems", JsonArray().apply {
                lines.forEach { (upc, modality, quantity) ->
                    add(JsonObject().apply {
                        addProperty("gtin13", upc)
                        addProperty("modality", modality)
                        addProperty("quantity", quantity)
                    })
                }
            })
        }
        request("PUT", "/mobileatlas/v1/carts/${activeCart()["id"].asString}", body.toString(), "application/json")
    }

    /** The server's answer to a GET of [path] for the signed-in account (e.g. its order history). */
    fun get(path: String) = request("GET", path, null, null)

    /** The server's answer to a POST of the JSON [body] to [path] for the signed-in account. */
    fun post(path: String, body: String) = request("POST", path, body, "application/json")

    private fun activeCart(): JsonObject =
        request("GET", "/mobileatlas/v1/carts?filter.type=ACTIVE", null, null)
            .asJsonObject["data"].asJsonObject["carts"].asJsonArray[0].asJsonObject

    /** [syncAsTheTimerDoes] until the server's cart holds [lines] (the app writes its own cart first, on a worker); bounded. */
    fun syncUntil(lines: Map<String, Pair<String, Int>>) = AccountServer.waitUntil("the server's cart $lines") {
        syncAsTheTimerDoes()
        cart() == lines
    }

    /** What the cart sync timer does every 30 s while the app is in the foreground. */
    fun syncAsTheTimerDoes() {
        runService(CartActionIntentService.buildSyncIntent(RuntimeEnvironment.getApplication(), false, BasketType.FULFILLABLE))
        runStartedServices()
    }

    /** Runs the app's cart and product services that were started, as Android would, then the main looper. */
    fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            runService(intent)
        }
        idle()
    }

    /**
     * Signed in, the server's cart holding [lines]: the cart screen's checkout button, then the
     * "did you forget?" sheet's, opens checkout
     * (animations off: the order is created without the loading animation).
     */
    fun checkout(vararg lines: Triple<String, String, Int>): FragmentActivity {
        AppBackend.signIn()
        runStartedServices()
        fill(*lines)
        syncAsTheTimerDoes()
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // the review reads the moved setting from System, which a device answers from Global
        Settings.System.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val cart = openCart()
        didYouForget(cart).requireDialog().findViewById<View>(R.id.check_out_button).performClick()
        val intent = shadowOf(cart).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return (Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as FragmentActivity).also { idle(3000) }
    }

    private fun runService(intent: Intent) {
        when (intent.component?.className) {
            CartActionIntentService::class.java.name ->
                Robolectric.buildIntentService(CartActionIntentService::class.java, intent).create().handleIntent()
            GetCartIntentService::class.java.name ->
                Robolectric.buildIntentService(GetCartIntentService::class.java, intent).create().handleIntent()
            EnrichedProductCatalogService::class.java.name ->
                Robolectric.buildIntentService(EnrichedProductCatalogService::class.java, intent).create().handleIntent()
        }
    }

    private fun request(method: String, path: String, body: String?, contentType: String?, bearer: Boolean = true) =
        (URL(server.url() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (bearer) setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", contentType)
                outputStream.use { it.write(body.toByteArray()) }
            }
            val text = (if (responseCode >= 400) errorStream else inputStream).use { it.readBytes().toString(Charsets.UTF_8) }
            check(responseCode < 400) { "$method $path: $responseCode $text" }
            JsonParser.parseString(text)
        }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        /** The cart screen as the app opens it. */
        fun openCart(): FragmentActivity = Robolectric.buildActivity(CartActivity::class.java,
            CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get().also { idle(1000) }

        /** The cart screen's checkout button: the "did you forget?" sheet (the button does nothing until the cart's state is shown). */
        fun didYouForget(cart: FragmentActivity): DialogFragment {
            val sheet = { cart.supportFragmentManager.findFragmentByTag(DidYouForgetFragment.FRAGMENT_TAG) as DialogFragment? }
            AccountServer.waitUntil("the did-you-forget sheet") {
                if (sheet() == null) cart.findViewById<View>(R.id.cart_bottom_toolbar_button).performClick()
                sheet()?.dialog?.findViewById<View>(R.id.check_out_button) != null
            }
            return sheet()!!
        }

        /** The cart screen's page of the [tab] (PICKUP, DELIVERY, ...). */
        fun page(cart: FragmentActivity, tab: String): Fragment {
            val tabs = cart.supportFragmentManager.findFragmentByTag(CartTabsContainerFragment.TAG)!!
            return tabs.childFragmentManager.fragments.filterIsInstance<CartListFragment>()
                .first { it.arguments?.getString("ARG_CART_TAB_TYPE") == tab }
        }

        /** [view] laid out on a tall screen, so that a list makes all its rows. */
        fun <T : View> laidOut(view: T): T = view.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }

        /** Lets the main looper run its posted work, and background calls finish, for [millis]. */
        fun idle(millis: Long = 300) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }
}
