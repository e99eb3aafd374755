/*
 * Builds the loyalty rewards view model with the real service manager over a TestServer, an
 * in-memory profile store, and hand-written preferences and user manager. The preferences and user
 * manager answer from the test's welcomeSeen and signedIn fields. Each test sets those fields or
 * inserts a profile, creates a fresh view model, calls start() or loadSummaries(), and reads the
 * view or summaries LiveData. The preferences live in the test instance, so a second view model in
 * the same test finds the welcome already seen.
 */
package com.taltelin.mobile.rewards.ui

import android.os.Looper
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.rewards.config.LoyaltyRewardsServiceModule
import com.taltelin.mobile.rewards.domain.LoyaltyRewardsView
import com.taltelin.mobile.rewards.domain.SummariesResult
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import com.taltelin.mobile.rewards.util.RewardsPreferences
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The loyalty rewards screen opens on sign in, card registration, the one-time welcome or the main
 * rewards, and shows the fuel points of this month from the rewards summaries.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRewardsViewModelTest {

    private var signedIn = true
    /**
     * By default the server answers with an empty summaries list, so any request made while
     * starting still gets a valid body.
     */
    private val server = TestServer().apply { answer = 200 to """{"summaries":[]}""" }
    private var welcomeSeen = false

    private val profiles = inMemoryCustomerProfiles()

    /**
     * The welcome shows until markWelcomeScreenSeen flips welcomeSeen, and after that it never
     * shows again in the same test.
     */
    private val preferences = object : RewardsPreferences {
        override fun shouldShowWelcomeScreen() = !welcomeSeen
        override fun markWelcomeScreenSeen() {
            welcomeSeen = true
        }
    }

    /**
     * Only isAuthenticated varies. It reads signedIn on every call, and the other members return
     * null or do nothing.
     */
    private val users = object : TaltelinUserManagerComponent {
        override val user: TaltelinUser? = null
        override val isAuthenticated: Boolean get() = signedIn
        override fun updateUser(taltelinUser: TaltelinUser?) = Unit
        override val credentials: OAuthCredentials? = null
        override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
        override fun removeCredentials() = Unit
        override fun onCreate(context: TaltelinContext) = Unit
        override fun onLoad(context: TaltelinContext) = Unit
        override fun getComponentDependencies(): List<Class<out com.taltelin.mobile.context.TaltelinComponent>>? = null
    }

    /**
     * Each call makes a new model that shares this test's preferences, profiles and server.
     */
    private fun viewModel() = LoyaltyRewardsViewModel(
        TestTaltelinBannerFactory.createTestTaltelinBanner(),
        preferences,
        LoyaltyRewardsServiceManager(
            RuntimeEnvironment.getApplication(),
            LoyaltyRewardsServiceModule().provideRewardsApi(
                server.retrofit
            )
        ),
        users,
        profiles,
        NoConfiguration,
        BehavioralAnalytics
    )

    private fun signInWithCard(cardNumber: String?) {
        // Inserts one active profile. A null card number stands for a signed-in customer with no
        // loyalty card.
        profiles.insert(CustomerProfileEntity(isActive = true, userId = "user", loyaltyCardNumber = cardNumber))
    }

    @Test
    fun signedOutCustomerIsSentToSignIn() {
        signedIn = false

        val model = viewModel().apply { start() }

        assertEquals(LoyaltyRewardsView.LoginView, model.view.value)
    }

    @Test
    fun customerWithoutCardIsAskedToRegisterOne() {
        signInWithCard(null)

        assertEquals(LoyaltyRewardsView.CreateLoyaltyView, viewModel().apply { start() }.view.value)
    }

    @Test
    fun welcomeShowsOnceThenTheMainRewards() {
        signInWithCard("12345678901")

        val first = viewModel().apply { start() }
        assertEquals(LoyaltyRewardsView.WelcomeView, first.view.value)
        first.onWelcomeNextClicked()
        assertEquals(LoyaltyRewardsView.MainView, first.view.value)

        // A second model skips the welcome because the first model marked it seen.
        assertEquals(LoyaltyRewardsView.MainView, viewModel().apply { start() }.view.value)
    }

    @Test
    fun thisMonthsFuelPointsComeFromItsFuelSummary() {
        // The current month as yyyy-MM, so both summaries start on the first day of this month.
        val month = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        // A Grocery summary in the same month checks that only the FUEL category supplies the fuel
        // points.
        server.answer = 200 to """{"summaries":[
            {"categoryDescription":"Grocery","startEarnDate":"$month-01","pointsBalanceString":"9"},
            {"categoryDescription":"FUEL","startEarnDate":"$month-01","pointsBalanceString":"250","programNumber":7}]}"""
        val model = viewModel()

        model.loadSummaries()
        // Each of up to 500 passes idles the main looper so the posted result can reach summaries,
        // and once it is set the sleep is skipped.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.summaries.value != null) return@repeat
            Thread.sleep(10)
        }

        assertTrue(model.summaries.value is SummariesResult.Success)
        // isPrimaryMonth true selects the current month, whose FUEL summary balance is 250.
        assertEquals("250", model.monthSummary(isPrimaryMonth = true)?.pointsBalanceString)
        // nothing was earned last month
        assertNull(model.monthSummary(isPrimaryMonth = false))
    }
}
