/*
 * Follows the signed-in path from sign-in to an order's details and checks that the on-my-way
 * action starts an ACTION_VIEW intent for a Google Maps directions URL. AppBackend is started
 * before each test and stopped after it. The test chains screens by passing each activity's next
 * started intent to Robolectric.buildActivity. It polls with AccountServer.waitUntil until views
 * that load asynchronously appear.
 */
package com.taltelin.mobile.googleonmyway

import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Google on my way from the app's start, signed in: the pending pickup order 70012399 (orders.json, with
 * Google's arrival sharing) shows the Google on-my-way card in its details, and the card opens the
 * link the stand-in gives (directions to the store) in Google Maps or the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoogleOnMyWayJobTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() = AppBackend.stop()

    /** The order details' card opens the store's Google Maps link. */
    @Test
    fun theCardOpensTheArrivalLinkInGoogleMaps() {
        // The intent that the sign-in screen starts next carries the HomeActivity class name
        // passed here, and it is used to build the home screen.
        val signIn = AppBackend.signIn(
            AuthenticationActivity.buildIntent(RuntimeEnvironment.getApplication(), HomeActivity::class.java.name)
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().get()
        // The lookup is re-run on every poll because the recycler's children change as rows bind.
        // The order row is matched by its shown time-window text.
        val order = { home.findViewById<RecyclerView>(R.id.active_orders_recycler_view)?.children?.firstOrNull { "Jan. 15, 10am - 11am" in AppBackend.texts(it) } }
        AccountServer.waitUntil("the pending order") { order() != null }
        order()!!.findViewById<View>(R.id.order_details_link).performClick()
        val details = Robolectric.buildActivity(PurchaseHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AccountServer.waitUntil("the on-my-way card") { details.findViewById<View>(R.id.onMyWayAction)?.isShown == true }
        // Measures and lays out the whole window at a fixed tall size, so the action view has real
        // bounds when it is clicked.
        details.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        details.findViewById<View>(R.id.onMyWayAction).performClick()
        // Lets pending work triggered by the click run before the started intent is read.
        AppBackend.settle(2)
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=39.979,-83.003", opened.dataString)
    }
}
