package com.taltelin.mobile.home.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.myaccount.ui.MyAccountActivity
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment
import com.taltelin.mobile.wallet.ui.PaymentCardLinksActivity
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
 * The home screen's jobs from the app's start against the backend stand-in: HomeActivity opened
 * with the intent the welcome screen's "Not now" builds, or the one the sign-in returns with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsTest {

    @Before
    fun startTheBackend() {
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    private fun open(intent: Intent): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { settle(it) }

    private fun settle(activity: Activity) = AppBackend.settle(activity)

    /** The texts shown under [view]. */
    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** The row of [list] that shows [text], once laid out at a position (a re-posted list unbinds the rows until the next layout). */
    private fun row(list: RecyclerView, text: String): View {
        var row: View? = null
        AccountServer.waitUntil("the row $text") {
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) && list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            row != null
        }
        return row!!
    }

    /** The bottom bar and the drawer open the screens of their items. */
    @Test
    fun theBottomBarAndTheDrawerOpenTheirScreens() {
        val home = open(HomeActivity.buildHomeActivityIntent(RuntimeEnvironment.getApplication()))

        row(home.findViewById(R.id.bottom_nav_recycler_view), "Weekly Ad").performClick()
        settle(home)
        assertEquals(WeeklyAdCircularsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val items = AppBackend.openDrawer(home)
        assertTrue(home.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START))
        row(items, "My Account").performClick()
        settle(home)
        assertEquals(MyAccountActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Home opened after a forced sign-out opens the sign-in, which tells the member the session has expired. */
    @Test
    fun homeAfterAForcedSignOutAsksToSignInAgain() {
        val home = open(HomeActivity.markForceSignOut(HomeActivity.buildHomeActivityIntent(RuntimeEnvironment.getApplication())))

        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        val signIn = started.single { it.component!!.className == AuthenticationActivity::class.java.name }
        assertTrue(signIn.getBooleanExtra(AuthenticationActivity.EXTRA_RE_AUTH_REQUEST, false))
    }

    /** The bottom bar's view, made again while its fragment stays (as on return from a back stack), shows the bar's items again. */
    @Test
    fun theBottomBarShowsItsItemsWhenItsViewIsMadeAgain() {
        val home = open(HomeActivity.buildHomeActivityIntent(RuntimeEnvironment.getApplication()))
        val bar = BottomNavigationFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, bar).commitNow()
        home.supportFragmentManager.beginTransaction().detach(bar).commitNow()
        home.supportFragmentManager.beginTransaction().attach(bar).commitNow()
        settle(home)
        row(bar.requireView().findViewById(R.id.bottom_nav_recycler_view), "Weekly Ad")
    }

    /** The home screen's search bar shows its hint and opens the search screen; its scan button opens the barcode scanner. */
    @Test
    fun theSearchBarOpensTheSearchAndItsScanButtonTheScanner() {
        val home = AppBackend.launchHome()
        val bar = home.findViewById<View>(R.id.home_toolbar)
        assertTrue(texts(bar).toString(), home.getString(R.string.abc_search_hint) in texts(bar))

        bar.findViewById<View>(R.id.search_container).performClick()
        assertEquals(BaseSearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        bar.findViewById<View>(R.id.scan_product).performClick()
        assertEquals(SplitWindowCaptureActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** The drawer's Payment & Rewards Cards item opens the payment cards' page, whose debit card opens the bootstrap's page. */
    @Test
    fun theDrawersPaymentCardsItemOpensTheCardsPage() {
        val home = AppBackend.launchHome()
        row(AppBackend.openDrawer(home), "Payment & Rewards Cards").performClick()
        settle(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PaymentCardLinksActivity::class.java.name, intent.component!!.className)

        val cards = Robolectric.buildActivity(PaymentCardLinksActivity::class.java, intent).setup().get()
        AccountServer.waitUntil("the card links") { cards.findViewById<View?>(R.id.card_taltelin_debit_rewards_card)?.isShown == true }
        cards.findViewById<View>(R.id.card_taltelin_debit_rewards_card).performClick()
        assertEquals("https://www.dratetia.com/debit-card", shadowOf(cards).nextStartedActivity.dataString!!.substringBefore('?'))
    }

    /** The member's home screen shows the stand-in's alert, hero promotions, espot banner and carousels. */
    @Test
    fun theHomeScreenShowsWhatTheStandInServes() {
        val home = AppBackend.signInToHome().also { settle(it) }
        AccountServer.waitUntil("the stand-in's home content") {
            texts(home.findViewById(R.id.content_container)).containsAll(listOf("Holiday hours", "Stores close at 6 PM on holidays.", "Ways to save", "Dratetia Gala Apples")) &&
                home.findViewById<ViewPager2>(R.id.home_hero_pager).adapter?.itemCount == 2 && home.findViewById<View>(R.id.home_banner_espot_root).isShown
        }

        val shown = texts(home.findViewById(R.id.content_container))
        assertTrue(shown.toString(), shown.containsAll(listOf("Holiday hours", "Stores close at 6 PM on holidays.")))
        assertEquals(2, home.findViewById<ViewPager2>(R.id.home_hero_pager).adapter!!.itemCount)
        assertTrue(home.findViewById<View>(R.id.home_banner_espot_root).isShown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ways to save", "Dratetia Gala Apples")))
    }
}
