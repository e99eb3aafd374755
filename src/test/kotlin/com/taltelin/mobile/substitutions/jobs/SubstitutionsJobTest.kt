/*
 * Runs the whole app under Robolectric against the stub backend that AppBackend starts before each
 * test and stops after it. The shared helper follows the substitutions link through
 * DeepLinkingActivity and BootstrapIntentService into SubstitutionsActivity, then presses start,
 * reject, next and confirm. After that, the tests check either the order stored on the server or
 * the On my way action on the completed screen. Between steps the helper settles background work
 * and polls with AccountServer.waitUntil, because the screens load asynchronously.
 */
package com.taltelin.mobile.substitutions.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltelin.mobile.R
import com.taltelin.mobile.bootstrap.BootstrapIntentService
import com.taltelin.mobile.deeplink.DeepLinkingActivity
import com.taltelin.mobile.substitutions.SubstitutionsActivity
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment
import com.taltelin.mobile.onmyway.view.OnMyWayActivity
import com.taltelin.mobile.purchasehistory.pendingorder.model.PendingOrderAction
import com.taltelin.mobile.purchasehistory.pickupPurchase
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.stubserver.StubServer
import java.net.URL
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * Substitutions from the app's start: the store's substitutions link for the pickup order 70012399
 * (deliveries.json: yogurt proposed for its milk) opens the substitutions, whose answer the stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SubstitutionsJobTest {

    /**
     * The stub server started for the current test; get() builds its URLs from it.
     */
    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() = AppBackend.stop()

    /** The proposed yogurt rejected and the answer confirmed is the order's answer on the server. */
    @Test
    fun rejectingTheProposedYogurtAnswersTheStore() {
        rejectTheProposedYogurt()
        // The order is read back from the stub server under the link's code Kq7Zt2.
        val order = get("/mobilesubstitution/api/v1/orders/Kq7Zt2")
        assertTrue(order["isSubmitted"].asBoolean)
        // The first sub item of the first actionable item must have isAccepted false, which
        // records the rejection.
        assertFalse(order["actionableItems"].asJsonArray[0].asJsonObject["subItems"].asJsonArray[0].asJsonObject["isAccepted"].asBoolean)
    }

    /** The order widget's On my way, on the completed screen, opens one On my way screen. */
    @Test
    fun onMyWayFromTheCompletedScreenOpensOneScreen() {
        val subs = rejectTheProposedYogurt()
        // Clears every start recorded during the flow, so the next assertions see only what the
        // action starts.
        shadowOf(subs).clearNextStartedActivities()
        // single() also fails unless exactly one completed fragment is attached.
        subs.supportFragmentManager.fragments.filterIsInstance<SubstitutionsCompletedFragment>().single()
            .handleMyPurchasesAction(pickupPurchase(ZonedDateTime.now()), PendingOrderAction.OnMyWay, -1)
        assertEquals(OnMyWayActivity::class.java.name, shadowOf(subs).nextStartedActivity.component!!.className)
        // Nothing after the first start proves that only one On my way screen was opened.
        assertNull(shadowOf(subs).nextStartedActivity)
    }

    /** Opens the store's link, rejects the proposed yogurt and confirms; gives the screen, at its completed step. */
    private fun rejectTheProposedYogurt(): SubstitutionsActivity {
        // The home activity is kept because its application may be the one that starts the link's
        // screen.
        val home = AppBackend.launchHomeAndSignIn()
        val link = Robolectric.buildActivity(DeepLinkingActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dratetia.com/s/Kq7Zt2"))).setup().get()
        // Robolectric only records the service start, so the test builds the service itself and
        // runs its intent by hand.
        Robolectric.buildIntentService(BootstrapIntentService::class.java, shadowOf(link).nextStartedService).create().handleIntent()
        AppBackend.settle()
        var intent: Intent? = null
        // The resulting screen may be started from the link activity or from the application, so
        // each poll checks both.
        AccountServer.waitUntil("the link's screen") { intent = shadowOf(link).nextStartedActivity ?: shadowOf(home.application).nextStartedActivity; intent != null }
        assertEquals(SubstitutionsActivity::class.java.name, intent!!.component!!.className)
        // The substitutions screen is built from the captured intent, so it sees the same link
        // data.
        val subs = Robolectric.buildActivity(SubstitutionsActivity::class.java, intent).setup().get()
        AppBackend.settle()
        AccountServer.waitUntil("the start button") { subs.findViewById<View>(R.id.start_button)?.isShown == true }
        subs.findViewById<View>(R.id.start_button).performClick()
        AccountServer.waitUntil("the substitution") { AppBackend.texts(subs.window.decorView).containsAll(listOf("2% Reduced Fat Milk - 1 gal", "Greek Yogurt Plain - 32 oz")) }
        // Repeats the check with the screen's texts as the failure message, so a failure shows
        // what was shown instead.
        assertTrue(AppBackend.texts(subs.window.decorView).toString(),
            AppBackend.texts(subs.window.decorView).containsAll(listOf("2% Reduced Fat Milk - 1 gal", "Greek Yogurt Plain - 32 oz")))
        // Chooses rejection for the proposed substitute, then moves on to the confirmation step.
        subs.findViewById<View>(R.id.reject_sub_radio_button).performClick()
        subs.findViewById<View>(R.id.next_button).performClick()
        AppBackend.settle(5)
        AccountServer.waitUntil("the confirmation") { subs.findViewById<View>(R.id.confirmation_next_button)?.isShown == true }
        subs.findViewById<View>(R.id.confirmation_next_button).performClick()
        // Waits until the completion screen is shown and the server has also marked the order
        // submitted, so the tests' reads never run before the answer arrives.
        AccountServer.waitUntil("the answer sent") { subs.findViewById<View>(R.id.complete_next_button)?.isShown == true && get("/mobilesubstitution/api/v1/orders/Kq7Zt2")["isSubmitted"].asBoolean }
        assertTrue(subs.findViewById<View>(R.id.complete_next_button).isShown)
        // The order widget fills in later; the helper returns only once it shows the pickup order
        // text.
        AccountServer.waitUntil("the order widget") { "Pickup order placed" in AppBackend.texts(subs.findViewById(R.id.order_widget)) }
        return subs
    }

    /**
     * Fetches the path from the stub server over HTTP and parses the body as a JSON object.
     */
    private fun get(path: String): JsonObject =
        JsonParser.parseString(URL(server.url() + path).readText()).asJsonObject
}
