package com.taltelin.mobile.home.jobs

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.alerts.view.ImportantAlertDetailsActivity
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The member's home screen sections from the app's start against the stand-in:
 * HomeActivity opened with the intent the sign-in returns with, a section's link tapped, the screen
 * it opens checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeSectionsJobsTest {

    private lateinit var home: HomeActivity

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /** Signs in and opens the home screen; its section [id], once it shows [shown] (the stand-in's content comes in the background). */
    private fun openHome(id: Int, vararg shown: String, ready: (View) -> Boolean = { true }): View {
        home = AppBackend.signInToHome()
        settle()
        while (shadowOf(home).nextStartedActivity != null) Unit // the sign-in's own
        AccountServer.waitUntil("the section's ${shown.toList()}") { texts(home.findViewById(id)).containsAll(shown.toList()) && ready(home.findViewById(id)) }
        return home.findViewById(id)
    }

    private fun settle() = AppBackend.settle(home)

    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** [AppBackend.tap] on [text] under [view]: the screen it opens. */
    private fun tap(view: View, text: String): Intent {
        AppBackend.tap(view, text)
        settle()
        return checkNotNull(shadowOf(home).nextStartedActivity) { "$text opened nothing" }
    }

    /** The deep link an intent views, without its tracking query. */
    private fun link(intent: Intent) = intent.data.toString().substringBefore('?')

    /** The home screen scrolls; quick links and the discover / ways-to-save carousels lead on. */
    @Test
    fun quickLinksAndCarouselsLeadToTheirScreens() {
        val content = openHome(R.id.content_container, "Past Purchases", "Buy again", "Sale items for you", "Digital coupons", "Shop all", "View all savings")

        assertTrue(content.parent is NestedScrollView)
        val shown = texts(content)
        assertTrue(shown.toString(), shown.containsAll(listOf("Past Purchases", "Buy again", "Sale items for you", "Digital coupons")))
        assertEquals(PurchaseHistoryActivity::class.java.name, tap(content, "Past Purchases").component!!.className)
        // nothing bought yet: the discover carousel starts the cart
        assertEquals("banner://startmycart", link(tap(content, "Shop all")))
        assertEquals("banner://coupons/coupon", link(tap(content, "View all savings")))
    }

    /** The bootstrap's curated promotion shows its search's products and leads to the whole search. */
    @Test
    fun theCuratedPromotionShowsItsSearch() {
        val curated = openHome(R.id.home_curated_promotion_container, "Fresh from the bakery", "Baked in store every morning", "See all bakery") {
            texts(it).any { "Whole Wheat Bread" in it }
        }

        val shown = texts(curated)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fresh from the bakery", "Baked in store every morning")))
        assertTrue(shown.toString(), shown.any { "Whole Wheat Bread" in it })
        assertEquals(BaseSearchActivity::class.java.name, tap(curated, "See all bakery").component!!.className)
    }

    /** The ways-to-save carousel's weekly-ad tab shows the store's ad and leads to it. */
    @Test
    fun theWeeklyAdTabShowsTheStoresAd() {
        val waysToSave = openHome(R.id.home_way_to_save_container) { it.findViewById<TabLayout>(R.id.carousel_tabs).tabCount > 1 }

        waysToSave.findViewById<TabLayout>(R.id.carousel_tabs).getTabAt(1)!!.select()
        settle() // the pager's scroll to the tab
        AccountServer.waitUntil("the weekly ad's items") { texts(waysToSave).containsAll(listOf("Dratetia Gala Apples", "3 lb bag, was \$4.99")) }
        assertTrue(texts(waysToSave).containsAll(listOf("Dratetia Gala Apples", "3 lb bag, was \$4.99")))
        assertEquals("banner://circulars/circular", link(tap(waysToSave, "View all savings")))
    }

    /** A department tile searches it; "Shop all departments" lists them all. */
    @Test
    fun departmentsOpenTheirSearch() {
        val departments = openHome(R.id.home_shop_by_dept_container, "Meat & Seafood", "Shop all departments")

        assertEquals(BaseSearchActivity::class.java.name, tap(departments, "Meat & Seafood").component!!.className)
        assertEquals(CategoryListActivity::class.java.name, tap(departments, "Shop all departments").component!!.className)
    }

    /** Without a pharmacy profile the pharmacy card offers the pharmacy sign-in, which opens the hub. */
    @Test
    fun thePharmacyCardOpensThePharmacy() {
        val (signIn, find, refill) = listOf(R.string.sign_in_menu_title, R.string.pharmacy_home_menu_locator_text,
            R.string.pharmacy_home_menu_refill_text).map(RuntimeEnvironment.getApplication()::getString)
        val card = openHome(R.id.home_pharmacy_container, signIn, find)
        val shown = texts(card)
        assertTrue(shown.toString(), shown.containsAll(listOf(signIn, find)))
        assertFalse(shown.contains(refill))
        assertEquals("banner://pharmacy/pharmacy", link(tap(card, signIn)))
        assertEquals("banner://storelocator", link(tap(card, find)))
    }

    /** The home banner espot's link, the espot named, opens the espot's search with its products. */
    @Test
    fun theBannerEspotOpensItsSearch() {
        openHome(R.id.home_banner_espot_root) { it.isShown }.performClick()
        settle()

        val url = shadowOf(home).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith("dratetia://search/?query=pantry&espotName=Stock the pantry for less&espotOnly=true"))
        val intent = AppBackend.openDeepLink(url)
        assertEquals(EspotSearchActivity::class.java.name, intent.component!!.className)
        val espot = Robolectric.buildActivity(EspotSearchActivity::class.java, intent).setup().get()
        val results = { texts(CartBackend.laidOut(espot.findViewById<RecyclerView>(R.id.search_results_view))) }
        AccountServer.waitUntil("the espot's products") { espot.window.decorView.requestLayout(); results().any { "Creamy Peanut Butter" in it } }
        assertFalse(results().any { "Bananas" in it })
    }

    /** With two alerts the home alert links to the list of all of them. */
    @Test
    fun theAlertLinksToAllAlerts() {
        val alert = openHome(R.id.alertFragment, "Holiday hours", "Stores close at 6 PM on holidays.", "View 1 more alert")

        assertTrue(texts(alert).containsAll(listOf("Holiday hours", "Stores close at 6 PM on holidays.")))
        val all = tap(alert, "View 1 more alert")
        assertEquals(ImportantAlertDetailsActivity::class.java.name, all.component!!.className)
        val details = Robolectric.buildActivity(ImportantAlertDetailsActivity::class.java, all).setup().get()
        AccountServer.waitUntil("all the alerts") { texts(details.findViewById(R.id.important_alerts_recycler)).containsAll(listOf("Holiday hours", "Flu shots available")) }
        val listed = texts(details.findViewById(R.id.important_alerts_recycler))
        assertTrue(listed.toString(), listed.containsAll(listOf("Holiday hours", "Flu shots available")))
    }
}
