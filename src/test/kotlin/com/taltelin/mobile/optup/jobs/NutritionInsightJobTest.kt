package com.taltelin.mobile.optup.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.optup.ui.NutritionInsightActivity
import com.taltelin.mobile.testing.AppBackend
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
 * Nutrition insights from the app's start, signed in: the drawer's Nutrition Insights shows the OptUP score of
 * the account's purchases that the stand-in works out, by month: the newest is that of the completed
 * pickup order (orders.json places it hours before the stand-in's start, with the December 2026
 * receipt when that is its month), the one before it has the December 2026 receipt or the November
 * shipped order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class NutritionInsightJobTest {

    @Before
    fun startTheBackend() {
        server = AppBackend.start()
    }

    private lateinit var server: com.taltelin.stubserver.StubServer

    @After
    fun stopTheBackend() = AppBackend.stop()

    /** The newest month's score shows, and the chevron steps back to the month before. */
    @Test
    fun theMonthsScoresOfThePurchasesShow() {
        val home = AppBackend.launchHome()
        AppBackend.signIn()
        AppBackend.settle()
        while (shadowOf(home.application).nextStartedActivity != null) Unit
        val menu = home.findViewById<View>(R.id.fragment_nav_drawer).let { it as? RecyclerView ?: it.findViewById(R.id.recyclerView) }
        val title = home.getString(R.string.side_menu_nutrition_insights)
        (0 until menu.adapter!!.itemCount).firstNotNullOf { position ->
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 8000)
            menu.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { AppBackend.texts(it).contains(title) }
        }.performClick()
        AppBackend.settle(2)
        val intent = shadowOf(home).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NutritionInsightActivity::class.java.name, intent.component!!.className)
        val insights = Robolectric.buildActivity(NutritionInsightActivity::class.java, intent).setup().get()
        AppBackend.settle(40)
        val month = java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.US)
        val newest = java.time.YearMonth.parse(AccountServer.get(server, "/mobileorderhistory/api/v2/receipts?pageNo=1&pageSize=20")
            .getAsJsonArray("receipts")[0].asJsonObject["transactionDate"].asString.take(7))
        val before = if (newest == java.time.YearMonth.of(2026, 12)) "November 2026" else "December 2026"
        val score = if (newest == java.time.YearMonth.of(2026, 12)) listOf("December 2026", "2 orders included", "Goal: 71", "Average: 92")
            else listOf(newest.format(month), "1 order included", "Goal: 71")
        AccountServer.waitUntil("the month's score") { AppBackend.texts(insights.window.decorView, shownOnly = true).containsAll(score) }
        val shown = AppBackend.texts(insights.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), shown.containsAll(score))
        insights.findViewById<View>(R.id.left_chevron).findViewById<View>(R.id.kds_button_root_view).performClick()
        AccountServer.waitUntil("the month before") { AppBackend.texts(insights.window.decorView, shownOnly = true).contains(before) }
    }
}
