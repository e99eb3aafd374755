package com.taltelin.mobile.purchasehistory.arrivals

import android.app.Activity
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.checkin.view.CheckInActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.testing.AppBackend
import java.time.Instant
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
 * Arrivals from the home screen's order widget, for the stand-in's pickup order whose
 * window is open now (orders.json, 70012411, at a store with check-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArrivalsJobsTest {

    private lateinit var backend: CartBackend

    @Before
    fun startTheBackend() {
        backend = CartBackend(AppBackend.start())
    }

    @After
    fun stopTheBackend() = AppBackend.stop()

    /** The widget's "I'm here" opens check-in; the parking spot sent shows and is kept on the order. */
    @Test
    fun checkingInWithAParkingSpotTellsTheStore() {
        val checkIn = fromTheWidget(R.id.primary_button, CheckInActivity::class.java)
        checkIn.findViewById<KdsGenericInput>(R.id.check_in_spot_input).text = "B12"
        // the stateful button takes its clicks on its inner root view
        checkIn.findViewById<View>(R.id.check_in_submit_button).findViewById<View>(R.id.kds_button_root_view).performClick()
        AccountServer.waitUntil("the spot sent") { AppBackend.texts(checkIn.window.decorView, shownOnly = true).contains("Parking spot B12") && order().has("checkIn") }
        assertTrue(AppBackend.texts(checkIn.window.decorView, shownOnly = true).contains("Parking spot B12"))
        assertEquals("B12", order()["checkIn"].asJsonObject["spotId"].asString)
    }

    /** The widget's "on my way" sends the chosen arrival time; the success screen shows and the ETA is kept. */
    @Test
    fun onMyWaySendsTheArrivalTime() {
        val onMyWay = fromTheWidget(R.id.secondary_button, OnMyWayActivity::class.java)
        onMyWay.findViewById<View>(R.id.btnOnMyWay).performClick()
        AccountServer.waitUntil("the arrival time sent") { onMyWay.findViewById<View>(R.id.onMyWayImHereBtn)?.isShown == true && order().has("onMyWay") }
        assertTrue(onMyWay.findViewById<View>(R.id.onMyWayImHereBtn).isShown)
        val eta = Instant.parse(order()["onMyWay"].asJsonObject["eta"].asString)
        assertTrue(eta.toString(), !eta.isBefore(Instant.now().minusSeconds(60)))
    }

    private fun order() = backend.get("/mobileorderhistory/api/v3/orders/70012411").asJsonObject

    /** Signed in from the start, the home widget of the order open now: its button [id] clicked opens [screen]. */
    private fun <T : Activity> fromTheWidget(id: Int, screen: Class<T>): T {
        val home = AppBackend.signInToHome()
        settle(home)
        val widgets = { home.findViewById<RecyclerView>(R.id.active_orders_recycler_view).children }
        AccountServer.waitUntil("the orders' widgets") { widgets().any { "Jan. 15, 10am - 11am" in AppBackend.texts(it) } && widgets().any { "Jan. 15, 10am - 11am" !in AppBackend.texts(it) && it.findViewById<View>(id)?.isShown == true } }
        widgets()
            .first { "Jan. 15, 10am - 11am" !in AppBackend.texts(it) }
            .findViewById<View>(id).performClick()
        return Robolectric.buildActivity(screen, shadowOf(home).nextStartedActivity).setup().get().also { settle(it) }
    }

    private fun settle(activity: Activity) = AppBackend.settle(activity)
}
