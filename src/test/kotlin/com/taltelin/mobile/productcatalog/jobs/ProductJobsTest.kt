package com.taltelin.mobile.productcatalog.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.R
import com.taltelin.mobile.aislefeedback.AisleFeedbackFragmentActivity
import com.taltelin.mobile.aislefeedback.service.AisleLocationFeedbackIntentService
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.components.MultiLineEditTextWithCharCount
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductSnapEBTDetailActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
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
 * The product page's jobs (76-82) from the app's start against the stand-in: signed in, the
 * product's deep link (banner://products/?upc=) opens its page for the account's store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun startTheBackend() {
        backend = CartBackend(AppBackend.start())
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView, shownOnly = true)

    /** The page of [upc] (the milk's), opened from its deep link after the app's start and sign-in, loaded. */
    private fun productPage(upc: String = MILK): ProductDetailFragmentActivity {
        AppBackend.launchHomeAndSignIn()
        backend.runStartedServices() // the cart fetch the sign-in started (the sync writes to the cart it keeps)
        val intent = AppBackend.openDeepLink("dratetia://products/?upc=$upc")
        val page = Robolectric.buildActivity(ProductDetailFragmentActivity::class.java, intent).setup().get()
        // both carousels shown (the similar items and the other departments', the bananas), for at most a minute
        val end = System.nanoTime() + 60_000_000_000
        while (shown(page).let { "Similar items" !in it || it.none { t -> t.contains("Bananas") } } && System.nanoTime() < end) {
            AppBackend.settle(page, 10)
        }
        return page
    }

    /** Price, ways to get it, nutrition rating, dietary tags, aisle, SNAP/EBT and recommendations. */
    @Test
    fun thePageShowsTheProductAndItsDetails() {
        val page = productPage()
        val texts = shown(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("2% Reduced Fat Milk", "$3.29", "Nutrition rating: 72",
            "Gluten Free", "Aisle 12 - Dairy", "In-Store", "Pickup", "Delivery", "SNAP/EBT eligible", "Goes well with", "Similar items")))
        assertTrue(texts.toString(), texts.any { it.contains("Large Grade A Eggs") } && texts.any { it.contains("Bananas") })
        // the in-store card's price: the milk's in-store sale price, $2.99, and its regular price
        assertEquals(listOf("$", "2", "99", "$3.29"),
            texts(page.findViewById(R.id.in_store_pdp_item_price_view), shownOnly = true).filter { it.isNotEmpty() })
        page.findViewById<View>(R.id.snap_ebt_text).performClick()
        val snap = Robolectric.buildActivity(ProductSnapEBTDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(shown(snap).contains("SNAP/EBT eligible: this item can be paid for with an EBT card."))
    }

    /** The bread's page shows its variants; picking the bagels opens their product. */
    @Test
    fun pickingAVariantOpensItsProduct() {
        val page = productPage(BREAD)
        val variants = page.findViewById<View>(R.id.product_variant_container)
        assertEquals(listOf("Loaf", "Bagels", "Baguette"), texts(variants, shownOnly = true))
        AppBackend.tap(variants, "Bagels")
        val title = page.findViewById<TextView>(R.id.enhanced_product_title)
        // the bagels' page loaded, its recommendations too
        repeat(30) { if (title.text != "Plain Bagels" || shown(page).none { it.contains("Bananas") }) AppBackend.settle(page, 10) }
        assertEquals("Plain Bagels", title.text.toString())
    }

    /** The cart stepper's add reaches the account's cart on the server. */
    @Test
    fun addingToTheCartReachesTheServer() {
        val page = productPage()
        page.findViewById<View>(R.id.product_stepper_view_container_bottom_layout).findViewById<View>(R.id.incrementButton).performClick()
        CartBackend.idle(1000)
        backend.runStartedServices()
        // the add is stored by a background write: synced as the timer does again until it has been sent
        AccountServer.waitUntil("the milk in the server's cart") { backend.syncAsTheTimerDoes(); backend.cart()[MILK] != null }
        assertEquals(1, backend.cart()[MILK]?.second)
    }

    /** The page shown again from the back stack keeps its cart stepper. */
    @Test
    fun thePageShownAgainFromTheBackStackKeepsItsCartStepper() {
        val page = productPage()
        val fragments = page.supportFragmentManager
        fragments.beginTransaction().replace(R.id.pdp_activity_container, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        fragments.popBackStackImmediate()
        AppBackend.settle(page, 10)
        val container = page.findViewById<ViewGroup>(R.id.product_stepper_view_container_bottom_layout)
        assertEquals(1, (0 until container.childCount).count { container.getChildAt(it) is KdsStepper })
    }

    /** The reviews section shows the milk's rating (mean, count, count per star) and its first three reviews. */
    @Test
    fun thePageShowsTheProductsRatingsAndReviews() {
        val page = productPage()
        val reviews = page.findViewById<View>(R.id.product_bazaar_voice_frame)
        repeat(30) { if ("Kids love it" !in texts(reviews, shownOnly = true)) AppBackend.settle(page, 10) }
        val texts = texts(reviews, shownOnly = true)
        assertTrue(texts.toString(), texts.containsAll(listOf("4.5", "(4)", "2 reviews", "Fresh every time",
            "Creamy and always well within its date.", "Good everyday milk", "Kids love it", "View all reviews")))
        assertTrue(texts.toString(), "Cap leaks a little" !in texts)
    }

    /** A product Bazaarvoice knows without reviews (the bread) has no rating: its page hides the reviews section. */
    @Test
    fun aProductWithoutReviewsHidesTheSection() {
        val page = productPage(BREAD)
        val section = { page.findViewById<View>(R.id.bazaar_voice_fragment) }
        repeat(30) { if (section()?.visibility != View.GONE) AppBackend.settle(page, 10) }
        assertEquals(View.GONE, section()?.visibility)
    }

    /** The aisle shown opens the feedback screen; the feedback sent reaches the server. */
    @Test
    fun aWrongAisleReportReachesTheServer() {
        val page = productPage()
        page.findViewById<View>(R.id.location_container).performClick()
        val feedback = Robolectric.buildActivity(AisleFeedbackFragmentActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        AppBackend.settle(feedback, 5)
        feedback.findViewById<MultiLineEditTextWithCharCount>(R.id.aisle_location_feedback).setText("It is in aisle 14")
        feedback.findViewById<View>(R.id.aisle_feedback_submit).performClick()
        val service = generateSequence { shadowOf(feedback).nextStartedService }
            .first { it.component?.className == AisleLocationFeedbackIntentService::class.java.name }
        Robolectric.buildIntentService(AisleLocationFeedbackIntentService::class.java, service).create().handleIntent()
        val sent = backend.get("/stubserver/aisle-feedback/Dratetia").asJsonArray.single().asJsonObject
        assertEquals(listOf(MILK, "12", "It is in aisle 14"), listOf("upc", "aisleNumber", "comment").map { sent[it].asString })
    }

    private companion object {
        const val MILK = "0001111041700"
        const val BREAD = "0001111090401"
    }
}
