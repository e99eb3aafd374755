/*
 * Checks the store finder's own rules, with the backend started before each test and stopped after
 * it. The cases are a blank query, a place with no stores, and returning a tapped store when the
 * finder is opened for a result. open builds the activity and points shown at that screen's status
 * text, so a timeout in waitUntil reports what the screen displayed. Searches go through the query
 * field and the search button, as a user's would.
 */
package com.taltelin.mobile.store.finder

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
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

/**
 * The store finder's rules, finding a store: an empty query, a place without stores, and the finder opened to
 * pick a store (the way in from the app's start is StoreFinderFromStartTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreFinderJobTest {

    @Before
    fun start() {
        AppBackend.start()
    }

    @After
    fun stop() = AppBackend.stop()

    /**
     * Replaces shown on each opening, so a timeout message reads the status of the screen opened
     * most recently.
     */
    private fun open(intent: android.content.Intent) =
        Robolectric.buildActivity(StoreFinderActivity::class.java, intent).setup().get().also { screen ->
            shown = { status(screen) }
        }

    private fun search(screen: StoreFinderActivity, query: String) {
        screen.findViewById<EditText>(R.id.store_finder_query).setText(query)
        screen.findViewById<Button>(R.id.store_finder_search).performClick()
    }

    private fun results(screen: StoreFinderActivity) = screen.findViewById<ListView>(R.id.store_finder_results)

    private fun status(screen: StoreFinderActivity) = screen.findViewById<TextView>(R.id.store_finder_status).text.toString()

    /**
     * Returns an empty string until open runs, and is read only when a wait times out.
     */
    private var shown: () -> String = { "" }

    /**
     * Polls done for up to 20 seconds. Each round advances the main looper by 10 ms so posted
     * callbacks run, then sleeps 20 ms of real time so background work can progress. Past the
     * deadline it throws an AssertionError carrying the shown status.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what; shown: ${shown()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
        }
    }

    private fun tap(list: ListView, position: Int) {
        // populateItems makes the ListView's children exist, so getChildAt returns the row. The
        // item id is taken from the adapter, so the click carries the same id a real tap would.
        shadowOf(list).populateItems()
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }

    @Test
    fun anEmptyQueryAsksForALocationAndAPlaceWithoutStoresFindsNone() {
        val screen = open(StoreFinderActivity.buildIntent(RuntimeEnvironment.getApplication()))

        // A query of only spaces counts as empty. The next assertion runs without waiting, so the
        // click itself sets the prompt for a location.
        search(screen, "  ")
        assertEquals(screen.getString(R.string.store_finder_enter_location), status(screen))

        search(screen, "Nowhereville")
        waitUntil("the empty answer") { status(screen) == screen.getString(R.string.store_finder_no_results) }
        // The list stays empty alongside the no-results message.
        assertEquals(0, results(screen).adapter.count)
    }

    @Test
    fun openedForAStoreTheTappedStoreIsReturned() {
        val screen = open(StoreFinderActivity.getIntentForStoreReturn(RuntimeEnvironment.getApplication()))

        search(screen, "Columbus")
        waitUntil("the Columbus store") { results(screen).adapter.count > 0 }
        tap(results(screen), 0)

        // The tap alone sets RESULT_OK, puts the store into the result under RETURNING_STORE and
        // finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val store = shadowOf(screen).resultIntent.getParcelableExtra<StoreDetails>(StoreFinderActivity.RETURNING_STORE)!!
        assertEquals("01600077", store.locationId)
        assertTrue(screen.isFinishing)
    }
}
