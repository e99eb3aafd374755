package com.taltelin.mobile.search.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The search jobs from the app's start against the backend stand-in: the search screen opened
 * with the intent the shopping list's search action builds, after the data file's account signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun open(intent: Intent): BaseSearchActivity =
        Robolectric.buildActivity(BaseSearchActivity::class.java, intent).setup().get().also { settle(it) }

    private fun settle(activity: Activity) = AppBackend.settle(activity)

    /** The texts a list shows, its rows laid out as it would on a tall screen. */
    private fun BaseSearchActivity.landingTexts(): List<String> =
        texts(findViewById<RecyclerView>(R.id.searchItems))

    private fun BaseSearchActivity.resultTexts(): List<String> =
        texts(findViewById<RecyclerView>(R.id.search_results_view))

    private fun searchIntent() =
        BaseSearchActivity.Args(SourceView.SHOPPING_LIST).intent(RuntimeEnvironment.getApplication())

    /** Job 70: typing suggests the matching products; a submitted term is kept as a recent search. */
    @Test
    fun typingSuggestsProductsAndTheSubmittedTermBecomesARecentSearch() {
        AppBackend.signIn()
        val search = open(searchIntent())
        val bar = search.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)

        bar.setQuery("chee", false)
        settle(search)
        assertTrue(search.landingTexts().toString(), search.landingTexts().contains("sharp cheddar cheese"))

        bar.setQuery("cheese", true)
        settle(search)
        assertTrue(search.resultTexts().toString(), search.resultTexts().any { it.contains("Sharp Cheddar Cheese") })

        val again = open(searchIntent())
        assertTrue(again.landingTexts().toString(), again.landingTexts().contains("cheese"))
        assertFalse(again.landingTexts().contains("sharp cheddar cheese"))
    }
}
