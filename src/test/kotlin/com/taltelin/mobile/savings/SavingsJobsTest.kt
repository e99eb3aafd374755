package com.taltelin.mobile.savings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mobile.BannerApplication
import com.taltelin.mobile.R
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutActivity
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingActivity
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.savings.education.view.SavingsCenterEducationActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterActivity
import com.taltelin.mobile.savings.landing.view.SavingsCenterFragment
import com.taltelin.mobile.savings.landing.vm.SavingsCenterViewModel
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.stubserver.StubServer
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

/** The savings center's cash out, onboarding, streak reward and education, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavingsJobsTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppBackend.start()
    }

    @After
    fun stop() {
        Toggles.clearOverrideToggles()
        Toggles.isOverrideEnabled = false
        AppBackend.stop()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle(it) }

    private fun settle(activity: Activity) {
        CartBackend.idle(3000)
        activity.window.decorView.requestLayout()
        CartBackend.idle(100)
    }

    private fun savingsCenter(): SavingsCenterActivity {
        val app = RuntimeEnvironment.getApplication()
        return open(SavingsCenterActivity::class.java, Intent(app, SavingsCenterActivity::class.java))
    }

    /** The screen the app asked to open last of those of [type], once it has asked. */
    private fun <T : Activity> started(type: Class<T>): T {
        var intent: Intent? = null
        AccountServer.waitUntil("the ${type.simpleName}") {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .lastOrNull { it.component?.className == type.name } ?: intent
            intent != null
        }
        return open(type, intent!!)
    }

    /** Runs the main looper (background calls coming back), [activity] laid out again, until [activity] shows all [shown]. */
    private fun waitToShow(activity: Activity, vararg shown: String) = AccountServer.waitUntil(shown.toList().toString()) {
        activity.window.decorView.requestLayout()
        texts(activity.window.decorView, shownOnly = true).containsAll(shown.toList())
    }

    /** A Kds button's click: its listener sits on its inner root view. */
    private fun View.tap() = (findViewById<View>(com.taltelin.design.R.id.kds_button_root_view) ?: this).performClick()

    private fun FragmentActivity.allFragments(): List<Fragment> =
        generateSequence(supportFragmentManager.fragments) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().toList()

    /** The balance card's cash out sends the earnings to the shopper's card; the stand-in's balance drops to nothing. */
    @Test
    fun cashingOutSendsTheEarningsToTheShoppersCard() {
        AppBackend.signIn()
        val savings = savingsCenter()
        savings.findViewById<View>(R.id.balance_action).tap()
        val cashOut = started(CashBackCashOutActivity::class.java)
        AccountServer.waitUntil("the balance") { texts(cashOut.window.decorView).any { it.startsWith("Available: ") && it.endsWith("$2.00") } }
        assertTrue(texts(cashOut.window.decorView).any { it.startsWith("Available: ") && it.endsWith("$2.00") })

        AppBackend.tap(cashOut.window.decorView, "Send to Shopper's Card")
        settle(cashOut)
        cashOut.findViewById<View>(R.id.confirm_send_to_shoppers_card_btn).tap()
        waitToShow(cashOut, "Cash out complete")

        val shown = texts(cashOut.window.decorView, shownOnly = true)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cash out complete", "$2.00 has been added to your Shopper's Card.")))
        val balance = CartBackend(server).get("/mobilecoupons/api/v1/savings/balance?filter.type=cash_back")
        assertEquals("USD 0.00", balance.asJsonObject["data"].asJsonObject["balance"].asJsonObject["total"].asString)
    }

    /** With its toggle on, the savings center onboards the savings streak; its button ends the onboarding. */
    @Test
    fun theSavingsCenterOnboardsTheSavingsStreak() {
        Toggles.isOverrideEnabled = true
        Toggles.addOverrideToggle(Toggle.SavingsStreakOnBoarding, true)
        AppBackend.signIn()
        savingsCenter()
        val onboarding = started(FeatureOnboardingActivity::class.java)

        assertTrue(texts(onboarding.window.decorView).containsAll(listOf("Kick off your savings streak", "Start saving")))

        AppBackend.tap(onboarding.window.decorView, "Start saving")
        assertTrue(onboarding.isFinishing)
    }

    /** After a rotation: the restored onboarding page's button still ends the onboarding. */
    @Test
    fun theOnboardingEndsAfterARotation() {
        Toggles.isOverrideEnabled = true
        Toggles.addOverrideToggle(Toggle.SavingsStreakOnBoarding, true)
        AppBackend.signIn()
        savingsCenter()
        val intent = started(FeatureOnboardingActivity::class.java).intent
        val onboarding = Robolectric.buildActivity(FeatureOnboardingActivity::class.java, intent).setup().recreate().get()
        settle(onboarding)

        AppBackend.tap(onboarding.window.decorView, "Start saving")
        assertTrue(onboarding.isFinishing)
    }

    /** Five weeks saved (coupons.json's redemptions) complete the streak; its reward sheet shows and its button dismisses it. */
    @Test
    fun aCompleteStreakShowsItsRewardSheet() {
        AppBackend.signIn()
        val savings = savingsCenter()
        AccountServer.waitUntil("the streak's sheet") { savings.allFragments().any { it.tag == "SavingsStreakRewardBottomSheetFragment" } }
        val shown = texts(savings.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Your five-week streak is complete!", "You saved $5.40 during your streak")))

        val sheet = savings.allFragments().filterIsInstance<DialogFragment>().single { it.tag == "SavingsStreakRewardBottomSheetFragment" }
        sheet.requireView().findViewById<View>(R.id.savings_streak_complete_btn).performClick()
        settle(savings)
        assertFalse(sheet.isAdded)
    }

    /** The weekly ads card with no weekly ad items and no failed refresh (signed out, no store) says there are none, not an error. */
    @Test
    fun theWeeklyAdsCardWithNoItemsSaysThereAreNone() {
        val savings = savingsCenter()
        waitToShow(savings, "There are no Weekly Ads right now")
        assertTrue(texts(savings.window.decorView, shownOnly = true).contains("There are no Weekly Ads right now"))
    }

    /** The savings center's view made again, as when coming back to it from the back stack, shows its carousels again. */
    @Test
    fun theCarouselsShowAgainWhenTheSavingsCentersViewIsMadeAgain() {
        val savings = savingsCenter()
        waitToShow(savings, "There are no Weekly Ads right now")
        val center = savings.supportFragmentManager.findFragmentByTag(SavingsCenterFragment.TAG)!!
        savings.supportFragmentManager.beginTransaction().detach(center).commitNow()
        savings.supportFragmentManager.beginTransaction().attach(center).commitNow()
        settle(savings)

        waitToShow(savings, "There are no Weekly Ads right now")
        assertTrue(texts(savings.window.decorView, shownOnly = true).contains("There are no Weekly Ads right now"))
    }

    /** The espot's time on screen runs from when it came into view, though each scroll while it shows reports it again. */
    @Test
    fun theEspotsTimeOnScreenRunsFromWhenItCameIntoView() {
        val model = ViewModelProvider(savingsCenter())[SavingsCenterViewModel::class.java]
        model.eSpotAnalyticsListener(eSPotVisible = true, intersects = true)
        Thread.sleep(400)
        model.eSpotAnalyticsListener(eSPotVisible = true, intersects = true)
        Thread.sleep(100)
        model.eSpotAnalyticsListener(eSPotVisible = true, intersects = false)

        val shown = model.onEndESpotEvent.value
        assertTrue(shown.toString(), shown != null && shown >= 500)
    }

    /** Signed out, the streak banner's link opens the savings education; "sign me up" leads to the sign-in screen. */
    @Test
    fun theEducationPagesLeadToSigningUp() {
        val savings = savingsCenter()
        waitToShow(savings, "Learn how to save")
        AppBackend.tap(savings.window.decorView, "Learn how to save")
        val education = started(SavingsCenterEducationActivity::class.java)
        assertTrue(texts(education.window.decorView).contains("Get ready to save"))

        AppBackend.tap(education.window.decorView, "Sign me up")
        settle(education)
        education.findViewById<View>(R.id.savings_education_create_account_button).tap()

        assertEquals(AuthenticationActivity::class.java.name, shadowOf(education).nextStartedActivity?.component?.className)
    }
}
