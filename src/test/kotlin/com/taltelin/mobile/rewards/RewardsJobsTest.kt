/*
 * Walks the fuel points screens from app start, with the real application running under
 * Robolectric and AppBackend started before and stopped after each test. Screens are reached as a
 * user reaches them: sign in to home, open the drawer's Rewards item, and build each next activity
 * from the intent the previous one started. After each click the activity is settled, and where
 * data loads asynchronously, AccountServer.waitUntil polls until the expected text appears before
 * anything is asserted. The point values asserted come from the backend's rewards data.
 */
package com.taltelin.mobile.rewards

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.loyaltyrewards.ui.RewardsCenterActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.rewards.ui.AboutRewardsFragment
import com.taltelin.mobile.rewards.ui.LoyaltyRewardsActivity
import com.taltelin.mobile.rewards.ui.RewardsLandingActivity
import com.taltelin.mobile.testing.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The fuel points jobs from the app's start against the stand-in (data/rewards.json): signed in,
 * home, the drawer's Rewards, the landing screen's loyalty rewards launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RewardsJobsTest {

    @Before
    fun startTheBackend() {
        // A fresh backend for each test gives sign-in and rewards requests something to answer
        // them.
        AppBackend.start()
    }

    @After
    fun stopTheBackend() {
        AppBackend.stop()
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // The started intent must name the expected class, so a wrong navigation fails here and no
        // unrelated activity is built.
        assertEquals(type.name, intent.component!!.className)
        // setup() brings the activity to resumed, and settle then lets its first loads finish.
        return Robolectric.buildActivity(type, intent).setup().get().also { settle(it) }
    }

    fun settle(activity: Activity) = AppBackend.settle(activity, 30)

    /**
     * Only shown views count, so text in hidden views cannot match a label.
     */
    private fun texts(view: View) = AppBackend.texts(view, shownOnly = true)

    /** Signed in, home, drawer, Rewards: the rewards landing screen. */
    fun openLanding(): RewardsLandingActivity {
        val home = AppBackend.signInToHome().also { settle(it) }
        // Drawer entries are picked by their visible "Rewards" text, and first() throws if no
        // entry has it.
        val items = AppBackend.openDrawer(home)
        (0 until items.childCount).map(items::getChildAt).first { "Rewards" in texts(it) }.performClick()
        settle(home)
        // nextStartedActivity takes the intent the home screen started when Rewards was clicked.
        return open(RewardsLandingActivity::class.java, shadowOf(home).nextStartedActivity)
    }

    /** The landing screen's loyalty rewards: the fuel points screen past its welcome page. */
    private fun openFuelPoints(): LoyaltyRewardsActivity {
        val landing = openLanding()
        landing.findViewById<View>(R.id.loyalty_rewards_launcher).performClick()
        val rewards = open(LoyaltyRewardsActivity::class.java, shadowOf(landing).nextStartedActivity)
        // The welcome page is clicked past only when it is visible, so the helper works whether or
        // not it appears.
        rewards.findViewById<View>(R.id.welcome_rewards_next_button).takeIf { it.isShown }?.let {
            it.performClick()
            settle(rewards)
        }
        // Waits for this month's value to reach 250, so callers assert on loaded data rather than
        // on the initial layout.
        AccountServer.waitUntil("this month's points") { rewards.findViewById<TextView>(R.id.rewards_fuel_points_value_primary)?.text.toString() == "250" }
        return rewards
    }

    /** The fuel points of this month (150 - 100 + 200) and last month (300 + 120). */
    @Test
    fun theFuelPointsOfThisAndLastMonthShow() {
        val rewards = openFuelPoints()
        assertEquals("250", rewards.findViewById<TextView>(R.id.rewards_fuel_points_value_primary).text.toString())
        assertEquals("420", rewards.findViewById<TextView>(R.id.rewards_fuel_points_value_secondary).text.toString())
    }

    /** This month's card opens its transactions, each with its points and running balance. */
    @Test
    fun aMonthShowsItsTransactions() {
        val rewards = openFuelPoints()
        rewards.findViewById<View>(R.id.primary_month).performClick()
        AccountServer.waitUntil("the month's transactions") {
            // Waits for both the earned total and three rendered rows, because the RecyclerView
            // has children only after data arrives and layout runs.
            rewards.findViewById<TextView>(R.id.points_earned_value)?.text.toString() == "350" && rewards.findViewById<RecyclerView>(R.id.transactions)?.childCount == 3
        }
        assertEquals("350", rewards.findViewById<TextView>(R.id.points_earned_value).text.toString())
        assertEquals("100", rewards.findViewById<TextView>(R.id.points_redeemed_value).text.toString())
        val list = rewards.findViewById<RecyclerView>(R.id.transactions)
        val rows = (0 until list.childCount).map(list::getChildAt).map { row ->
            listOf(R.id.transaction_amount, R.id.points_balance).map { row.findViewById<TextView>(it).text.toString() }
        }
        // Each row pairs a change with the running balance: 0 + 150 = 150, 150 - 100 = 50, 50 +
        // 200 = 250. The month's totals are 150 + 200 = 350 earned and 100 redeemed.
        assertEquals(listOf(listOf("+150", "150"), listOf("-100", "50"), listOf("+200", "250")), rows)
    }

    /** The FAQ button opens the banner's fuel points FAQs; a month's terms link opens the terms. */
    @Test
    fun theFaqsAndTheTermsShow() {
        val rewards = openFuelPoints()
        rewards.findViewById<View>(R.id.view_faq_button).performClick()
        settle(rewards)
        val faqs = rewards.supportFragmentManager.findFragmentByTag(AboutRewardsFragment.TAG)!!
        // The FAQ fragment is found by its tag, and the URL its WebView last loaded is read
        // through the Robolectric shadow.
        assertEquals("https://www.dratetia.com/o/fuel/faqs", shadowOf(faqs.requireView().findViewById<WebView>(R.id.faq_webview)).lastLoadedUrl)
        // Back closes the FAQs before the month card is opened.
        rewards.onBackPressedDispatcher.onBackPressed()
        rewards.findViewById<View>(R.id.primary_month).performClick()
        settle(rewards)
        rewards.findViewById<View>(R.id.terms_and_conditions).performClick()
        settle(rewards)
        // The terms dialog is expected as the single child fragment of the last fragment added.
        val terms = rewards.supportFragmentManager.fragments.last().childFragmentManager.fragments.single() as DialogFragment
        assertEquals("Fuel points terms and conditions", texts(terms.requireView()).first())
        terms.requireView().findViewById<View>(R.id.btn_okay).performClick()
        settle(rewards)
        // After okay is clicked, the dialog is no longer attached.
        assertFalse(terms.isAdded)
    }

    /** A month opened, the screen turned, back, turned again: the month is shown once and stays closed after back. */
    @Test
    fun aMonthIsShownOnceAcrossTurnsOfTheScreen() {
        val landing = openLanding()
        landing.findViewById<View>(R.id.loyalty_rewards_launcher).performClick()
        // The controller is kept so the same screen can be recreated later, which the open helper
        // does not allow.
        val screen = Robolectric.buildActivity(LoyaltyRewardsActivity::class.java, shadowOf(landing).nextStartedActivity).setup()
        settle(screen.get())
        screen.get().findViewById<View>(R.id.welcome_rewards_next_button).takeIf { it.isShown }?.let {
            it.performClick()
            settle(screen.get())
        }
        AccountServer.waitUntil("this month's points") { screen.get().findViewById<TextView>(R.id.rewards_fuel_points_value_primary)?.text.toString() == "250" }
        screen.get().findViewById<View>(R.id.primary_month).performClick()
        settle(screen.get())
        screen.recreate()
        settle(screen.get())
        // After a recreate, exactly one back stack entry means the month fragment was restored and
        // not pushed a second time.
        assertEquals(1, screen.get().supportFragmentManager.backStackEntryCount)
        screen.get().onBackPressedDispatcher.onBackPressed()
        settle(screen.get())
        screen.recreate()
        settle(screen.get())
        // After back and another recreate, an empty back stack means the closed month is not
        // reopened from saved state.
        assertEquals(0, screen.get().supportFragmentManager.backStackEntryCount)
    }

    /** The rewards center shows this and last month's fuel points; a month opens its details. */
    @Test
    fun theRewardsCenterShowsBothMonths() {
        val landing = openLanding()
        landing.findViewById<View>(R.id.rewards_center_launcher).performClick()
        val center = open(RewardsCenterActivity::class.java, shadowOf(landing).nextStartedActivity)
        val cards = listOf(R.id.current_month_card, R.id.previous_month_card).map { center.findViewById<View>(it) }
        // Both cards load on their own, so the test waits until each card shows its balance.
        AccountServer.waitUntil("both months") { cards.map { it.findViewById<TextView>(R.id.tv_current_balance).text.toString() } == listOf("250", "420") }
        assertEquals(listOf("250", "420"), cards.map { it.findViewById<TextView>(R.id.tv_current_balance).text.toString() })
        cards[1].findViewById<View>(R.id.view_details).performClick()
        val month = shadowOf(center).nextStartedActivity
        assertEquals(LoyaltyRewardsActivity::class.java.name, month.component!!.className)
        // The default is true, so a false read proves the previous month's card sets the extra to
        // false.
        assertFalse(month.getBooleanExtra("EXTRA_IS_PRIMARY_MONTH", true))
    }
}
