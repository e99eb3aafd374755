/*
 * Drives the whole app under Robolectric: AppBackend's server and sign-in, CartBackend to run the
 * services Android would start, then the search screen opened from its deep-link intent for
 * "milk". The test waits for the milk's card among the children of the results list and taps its
 * add button. It syncs until the server's cart holds one pickup milk, then waits for the card to
 * show quantity 1.
 */
package com.taltelin.mobile.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A product card's add button (here on the search results, opened by the search deep
 * link as the deep-link registry builds it) puts the product in the cart of the customer's
 * fulfillment type; the cart sync brings it to the server's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToCartFromProductCardTest {

    /**
     * Stops the backend after each test, a failed one included.
     */
    @After
    fun tearDown() = AppBackend.stop()

    @Test
    fun theProductCardsAddButtonPutsTheProductInTheServersCart() {
        val backend = CartBackend(AppBackend.start())
        AppBackend.signIn()
        // Runs whatever services have been started by now, before the search screen opens.
        backend.runStartedServices()
        val intent = BaseSearchActivity.buildSearchDeepLinkIntent(RuntimeEnvironment.getApplication(), "search",
            mapOf("query" to "milk"), android.content.Intent())!!
        val search = Robolectric.buildActivity(BaseSearchActivity::class.java, intent).setup().get()

        val results = { search.findViewById<RecyclerView>(R.id.search_results_view) }
        // Re-read on each poll, because the list's child views appear only once results are bound;
        // a card matches if any of its texts contains the product name.
        val milk = { results()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }?.firstOrNull { texts(it).any { text -> text.contains("2% Reduced Fat Milk") } } }
        AccountServer.waitUntil("the search's milk") { milk() != null }
        val card = milk()!!
        card.findViewById<View>(R.id.add_btn).performClick()
        // The app writes the add on a worker, so sync rounds repeat until the server's cart
        // matches.
        backend.syncUntil(mapOf(MILK to ("PICKUP" to 1)))

        assertEquals(mapOf(MILK to ("PICKUP" to 1)), backend.cart())
        AccountServer.waitUntil("the card's quantity") { card.findViewById<TextView>(R.id.quantity_text).text.toString() == "1" }
        assertEquals("1", card.findViewById<TextView>(R.id.quantity_text).text.toString())
    }

    private companion object {
        /**
         * The gtin13 code that the server's cart lines are keyed by.
         */
        const val MILK = "0001111041700"
    }
}
