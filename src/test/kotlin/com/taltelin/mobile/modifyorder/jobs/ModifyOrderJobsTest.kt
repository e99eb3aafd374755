package com.taltelin.mobile.modifyorder.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.testing.AppBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Jobs 97-100: the stand-in's pending pickup order (orders.json, 70012399) modified from the home screen's order widget. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ModifyOrderJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun setUp() {
        backend = CartBackend(AppBackend.start())
    }

    @After
    fun tearDown() = AppBackend.stop()

    /** Job 97: the widget's modify makes the order's modify cart on the server and shows its items; a quantity raised shows. */
    @Test
    fun theOrdersItemsShowInItsModifyCartAndAQuantityCanBeRaised() {
        val modify = modifyFromHome()
        val line = modifyCart()["lineItems"].asJsonArray[0].asJsonObject
        assertEquals("0001111041700" to 2, line["gtin13"].asString to line["quantity"].asInt)
        assertTrue(AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("2% Reduced Fat Milk - 1 gal", "2", "In order")))
        list(modify).getChildAt(1).findViewById<View>(R.id.incrementButton).performClick()
        settle(modify)
        assertTrue(AppBackend.texts(list(modify), shownOnly = true).containsAll(listOf("3", "In order")))
    }

    /** Job 99: confirming the raised quantity shows the extra charge; placing it updates the order on the server. */
    @Test
    fun confirmedChangesShowTheirChargeAndBecomeTheOrdersLines() {
        val modify = modifyFromHome()
        list(modify).getChildAt(1).findViewById<View>(R.id.incrementButton).performClick()
        settle(modify)
        proceed(modify)
        assertTrue(AppBackend.texts(screen(modify), shownOnly = true).containsAll(listOf("#70012399", "$3.20", "$9.60")))
        proceed(modify)
        assertTrue(AppBackend.texts(screen(modify), shownOnly = true).contains("Your order has been updated"))
        val line = backend.get("/mobileorderhistory/api/v3/orders/70012399").asJsonObject["items"].asJsonArray[0].asJsonObject
        assertEquals(3, line["quantity"].asInt)
        assertTrue(backend.get("/mobileatlas/v1/carts?filter.type=MODIFY_ORDER").asJsonObject["data"].asJsonObject["carts"].asJsonArray.isEmpty)
    }

    /** The screen the modify flow's navigation shows now. */
    private fun screen(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments
        .first { it is NavHostFragment }.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The shown screen's toolbar's proceed button. */
    private fun proceed(activity: Activity) {
        screen(activity).findViewById<View>(R.id.modify_toolbar_right_button).performClick()
        settle(activity)
    }

    private fun modifyFromHome(): Activity {
        val signIn = AppBackend.signIn(
            AuthenticationActivity.buildIntent(RuntimeEnvironment.getApplication(), HomeActivity::class.java.name)
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().get()
        settle(home)
        home.findViewById<RecyclerView>(R.id.active_orders_recycler_view).children
            .first { "Jan. 15, 10am - 11am" in AppBackend.texts(it) }.findViewById<View>(R.id.primary_button).performClick()
        val modify = Robolectric.buildActivity(ModifyOrderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(modify)
        return modify
    }

    private fun modifyCart() = backend.get("/mobileatlas/v1/carts?filter.type=MODIFY_ORDER")
        .asJsonObject["data"].asJsonObject["carts"].asJsonArray[0].asJsonObject

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.modify_review_recycler_view).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun settle(activity: Activity) {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        activity.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
