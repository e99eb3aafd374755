package com.taltelin.mobile.instore

import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.instore.map.ui.InStoreMapActivity
import com.taltelin.mobile.myaccount.AccountServer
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The in-store map from the app's start: the in-store map (opened as the store's map card opens it) offers the
 * store's quick options in its drawer. The map itself is Google Maps', which the device lacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InStoreJobsTest {

    @After
    fun stop() = AppBackend.stop()

    @Test
    fun theMapsDrawerOffersTheStoresQuickOptions() {
        AppBackend.start()
        AppBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val map = Robolectric.buildActivity(InStoreMapActivity::class.java, InStoreMapActivity.MapArgs(false).intent(app)).setup().get()
        val list = { map.findViewById<RecyclerView>(R.id.quick_options_recycler_view) }
        fun options() = list()?.run {
            map.window.decorView.requestLayout()
            (0 until childCount).flatMap { texts(getChildAt(it)) }.filter { it.isNotBlank() }
        }
        // the store and the drawer's whole set (the feature checks may come back after the first rows)
        AccountServer.waitUntil("the store's quick options") {
            options() == listOf("Shop your list by aisle", "Check a price", "Pay") && texts(map.window.decorView, shownOnly = true).containsAll(listOf("Dratetia Downtown", "Welcome! You are shopping in store."))
        }
        val shown = texts(map.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), "Dratetia Downtown" in shown && "Welcome! You are shopping in store." in shown)
        // the drawer's set: the list by aisle, a price check (order ahead is off), and pay (Taltelin Pay is on)
        assertEquals(listOf("Shop your list by aisle", "Check a price", "Pay"), options())
    }
}
