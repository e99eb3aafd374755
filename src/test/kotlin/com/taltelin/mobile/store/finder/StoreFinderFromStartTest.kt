/*
 * Runs the store finder under Robolectric in two ways: by tapping a row in the drawer of the
 * launched home screen, or by opening the fuel intent directly. Each test calls AppBackend.start
 * before opening anything, and the After hook calls AppBackend.stop. Every activity is built
 * through open, which first checks that the intent names the expected class and then settles the
 * app. near45209 types the ZIP, presses search, waits until the results list has entries and
 * returns each entry's first line, so tests can compare store names in the order they arrive.
 */
package com.taltelin.mobile.store.finder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.storefinder.view.StoreFinderActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The drawer's Stores item (from the app's start) and the Fuel Locations item open
 * the store finder, which finds the stand-in's stores (or only its fuel centers) near a ZIP code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StoreFinderFromStartTest {

    @After
    fun stop() = AppBackend.stop()

    /**
     * Settles the app for [times] rounds through AppBackend.settle. The default is 20, while the
     * drawer tap uses only 2 before reading the started intent.
     */
    private fun idle(times: Int = 20) = AppBackend.settle(times)

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Fails with both class names if the intent leads elsewhere. The !! also fails the test
        // when the intent carries no explicit component.
        assertEquals(type.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume. The idle() that follows
        // lets work posted during those steps run before any view is read.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * A start can be recorded on the activity or, when started from the application context, on
     * the application. The activity is checked first, and the final !! fails the test if neither
     * holds an intent.
     */
    private fun started(from: Activity): Intent =
        shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

    /** The launcher, the disclosure agreed, the welcome screen's "Not now", then the drawer's row [title]. */
    private fun fromDrawer(title: Int): StoreFinderActivity {
        val home = AppBackend.launchHome()
        // The drawer fragment's view is either the RecyclerView itself or a layout holding one
        // under recyclerView. Both cases end with the list.
        val menu = home.findViewById<View>(R.id.fragment_nav_drawer).let { it as? RecyclerView ?: it.findViewById(R.id.recyclerView) }
        // Walks adapter positions in order and keeps the first row whose texts contain the title.
        // firstNotNullOf throws if no position matches.
        val row = (0 until menu.adapter!!.itemCount).firstNotNullOf { position ->
            menu.scrollToPosition(position)
            // The list is measured and laid out by hand at 1080 by 8000 pixels, so the holder for
            // the position just scrolled to gets bound before it is looked up.
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 8000)
            // Null both when no holder is bound and when the row's texts lack the title; either
            // way the search moves on to the next position.
            menu.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { home.getString(title) in texts(it) }
        }
        row.performClick()
        idle(2)
        return open(started(home), StoreFinderActivity::class.java)
    }

    /** The first lines of the stores found near 45209. */
    private fun near45209(finder: StoreFinderActivity): List<String> {
        finder.findViewById<EditText>(R.id.store_finder_query).setText("45209")
        finder.findViewById<View>(R.id.store_finder_search).performClick()
        val results = finder.findViewById<ListView>(R.id.store_finder_results)
        // The results may fill after the click returns, so this polls until the adapter holds at
        // least one entry.
        AccountServer.waitUntil("the stores found") { results.adapter.count > 0 }
        // Each adapter item is a String, and only its first line is kept, which is the store name
        // the assertions compare.
        return (0 until results.adapter.count).map { (results.adapter.getItem(it) as String).lines().first() }
    }

    @Test
    fun theDrawersStoresFindTheStoresNearAZipAndShowOnesHours() {
        AppBackend.start()
        val finder = fromDrawer(R.string.side_menu_stores)
        assertEquals(listOf("Dratetia Hyde Park", "Dratetia Downtown"), near45209(finder))
        val results = finder.findViewById<ListView>(R.id.store_finder_results)
        // populateItems creates the ListView's child views, so getChildAt(0) returns a row for the
        // click.
        shadowOf(results).populateItems()
        results.performItemClick(results.getChildAt(0), 0, 0)
        // Tapping the first store writes its hours into the status text. The check is made per
        // line, so other lines around "Open 24 hours" don't matter.
        AccountServer.waitUntil("the store's hours") { "Open 24 hours" in finder.findViewById<TextView>(R.id.store_finder_status).text.lines() }
        assertTrue("Open 24 hours" in finder.findViewById<TextView>(R.id.store_finder_status).text.lines())
    }

    /** The drawer shows Fuel Locations only without a store (ShowIfStorelessVisibilityPolicy): its launcher's intent; Columbus has no fuel center. */
    @Test
    fun fuelLocationsFindOnlyFuelCenters() {
        AppBackend.start()
        // Opened straight from the fuel intent built on the application context, without going
        // through the drawer.
        val fuel = open(StoreFinderActivity.buildFuelIntent(RuntimeEnvironment.getApplication()), StoreFinderActivity::class.java)
        // The same ZIP yields only one of the two names found through the Stores row, since this
        // search is limited to fuel centers.
        assertEquals(listOf("Dratetia Hyde Park"), near45209(fuel))
        fuel.findViewById<EditText>(R.id.store_finder_query).setText("Columbus")
        fuel.findViewById<View>(R.id.store_finder_search).performClick()
        val status = fuel.findViewById<TextView>(R.id.store_finder_status)
        // The whole status string must equal the no-results message, which marks a finished search
        // that found nothing.
        AccountServer.waitUntil("no fuel center") { status.text.toString() == fuel.getString(R.string.store_finder_no_results) }
        assertEquals(fuel.getString(R.string.store_finder_no_results), status.text.toString())
    }
}
