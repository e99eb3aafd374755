package com.taltelin.mobile.search.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import android.widget.TextView
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.filter.SortAndFilterActivity
import com.taltelin.mobile.search.view.R
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.taltelin.stubserver.StubServer

/**
 * The search jobs from the app's start against the backend stand-in: the search screen opened
 * with the intent the shopping list's search action builds, after the data file's account signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun open(intent: Intent): BaseSearchActivity =
        Robolectric.buildActivity(BaseSearchActivity::class.java, intent).setup().get().also { settle(it) }

    private fun settle(activity: Activity) = AppBackend.settle(activity)

    /** Runs the main looper (background calls coming back), [activity] laid out again, until [done] (its views may not be there yet). */
    private fun until(activity: Activity, what: String, done: () -> Boolean) =
        AccountServer.waitUntil(what) { activity.window.decorView.requestLayout(); runCatching(done).getOrDefault(false) }

    /** The texts a list shows, its rows laid out as it would on a tall screen. */
    private fun BaseSearchActivity.landingTexts(): List<String> =
        texts(findViewById<RecyclerView>(R.id.searchItems))

    private fun Activity.resultTexts(): List<String> =
        texts(CartBackend.laidOut(findViewById<RecyclerView>(R.id.search_results_view)))

    /** Every row of [list], each as tall as its content (the filter screen's rows fill their parent). */
    private fun allRows(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    private fun View.findViewsWithText(text: String): List<View> = ArrayList<View>().also {
        findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }

    private fun searchIntent() =
        BaseSearchActivity.Args(SourceView.SHOPPING_LIST).intent(RuntimeEnvironment.getApplication())

    /** Typing suggests the matching products; a submitted term is kept as a recent search. */
    @Test
    fun typingSuggestsProductsAndTheSubmittedTermBecomesARecentSearch() {
        AppBackend.signIn()
        val search = open(searchIntent())
        val bar = search.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)

        bar.setQuery("chee", false)
        until(search, "the suggestions") { search.landingTexts().contains("sharp cheddar cheese") }
        assertTrue(search.landingTexts().toString(), search.landingTexts().contains("sharp cheddar cheese"))

        bar.setQuery("cheese", true)
        until(search, "the results") { search.resultTexts().any { it.contains("Sharp Cheddar Cheese") } }
        assertTrue(search.resultTexts().toString(), search.resultTexts().any { it.contains("Sharp Cheddar Cheese") })

        val again = open(searchIntent())
        until(again, "the recent search") { again.landingTexts().contains("cheese") }
        assertTrue(again.landingTexts().toString(), again.landingTexts().contains("cheese"))
        assertFalse(again.landingTexts().contains("sharp cheddar cheese"))
    }

    /**
     * A misspelt term shows the spelling searched and its products; a related tag narrows
     * the results to its brand; a result's add button puts the product in the server's cart.
     */
    @Test
    fun resultsShowTheSpellingSearchedNarrowByARelatedTagAndAddToTheServersCart() {
        val backend = CartBackend(server)
        AppBackend.signIn()
        backend.runStartedServices()
        val search = open(searchIntent())
        val bar = search.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)

        bar.setQuery("chedar", true)
        until(search, "the spelling searched") { search.resultTexts().contains("No results found. Showing results for \"cheddar\"") }
        assertTrue(search.resultTexts().contains("No results found. Showing results for \"cheddar\""))
        assertTrue(search.resultTexts().any { it.contains("Sharp Cheddar Cheese") })

        bar.setQuery("bakery", true)
        val tags = search.findViewById<RecyclerView>(R.id.quick_filters)
        until(search, "the related tags") { texts(tags) == listOf("dratetia", "oven fresh") }
        assertEquals(listOf("dratetia", "oven fresh"), texts(tags))
        (tags.findViewsWithText("oven fresh").single().parent as View).findViewById<View>(R.id.related_tags_container).performClick()
        until(search, "the brand's results") { search.resultTexts().none { it.contains("Whole Wheat Bread") } && search.resultTexts().any { it.contains("French Baguette") } }
        assertTrue(search.resultTexts().any { it.contains("French Baguette") })
        assertFalse(search.resultTexts().any { it.contains("Whole Wheat Bread") })

        val results = search.findViewById<RecyclerView>(R.id.search_results_view)
        (0 until results.childCount).map(results::getChildAt).first { texts(it).any { t -> t.contains("French Baguette") } }
            .findViewById<View>(R.id.add_btn).performClick()
        CartBackend.idle(1000)
        // the add is stored by a background write: synced as the timer does again until it has been sent
        AccountServer.waitUntil("the baguette in the server's cart") { backend.syncAsTheTimerDoes(); backend.cart()["0004225600059"] != null }
        assertEquals("PICKUP" to 1, backend.cart()["0004225600059"])
    }

    /** The department list (as the bottom bar's Shop item opens it); a department shows its products. */
    @Test
    fun aDepartmentOfTheListShowsItsProducts() {
        AppBackend.signIn() // the store chosen: its departments fetched
        val list = Robolectric.buildActivity(CategoryListActivity::class.java,
            CategoryListActivity.Args(SourceView.HOME).intent(RuntimeEnvironment.getApplication())).setup().get()
        until(list, "the departments") { "Bakery" in texts(CartBackend.laidOut(list.window.decorView), shownOnly = true) }
        AppBackend.tap(CartBackend.laidOut(list.window.decorView), "Bakery")
        val search = open(shadowOf(list).nextStartedActivity)
        until(search, "the department's products") { search.resultTexts().any { it.contains("French Baguette") } }
        assertTrue(search.resultTexts().any { it.contains("French Baguette") })
        assertFalse(search.resultTexts().any { it.contains("Bananas") })
    }

    /**
     * An espot's products, the espot's link ("dratetia://search/?query=pantry") as its query
     * parameters: the products of its query.
     */
    @Test
    fun anEspotsSearchShowsItsProducts() {
        val intent = EspotSearchActivity.buildIntent(RuntimeEnvironment.getApplication(), "pantry", mapOf("query" to "pantry"))
        val espot = Robolectric.buildActivity(EspotSearchActivity::class.java, intent).setup().get().also { settle(it) }
        until(espot, "the espot's products") { espot.resultTexts().any { it.contains("Creamy Peanut Butter") } }
        assertTrue(espot.resultTexts().any { it.contains("Creamy Peanut Butter") })
        assertFalse(espot.resultTexts().any { it.contains("Bananas") })
    }

    /**
     * The search's sort and filter screen, opened by its toolbar item, offers the results'
     * brands and the ways to shop; a brand and the name sort, applied, narrow the results to the
     * brand's products in name order.
     */
    @Test
    fun aBrandAndTheNameSortAppliedOnTheSortAndFilterScreenNarrowAndOrderTheResults() {
        val search = open(searchIntent())
        search.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView).setQuery("bakery", true)
        until(search, "the results") { search.resultTexts().any { it.contains("Whole Wheat Bread") } }
        shadowOf(search).clickMenuItem(R.id.menu_filter_badge)
        val request = shadowOf(search).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(SortAndFilterActivity::class.java, request.intent).setup().get().also { settle(it) }
        val list = filter.findViewById<RecyclerView>(R.id.recyclerView)
        until(filter, "the filters") { texts(allRows(list)).containsAll(listOf("Brands", "Ways to shop")) }
        assertTrue(texts(allRows(list)).containsAll(listOf("Brands", "Ways to shop")))
        AppBackend.tap(allRows(list), "Brands")
        settle(filter)
        AppBackend.tap(allRows(list), "Oven Fresh")
        settle(filter)
        allRows(list).findViewById<android.widget.RadioButton>(R.id.alphabetical).isChecked = true
        filter.findViewById<View>(R.id.applyButton).performClick()
        shadowOf(search).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val byName = listOf("Blueberry Muffins", "Chocolate Chip Cookies", "French Baguette")
        until(search, "the brand's results by name") { search.resultTexts().none { it.contains("Whole Wheat Bread") } && search.resultTexts().mapNotNull { text -> byName.firstOrNull { text.contains(it) } }.distinct() == byName }
        assertEquals(byName, search.resultTexts().mapNotNull { text -> byName.firstOrNull { text.contains(it) } }.distinct())
        assertFalse(search.resultTexts().any { it.contains("Whole Wheat Bread") })
    }
}
