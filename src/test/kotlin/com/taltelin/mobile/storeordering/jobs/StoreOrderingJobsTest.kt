package com.taltelin.mobile.storeordering.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonParser
import com.taltelin.mobile.R
import com.taltelin.mobile.storeordering.view.StoreOrderingActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Order ahead from the app's start against the stand-in: the drawer's Order Ahead opens store
 * ordering at the home store; its menu, a category's items, a bakery item customised and added,
 * (a deli item refused beside it: one lead time an order), then the bag's checkout: the order reviewed, a pickup time picked, the contact given, placed.
 * An item whose options can't be loaded shows the service error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreOrderingJobsTest {

    private val server by lazy { AppBackend.start() }

    @Before
    fun startTheBackend() {
        server
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun shown(screen: StoreOrderingActivity) = texts(screen.window.decorView, shownOnly = true)

    private fun all(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Runs the main looper (background calls coming back) until [screen] shows all of [labels]. */
    private fun waitToShow(screen: StoreOrderingActivity, vararg labels: String) =
        AccountServer.waitUntil(labels.toList().toString()) { screen.window.decorView.requestLayout(); shown(screen).containsAll(labels.toList()) }

    private fun tap(screen: StoreOrderingActivity, label: String) {
        AccountServer.waitUntil(label) { shown(screen).any { label in it } }
        AppBackend.tap(screen.window.decorView, label)
        AppBackend.settle(screen)
    }

    /** Signs in, opens Order Ahead from the drawer and waits for the home store. */
    private fun openStoreOrdering(): StoreOrderingActivity {
        val home = AppBackend.signInToHome().also { AppBackend.settle() }
        val items = AppBackend.openDrawer(home)
        (0 until items.childCount).map(items::getChildAt).first { "Order Ahead" in texts(it) }.performClick()
        AppBackend.settle()
        val intent = shadowOf(home).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity
        assertEquals(StoreOrderingActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(StoreOrderingActivity::class.java, intent).setup().get()
        waitToShow(screen, "100 Main Street, Cincinnati, OH")
        return screen
    }

    @Test
    fun freshOrderIsBrowsedCustomisedAndPlaced() {
        val screen = openStoreOrdering()

        // the store, its menu's departments and categories, a category's items
        assertTrue(shown(screen).toString(), "100 Main Street, Cincinnati, OH" in shown(screen))
        screen.findViewById<View>(R.id.start_order_button).performClick()
        waitToShow(screen, "Deli", "Sliced Cheese", "Bakery", "Breads")
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Deli", "Sliced Cheese", "Bakery", "Breads")))
        tap(screen, "Breads")
        waitToShow(screen, "French Baguette", "Whole Wheat Bread")
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("French Baguette", "Whole Wheat Bread")))

        // the item's options, two of them chosen, added to the order
        tap(screen, "French Baguette")
        waitToShow(screen, "Slicing (Required)", "Whole", "Toppings", "Garlic Butter +$0.75")
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf("Slicing (Required)", "Whole", "Toppings", "Garlic Butter +$0.75")))
        all(screen.window.decorView).filterIsInstance<Spinner>().first().setSelection(1)
        tap(screen, "Garlic Butter +$0.75")
        screen.findViewById<View>(R.id.incrementButton).performClick()
        screen.findViewById<View>(R.id.add_to_order_button).performClick()
        AccountServer.waitUntil("the bag's two") { screen.findViewById<TextView>(R.id.tv_badge)?.text.toString() == "2" }
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_badge).text.toString())
        // an order keeps to one lead time: a same-day deli item is refused beside the bakery's
        screen.onBackPressedDispatcher.onBackPressed()
        AppBackend.settle(screen)
        tap(screen, "Sliced Cheese")
        tap(screen, "Sharp Cheddar Cheese - 8 oz")
        screen.findViewById<View>(R.id.add_to_order_button).performClick()
        waitToShow(screen, "Different pickup times")
        assertTrue(shown(screen).toString(), "Different pickup times" in shown(screen))
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_badge).text.toString())

        // the bag's checkout; a pickup time, the contact, the order placed
        screen.findViewById<View>(R.id.iv_badge).performClick()
        waitToShow(screen, "Total: $6.08")
        AccountServer.waitUntil("a pickup time") { screen.findViewById<ViewGroup>(R.id.time_recycler_view)?.childCount ?: 0 > 0 }
        val review = texts(screen.findViewById(R.id.store_ordering_checkout_items), shownOnly = true)
        assertTrue(review.toString(), "French Baguette" in review && "Total: $6.08" in shown(screen))
        screen.findViewById<ViewGroup>(R.id.time_recycler_view).getChildAt(0).performClick()
        AppBackend.settle(screen)
        screen.findViewById<View>(R.id.store_ordering_place_order).performClick()
        waitToShow(screen, "Your order is placed")
        assertTrue(shown(screen).toString(), "Your order is placed" in shown(screen))

        val order = JsonParser.parseString(URL(server.url() + "/stubserver/store-orders/OA1001").readText())
            .asJsonObject.getAsJsonObject("Data")
        val item = order.getAsJsonArray("Items")[0].asJsonObject
        assertEquals("Sam Shopper", order["UserName"].asString)
        assertEquals("french-baguette", item["ProductId"].asString)
        assertEquals(2, item["Quantity"].asInt)
        assertTrue(item.toString(), listOf("sliced", "garlic-butter").all { it in item["IngredientGroups"].toString() })
    }

    @Test
    fun anItemWhoseOptionsFailToLoadShowsTheServiceError() {
        val screen = openStoreOrdering()
        screen.findViewById<View>(R.id.start_order_button).performClick()
        tap(screen, "Breads")
        tap(screen, "French Baguette")
        waitToShow(screen, "Slicing (Required)")
        screen.onBackPressedDispatcher.onBackPressed()
        AppBackend.settle(screen)

        // the product is known from its first opening; its options' call finds the backend gone
        server.stop()
        tap(screen, "French Baguette")
        waitToShow(screen, "Something went wrong")
        assertTrue(shown(screen).toString(), "Slicing (Required)" !in shown(screen))
    }
}
