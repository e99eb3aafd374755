/*
 * Runs the cart screen's jobs end to end: moving an item to another fulfillment type, saving
 * substitution preferences, the did-you-forget sheet before checkout, checkout from the delivery
 * tab, and closing that sheet. setUp starts the backend, signs in and runs the started services
 * before each test. Each test then fills the server's cart as another device would and runs one
 * timer sync so the app holds that cart. It then opens the cart screen and taps through it.
 * Results are read from the server's cart through CartBackend, or from the screens and fragments
 * the taps open.
 */
package com.taltelin.mobile.cart.jobs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.cart.ui.didyouforget.PastOrdersFragment
import com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment
import com.taltelin.mobile.checkout.controller.NewCheckoutActivity
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryQuotesFragment
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import android.widget.RadioButton
import com.taltelin.mobile.cart.ui.substitutions.ItemPreferencesActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The cart's jobs, from the cart screen as the app opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartJobsTest {

    /**
     * Set anew in setUp for each test; lateinit because it needs the server that setUp starts.
     */
    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        backend = CartBackend(AppBackend.start())
        AppBackend.signIn()
        backend.runStartedServices()
    }

    @After
    fun tearDown() = AppBackend.stop()

    /** The pickup tab's move button opens the sheet; the picked item moves to delivery on the server. */
    @Test
    fun itemsPickedOnTheSwitchSheetMoveToDeliveryOnTheServer() {
        backend.fill(Triple(MILK, "PICKUP", 2), Triple(BANANAS, "PICKUP", 1))
        backend.syncAsTheTimerDoes()
        val cart = CartBackend.openCart()
        val page = CartBackend.page(cart, "PICKUP")
        // Waiting for the first row's move button also waits for the rows to be bound.
        AccountServer.waitUntil("the pickup rows") { list(page).getChildAt(0)?.findViewById<View>(R.id.move_button) != null }
        list(page).getChildAt(0).findViewById<View>(R.id.move_button).performClick()
        CartBackend.idle(500)
        // The sheet belongs to the pickup page's child fragment manager, not to the activity's.
        val sheet = page.childFragmentManager.findFragmentByTag(SwitchFulfillmentBottomSheetFragment.TAG)!!
        // Laid out on a tall frame so the sheet's list makes its rows; each row is a TextView
        // holding a product name.
        val rows = CartBackend.laidOut(sheet.requireView().findViewById<RecyclerView>(R.id.switch_fulfillment_recycler_view))
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "2% Reduced Fat Milk" }.performClick()
        sheet.requireView().findViewById<View>(R.id.move_to_delivery_button).performClick()
        // The milk keeps its quantity of 2 as it moves; the bananas, not picked, stay on pickup.
        backend.syncUntil(mapOf(MILK to ("DELIVERY" to 2), BANANAS to ("PICKUP" to 1)))
        assertEquals(mapOf(MILK to ("DELIVERY" to 2), BANANAS to ("PICKUP" to 1)), backend.cart())
    }

    /** A row's substitutions opens the item's preferences; "don't substitute" and a note reach the server. */
    @Test
    fun substitutionPreferencesSavedForAnItemReachTheServer() {
        backend.fill(Triple(MILK, "PICKUP", 2))
        backend.syncAsTheTimerDoes()
        val page = CartBackend.page(CartBackend.openCart(), "PICKUP")
        val rows = { list(page).let { l -> (0 until l.childCount).map(l::getChildAt) } }
        // Waits for a row that has a substitutions control; the milk is the cart's only line.
        AccountServer.waitUntil("the milk's row") { rows().any { it.findViewById<View>(R.id.substitutions_container) != null } }
        val row = rows().first { it.findViewById<View>(R.id.substitutions_container) != null }
        row.findViewById<View>(R.id.substitutions_container).performClick()
        // The intent the tap started is taken from the application and built into the preferences
        // screen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val prefs = Robolectric.buildActivity(ItemPreferencesActivity::class.java, intent).setup().get()
        val view = prefs.window.decorView
        AccountServer.waitUntil("the item's preferences") { AppBackend.texts(view, shownOnly = true).contains("2% Reduced Fat Milk - 1 gal") }
        assertTrue(AppBackend.texts(view, shownOnly = true).contains("2% Reduced Fat Milk - 1 gal"))
        // the milk's pickup sale price, $2.99, and its regular price
        assertEquals(listOf("$", "2", "99", "$3.29"), AppBackend.texts(view.findViewById(R.id.price_view), shownOnly = true).filter { it.isNotEmpty() })
        view.findViewById<RadioButton>(R.id.do_not_substitute_option).isChecked = true
        view.findViewById<EditText>(R.id.special_instructions_input).setText("Only the blue cap")
        view.findViewById<View>(R.id.item_preferences_save_button).performClick()
        // Saving finishes the screen, and the sync after it sends the line's preferences to the
        // server.
        AccountServer.waitUntil("the preferences saved") { prefs.isFinishing }
        backend.syncAsTheTimerDoes()
        assertTrue(prefs.isFinishing)
        // Read raw from the server because cart() keeps only modality and quantity; the milk is
        // the first and only line.
        val line = backend.get("/mobileatlas/v1/carts?filter.type=ACTIVE").asJsonObject["data"].asJsonObject["carts"]
            .asJsonArray[0].asJsonObject["lineItems"].asJsonArray[0].asJsonObject
        assertEquals("NONE" to "Only the blue cap", line["substitutionPolicy"].asString to line["specialInstructions"].asString)
    }

    /** Checkout first offers the past orders' items the cart lacks; one added reaches the server, then checkout opens. */
    @Test
    fun didYouForgetOffersPastOrderItemsBeforeCheckout() {
        backend.fill(Triple(MILK, "PICKUP", 1))
        backend.syncAsTheTimerDoes()
        val cart = CartBackend.openCart()
        val sheet = CartBackend.didYouForget(cart)
        val list = { sheet.requireDialog().findViewById<RecyclerView?>(R.id.past_orders_recycler_view)?.let(CartBackend::laidOut) }
        // Three past-order items are expected; laidOut is applied on each read so that the rows
        // exist as children.
        AccountServer.waitUntil("the past orders' items") { list()?.childCount == 3 }
        val items = list()!!
        val rows = (0 until items.childCount).map(items::getChildAt)
        // A row's name is the text of the form "name - size", and the yogurt comes first.
        assertEquals(listOf("Greek Yogurt Plain - 32 oz", "Bananas - 1 lb", "Whole Wheat Bread - 20 oz"),
            rows.map { AppBackend.texts(it).first { t -> t.contains(" - ") } })
        // The Add to cart text view is searched for anywhere under the yogurt's row.
        descendants(rows[0]).first { it is TextView && it.text == "Add to cart" }.performClick()
        backend.syncUntil(mapOf(MILK to ("PICKUP" to 1), YOGURT to ("PICKUP" to 1)))
        assertEquals(mapOf(MILK to ("PICKUP" to 1), YOGURT to ("PICKUP" to 1)), backend.cart())
        sheet.requireDialog().findViewById<View>(R.id.check_out_button).performClick()
        // Under Robolectric, the sheet's checkout button only records the start of
        // NewCheckoutActivity, which is checked by class name.
        assertEquals(NewCheckoutActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    /** Checkout from the delivery tab while the customer shops for pickup checks out the delivery cart. */
    @Test
    fun checkoutFromTheDeliveryTabSchedulesADeliveryOrder() {
        // One line per fulfillment type, so the pickup tab and the delivery tab each have a cart.
        backend.fill(Triple(MILK, "PICKUP", 1), Triple(BANANAS, "DELIVERY", 1))
        backend.syncAsTheTimerDoes()
        val cart = CartBackend.openCart()
        val tabs = cart.findViewById<TabLayout>(R.id.cart_tab_layout)
        (0 until tabs.tabCount).mapNotNull(tabs::getTabAt).first { it.text == "Delivery" }.select()
        // Lets the tab switch settle before the checkout button is tapped.
        CartBackend.idle()
        CartBackend.didYouForget(cart).requireDialog().findViewById<View>(R.id.check_out_button).performClick()
        val checkout = Robolectric.buildActivity(NewCheckoutActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        // Three seconds of looper and background time for checkout to load its first screen.
        CartBackend.idle(3000)
        // Collects every fragment in the tree, since the delivery quotes fragment may sit in a
        // nested child manager.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all(checkout.supportFragmentManager).any { it is DeliveryQuotesFragment })
    }

    /** The did-you-forget sheet's pages close with it, so none is left on the cart screen. */
    @Test
    fun didYouForgetPagesCloseWithTheSheet() {
        backend.fill(Triple(MILK, "PICKUP", 1))
        backend.syncAsTheTimerDoes()
        val cart = CartBackend.openCart()
        val sheet = CartBackend.didYouForget(cart)
        AccountServer.waitUntil("the past orders' page") { sheet.requireDialog().findViewById<View?>(R.id.past_orders_recycler_view) != null }
        // Dismissing the sheet must also remove its past-orders page from the cart activity's
        // fragments.
        sheet.dismiss()
        CartBackend.idle()
        assertEquals(emptyList<Fragment>(), cart.supportFragmentManager.fragments.filterIsInstance<PastOrdersFragment>())
    }

    /**
     * The view followed by every view under it, depth first.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /**
     * Laid out on every call so that newly bound rows become children.
     */
    private fun list(page: Fragment) = CartBackend.laidOut(page.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view))

    private companion object {
        // gtin13 codes, the keys of the server's cart lines.
        const val MILK = "0001111041700"
        const val BANANAS = "0000000004011"
        const val YOGURT = "0007047000045"
    }
}
