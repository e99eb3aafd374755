package com.taltelin.mobile.cart

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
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
 * The cart screen, opened as the app opens it (CartActivity.buildIntent), shows the
 * signed-in customer's cart as the server keeps it, one tab per fulfillment type; a quantity
 * changed on a row and a row deleted reach the server with the next cart sync.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartScreenTest {

    @After
    fun tearDown() = AppBackend.stop()

    @Test
    fun theCartShowsTheServersItemsAndAQuantityChangeAndADeleteReachTheServer() {
        val backend = CartBackend(AppBackend.start())
        AppBackend.signIn()
        backend.runStartedServices()
        // the customer filled the cart on another device; the app's next sync brings it
        backend.fill(Triple(MILK, "PICKUP", 2), Triple(BANANAS, "PICKUP", 1))
        backend.syncAsTheTimerDoes()

        val cart = Robolectric.buildActivity(CartActivity::class.java,
            CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get()
        AccountServer.waitUntil("the cart's rows") { runCatching { titles(pickupList(cart)).size == 2 }.getOrDefault(false) }
        val list = pickupList(cart)
        assertEquals(listOf(MILK_ROW, BANANAS_ROW), titles(list).sorted())

        val milk = row(list, MILK_ROW)
        milk.findViewById<View>(R.id.incrementButton).performClick()
        CartBackend.idle(1000)
        row(pickupList(cart), BANANAS_ROW).findViewById<View>(R.id.delete_image).performClick()
        backend.syncUntil(mapOf(MILK to ("PICKUP" to 3)))

        assertEquals(mapOf(MILK to ("PICKUP" to 3)), backend.cart())
        AccountServer.waitUntil("the deleted row gone") { titles(pickupList(cart)) == listOf(MILK_ROW) }
        assertEquals(listOf(MILK_ROW), titles(pickupList(cart)))
    }

    /** The bottom bar's subtotal is the sum of the pickup lines' prices, and a quantity change moves it. */
    @Test
    fun theSubtotalIsTheSumOfTheLinesAndMovesWithAQuantityChange() {
        val backend = CartBackend(AppBackend.start())
        AppBackend.signIn()
        backend.runStartedServices()
        backend.fill(Triple(BANANAS, "PICKUP", 1), Triple(YOGURT, "PICKUP", 1))
        backend.syncAsTheTimerDoes()

        val cart = CartBackend.openCart()
        AccountServer.waitUntil("the subtotal of both rows") { subtotal(cart) == "$6.58" }
        assertEquals("$6.58", subtotal(cart))
        row(pickupList(cart), BANANAS_ROW).findViewById<View>(R.id.incrementButton).performClick()
        AccountServer.waitUntil("the subtotal with two bananas") { subtotal(cart) == "$7.17" }
        assertEquals("$7.17", subtotal(cart))
    }

    /** The bottom bar's subtotal, as shown (dollars and cents apart). */
    private fun subtotal(cart: FragmentActivity) = cart.findViewById<View>(R.id.cart_total_price).let {
        "$" + it.findViewById<TextView>(R.id.tv_price_int).text + "." + it.findViewById<TextView>(R.id.tv_price_decimal).text
    }

    /** The list of the cart's pickup tab. */
    private fun pickupList(cart: FragmentActivity): RecyclerView {
        val tabs = cart.supportFragmentManager.findFragmentByTag(CartTabsContainerFragment.TAG)!!
        val page = tabs.childFragmentManager.fragments.filterIsInstance<CartListFragment>()
            .first { it.arguments?.getString("ARG_CART_TAB_TYPE") == "PICKUP" }
        return page.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view).also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 4000)
        }
    }

    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.item_name)?.text?.toString()
    }

    private fun row(list: RecyclerView, title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.item_name)?.text?.toString() == title }

    private companion object {
        const val MILK = "0001111041700"
        const val BANANAS = "0000000004011"
        const val YOGURT = "0007047000045"
        // a row shows the product's name with its size
        const val MILK_ROW = "2% Reduced Fat Milk - 1 gal"
        const val BANANAS_ROW = "Bananas - 1 lb"
    }
}
