package com.taltelin.mobile.weeklyad

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.flipp.flyerkit.FlyerView
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.fragments.common.VideoPlayerActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.weeklyads.function.MapFunctions
import com.taltelin.mobile.weeklyads.ui.controller.WeeklyAdSignInDelegateActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowVideoView

/**
 * The weekly ad from home's bottom bar against the stand-in: the bar opens the printed flyer, back from it
 * shows the circular's items; an item's details, signing in from them, the flyer's video spots.
 */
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

    /** Taps the bar's "Weekly Ad" (it starts the screen 35 ms later) and builds the screen it starts: the flyer. */
    private fun tapWeeklyAd(home: Activity): ActivityController<WeeklyAdCircularsActivity> {
        row(home.findViewById(R.id.bottom_nav_recycler_view), "Weekly Ad").performClick()
        repeat(300) {
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == WeeklyAdCircularsActivity::class.java.name }
                ?.let { return Robolectric.buildActivity(WeeklyAdCircularsActivity::class.java, it).setup().also { c -> settle(c.get()) } }
            CartBackend.idle(20)
        }
        throw AssertionError("the bar started no weekly ad")
    }

    private fun openWeeklyAd(): WeeklyAdCircularsActivity {
        backend = CartBackend(AppBackend.start())
        return tapWeeklyAd(AppBackend.signInToHome().also { settle(it) }).get()
    }

    /** Back from the flyer: the circular's items. */
    private fun backToItems(weeklyAd: Activity) {
        @Suppress("DEPRECATION") weeklyAd.onBackPressed()
        settle(weeklyAd)
    }

    private fun openBagels(weeklyAd: WeeklyAdCircularsActivity): RecyclerView {
        backToItems(weeklyAd)
        AccountServer.waitUntil("the bagels") { runCatching { row(weeklyAd.findViewById(R.id.weekly_ad_recycler), "Dratetia Plain Bagels") }.isSuccess }
        row(weeklyAd.findViewById(R.id.weekly_ad_recycler), "Dratetia Plain Bagels")
            .findViewById<View>(R.id.weekly_ad_item_container).performClick()
        settle(weeklyAd)
        val details = { weeklyAd.findViewById<View?>(R.id.weekly_ad_item_qualifying_product_recycler_view) }
        AccountServer.waitUntil("the bagels' qualifying products") {
            details()?.let { list -> texts(list, true).any { it.contains("Plain Bagels") && it != "Dratetia Plain Bagels" } } == true
        }
        return details() as RecyclerView
    }

    /** An item opens its details (price, was-price, dates, qualifying products); its stepper puts it on the list. */
    @Test
    fun anItemOpensItsDetailsAndItsStepperPutsItOnTheList() {
        val weeklyAd = openWeeklyAd()
        val details = openBagels(weeklyAd)
        val shown = texts(details, true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Dratetia Plain Bagels", "$2.49", "6 ct, was $2.99", "Shop all qualifying items")))
        assertTrue(shown.toString(), shown.any { it.contains("Plain Bagels") && it != "Dratetia Plain Bagels" })

        details.findViewById<View>(R.id.add_to_list_stepper).findViewById<View>(R.id.add_btn).performClick()
        AccountServer.waitUntil("the item on the list") { texts(details, true).containsAll(listOf("1", "In list")) }
        assertTrue(texts(details, true).containsAll(listOf("1", "In list")))
    }

    /** A qualifying product's "Add to cart" puts it in the server's cart. */
    @Test
    fun aQualifyingProductsAddToCartPutsItInTheServersCart() {
        val weeklyAd = openWeeklyAd()
        backend.runStartedServices() // the cart fetch the sign-in started
        openBagels(weeklyAd).findViewById<View>(R.id.productStepper).touchables.first { "Add to cart" in texts(it) }.performClick()
        AccountServer.waitUntil("the product in the server's cart") { backend.syncAsTheTimerDoes(); backend.cart()["0001111090422"] != null }
        assertEquals(1, backend.cart()["0001111090422"]?.second)
    }

    private fun itemRows(weeklyAd: Activity) = weeklyAd.findViewById<RecyclerView>(R.id.weekly_ad_recycler)
        .let { r -> (0 until r.childCount).map(r::getChildAt).mapNotNull { it.findViewById<View>(R.id.weekly_ad_item_sign_in_button) } }

    /** Signed out, the weekly ad offers sign-in; signed in there against the stand-in, its items give way to the list. */
    @Test
    fun signedOutTheWeeklyAdOffersSignInAndThenTheList() {
        AppBackend.start()
        val screen = tapWeeklyAd(AppBackend.launchHome().also { settle(it) })
        val weeklyAd = screen.get().also { backToItems(it) }
        assertTrue(itemRows(weeklyAd).isNotEmpty() && itemRows(weeklyAd).all { it.isShown })
        // the flyer hid the bottom sign-in bar and the menu's sign-in: the list shows them again
        assertTrue(weeklyAd.findViewById<View>(R.id.weekly_ad_item_login_button).isShown && weeklyAd.mMenu!!.findItem(R.id.menu_sign_in).isVisible)
        itemRows(weeklyAd).first().performClick()

        val delegate = Robolectric.buildActivity(WeeklyAdSignInDelegateActivity::class.java, shadowOf(weeklyAd).nextStartedActivity).setup().get()
        screen.pause()
        val signIn = shadowOf(delegate).nextStartedActivityForResult
        val done = AppBackend.signIn(signIn.intent)
        shadowOf(delegate).receiveResult(signIn.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(delegate).resultCode)
        screen.resume()
        settle(weeklyAd)
        AccountServer.waitUntil("the items without sign-in") { itemRows(weeklyAd).isNotEmpty() && itemRows(weeklyAd).none { it.isShown } }
        assertTrue("Sign in" !in texts(weeklyAd.window.decorView, true))
    }

    /**
     * A video spot of the printed flyer plays in the video player (video type 0: in the browser).
     * The spots come only from Flipp's flyer service (a fixed api.flipp.com URL): handed to the flyer here.
     */
    @Test
    fun aFlyersVideoSpotPlaysInTheVideoPlayer() {
        val weeklyAd = openWeeklyAd()
        val flyer = weeklyAd.findViewById<FlyerView>(R.id.weeklyad_flyer_view)
        val url = "https://videos.example/grilling.mp4"
        flyer.setTapAnnotations(MapFunctions.mapJSONArrayToTapAnnotation(JSONArray("""[
            {"left": 0, "top": 0, "width": 100, "height": 100, "item_type": 3, "video_type": 0, "video_url": "$url"},
            {"left": 0, "top": 200, "width": 100, "height": 100, "item_type": 3, "video_type": 1, "video_url": "$url", "name": "Grilling"}]""")))
        fun tap(y: Float): Intent {
            // passed over: screens started before the tap
            while (shadowOf(weeklyAd).nextStartedActivity != null) Unit
            val t = SystemClock.uptimeMillis()
            flyer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, y, 0))
            flyer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50f, y, 0))
            var started: Intent? = null // a single tap is confirmed once the double-tap time has passed
            repeat(300) { if (started == null) { CartBackend.idle(20); started = shadowOf(weeklyAd).nextStartedActivity } }
            return started ?: throw AssertionError("the tap started no screen")
        }
        assertEquals(Intent.ACTION_VIEW to url, tap(50f).let { it.action to it.dataString })

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, tap(250f)).setup().get()
        val video = shadowOf(player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as VideoView)
        assertEquals(listOf("Grilling", url, ShadowVideoView.START), listOf(player.title, video.videoURIString, video.currentVideoState))
        video.onCompletionListener.onCompletion(null)
        assertTrue(player.isFinishing)
    }
}
