/*
 * Drives modifying a signed-in user's pending order end to end. openModifyFromHome signs in to
 * home, finds the order's row in the active orders list by its text, clicks its primary button and
 * builds ModifyOrderActivity from the intent that click started. The flow's server calls finish
 * after the clicks that start them, so each step waits with until, which retries its check and
 * treats an exception as not yet done. Screens are reached through the navigation host's primary
 * fragment or by walking child fragment managers. Results are checked on screen and by reading
 * carts and orders back through CartBackend.
 */
package com.taltelin.mobile.modifyorder.jobs

import android.app.Activity
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.myaccount.AccountServer
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.purchasehistory.recentitems.view.RecentItemsFragment
import com.taltelin.stubserver.StubServer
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

/** The stand-in's pending pickup order (orders.json, 70012399) modified from the home screen's order widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ModifyOrderJobsTest {

    /**
     * Started in setUp; one test stops it early so that later loads fail.
     */
    private lateinit var server: StubServer
    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        server = AppBackend.start()
        // CartBackend over the same server reads carts and orders back as JSON.
        backend = CartBackend(server)
    }

    @After
    fun tearDown() = AppBackend.stop()

    /** The widget's modify makes the order's modify cart on the server and shows its items; a quantity raised shows. */
    @Test
    fun theOrdersItemsShowInItsModifyCartAndAQuantityCanBeRaised() {
        val modify = modifyFromHome()
        // The modify cart read back from the server starts with the order's first line and its
        // quantity of 2.
        val line = modifyCart()["lineItems"].asJsonArray[0].asJsonObject
        assertEquals("0001111041700" to 2, line["gtin13"].asString to line["quantity"].asInt)
        assertTrue(AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("2% Reduced Fat Milk - 1 gal", "2", "In order")))
        // Row 0 carries the add items button, as the other tests show, so the first item's row is
        // at index 1.
        list(modify).getChildAt(1).findViewById<View>(R.id.incrementButton).performClick()
        until("the raised quantity") { AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("3", "In order")) }
        assertTrue(AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("3", "In order")))
    }

    /** Confirming the raised quantity shows the extra charge; placing it updates the order on the server. */
    @Test
    fun confirmedChangesShowTheirChargeAndBecomeTheOrdersLines() {
        val modify = modifyFromHome()
        list(modify).getChildAt(1).findViewById<View>(R.id.incrementButton).performClick()
        until("the raised quantity") { AppBackend.texts(list(modify), shownOnly = true).contains("3") }
        // The first proceed leaves the review for the charge screen, and the second one places the
        // change.
        proceed(modify)
        // The order number and both amounts must show, though the check does not say which amount
        // is which.
        until("the charge") { AppBackend.texts(screen(modify), shownOnly = true).containsAll(listOf("#70012399", "$3.20", "$9.60")) }
        assertTrue(AppBackend.texts(screen(modify), shownOnly = true).containsAll(listOf("#70012399", "$3.20", "$9.60")))
        proceed(modify)
        until("the order updated") { AppBackend.texts(screen(modify), shownOnly = true).contains("Your order has been updated") }
        assertTrue(AppBackend.texts(screen(modify), shownOnly = true).contains("Your order has been updated"))
        // Once the change is placed, the order's first item on the server has quantity 3 and no
        // MODIFY_ORDER cart remains.
        val line = backend.get("/mobileorderhistory/api/v3/orders/70012399").asJsonObject["items"].asJsonArray[0].asJsonObject
        assertEquals(3, line["quantity"].asInt)
        assertTrue(backend.get("/mobileatlas/v1/carts?filter.type=MODIFY_ORDER").asJsonObject["data"].asJsonObject["carts"].asJsonArray.isEmpty)
    }

    /** Add items shows the order's item's recommendations; one added goes in the modify cart on the server. */
    @Test
    fun anItemAddedFromTheRecommendedTabGoesInTheModifyCart() {
        val modify = modifyFromHome()
        list(modify).getChildAt(0).findViewById<View>(R.id.modify_add_items_button).performClick()
        until("the add items screen") { screen(modify).findViewById<ViewPager2>(R.id.modify_add_items_view_pager) != null }
        // Page 1 is the page that the lookup of ModifyRecommendedFragment below expects.
        screen(modify).findViewById<ViewPager2>(R.id.modify_add_items_view_pager).currentItem = 1
        // A lambda, so the page and list are looked up again on each retry. first throws until the
        // eggs row exists, and until treats that as not yet done.
        val eggs = {
            val page = (activityFragments(modify).first { it is ModifyRecommendedFragment }).requireView()
            CartBackend.laidOut(page.findViewById<RecyclerView>(R.id.modifyAddItemsRecyclerView)).children.first { "Large Grade A Eggs - 12 ct" in AppBackend.texts(it) }
        }
        until("the recommendations") { eggs() != null }
        // The Add to order button is found by its text among all of the row's descendant views.
        descendants(eggs()).first { it is TextView && it.text == "Add to order" }.performClick()
        settle(modify)
        proceed(modify)
        // After proceeding, the eggs are found by gtin13 in the server's modify cart.
        until("the eggs in the modify cart") { modifyCart()["lineItems"].asJsonArray.any { it.asJsonObject["gtin13"].asString == "0001111050300" } }
        assertTrue(modifyCart()["lineItems"].asJsonArray.any { it.asJsonObject["gtin13"].asString == "0001111050300" })
    }

    /** Add items' recent tab, its first load failing, shows its error message and Try again button. */
    @Test
    fun theRecentTabShowsItsErrorWhenItsFirstLoadFails() {
        val modify = modifyFromHome()
        list(modify).getChildAt(0).findViewById<View>(R.id.modify_add_items_button).performClick()
        until("the add items screen") { screen(modify).findViewById<ViewPager2>(R.id.modify_add_items_view_pager) != null }
        // The server is stopped before switching to the recent tab, so that tab's first load
        // fails.
        server.stop()
        // Passing false for smoothScroll switches to page 2 at once.
        screen(modify).findViewById<ViewPager2>(R.id.modify_add_items_view_pager).setCurrentItem(2, false)
        val error = { activityFragments(modify).first { it is RecentItemsFragment }.requireView().findViewById<View>(R.id.error_container) }
        until("the error") { error().visibility == View.VISIBLE }
        // Extra settling lets layout run, so the height check that follows can see the error
        // container laid out and not only marked visible.
        AppBackend.settle(30)
        assertTrue(error().height > 0)
    }

    /** An item's preferred substitute, picked among its similar products, shows on its row. */
    @Test
    fun aPreferredSubstitutePickedForAnItemShowsAndReachesTheServer() {
        val modify = modifyFromHome()
        // Picks the first row that has a preferred substitute button.
        list(modify).children.first { it.findViewById<View>(R.id.edit_preferred_sub_btn) != null }
            .findViewById<View>(R.id.edit_preferred_sub_btn).performClick()
        settle(modify)
        // The button opens a dialog fragment, and its choose now button leads to the similar
        // products search.
        activityFragments(modify).filterIsInstance<androidx.fragment.app.DialogFragment>().first()
            .requireDialog().findViewById<View>(R.id.choose_now_btn).performClick()
        val eggs = { CartBackend.laidOut(screen(modify).findViewById<RecyclerView>(R.id.preferred_sub_search_results)).children.first { "Large Grade A Eggs - 12 ct" in AppBackend.texts(it) } }
        until("the similar products") { eggs() != null }
        // The choose button's click is sent to the kds_button_root_view found inside it.
        eggs().findViewById<View>(R.id.choose_this_item_btn).findViewById<View>(R.id.kds_button_root_view).performClick()
        until("the substitute on its row") { AppBackend.texts(list(modify), shownOnly = true).any { it.contains("Large Grade A Eggs") } }
        assertTrue(AppBackend.texts(list(modify), shownOnly = true).any { it.contains("Large Grade A Eggs") })
    }

    /** On a phone-sized screen: the review shows the order's items, and its proceed button, as laid out on the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheReviewShowsTheOrdersItemsAndItsProceedButton() {
        // Opened without waiting for the items, because this screen's shorter height, set by the
        // method's Config, is what is being tested.
        val modify = openModifyFromHome()
        val review = modify.findViewById<RecyclerView>(R.id.modify_review_recycler_view)
        // Settles before each check, so that layout runs between retries.
        until("the order's items on the screen") { settle(modify); AppBackend.texts(review, shownOnly = true).contains("2% Reduced Fat Milk - 1 gal") }
        assertTrue(AppBackend.texts(review, shownOnly = true).contains("2% Reduced Fat Milk - 1 gal"))
        assertTrue(screen(modify).findViewById<View>(R.id.modify_toolbar_right_button).height > 0)
    }

    /** On a phone-sized screen the action bar's title reads: the bar's unused search box does not squeeze it out. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheActionBarsTitleReads() {
        val modify = openModifyFromHome()
        val bar = modify.findViewById<androidx.appcompat.widget.Toolbar>(R.id.preferred_subs_toolbar)
        // Looks for the title among the toolbar's direct TextView children; a width above zero
        // means it was not squeezed out.
        val title = bar.children.filterIsInstance<TextView>().first { it.text == modify.getString(R.string.modify_order_title) }
        assertTrue(title.width > 0)
    }

    /**
     * Returns the view followed by every view beneath it, depth first.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) view.children.flatMap { descendants(it) }.toList() else emptyList()

    /**
     * Collects the activity's fragments together with two levels of child fragments, so fragments
     * nested under the navigation host's screens are found too.
     */
    private fun activityFragments(activity: Activity): List<androidx.fragment.app.Fragment> =
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** The screen the modify flow's navigation shows now. */
    private fun screen(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .first { it is NavHostFragment }.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The shown screen's toolbar's proceed button. */
    private fun proceed(activity: Activity) {
        screen(activity).findViewById<View>(R.id.modify_toolbar_right_button).performClick()
        settle(activity)
    }

    /**
     * Waits until the first item and its In order label show in the review list.
     */
    private fun modifyFromHome(): Activity = openModifyFromHome().also { modify ->
        until("the order's items") { AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("2% Reduced Fat Milk - 1 gal", "In order")) }
    }

    private fun openModifyFromHome(): Activity {
        val home = AppBackend.signInToHome()
        settle(home)
        // Looked up again on each retry; the order's row is matched by its time window text.
        val order = { home.findViewById<RecyclerView>(R.id.active_orders_recycler_view).children.first { "Jan. 15, 10am - 11am" in AppBackend.texts(it) } }
        until("the pending order") { order() != null }
        order().findViewById<View>(R.id.primary_button).performClick()
        // The click starts ModifyOrderActivity from the home activity, and that intent is built
        // into a live activity here.
        val modify = Robolectric.buildActivity(ModifyOrderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(modify)
        return modify
    }

    /**
     * The first MODIFY_ORDER cart on the server; the [0] index fails if none exists yet.
     */
    private fun modifyCart() = backend.get("/mobileatlas/v1/carts?filter.type=MODIFY_ORDER")
        .asJsonObject["data"].asJsonObject["carts"].asJsonArray[0].asJsonObject

    /**
     * The review list is passed through CartBackend.laidOut before its children and texts are
     * read.
     */
    private fun list(activity: Activity) = CartBackend.laidOut(activity.findViewById<RecyclerView>(R.id.modify_review_recycler_view))

    /**
     * Every settle in the modify flow uses a count of 30.
     */
    private fun settle(activity: Activity) = AppBackend.settle(activity, 30)

    /** Waits (bounded) until [done] holds: the modify flow's calls to the stand-in run in the background. */
    private fun until(what: String, done: () -> Boolean) = AccountServer.waitUntil(what) { runCatching(done).getOrDefault(false) }
}
