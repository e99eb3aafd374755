package com.taltelin.mobile.weeklyad

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A weekly-ad item from home's bottom bar, signed in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeeklyAdItemJobsTest {

    private lateinit var backend: CartBackend

    @After
    fun stop() = AppBackend.stop()

    private fun settle(activity: Activity) {
        CartBackend.idle(3000)
        activity.window.decorView.requestLayout()
        CartBackend.idle(100)
    }

    private fun row(list: View, text: String): View =
        (list as RecyclerView).let { r -> (0 until r.childCount).map(r::getChildAt).first { text in texts(it, true) } }

    private fun openWeeklyAd(): WeeklyAdCircularsActivity {
        backend = CartBackend(AppBackend.start())
        val home = AppBackend.signInToHome().also { settle(it) }
        row(home.findViewById(R.id.bottom_nav_recycler_view), "Weekly Ad").performClick()
        return Robolectric.buildActivity(WeeklyAdCircularsActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get().also { settle(it) }
    }

    private fun openBagels(weeklyAd: WeeklyAdCircularsActivity): RecyclerView {
        row(weeklyAd.findViewById(R.id.weekly_ad_recycler), "Dratetia Plain Bagels")
            .findViewById<View>(R.id.weekly_ad_item_container).performClick()
        settle(weeklyAd)
        return weeklyAd.findViewById(R.id.weekly_ad_item_qualifying_product_recycler_view)
    }

    /** Job 137: an item opens its details (price, was-price, dates, qualifying products); its stepper puts it on the list. */
    @Test
    fun anItemOpensItsDetailsAndItsStepperPutsItOnTheList() {
        val weeklyAd = openWeeklyAd()
        val details = openBagels(weeklyAd)
        val shown = texts(details, true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dratetia Plain Bagels", "$2.49", "6 ct, was $2.99", "Shop all qualifying items")))
        assertTrue(shown.toString(), shown.any { it.contains("Plain Bagels") && it != "Dratetia Plain Bagels" })

        details.findViewById<View>(R.id.add_to_list_stepper).findViewById<View>(R.id.add_btn).performClick()
        settle(weeklyAd)
        assertTrue(texts(details, true).containsAll(listOf("1", "In list")))
    }

    /** Job 137: a qualifying product's "Add to cart" puts it in the server's cart. */
    @Test
    fun aQualifyingProductsAddToCartPutsItInTheServersCart() {
        val weeklyAd = openWeeklyAd()
        backend.runStartedServices() // the cart fetch the sign-in started
        openBagels(weeklyAd).findViewById<View>(R.id.productStepper).touchables.first { "Add to cart" in texts(it) }.performClick()
        CartBackend.idle(1000)
        backend.syncAsTheTimerDoes()
        assertEquals(1, backend.cart()["0001111090422"]?.second)
    }
}
