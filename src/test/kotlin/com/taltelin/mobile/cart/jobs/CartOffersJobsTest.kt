/*
 * Robolectric tests that open the cart screen and check its flash sale sheet and its checkout
 * alert against the backend that setUp starts. Each test fills the cart with one delivery product,
 * syncs it, and builds CartActivity. It then finds the delivery tab's CartListFragment through
 * page() and polls with AccountServer.waitUntil until the views it needs are bound. The helpers
 * list and layOut give the RecyclerViews a fixed size and layout, so their rows exist as children
 * that the tests can search and click. The backend is rebuilt for every test and stopped after it.
 */
package com.taltelin.mobile.cart.jobs

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.cart.ui.CartActivity
import com.taltelin.mobile.cart.ui.items.CartListFragment
import com.taltelin.mobile.cart.ui.flashsale.FlashSaleBottomSheetFragment
import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The cart's flash sales and checkout alerts, from the cart screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartOffersJobsTest {

    /**
     * Built again in each setUp, so no cart state carries from one test to the next.
     */
    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        backend = CartBackend(AppBackend.start())
        // The customer shops for delivery from a store without pickup, where flash sales are offered.
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality",
            """{"activeModality": {"modalityType": "DELIVERY", "destination": {"locationId": "01600077"}}}""")
        // Every test starts from this order: the modality is posted, then the user signs in, then
        // the started services run.
        AppBackend.signIn()
        backend.runStartedServices()
    }

    /**
     * Stops the backend that AppBackend.start() opened in setUp.
     */
    @After
    fun tearDown() = AppBackend.stop()

    /** The delivery tab's flash sale header opens the sheet of the query's products; one added reaches the server. */
    @Test
    fun flashSaleItemAddedFromTheCartSheetReachesTheServer() {
        // The Triple is product, modality and quantity, matching the shape that backend.cart()
        // returns: upc mapped to modality and count.
        backend.fill(Triple(MILK, "DELIVERY", 1))
        backend.syncAsTheTimerDoes()
        val page = page(openCart(), "DELIVERY")
        // A lambda, so each poll lays out the list again and searches its current rows; it returns
        // the first row's flash_sales_layout, or null while no bound row has one.
        val header = { list(page).let { rows -> (0 until rows.childCount).map(rows::getChildAt).firstNotNullOfOrNull { it.findViewById<View>(R.id.flash_sales_layout) } } }
        AccountServer.waitUntil("the flash sale header") { header() != null }
        header()!!.performClick()
        // The sheet is looked up in the page's child fragment manager by its tag, so it is null
        // until the header click has shown it there.
        val sheet = { page.childFragmentManager.findFragmentByTag(FlashSaleBottomSheetFragment.FRAGMENT_TAG) as DialogFragment? }
        // orEmpty treats a sheet, dialog or recycler that is not there yet as showing no text, so
        // the wait keeps polling instead of failing.
        AccountServer.waitUntil("the flash sale's products") {
            sheet()?.dialog?.findViewById<RecyclerView>(R.id.flash_sale_recycler_view)?.also(::layOut)?.let { AppBackend.texts(it) }.orEmpty().any { it.contains("Plain Bagels") }
        }
        val items = sheet()!!.requireDialog().findViewById<RecyclerView>(R.id.flash_sale_recycler_view).also(::layOut)
        // shownOnly = false also collects hidden text, and the assertion message prints every text
        // found if the product is missing.
        val texts = AppBackend.texts(items, shownOnly = false)
        assertTrue(texts.toString(), texts.any { it.contains("Plain Bagels") })
        val bagels = (0 until items.childCount).map(items::getChildAt).first { AppBackend.texts(it).any { t -> t.contains("Plain Bagels") } }
        // The secondary button may be a container, so its subtree is flattened and the click goes
        // to the first view in it that has a click listener.
        descendants(bagels.findViewById(R.id.productSecondaryButton)).first { it.hasOnClickListeners() }.performClick()
        // The exact comparison shows that the milk line is untouched at 1 and the bagels arrive as
        // one new delivery line, with no other lines.
        backend.syncUntil(mapOf(MILK to ("DELIVERY" to 1), BAGELS to ("DELIVERY" to 1)))
        assertEquals(mapOf(MILK to ("DELIVERY" to 1), BAGELS to ("DELIVERY" to 1)), backend.cart())
    }

    /** The flash sale sheet open when the screen is recreated (a turn, a restore) comes back. */
    @Test
    fun flashSaleSheetComesBackWhenTheScreenIsRecreated() {
        backend.fill(Triple(MILK, "DELIVERY", 1))
        backend.syncAsTheTimerDoes()
        // The activity controller is kept, unlike in openCart, because the test needs it to call
        // recreate.
        val cart = Robolectric.buildActivity(CartActivity::class.java, CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup()
        CartBackend.idle(1000)
        // The page is read from cart.get() on every call, because recreate replaces the activity
        // and its fragments.
        val header = { list(page(cart.get(), "DELIVERY")).let { rows -> (0 until rows.childCount).map(rows::getChildAt).firstNotNullOfOrNull { it.findViewById<View>(R.id.flash_sales_layout) } } }
        AccountServer.waitUntil("the flash sale header") { header() != null }
        header()!!.performClick()
        CartBackend.idle()
        // The assertion holds only if the fragment manager restores the open sheet under its tag
        // in the new delivery page.
        cart.recreate()
        CartBackend.idle()
        assertTrue(page(cart.get(), "DELIVERY").childFragmentManager.findFragmentByTag(FlashSaleBottomSheetFragment.FRAGMENT_TAG) != null)
    }

    /** The cart shows the bootstrap's checkout alert (the delivery minimum, restricted items). */
    @Test
    fun cartShowsTheCheckoutAlert() {
        backend.fill(Triple(MILK, "DELIVERY", 1))
        backend.syncAsTheTimerDoes()
        val page = page(openCart(), "DELIVERY")
        // The alert view is looked up once; the wait then polls only the texts it currently shows.
        val alert = page.requireView().findViewById<View>(R.id.checkout_alert_cart_fragment)
        AccountServer.waitUntil("the checkout alert") { AppBackend.texts(alert, shownOnly = true).any { it.contains("at least \$35.00") } }
        assertTrue(AppBackend.texts(alert, shownOnly = true).any { it.contains("at least \$35.00") })
    }

    /**
     * Sets up CartActivity for the application's intent and idles with 1000 before returning, so
     * the tabs exist for page().
     */
    private fun openCart(): FragmentActivity = Robolectric.buildActivity(CartActivity::class.java,
        CartActivity.buildIntent(RuntimeEnvironment.getApplication())).setup().get().also { CartBackend.idle(1000) }

    /**
     * Takes the first CartListFragment whose ARG_CART_TAB_TYPE argument equals tab. A missing
     * container fails on !!, and a missing tab fails in first.
     */
    private fun page(cart: FragmentActivity, tab: String): Fragment {
        val tabs = cart.supportFragmentManager.findFragmentByTag(CartTabsContainerFragment.TAG)!!
        return tabs.childFragmentManager.fragments.filterIsInstance<CartListFragment>()
            .first { it.arguments?.getString("ARG_CART_TAB_TYPE") == tab }
    }

    /**
     * Lays the list out on every call, so rows bound after the previous call are present as
     * children.
     */
    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler_view).also(::layOut)

    /**
     * Depth-first, parent before children, and the view itself comes first in the list.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /**
     * Measures with exact specs of 1080 by 4000, then lays out at the origin. A RecyclerView only
     * creates children for rows that fit in that space, so rows beyond 4000 are not searched.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /**
     * Product codes used as keys of the cart and of fill.
     */
    private companion object {
        const val MILK = "0001111041700"
        const val BAGELS = "0001111090422"
    }
}
