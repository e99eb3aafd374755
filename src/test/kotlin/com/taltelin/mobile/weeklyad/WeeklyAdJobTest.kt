/*
 * Starts the app backend before each test and stops it afterwards, signs in to home, taps Weekly
 * Ad in the bottom bar, and builds the activity the tap started. Robolectric only records started
 * intents rather than launching them, which is why that build step is needed. settle runs the main
 * looper in 100 ms steps with short real sleeps so background loads can land, then forces a layout
 * so recycler rows are bound. After backing out of the flyer, the test waits for the circular's
 * item texts, checks the carousel, and then checks the toolbar search filter.
 */
package com.taltelin.mobile.weeklyad

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.myaccount.AccountServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The weekly ad, opened from home's bottom bar, shows the stand-in's circulars and their items by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeeklyAdJobTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun settle(activity: Activity) {
        // Forty rounds advance about 4 seconds of looper time and 1.2 seconds of wall time, giving
        // background work room to post its results.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        // The requested layout makes the RecyclerViews bind rows for data that arrived while
        // idling; without it, texts() could read a list with no rows.
        activity.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Only texts of shown views count, so hidden views or filtered-out items cannot satisfy a
     * check.
     */
    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    @Test
    fun theWeeklyAdShowsTheStoresCircularsAndTheirItems() {
        val home = AppBackend.signInToHome().also { settle(it) }
        val bar = home.findViewById<RecyclerView>(R.id.bottom_nav_recycler_view)
        (0 until bar.childCount).map(bar::getChildAt).first { "Weekly Ad" in texts(it) }.performClick()
        // the bar starts the screen 35 ms after the tap
        var started: android.content.Intent? = null
        AccountServer.waitUntil("the weekly ad") {
            // Drains every started intent and keeps the one for WeeklyAdCircularsActivity, since
            // home may start other screens as well.
            started = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == WeeklyAdCircularsActivity::class.java.name }
            started != null
        }
        val weeklyAd = Robolectric.buildActivity(WeeklyAdCircularsActivity::class.java, started).setup().get().also { settle(it) }
        // it opens on the printed flyer: back from it, the circular's items
        @Suppress("DEPRECATION") weeklyAd.onBackPressed()
        settle(weeklyAd)

        val list = weeklyAd.findViewById<RecyclerView>(R.id.weekly_ad_recycler)
        AccountServer.waitUntil("the items") { texts(list).containsAll(listOf("This week's ad", "Bakery", "Dratetia Plain Bagels", "$2.49")) }
        // The carousel's adapter must hold exactly two circulars.
        assertEquals(2, list.findViewById<ViewPager>(R.id.weekly_ads_carousel).adapter!!.count)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("This week's ad", "Bakery", "Dratetia Plain Bagels", "$2.49")))

        // the toolbar's search filters the items by its term
        weeklyAd.findViewById<SearchView>(R.id.coupon_search_search_view).setQuery("bagels", true)
        // Filtering also lands asynchronously, so the test waits until the bagels remain and the
        // spaghetti item is gone before asserting.
        AccountServer.waitUntil("the bagels found") { texts(list).let { "Dratetia Plain Bagels" in it && "Dratetia Spaghetti" !in it } }
        val found = texts(list)
        assertTrue(found.toString(), "Dratetia Plain Bagels" in found && "Dratetia Spaghetti" !in found)
    }
}
