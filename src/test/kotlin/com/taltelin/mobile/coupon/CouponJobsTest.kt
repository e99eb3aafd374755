/*
 * Drives the coupon screens end to end under Robolectric against a StubServer started before each
 * test and stopped after it. Each test signs in, opens an activity with the intent the app builds
 * for it, then polls with until for the expected coupon text, since the data arrives in the
 * background. Cards are found by walking the view tree for ViewWithBaseCoupon views. A clip or
 * unclip is checked on the backend through serverCoupons, which gets its own OAuth token and reads
 * the account's coupons, so a click is proven by server state and not only by the screen.
 */
package com.taltelin.mobile.coupon

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltelin.mobile.R
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.browse.view.BrowseCouponListFragment
import com.taltelin.mobile.coupon.browse.view.CouponBrowseCategoryFragment
import com.taltelin.mobile.coupon.cashback.tab.view.AllCashBackDealsListFragment
import com.taltelin.mobile.coupon.tab.view.AllCouponsListFragment
import com.taltelin.mobile.coupon.tab.view.MyCouponsListFragment
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.digitalcoupons.service.CouponRefreshIntentService
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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
 * The coupon jobs from the app's start against the backend stand-in: the coupons screen opened
 * with the intent its callers build, after the data file's account signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CouponJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, then settle lets the
     * work it started run before the test inspects it; the first screen and every activity opened
     * from a recorded intent go through here.
     */
    private fun <T : Activity> open(activityClass: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(activityClass, intent).setup().get().also { settle(it) }

    private fun settle(activity: Activity) = AppBackend.settle(activity, 60)

    /**
     * Collects coupon cards depth first: a ViewWithBaseCoupon is returned whole without looking
     * inside it, and leaves that are not cards give nothing. Example: a list view holding three
     * card views gives exactly those three.
     */
    private fun cards(view: View): List<View> = when (view) {
        is ViewWithBaseCoupon -> listOf(view as View)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks one level below the activity's own fragments, where the coupon tabs sit as child
     * fragments; single() throws when the tab is absent or found twice, which is why callers
     * inside until rely on runCatching to keep waiting.
     */
    private inline fun <reified F : Fragment> FragmentActivity.tab(): F =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    private fun card(fragment: Fragment, text: String): View {
        // Waits until exactly one card contains the text, then picks that card; a text matching
        // two cards never ends the wait, so the text must be specific to one coupon.
        until("the coupon $text") { cards(fragment.requireView()).count { card -> texts(card).any { it.contains(text) } } == 1 }
        return cards(fragment.requireView()).single { card -> texts(card).any { it.contains(text) } }
    }

    /** Waits (bounded) until [done] holds: the coupons come from the stand-in in the background. */
    private fun until(what: String, done: () -> Boolean) = AccountServer.waitUntil(what) { runCatching(done).getOrDefault(false) }

    /** The account's coupons as the stand-in holds them, read with a token of its own. */
    private fun serverCoupons(): Map<String, JsonObject> {
        // Password grant for the test account, with both values URL-encoded for the form body; the
        // access_token field of the JSON reply becomes the bearer token below.
        val token = post(
            "/v1/connect/oauth2/token",
            "grant_type=password&username=" + URLEncoder.encode(AppBackend.EMAIL, "UTF-8") +
                "&password=" + URLEncoder.encode(AppBackend.PASSWORD, "UTF-8") + "&scope=profile",
        ).get("access_token").asString
        // The query also asks for cash back; the cash back test reads cb-2001 from this same map.
        val connection = URL(server.url() + "/mobilecoupons/api/v1/coupons/Dratetia/014/00510?inclusions=CASH_BACK")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val program = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        // Keyed by each coupon's id, and a repeated id keeps the last object; getValue on an id
        // not in the reply throws NoSuchElementException, failing the poll's attempt.
        return program.getAsJsonArray("coupons").associate { it.asJsonObject["id"].asString to it.asJsonObject }
    }

    /**
     * Sends a form-encoded POST and parses the reply as a JSON object; an HTTP error status makes
     * inputStream throw, so the test fails instead of reading a partial body.
     */
    private fun post(path: String, form: String): JsonObject {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // doOutput has to be set before outputStream is requested, or HttpURLConnection refuses to
        // give one.
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // use closes the stream, which finishes the body before the response is read below.
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    /**
     * The click goes to the design-system button's inner root view inside the card's action
     * button, the same id pair that CouponCardViewTest clicks.
     */
    private fun clipButton(card: View): View =
        card.findViewById<View>(R.id.coupon_action_button).findViewById(com.taltelin.design.R.id.kds_button_root_view)

    /** All coupons and the clipped ones, each in its tab. */
    @Test
    fun allCouponsAndMyClippedCouponsListTheStandInsCoupons() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val coupons = open(CouponActivity::class.java, CouponActivity.build(app))
        // Waits for both tabs, as each fills on its own; reading one before it has loaded would
        // fail the asserts below.
        until("the coupons") {
            texts(coupons.tab<AllCouponsListFragment>().requireView()).any { it.contains("Whole Wheat Bread") } &&
                texts(coupons.tab<MyCouponsListFragment>().requireView()).any { it.contains("Large Grade A Eggs") }
        }

        val all = texts(coupons.tab<AllCouponsListFragment>().requireView())
        assertTrue(all.toString(), all.any { it.contains("2% Reduced Fat Milk") })
        assertTrue(all.any { it.contains("Whole Wheat Bread") })

        val mine = texts(coupons.tab<MyCouponsListFragment>().requireView())
        assertTrue(mine.toString(), mine.any { it.contains("Large Grade A Eggs") })
        // Milk (c-1001) starts unclipped on the server, so the clipped list must not show it while
        // eggs are listed.
        assertFalse(mine.any { it.contains("2% Reduced Fat Milk") })
    }

    /** Clipping a coupon loads it on the card; unclipping takes it off. */
    @Test
    fun clippingAndUnclippingChangeTheCardOnTheStandIn() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val coupons = open(CouponActivity::class.java, CouponActivity.build(app))
        val all = coupons.tab<AllCouponsListFragment>()

        // Clips milk (c-1001) from All Coupons, then polls the server until its addedToCard flag
        // turns true, proving the click reached the backend.
        clipButton(card(all, "2% Reduced Fat Milk")).performClick()
        until("the coupon clipped") { serverCoupons().getValue("c-1001")["addedToCard"].asBoolean }
        assertTrue(serverCoupons().getValue("c-1001")["addedToCard"].asBoolean)

        val mine = coupons.tab<MyCouponsListFragment>()
        // The clip must also show up in the My Coupons tab, not only on the server.
        until("the clipped coupon listed") { texts(mine.requireView()).any { it.contains("2% Reduced Fat Milk") } }
        assertTrue(texts(mine.requireView()).any { it.contains("2% Reduced Fat Milk") })
        // Eggs (c-1002) start clipped for this account; unclipping them from My Coupons must clear
        // the flag on the server.
        clipButton(card(mine, "Large Grade A Eggs")).performClick()
        until("the coupon unclipped") { !serverCoupons().getValue("c-1002")["addedToCard"].asBoolean }
        assertFalse(serverCoupons().getValue("c-1002")["addedToCard"].asBoolean)
    }

    /** A coupon's card opens its details, with the products it applies to (products.json by UPC). */
    @Test
    fun aCouponsCardOpensItsDetailsWithItsQualifyingProducts() {
        AppBackend.signIn()
        val coupons = open(CouponActivity::class.java, CouponActivity.build(RuntimeEnvironment.getApplication()))
        // Waits only for the tab's view; card() below does the wait for the card itself.
        until("the coupons") { coupons.tab<AllCouponsListFragment>().view != null }
        card(coupons.tab<AllCouponsListFragment>(), "Whole Wheat Bread").performClick()
        settle(coupons)
        // The card click starts another activity, which Robolectric records instead of launching,
        // so its intent is taken from the shadow and opened here as a second CouponActivity.
        val details = open(CouponActivity::class.java, shadowOf(coupons).nextStartedActivity)
        // A line with Plain Bagels but without Whole Wheat is a qualifying product entry, not the
        // coupon title, which names both.
        until("the coupon's products") { texts(details.window.decorView).any { it.contains("Plain Bagels") && !it.contains("Whole Wheat") } }

        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("on Whole Wheat Bread or Plain Bagels") })
        assertTrue(shown.toString(), shown.any { it.contains("Plain Bagels") && !it.contains("Whole Wheat") })
    }

    /** The browse tab's categories; a category opens its coupons. */
    @Test
    fun aBrowseCategoryOpensItsCoupons() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        // couponTab = Browse makes the screen open on the category list instead of All Coupons.
        val coupons = open(CouponActivity::class.java, CouponActivity.build(app, couponTab = CouponTabType.Browse))
        // With shownOnly and in, a shown view's text has to equal Bakery deals exactly, not just
        // contain it.
        until("the categories") { "Bakery deals" in texts(coupons.tab<CouponBrowseCategoryFragment>().requireView(), shownOnly = true) }
        AppBackend.tap(coupons.tab<CouponBrowseCategoryFragment>().requireView(), "Bakery deals")
        until("the category's coupons") {
            // The category's coupon list is a top-level fragment of the activity, not a tab child,
            // so it is looked up in supportFragmentManager directly.
            texts(coupons.supportFragmentManager.fragments.filterIsInstance<BrowseCouponListFragment>().single().requireView()).any { it.contains("on Whole Wheat Bread or Plain Bagels") }
        }

        val list = coupons.supportFragmentManager.fragments.filterIsInstance<BrowseCouponListFragment>().single()
        val shown = texts(list.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("on Whole Wheat Bread or Plain Bagels") })
        // Milk is not a bakery coupon, so its absence shows the list is limited to the category.
        assertFalse(shown.any { it.contains("2% Reduced Fat Milk") })
    }

    /** The search the coupons deep link carries narrows the list to what matches. */
    @Test
    fun aSearchNarrowsAllCouponsToTheMatches() {
        AppBackend.signIn()
        // The builder returns a nullable intent; with a non-blank searchQuery the test requires
        // one, hence the !! below.
        val link = CouponActivity.buildDeepLinkForSearchQuery(RuntimeEnvironment.getApplication(), "", mapOf("searchQuery" to "bagels"), Intent())
        val coupons = open(CouponActivity::class.java, link!!)
        until("the matches") { texts(coupons.tab<AllCouponsListFragment>().requireView()).any { it.contains("Plain Bagels") } }

        val shown = texts(coupons.tab<AllCouponsListFragment>().requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Plain Bagels") })
        // Milk does not match bagels, so its absence shows the search narrowed the list.
        assertFalse(shown.any { it.contains("2% Reduced Fat Milk") })
    }

    /** The savings center shows the cash back earned and the coupons and deals to load. */
    @Test
    fun theSavingsCenterShowsTheCashBackEarnedAndTheCoupons() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val savings = open(SavingsCenterActivity::class.java, Intent(app, SavingsCenterActivity::class.java))
        // Both the earned amount and a deal title must be on screen before the asserts below read
        // the same texts.
        until("the savings") { texts(savings.window.decorView).let { t -> t.any { it.contains("$2.00") } && t.any { it.contains("Sharp Cheddar Cheese") } } }

        val shown = texts(savings.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("$2.00") })
        assertTrue(shown.any { it.contains("Sharp Cheddar Cheese") })
    }

    /** The savings center's "view all" opens the cash-back deals; loading one puts it on the card. */
    @Test
    fun loadingACashBackDealPutsItOnTheCard() {
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val savings = open(SavingsCenterActivity::class.java, Intent(app, SavingsCenterActivity::class.java))
        until("the cash back deals") { "View all cash back deals" in texts(savings.window.decorView, shownOnly = true) }
        // findViewsWithText fills the list with the views whose text matches; single() requires
        // exactly one, so the link must appear once.
        ArrayList<View>().also { savings.window.decorView.findViewsWithText(it, "View all cash back deals", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        // As with a card's details, the started intent comes from the shadow and is opened by
        // hand.
        val deals = open(CouponActivity::class.java, shadowOf(savings).nextStartedActivity)

        until("the deals") { deals.tab<AllCashBackDealsListFragment>().view != null }
        clipButton(card(deals.tab<AllCashBackDealsListFragment>(), "Sharp Cheddar Cheese")).performClick()
        // Loading the deal from the cash back list must set addedToCard on cb-2001 on the server.
        until("the deal loaded") { serverCoupons().getValue("cb-2001")["addedToCard"].asBoolean }
        assertTrue(serverCoupons().getValue("cb-2001")["addedToCard"].asBoolean)
    }

    /** A store change asks the coupon refresh for that store's coupons. */
    @Test
    fun theCouponRefreshForAStoreCarriesItsStoreNumber() {
        // StoreId takes the division first and the store number second, as the extras asserted
        // below show.
        val intent = CouponRefreshIntentService.createRefreshIntent(
            RuntimeEnvironment.getApplication(), Handler(Looper.getMainLooper()), StoreId("014", "00356")
        )
        assertEquals("00356", intent.getStringExtra("EXTRA_STORE_NUMBER"))
        assertEquals("014", intent.getStringExtra("EXTRA_DIVISION_NUMBER"))
    }
}
